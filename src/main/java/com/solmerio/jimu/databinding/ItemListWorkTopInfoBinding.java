/*
 * Typed entry points for the item_list_work_top_info layout: all inflate and bind overloads
 * resolve to ViewDataBinding with that layout id and return the subclass, which fills the views
 * and reacts to setViewModel. Only the follow text view is public; the other bound views stay
 * private to the subclass, and the WorkTopInfoItemViewModel lives in mViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.WorkTopInfoItemViewModel;

public abstract class ItemListWorkTopInfoBinding extends ViewDataBinding {
  /**
   * Assigned by the constructor from the last entry of the subclass's mapped view array; its
   * visibility and click command come from the view model.
   */
  @NonNull
  public final TextView tvFallow;

  /**
   * Written by the subclass's setViewModel, which also marks the binding dirty; getViewModel
   * returns it unchanged.
   */
  protected WorkTopInfoItemViewModel mViewModel;

  protected ItemListWorkTopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFallow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFallow = tvFallow;
  }

  @NonNull
  public static ItemListWorkTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil's, matching the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListWorkTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemListWorkTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListWorkTopInfoBinding>inflateInternal(inflater, R.layout.item_list_work_top_info, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemListWorkTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListWorkTopInfoBinding>inflateInternal(inflater, R.layout.item_list_work_top_info, null, false, component);
  }

  public static ItemListWorkTopInfoBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemListWorkTopInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListWorkTopInfoBinding)bind(component, view, R.layout.item_list_work_top_info);
  }

  public abstract void setViewModel(@Nullable WorkTopInfoItemViewModel viewModel);

  @Nullable
  public WorkTopInfoItemViewModel getViewModel() {
    return mViewModel;
  }
}
