/*
 * Declares the typed view fields and the factory methods for the card-settings layout: four
 * MTCustomLabelCell rows, a refresh layout, a scroll view and a toolbar. Instances come from the
 * static inflate or bind methods, which pass the layout id fragment_jimu_card_setting to
 * ViewDataBinding. The concrete subclass supplies the views and implements setViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel;

public abstract class FragmentJimuCardSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.solmerio.jimu.common.ui.MTCustomLabelCell mtCellCardLocation;

  @NonNull
  public final com.solmerio.jimu.common.ui.MTCustomLabelCell mtCellCardMail;

  @NonNull
  public final com.solmerio.jimu.common.ui.MTCustomLabelCell mtCellCardPhone;

  @NonNull
  public final com.solmerio.jimu.common.ui.MTCustomLabelCell mtCellCardWeixin;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last SettingViewModel given to setViewModel; getViewModel returns it and it may be
   * null.
   */
  protected SettingViewModel mViewModel;

  /**
   * Subclasses pass views in this parameter order; _localFieldCount is how many observable fields
   * the subclass watches.
   */
  protected FragmentJimuCardSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.solmerio.jimu.common.ui.MTCustomLabelCell mtCellCardLocation,
      com.solmerio.jimu.common.ui.MTCustomLabelCell mtCellCardMail,
      com.solmerio.jimu.common.ui.MTCustomLabelCell mtCellCardPhone,
      com.solmerio.jimu.common.ui.MTCustomLabelCell mtCellCardWeixin,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, ScrollView scrollView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtCellCardLocation = mtCellCardLocation;
    this.mtCellCardMail = mtCellCardMail;
    this.mtCellCardPhone = mtCellCardPhone;
    this.mtCellCardWeixin = mtCellCardWeixin;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so callers need not supply one.
   */
  @NonNull
  public static FragmentJimuCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is not attached and no container supplies its layout
   * params.
   */
  @NonNull
  public static FragmentJimuCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJimuCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentJimuCardSettingBinding>inflateInternal(inflater, R.layout.fragment_jimu_card_setting, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentJimuCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentJimuCardSettingBinding>inflateInternal(inflater, R.layout.fragment_jimu_card_setting, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view came from
   * fragment_jimu_card_setting.
   */
  public static FragmentJimuCardSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuCardSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentJimuCardSettingBinding)bind(bindingComponent, view, R.layout.fragment_jimu_card_setting);
  }
}
