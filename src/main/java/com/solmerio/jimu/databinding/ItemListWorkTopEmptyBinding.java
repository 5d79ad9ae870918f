/*
 * Provides the typed entry points for the item_list_work_top_empty layout: every inflate and bind
 * overload ends in ViewDataBinding with that one layout id, and returns the concrete subclass,
 * which fills in the views and implements setViewModel. Callers reach the tvTitle view directly
 * and keep a UserEntryViewModel in a slot that setViewModel writes and getViewModel reads.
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

import unnamed.UserEntryViewModel;

public abstract class ItemListWorkTopEmptyBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast before using widget-specific methods; the constructor
   * sets it once and it is never reassigned.
   */
  @NonNull
  public final View tvTitle;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored, including null.
   */
  protected UserEntryViewModel mViewModel;

  protected ItemListWorkTopEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemListWorkTopEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this gives the same result as the
    // deprecated four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListWorkTopEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root has no container and
    // the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemListWorkTopEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListWorkTopEmptyBinding>inflateInternal(inflater,
        R.layout.item_list_work_top_empty, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemListWorkTopEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListWorkTopEmptyBinding>inflateInternal(inflater, R.layout.item_list_work_top_empty, null, false, component);
  }

  public static ItemListWorkTopEmptyBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemListWorkTopEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListWorkTopEmptyBinding)bind(component, view, R.layout.item_list_work_top_empty);
  }

  public abstract void setViewModel(@Nullable UserEntryViewModel viewModel);

  @Nullable
  public UserEntryViewModel getViewModel() {
    return mViewModel;
  }
}
