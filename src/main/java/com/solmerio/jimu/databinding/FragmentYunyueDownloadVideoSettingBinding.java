/*
 * Abstract binding type of the fragment_yunyue_download_video_setting layout: it exposes the layout's id-bearing views and holds
 * the DownloadVideoSettingViewModel; the concrete subclass implements setViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.common.ui.MTCustomActionBarMenu;
import com.solmerio.jimu.common.ui.MTCustomLabelCell;
import com.solmerio.jimu.ui.download.viewmodel.DownloadVideoSettingViewModel;

/**
 * Three quality cells are exposed here, one more than in the picture and voice bindings; the Impl
 * wires clicks to all three and leaves cabTitle unbound.
 */
public abstract class FragmentYunyueDownloadVideoSettingBinding extends ViewDataBinding {
  public final MTCustomActionBarMenu cabTitle;

  public final MTCustomLabelCell cellHigh;

  public final MTCustomLabelCell cellMedium;

  public final MTCustomLabelCell cellLow;

  /**
   * Stays null until the concrete setViewModel runs; getViewModel returns it unchanged.
   */
  protected DownloadVideoSettingViewModel mViewModel;

  /**
   * The subclass passes views in this exact order. cellHigh, cellMedium and cellLow share a type,
   * so swapping them compiles yet sends the wrong key on click.
   */
  protected FragmentYunyueDownloadVideoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTCustomActionBarMenu cabTitle,
      MTCustomLabelCell cellHigh,
      MTCustomLabelCell cellMedium,
      MTCustomLabelCell cellLow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.cellHigh = cellHigh;
    this.cellMedium = cellMedium;
    this.cellLow = cellLow;
  }

  public abstract void setViewModel(DownloadVideoSettingViewModel viewModel);

  public DownloadVideoSettingViewModel getViewModel() {
    return mViewModel;
  }
}
