/*
 * Declares the binding type for the item_follow_simple_common_margin10 layout, which carries a
 * single FollowTextItemViewModel variable and exposes no named views. Overloads without a
 * component argument fill in DataBindingUtil's default component and delegate to the deprecated
 * variants. Those variants resolve the layout's resource id and let ViewDataBinding create the
 * concrete binding, either by inflating a new tree or by binding an existing view.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.FollowTextItemViewModel;

public abstract class ItemFollowSimpleCommonMargin10Binding extends ViewDataBinding {
  /**
   * The view model from the last setViewModel call; it stays null until one is given.
   */
  @Bindable
  protected FollowTextItemViewModel mViewModel;

  /**
   * The count of observable slots is forwarded unchanged to ViewDataBinding.
   */
  protected ItemFollowSimpleCommonMargin10Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass implements this and decides whether a new value causes a rebind.
   */
  public abstract void setViewModel(@Nullable FollowTextItemViewModel viewModel);

  @Nullable
  public FollowTextItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFollowSimpleCommonMargin10Binding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemFollowSimpleCommonMargin10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_follow_simple_common_margin10 into root. The new view is attached only if
    // attachToRoot is true, and root may be null.
    return ViewDataBinding.<ItemFollowSimpleCommonMargin10Binding>inflateInternal(inflater, R.layout.item_follow_simple_common_margin10, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowSimpleCommonMargin10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemFollowSimpleCommonMargin10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachment off, so the returned binding's root is not yet in any
    // hierarchy.
    return ViewDataBinding.<ItemFollowSimpleCommonMargin10Binding>inflateInternal(inflater, R.layout.item_follow_simple_common_margin10, null, false, component);
  }

  public static ItemFollowSimpleCommonMargin10Binding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the real work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFollowSimpleCommonMargin10Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_follow_simple_common_margin10.
    return (ItemFollowSimpleCommonMargin10Binding)bind(component, view, R.layout.item_follow_simple_common_margin10);
  }
}
