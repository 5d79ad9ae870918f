/*
 * Abstract binding type for the help layout: it exposes the toolbar, holds the SettingViewModel,
 * the concrete subclass implements setViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel;

public abstract class FragmentJimuHelpBinding extends ViewDataBinding {

  public final Toolbar toolbar;

  protected SettingViewModel mViewModel;

  protected FragmentJimuHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SettingViewModel viewModel);

  public SettingViewModel getViewModel() {
    return mViewModel;
  }
}
