/*
 * Gives typed access to the item_list_inner_start layout, which exposes a single view,
 * marginStartView, and a JumpViewModel reference. The static inflate and bind overloads all reach
 * the base class's inflateInternal or bind with this layout's id. Overloads without a component
 * argument fill in DataBindingUtil's default component. ItemListInnerStartBindingImpl implements
 * setViewModel; there the model is only stored and no view is bound from it.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.JumpViewModel;

public abstract class ItemListInnerStartBinding extends ViewDataBinding {
  @NonNull
  public final View marginStartView;

  /**
   * Holds the last model passed to setViewModel; getViewModel returns null until one is set.
   */
  protected JumpViewModel mViewModel;

  protected ItemListInnerStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View marginStartView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marginStartView = marginStartView;
  }

  /**
   * The implementation stores the reference only; it neither marks anything dirty nor requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable JumpViewModel viewModel);

  @Nullable
  public JumpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListInnerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload, which supplies the
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemListInnerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated view is added to root; the layout id ties
    // it to this binding type.
    return ViewDataBinding.<ItemListInnerStartBinding>inflateInternal(inflater, R.layout.item_list_inner_start, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListInnerStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemListInnerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned view to a
    // container itself.
    return ViewDataBinding.<ItemListInnerStartBinding>inflateInternal(inflater, R.layout.item_list_inner_start, null, false, component);
  }

  public static ItemListInnerStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemListInnerStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_list_inner_start; the cast depends on the layout id
    // matching this binding class.
    return (ItemListInnerStartBinding)bind(component, view, R.layout.item_list_inner_start);
  }
}
