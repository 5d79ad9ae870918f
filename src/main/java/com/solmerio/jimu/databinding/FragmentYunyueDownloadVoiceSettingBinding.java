/*
 * Abstract binding type of the fragment_yunyue_download_voice_setting layout: it exposes the layout's id-bearing views and holds
 * the DownloadVoiceSettingViewModel; the concrete subclass implements setViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.common.ui.MTCustomActionBarMenu;
import com.solmerio.jimu.common.ui.MTCustomLabelCell;
import com.solmerio.jimu.ui.download.viewmodel.DownloadVoiceSettingViewModel;

/**
 * Same shape as the picture binding: a title bar plus a high and a medium cell, with the model
 * held in mViewModel.
 */
public abstract class FragmentYunyueDownloadVoiceSettingBinding extends ViewDataBinding {
  public final MTCustomActionBarMenu cabTitle;

  public final MTCustomLabelCell cellHigh;

  public final MTCustomLabelCell cellMedium;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null before the first bind.
   */
  protected DownloadVoiceSettingViewModel mViewModel;

  /**
   * The two cells share a type, so their argument order must match the Impl's slot casts exactly,
   * or a click sends the other cell's key.
   */
  protected FragmentYunyueDownloadVoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTCustomActionBarMenu cabTitle,
      MTCustomLabelCell cellHigh,
      MTCustomLabelCell cellMedium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.cellHigh = cellHigh;
    this.cellMedium = cellMedium;
  }

  public abstract void setViewModel(DownloadVoiceSettingViewModel viewModel);

  public DownloadVoiceSettingViewModel getViewModel() {
    return mViewModel;
  }
}
