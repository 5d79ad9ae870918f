/*
 * Declares the binding type for the item_follow_simple_common layout, which exposes a
 * FollowTextItemViewModel variable and no named views. Each inflate or bind overload without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 * That twin then hands this layout's resource id to ViewDataBinding, which builds the concrete
 * binding.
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

public abstract class ItemFollowSimpleCommonBinding extends ViewDataBinding {
  /**
   * Holds the view model last passed to setViewModel; getViewModel returns it as is, or null if
   * none was set.
   */
  @Bindable
  protected FollowTextItemViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding, which uses it for the binding's
   * observable slots.
   */
  protected ItemFollowSimpleCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the value triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable FollowTextItemViewModel viewModel);

  @Nullable
  public FollowTextItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFollowSimpleCommonBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemFollowSimpleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for the new views.
    return ViewDataBinding.<ItemFollowSimpleCommonBinding>inflateInternal(inflater, R.layout.item_follow_simple_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowSimpleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemFollowSimpleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ItemFollowSimpleCommonBinding>inflateInternal(inflater, R.layout.item_follow_simple_common, null, false, component);
  }

  public static ItemFollowSimpleCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFollowSimpleCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (ItemFollowSimpleCommonBinding)bind(component, view, R.layout.item_follow_simple_common);
  }
}
