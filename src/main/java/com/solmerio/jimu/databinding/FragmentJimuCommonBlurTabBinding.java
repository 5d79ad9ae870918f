/*
 * Declares the typed fields and the factories for the fragment_jimu_common_blur_tab layout: a blur
 * view, left and right images, tabs, a toolbar and a view pager, plus a HomeIndexViewModel slot.
 * The static inflate and bind methods go through ViewDataBinding with that layout id. A concrete
 * subclass supplies the views and implements setViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.home.viewmodel.HomeIndexViewModel;

public abstract class FragmentJimuCommonBlurTabBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Last model given to setViewModel; getViewModel returns it and it may be null.
   */
  protected HomeIndexViewModel mViewModel;

  /**
   * Subclasses must pass views in exactly this parameter order, since each is stored by position.
   */
  protected FragmentJimuCommonBlurTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RealtimeBlurView blurView, ImageView ivLeft, ImageView ivRight,
      TabLayout tabs, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeIndexViewModel viewModel);

  @Nullable
  public HomeIndexViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so callers need not supply one.
   */
  @NonNull
  public static FragmentJimuCommonBlurTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJimuCommonBlurTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no container supplies layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentJimuCommonBlurTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentJimuCommonBlurTabBinding>inflateInternal(inflater, R.layout.fragment_jimu_common_blur_tab, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentJimuCommonBlurTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentJimuCommonBlurTabBinding>inflateInternal(inflater, R.layout.fragment_jimu_common_blur_tab, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static FragmentJimuCommonBlurTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuCommonBlurTabBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from fragment_jimu_common_blur_tab.
    return (FragmentJimuCommonBlurTabBinding)bind(bindingComponent, view, R.layout.fragment_jimu_common_blur_tab);
  }
}
