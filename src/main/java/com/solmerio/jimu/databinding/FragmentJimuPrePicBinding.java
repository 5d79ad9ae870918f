/*
 * Declares the view fields and bindable variables for the pre-pic layout binding, along with
 * static factories that inflate or bind R.layout.fragment_jimu_pre_pic. Each factory without a
 * component argument fills in DataBindingUtil's default component and delegates to an overload
 * that takes one, which casts what ViewDataBinding returns. The abstract setters are left to the
 * implementation, which decides which changes cause a rebind, and the getters just return the
 * stored fields.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solmerio.jimu.R;
import com.solmerio.jimu.picker.pic.ui.viewmodel.PicViewModel;

import unnamed.PickImageItemBinder;

public abstract class FragmentJimuPrePicBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView preShow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the implementation's setAdapter; it may be null, and getAdapter returns it
   * unchanged.
   */
  @Bindable
  protected PickImageItemBinder mAdapter;

  @Bindable
  protected PicViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable-field slots the
   * subclass will register; the views arrive already looked up from the inflated layout.
   */
  protected FragmentJimuPrePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSelect, FrameLayout flSelected, ImageView ivBack, TextView preShow,
      Toolbar toolbar, TextView tvSelected, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.flSelected = flSelected;
    this.ivBack = ivBack;
    this.preShow = preShow;
    this.toolbar = toolbar;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setAdapter(@Nullable PickImageItemBinder adapter);

  @Nullable
  public PickImageItemBinder getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable PicViewModel viewModel);

  @Nullable
  public PicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJimuPrePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJimuPrePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJimuPrePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentJimuPrePicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_pre_pic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentJimuPrePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return (FragmentJimuPrePicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_pre_pic, null, false, component);
  }

  public static FragmentJimuPrePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuPrePicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id lets the base pick the
    // matching binding.
    return (FragmentJimuPrePicBinding)bind(component, view, R.layout.fragment_jimu_pre_pic);
  }
}
