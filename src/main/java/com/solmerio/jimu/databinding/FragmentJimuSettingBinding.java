/*
 * Abstract binding type for the settings screen layout: it exposes the layout's id-bearing views
 * as final fields, holds the SettingViewModel, and offers static inflate and bind entry points.
 * The short overloads supply DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding with the layout id R.layout.fragment_jimu_setting and cast the result to this
 * type. The concrete subclass implements setViewModel and fills the view fields through the
 * protected constructor.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.ui.MTCustomLabelCell;
import com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentJimuSettingBinding extends ViewDataBinding {

  public final MTCustomLabelCell mtCellCache;

  public final MTCustomLabelCell mtCellVersion;

  public final SmartRefreshLayout refreshLayout;

  public final ScrollView scrollView;

  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  protected SettingViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated layout; _localFieldCount is the number
   * of observable slots it reserves.
   */
  protected FragmentJimuSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTCustomLabelCell mtCellCache, MTCustomLabelCell mtCellVersion,
      SmartRefreshLayout refreshLayout, ScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtCellCache = mtCellCache;
    this.mtCellVersion = mtCellVersion;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SettingViewModel viewModel);

  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentJimuSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    // With attachToParent false the inflated root is returned unattached, and root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJimuSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJimuSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // R.layout.fragment_jimu_setting is the layout of this binding
  @Deprecated
  public static FragmentJimuSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object bindingComponent) {
    return (FragmentJimuSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_setting, root, attachToParent, bindingComponent);
  }

  @Deprecated
  public static FragmentJimuSettingBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentJimuSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_setting, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentJimuSettingBinding bind(View view,
      Object bindingComponent) {
    // Binds an already inflated view instead of inflating a new one; the view must come from
    // layout R.layout.fragment_jimu_setting for the cast to hold.
    return (FragmentJimuSettingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_jimu_setting);
  }
}
