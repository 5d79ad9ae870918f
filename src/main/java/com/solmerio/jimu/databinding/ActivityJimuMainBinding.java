/*
 * Abstract binding for the main tab shell layout: the page container, the blur strip and the
 * bottom tab bar found in the view tree, and a HomeViewModel slot that a subclass fills. Every
 * static bind and inflate overload ends in the library's bind or inflateInternal with the
 * activity_jimu_main layout.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.solmerio.jimu.HomeViewModel;
import com.solmerio.jimu.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityJimuMainBinding extends ViewDataBinding {
  public final RealtimeBlurView blurView;

  public final FrameLayout mainContainer;

  public final PageNavigationView pagerBottomTab;

  protected HomeViewModel mViewModel;

  protected ActivityJimuMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, FrameLayout mainContainer, PageNavigationView pagerBottomTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.mainContainer = mainContainer;
    this.pagerBottomTab = pagerBottomTab;
  }

  public abstract void setViewModel(HomeViewModel viewModel);

  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityJimuMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityJimuMainBinding bind(View view, Object component) {
    return (ActivityJimuMainBinding)bind(component, view, R.layout.activity_jimu_main);
  }

  public static ActivityJimuMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityJimuMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityJimuMainBinding)inflateInternal(inflater, R.layout.activity_jimu_main, root, attachToRoot, component);
  }

  public static ActivityJimuMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityJimuMainBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityJimuMainBinding)inflateInternal(inflater, R.layout.activity_jimu_main, null, false, component);
  }
}
