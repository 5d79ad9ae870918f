/*
 * Declares the binding for the item_list_banner layout: it holds the MTBanner view and the
 * BannerItemViewModel variable, and offers static inflate and bind methods that create or attach
 * the concrete binding. The overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts, which hand the layout id to ViewDataBinding.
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
import com.solmerio.jimu.wight.MTBanner;

import unnamed.BannerItemViewModel;

public abstract class ItemListBannerBinding extends ViewDataBinding {
  @NonNull
  public final MTBanner convenientBanner;

  @Bindable
  protected BannerItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches. The banner
   * view arrives already located in the inflated layout.
   */
  protected ItemListBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTBanner convenientBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convenientBanner = convenientBanner;
  }

  public abstract void setViewModel(@Nullable BannerItemViewModel viewModel);

  @Nullable
  public BannerItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_list_banner and returns its binding. root supplies
    // layout params and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ItemListBannerBinding>inflateInternal(inflater, R.layout.item_list_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemListBannerBinding>inflateInternal(inflater, R.layout.item_list_banner, null, false, component);
  }

  public static ItemListBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_list_banner layout; the result is cast to this
    // type.
    return (ItemListBannerBinding)bind(component, view, R.layout.item_list_banner);
  }
}
