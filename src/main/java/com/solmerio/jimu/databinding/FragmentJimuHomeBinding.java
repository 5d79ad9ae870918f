/*
 * Exposes the views of the home screen layout as typed final fields and holds the
 * HomeIndexViewModel bound to it. Callers get an instance through inflate or bind. Every overload
 * ends in ViewDataBinding's inflateInternal or bind with one shared layout resource id, and uses
 * DataBindingUtil's default component when none is given. The concrete subclass implements
 * setViewModel, which is where setting the model schedules a rebind; this class only keeps the
 * value in mViewModel for getViewModel.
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

public abstract class FragmentJimuHomeBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View messages;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the concrete setViewModel and null until that runs, so getViewModel may return
   * null.
   */
  protected HomeIndexViewModel mViewModel;

  /**
   * Receives child views the subclass has already found and cast, in this fixed order;
   * _localFieldCount sizes the base class's table of observable registrations, and the
   * implementation passes 1.
   */
  protected FragmentJimuHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, ImageView ivMessage, ImageView ivSearch, View messages,
      TabLayout tabs, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.messages = messages;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeIndexViewModel viewModel);

  @Nullable
  public HomeIndexViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJimuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, by delegating to the two-argument variant
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJimuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overloads only add the default component and then reach this one or the
    // next, so every path names the same layout id.
    return ViewDataBinding.<FragmentJimuHomeBinding>inflateInternal(inflater, R.layout.fragment_jimu_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJimuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJimuHomeBinding>inflateInternal(inflater, R.layout.fragment_jimu_home, null, false, component);
  }

  public static FragmentJimuHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view hierarchy that already exists rather than inflating a new one, with the same
    // layout id as the inflate paths.
    return (FragmentJimuHomeBinding)bind(component, view, R.layout.fragment_jimu_home);
  }
}
