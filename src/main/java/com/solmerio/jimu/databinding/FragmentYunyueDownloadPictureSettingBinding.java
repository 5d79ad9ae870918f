/*
 * Abstract binding type of the fragment_yunyue_download_picture_setting layout: it exposes the layout's id-bearing views and holds
 * the DownloadPrictureSettingViewModel; the concrete subclass implements setViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.common.ui.MTCustomActionBarMenu;
import com.solmerio.jimu.common.ui.MTCustomLabelCell;
import com.solmerio.jimu.ui.download.viewmodel.DownloadPrictureSettingViewModel;

/**
 * Subclasses hand the views over in constructor order and implement setViewModel, which is the
 * only writer of mViewModel.
 */
public abstract class FragmentYunyueDownloadPictureSettingBinding extends ViewDataBinding {
  public final MTCustomActionBarMenu cabTitle;

  public final MTCustomLabelCell cellHigh;

  public final MTCustomLabelCell cellMedium;

  /**
   * Null until setViewModel runs, so getViewModel returns null before the first bind.
   */
  protected DownloadPrictureSettingViewModel mViewModel;

  /**
   * The three views come from the subclass's mapped bindings array; _localFieldCount passes to
   * ViewDataBinding unchanged and sets how many observed-field slots it keeps.
   */
  protected FragmentYunyueDownloadPictureSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTCustomActionBarMenu cabTitle,
      MTCustomLabelCell cellHigh,
      MTCustomLabelCell cellMedium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.cellHigh = cellHigh;
    this.cellMedium = cellMedium;
  }

  /**
   * Declared here so code holding only the abstract type can still bind a model.
   */
  public abstract void setViewModel(DownloadPrictureSettingViewModel viewModel);

  public DownloadPrictureSettingViewModel getViewModel() {
    return mViewModel;
  }
}
