/*
 * Abstract binding for the item_second_list_big_pic layout that holds three named child views and
 * a WorksItemViewModel. Its static inflate and bind methods build instances through
 * ViewDataBinding. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms, so every path reaches inflateInternal or bind with the same
 * layout id. A subclass implements setViewModel and decides how the model reaches the views.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.list.viewmodel.rv.second.WorksItemViewModel;
import com.solmerio.jimu.wight.CircleImageView;

public abstract class ItemSecondListBigPicBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvDurationStr;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, and it may be null.
   */
  protected WorksItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * come from the subclass's bindings array.
   */
  protected ItemSecondListBigPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeadImg, ImageView ivVip, TextView tvDurationStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.ivVip = ivVip;
    this.tvDurationStr = tvDurationStr;
  }

  public abstract void setViewModel(@Nullable WorksItemViewModel viewModel);

  @Nullable
  public WorksItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSecondListBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondListBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_second_list_big_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondListBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondListBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_second_list_big_pic, null, false, component);
  }

  public static ItemSecondListBigPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondListBigPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_second_list_big_pic.
    return (ItemSecondListBigPicBinding)bind(component, view, R.layout.item_second_list_big_pic);
  }
}
