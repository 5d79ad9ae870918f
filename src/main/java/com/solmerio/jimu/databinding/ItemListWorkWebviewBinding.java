/*
 * Typed entry points for the item_list_work_webview layout, exposing a single LinearLayout
 * container and a WorkWebviewItemViewModel slot. Every inflate and bind overload ends in
 * ViewDataBinding with that layout id and returns the concrete subclass, which implements
 * setViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.WorkWebviewItemViewModel;

public abstract class ItemListWorkWebviewBinding extends ViewDataBinding {
  /**
   * The container view, taken from index 0 of the subclass's mapped array; no binding expression
   * sets anything on it.
   */
  @NonNull
  public final LinearLayout llWebview;

  /**
   * Exposed to callers through getViewModel; the subclass stores into it without scheduling a
   * rebind.
   */
  protected WorkWebviewItemViewModel mViewModel;

  protected ItemListWorkWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWebview = llWebview;
  }

  @NonNull
  public static ItemListWorkWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListWorkWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemListWorkWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding for it, so every public
    // overload shares this one path.
    return ViewDataBinding.<ItemListWorkWebviewBinding>inflateInternal(inflater, R.layout.item_list_work_webview, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemListWorkWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListWorkWebviewBinding>inflateInternal(inflater, R.layout.item_list_work_webview, null, false, component);
  }

  public static ItemListWorkWebviewBinding bind(@NonNull View view) {
    // Wraps an existing inflated view with the default component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemListWorkWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListWorkWebviewBinding)bind(component, view, R.layout.item_list_work_webview);
  }

  /**
   * Abstract, so the subclass decides what storing a new model triggers.
   */
  public abstract void setViewModel(@Nullable WorkWebviewItemViewModel viewModel);

  @Nullable
  public WorkWebviewItemViewModel getViewModel() {
    return mViewModel;
  }
}
