/*
 * Typed entry points for the item_picker_image_grid_item layout, one grid cell showing an image.
 * It exposes five views (the image, an index label, a video block with its time text, and a
 * masking view) plus a PicItemViewModel slot. All inflate and bind overloads reach ViewDataBinding
 * with this layout id and return the subclass, which drives the index label's visibility and the
 * click commands.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.ShowTypeImageView;

import unnamed.PicItemViewModel;

public abstract class ItemPickerImageGridItemBinding extends ViewDataBinding {
  /**
   * A ShowTypeImageView taken from mapped index 1; the subclass wires the preview command to it.
   */
  @NonNull
  public final ShowTypeImageView mImageView;

  /**
   * Index 2; the subclass hides it whenever the model's selected field is true and attaches the
   * select command to it.
   */
  @NonNull
  public final TextView mTvIndex;

  /**
   * Found through explicit view ids rather than binding tags, so the subclass sets no value on it,
   * nor on mVideoTime.
   */
  @NonNull
  public final LinearLayout mVideoLayout;

  @NonNull
  public final TextView mVideoTime;

  /**
   * Plain View from index 3, also found by id; the binding never sets anything on it.
   */
  @NonNull
  public final View vMasker;

  /**
   * Written by setViewModel in the subclass, which also schedules a rebind.
   */
  protected PicItemViewModel mViewModel;

  protected ItemPickerImageGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShowTypeImageView mImageView, TextView mTvIndex,
      LinearLayout mVideoLayout, TextView mVideoTime, View vMasker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageView = mImageView;
    this.mTvIndex = mTvIndex;
    this.mVideoLayout = mVideoLayout;
    this.mVideoTime = mVideoTime;
    this.vMasker = vMasker;
  }

  @NonNull
  public static ItemPickerImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPickerImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPickerImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPickerImageGridItemBinding>inflateInternal(inflater, R.layout.item_picker_image_grid_item, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemPickerImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPickerImageGridItemBinding>inflateInternal(inflater, R.layout.item_picker_image_grid_item, null, false, component);
  }

  public static ItemPickerImageGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPickerImageGridItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPickerImageGridItemBinding)bind(component, view, R.layout.item_picker_image_grid_item);
  }

  public abstract void setViewModel(@Nullable PicItemViewModel viewModel);

  @Nullable
  public PicItemViewModel getViewModel() {
    return mViewModel;
  }
}
