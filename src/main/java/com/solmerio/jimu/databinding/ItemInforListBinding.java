/*
 * Declares the binding type for item_infor_list, which exposes four views (the ivAvatar
 * CircleImageView and the tvName, tvText and tvTime TextViews) plus a MineMessageItemViewModel
 * variable. The concrete subclass maps the inflated views and hands them to the constructor.
 * inflate and bind overloads without a component use DataBindingUtil's default component and
 * delegate to deprecated variants, which pass this layout's resource id to ViewDataBinding.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.MineMessageItemViewModel;

public abstract class ItemInforListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the concrete binding's mapped views, like the three TextViews
   * below.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * The view model last passed to setViewModel; getViewModel returns it, or null if none was set.
   */
  @Bindable
  protected MineMessageItemViewModel mViewModel;

  /**
   * Each view argument is stored as given and the local field count goes on to ViewDataBinding, so
   * the four views must match the layout's mapped slots.
   */
  protected ItemInforListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, TextView tvName, TextView tvText, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  /**
   * The concrete subclass decides how a new view model is applied to the views.
   */
  public abstract void setViewModel(@Nullable MineMessageItemViewModel viewModel);

  @Nullable
  public MineMessageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemInforListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemInforListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_infor_list under root, attaching only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<ItemInforListBinding>inflateInternal(inflater, R.layout.item_infor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInforListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemInforListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches; the caller adds the returned root itself.
    return ViewDataBinding.<ItemInforListBinding>inflateInternal(inflater, R.layout.item_infor_list, null, false, component);
  }

  public static ItemInforListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemInforListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes it came from item_infor_list.
    return (ItemInforListBinding)bind(component, view, R.layout.item_infor_list);
  }
}
