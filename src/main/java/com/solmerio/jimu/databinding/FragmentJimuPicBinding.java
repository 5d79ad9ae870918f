/*
 * Declares the binding for a picture-picker screen backed by a PicViewModel. It holds the blur
 * view, close icon, tabs, toolbar, pager and the view model, and a subclass supplies setViewModel
 * and the binding logic. Every static factory works on one layout id, either inflating it or
 * binding an already inflated view. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.R;
import com.solmerio.jimu.picker.pic.ui.viewmodel.PicViewModel;

public abstract class FragmentJimuPicBinding extends ViewDataBinding {
  public final RealtimeBlurView blurView;

  public final ImageView ivClose;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel; getViewModel returns the last value set, or null
   * before any call.
   */
  protected PicViewModel mViewModel;

  /**
   * The subclass locates and casts these views from its mapped bindings array; _localFieldCount is
   * the number of observable slots that subclass registers.
   */
  protected FragmentJimuPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, ImageView ivClose, TabLayout tabs, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.ivClose = ivClose;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(PicViewModel viewModel);

  public PicViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentJimuPicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJimuPicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuPicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentJimuPicBinding>inflateInternal(inflater, R.layout.fragment_jimu_pic, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentJimuPicBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentJimuPicBinding>inflateInternal(inflater, R.layout.fragment_jimu_pic, null, false, component);
  }

  public static FragmentJimuPicBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuPicBinding bind(View view, Object component) {
    // Attaches to a view already inflated from this layout and casts the result to this base type.
    return (FragmentJimuPicBinding)bind(component, view, R.layout.fragment_jimu_pic);
  }
}
