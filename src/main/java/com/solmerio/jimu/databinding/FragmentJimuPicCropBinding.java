/*
 * Declares the binding for a picture-crop screen backed by a PicViewModel. It exposes the blur
 * view, crop view, back icon, toolbar and three text views, plus the view model field that a
 * subclass's setViewModel fills. The static inflate and bind overloads all target one layout id
 * and use DataBindingUtil's default component when none is given.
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

import com.github.mmin18.widget.RealtimeBlurView;
import com.solmerio.jimu.R;
import com.solmerio.jimu.common.ui.cropimage.CropImageView;
import com.solmerio.jimu.picker.pic.ui.viewmodel.PicViewModel;

public abstract class FragmentJimuPicCropBinding extends ViewDataBinding {
  public final RealtimeBlurView blurView;

  public final CropImageView cropView;

  public final ImageView ivBack;

  public final Toolbar toolbar;

  public final TextView tvHint;

  public final TextView tvSelected;

  public final TextView tvTitle;

  /**
   * Null until setViewModel runs; getViewModel returns the last value set.
   */
  protected PicViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass from its bindings array, in the order of these
   * parameters.
   */
  protected FragmentJimuPicCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, CropImageView cropView, ImageView ivBack, Toolbar toolbar,
      TextView tvHint, TextView tvSelected, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.cropView = cropView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(PicViewModel viewModel);

  public PicViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentJimuPicCropBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJimuPicCropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuPicCropBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentJimuPicCropBinding>inflateInternal(inflater, R.layout.fragment_jimu_pic_crop, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root to a
   * container itself.
   */
  @Deprecated
  public static FragmentJimuPicCropBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentJimuPicCropBinding>inflateInternal(inflater, R.layout.fragment_jimu_pic_crop, null, false, component);
  }

  public static FragmentJimuPicCropBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout and casts the result to this base type.
   */
  @Deprecated
  public static FragmentJimuPicCropBinding bind(View view, Object component) {
    return (FragmentJimuPicCropBinding)bind(component, view, R.layout.fragment_jimu_pic_crop);
  }
}
