/*
 * Abstract binding type of the fragment_yunyue_download_setting layout: it exposes the layout's id-bearing views and holds
 * the DownloadSettingViewModel; the concrete subclass implements setViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.common.ui.MTCustomActionBarMenu;
import com.solmerio.jimu.common.ui.MTCustomLabelCell;
import com.solmerio.jimu.common.ui.MTCustomLabelSwitch;
import com.solmerio.jimu.ui.download.viewmodel.DownloadSettingViewModel;

/**
 * Five id-bearing views are exposed here; the layout's cell without an id is kept privately by the
 * Impl.
 */
public abstract class FragmentYunyueDownloadSettingBinding extends ViewDataBinding {
  public final MTCustomActionBarMenu cabTitle;

  /**
   * Exposed for callers only; the Impl's executeBindings attaches nothing to this switch or to
   * cabTitle.
   */
  public final MTCustomLabelSwitch mtSwitchNetwork;

  public final MTCustomLabelCell cellPicture;

  public final MTCustomLabelCell cellVideo;

  public final MTCustomLabelCell cellVoice;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel hands back whatever is
   * stored.
   */
  protected DownloadSettingViewModel mViewModel;

  /**
   * Parameter order must match the slot casts in the Impl. The three MTCustomLabelCell arguments
   * share a type, so a swap would compile and wire clicks to the wrong cell.
   */
  protected FragmentYunyueDownloadSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTCustomActionBarMenu cabTitle,
      MTCustomLabelSwitch mtSwitchNetwork,
      MTCustomLabelCell cellPicture,
      MTCustomLabelCell cellVideo,
      MTCustomLabelCell cellVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.mtSwitchNetwork = mtSwitchNetwork;
    this.cellPicture = cellPicture;
    this.cellVideo = cellVideo;
    this.cellVoice = cellVoice;
  }

  public abstract void setViewModel(DownloadSettingViewModel viewModel);

  public DownloadSettingViewModel getViewModel() {
    return mViewModel;
  }
}
