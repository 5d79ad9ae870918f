/*
 * Abstract binding type of one download row: it exposes the state image and the progress circle
 * (the ids the row adapter looks up) and holds the row's DownloadItemViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.ui.download.viewmodel.DownloadItemViewModel;
import com.solmerio.jimu.wight.DownloadCircleProgressView;

public abstract class ItemDownloadBinding extends ViewDataBinding {

  public final DownloadCircleProgressView downloadView;

  public final ImageView imageOutmovie;

  protected DownloadItemViewModel mViewModel;

  protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadCircleProgressView downloadView, ImageView imageOutmovie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadView = downloadView;
    this.imageOutmovie = imageOutmovie;
  }

  public abstract void setViewModel(DownloadItemViewModel viewModel);
}
