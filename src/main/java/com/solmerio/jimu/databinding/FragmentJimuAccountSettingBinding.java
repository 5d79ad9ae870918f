/*
 * Abstract data-binding base for the account settings layout: it holds final references to fifteen
 * clickable label cells, a pull-to-refresh container, a scroll view and a toolbar, plus the
 * bindable SettingViewModel. The concrete subclass supplies the views to the constructor and
 * implements setViewModel. Callers get an instance through the static inflate or bind factories,
 * which all reach ViewDataBinding with the fragment_jimu_account_setting layout, and then call
 * setViewModel so the bindings can run.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.ui.MTCustomLabelCell;
import com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentJimuAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final MTCustomLabelCell mtCellBirthday;

  @NonNull
  public final MTCustomLabelCell mtCellDD;

  @NonNull
  public final MTCustomLabelCell mtCellGender;

  @NonNull
  public final MTCustomLabelCell mtCellHead;

  @NonNull
  public final MTCustomLabelCell mtCellIntroduce;

  @NonNull
  public final MTCustomLabelCell mtCellLocation;

  @NonNull
  public final MTCustomLabelCell mtCellMail;

  @NonNull
  public final MTCustomLabelCell mtCellNickName;

  @NonNull
  public final MTCustomLabelCell mtCellPassword;

  @NonNull
  public final MTCustomLabelCell mtCellPhone;

  @NonNull
  public final MTCustomLabelCell mtCellProfession;

  @NonNull
  public final MTCustomLabelCell mtCellQQ;

  @NonNull
  public final MTCustomLabelCell mtCellUid;

  @NonNull
  public final MTCustomLabelCell mtCellWeibo;

  @NonNull
  public final MTCustomLabelCell mtCellWeixin;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Current view model, assigned only by the subclass's setViewModel and read back by
   * getViewModel, so it is null until a model is set.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Stores the views exactly as given, so the subclass must pass them in this parameter order; the
   * first fifteen share one type, and a swapped pair would compile but wire the wrong cell.
   * _localFieldCount goes to ViewDataBinding for observed fields.
   */
  protected FragmentJimuAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTCustomLabelCell mtCellBirthday, MTCustomLabelCell mtCellDD, MTCustomLabelCell mtCellGender,
      MTCustomLabelCell mtCellHead, MTCustomLabelCell mtCellIntroduce, MTCustomLabelCell mtCellLocation,
      MTCustomLabelCell mtCellMail, MTCustomLabelCell mtCellNickName, MTCustomLabelCell mtCellPassword,
      MTCustomLabelCell mtCellPhone, MTCustomLabelCell mtCellProfession, MTCustomLabelCell mtCellQQ,
      MTCustomLabelCell mtCellUid, MTCustomLabelCell mtCellWeibo, MTCustomLabelCell mtCellWeixin,
      SmartRefreshLayout refreshLayout, ScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtCellBirthday = mtCellBirthday;
    this.mtCellDD = mtCellDD;
    this.mtCellGender = mtCellGender;
    this.mtCellHead = mtCellHead;
    this.mtCellIntroduce = mtCellIntroduce;
    this.mtCellLocation = mtCellLocation;
    this.mtCellMail = mtCellMail;
    this.mtCellNickName = mtCellNickName;
    this.mtCellPassword = mtCellPassword;
    this.mtCellPhone = mtCellPhone;
    this.mtCellProfession = mtCellProfession;
    this.mtCellQQ = mtCellQQ;
    this.mtCellUid = mtCellUid;
    this.mtCellWeibo = mtCellWeibo;
    this.mtCellWeixin = mtCellWeixin;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the generated subclass, which also marks the binding dirty so the click
   * commands are rebound.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJimuAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points use the default binding component from DataBindingUtil and
    // forward to the deprecated overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJimuAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJimuAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params and
    // becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentJimuAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_jimu_account_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJimuAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and carries no parent layout
    // params; the caller must add it to a container.
    return ViewDataBinding.<FragmentJimuAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_jimu_account_setting, null, false, component);
  }

  public static FragmentJimuAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuAccountSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from fragment_jimu_account_setting; the result of the
    // superclass bind is cast to this type.
    return (FragmentJimuAccountSettingBinding)bind(component, view, R.layout.fragment_jimu_account_setting);
  }
}
