/*
 * Abstract binding for the work detail activity: the pager that pages one work detail after
 * another. Every static bind and inflate overload ends in the library's bind or inflateInternal
 * with the activity_jimu_work layout.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solmerio.jimu.R;

public abstract class ActivityJimuWorkBinding extends ViewDataBinding {
  public final ViewPager viewPager;

  protected ActivityJimuWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  public static ActivityJimuWorkBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityJimuWorkBinding bind(View view, Object component) {
    return (ActivityJimuWorkBinding)bind(component, view, R.layout.activity_jimu_work);
  }

  public static ActivityJimuWorkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityJimuWorkBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityJimuWorkBinding)inflateInternal(inflater, R.layout.activity_jimu_work, root, attachToRoot, component);
  }

  public static ActivityJimuWorkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityJimuWorkBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityJimuWorkBinding)inflateInternal(inflater, R.layout.activity_jimu_work, null, false, component);
  }
}
