/*
 * Declares the typed view field and the view-model slot for the scan-login layout, together with
 * the static factories that inflate or bind it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_jimu_scan_login.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.login.viewmodel.ScanLoginViewModel;

public abstract class FragmentJimuScanLoginBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned unchanged by getViewModel, and null until a view model is set.
   */
  @Bindable
  protected ScanLoginViewModel mViewModel;

  protected FragmentJimuScanLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @Nullable
  public ScanLoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ScanLoginViewModel viewModel);

  @NonNull
  public static FragmentJimuScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJimuScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated layout is added to root.
    return ViewDataBinding.<FragmentJimuScanLoginBinding>inflateInternal(inflater, R.layout.fragment_jimu_scan_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJimuScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJimuScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is given, the layout's root view gets no layout params from a container.
    return ViewDataBinding.<FragmentJimuScanLoginBinding>inflateInternal(inflater, R.layout.fragment_jimu_scan_login, null, false, component);
  }

  @NonNull
  public static FragmentJimuScanLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJimuScanLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_jimu_scan_login layout.
    return (FragmentJimuScanLoginBinding)bind(component, view, R.layout.fragment_jimu_scan_login);
  }
}
