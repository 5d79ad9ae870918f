/*
 * Declares the binding for the item_base_horizotal layout. It holds the bound
 * BaseHorizontalViewModel and the CustomRecyclerView from that layout, and leaves setViewModel to
 * the concrete subclass. The static inflate and bind methods all funnel into
 * ViewDataBinding.inflateInternal or bind with that layout; the overloads without a component use
 * DataBindingUtil's default one.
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

import com.solmerio.jimu.app.BaseHorizontalViewModel;
import com.solmerio.jimu.wight.CustomRecyclerView;

public abstract class ItemBaseHorizotalBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected BaseHorizontalViewModel mViewModel;

  @NonNull
  public final CustomRecyclerView recyclerView;

  protected ItemBaseHorizotalBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BaseHorizontalViewModel ViewModel);

  @Nullable
  public BaseHorizontalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBaseHorizotalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseHorizotalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Passes root and attachToRoot straight through, so whether the new view joins root is the
    // caller's choice.
    return ViewDataBinding.<ItemBaseHorizotalBinding>inflateInternal(inflater, com.solmerio.jimu.R.layout.item_base_horizotal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseHorizotalBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseHorizotalBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
    return ViewDataBinding.<ItemBaseHorizotalBinding>inflateInternal(inflater, com.solmerio.jimu.R.layout.item_base_horizotal, null, false, component);
  }

  public static ItemBaseHorizotalBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseHorizotalBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view was laid out from item_base_horizotal.
    return (ItemBaseHorizotalBinding)bind(component, view, com.solmerio.jimu.R.layout.item_base_horizotal);
  }
}
