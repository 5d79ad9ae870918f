/*
 * Declares the binding for item_category_top. It exposes no views, only the bound
 * CategoryItemViewModel, and leaves setViewModel to the concrete subclass. Its static inflate and
 * bind methods pass item_category_top to ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil's default component when none is given.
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

import com.solmerio.jimu.ui.list.viewmodel.rv.second.CategoryItemViewModel;

public abstract class ItemCategoryTopBinding extends ViewDataBinding {
  @Bindable
  protected CategoryItemViewModel mViewModel;

  /**
   * No view fields are passed up, since the subclass keeps the card, image and title references
   * itself.
   */
  protected ItemCategoryTopBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CategoryItemViewModel ViewModel);

  @Nullable
  public CategoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCategoryTopBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTopBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ItemCategoryTopBinding>inflateInternal(inflater, com.solmerio.jimu.R.layout.item_category_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryTopBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryTopBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the view.
    return ViewDataBinding.<ItemCategoryTopBinding>inflateInternal(inflater, com.solmerio.jimu.R.layout.item_category_top, null, false, component);
  }

  public static ItemCategoryTopBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryTopBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view comes from item_category_top.
    return (ItemCategoryTopBinding)bind(component, view, com.solmerio.jimu.R.layout.item_category_top);
  }
}
