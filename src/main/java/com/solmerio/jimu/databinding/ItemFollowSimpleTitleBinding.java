/*
 * Declares the binding type for item_follow_simple_title, which exposes tvTitle and an
 * ItemFollowSimpleViewModel variable. The concrete subclass maps the views and passes tvTitle into
 * the constructor. Every inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and routes through the deprecated variant, which gives
 * ViewDataBinding this layout's resource id.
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

public abstract class ItemFollowSimpleTitleBinding extends ViewDataBinding {
  /**
   * Assigned once from the concrete binding's mapped views and never reassigned; it receives the
   * view model's text.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it, or null if none was set.
   */
  @Bindable
  protected ItemFollowSimpleViewModel mViewModel;

  /**
   * The local field count passes through to ViewDataBinding, and tvTitle is kept as given.
   */
  protected ItemFollowSimpleTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass stores the value, sets a dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ItemFollowSimpleViewModel viewModel);

  @Nullable
  public ItemFollowSimpleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFollowSimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemFollowSimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_follow_simple_title into root, attaching only when attachToRoot is true; root
    // may be null.
    return ViewDataBinding.<ItemFollowSimpleTitleBinding>inflateInternal(inflater, R.layout.item_follow_simple_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowSimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemFollowSimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is not yet shown anywhere.
    return ViewDataBinding.<ItemFollowSimpleTitleBinding>inflateInternal(inflater, R.layout.item_follow_simple_title, null, false, component);
  }

  public static ItemFollowSimpleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFollowSimpleTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_follow_simple_title.
    return (ItemFollowSimpleTitleBinding)bind(component, view, R.layout.item_follow_simple_title);
  }
}
