/*
 * Abstract binding type for the theme settings layout: it exposes the dark and light cells, back
 * image, toolbar and title as final fields, holds a ThemeSettingViewModel, and offers static
 * inflate and bind entry points. The short overloads supply DataBindingUtil's default component
 * and delegate to the deprecated overloads, which call ViewDataBinding with layout id R.layout.fragment_jimu_setting_theme
 * and cast the result to this type. A concrete subclass implements setViewModel and passes the
 * views in through the protected constructor.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.ui.MTCustomLabelCell;
import com.solmerio.jimu.ui.setting.viewmodel.ThemeSettingViewModel;

public abstract class FragmentJimuSettingThemeBinding extends ViewDataBinding {

  public final MTCustomLabelCell cellDark;

  public final MTCustomLabelCell cellLight;

  public final ImageView ivBack;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  protected ThemeSettingViewModel mViewModel;

  /**
   * Views arrive already found by the subclass; _localFieldCount is the number of observable slots
   * it reserves.
   */
  protected FragmentJimuSettingThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MTCustomLabelCell cellDark, MTCustomLabelCell cellLight,
      ImageView ivBack, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellDark = cellDark;
    this.cellLight = cellLight;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(ThemeSettingViewModel viewModel);

  public ThemeSettingViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentJimuSettingThemeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJimuSettingThemeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJimuSettingThemeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // R.layout.fragment_jimu_setting_theme is the layout of this binding
  @Deprecated
  public static FragmentJimuSettingThemeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object bindingComponent) {
    // With attachToParent false the root is returned unattached, and root serves only for layout
    // parameters.
    return (FragmentJimuSettingThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_setting_theme, root, attachToParent, bindingComponent);
  }

  @Deprecated
  public static FragmentJimuSettingThemeBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentJimuSettingThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_setting_theme, null, false, bindingComponent);
  }

  @Deprecated
  public static FragmentJimuSettingThemeBinding bind(View view,
      Object bindingComponent) {
    // Binds an already inflated view; it must come from layout R.layout.fragment_jimu_setting_theme for the cast to this
    // type to hold.
    return (FragmentJimuSettingThemeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_jimu_setting_theme);
  }
}
