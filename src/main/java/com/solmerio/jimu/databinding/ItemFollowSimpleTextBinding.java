/*
 * Declares the binding type for item_follow_simple_text, which exposes the tvTitle TextView and an
 * ItemFollowSimpleViewModel variable. The constructor takes tvTitle from the concrete subclass
 * after that subclass has mapped the inflated views. Overloads without a component forward to the
 * deprecated variants with DataBindingUtil's default component, and those variants pass this
 * layout's resource id to ViewDataBinding.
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

import unnamed.ItemFollowSimpleViewModel;

public abstract class ItemFollowSimpleTextBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views; the concrete binding writes text and a
   * click command onto it.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view model last given to setViewModel; getViewModel returns it, or null before any is set.
   */
  @Bindable
  protected ItemFollowSimpleViewModel mViewModel;

  /**
   * tvTitle comes from the concrete subclass's mapped views array, and the local field count goes
   * on to ViewDataBinding.
   */
  protected ItemFollowSimpleTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ItemFollowSimpleViewModel viewModel);

  @Nullable
  public ItemFollowSimpleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFollowSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemFollowSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_follow_simple_text under root, attaching only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ItemFollowSimpleTextBinding>inflateInternal(inflater, R.layout.item_follow_simple_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemFollowSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to place the returned root view.
    return ViewDataBinding.<ItemFollowSimpleTextBinding>inflateInternal(inflater, R.layout.item_follow_simple_text, null, false, component);
  }

  public static ItemFollowSimpleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFollowSimpleTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes it came from item_follow_simple_text.
    return (ItemFollowSimpleTextBinding)bind(component, view, R.layout.item_follow_simple_text);
  }
}
