/*
 * Abstract binding for the splash layout: it holds the one FrameLayout found in the view tree and
 * a SplashViewModel slot, and leaves setViewModel to a subclass. Every static bind and inflate
 * overload ends in the library's bind or inflateInternal with the same fixed constant. Where no
 * component is given, the default DataBindingComponent is used, so each entry point returns this
 * same binding type.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.SplashViewModel;

public abstract class ActivityYunyueSplashBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass passes in, and never reassigned.
   */
  public final FrameLayout frameLayout;

  /**
   * Protected so the subclass's setViewModel can store into it; getViewModel returns whatever was
   * last stored, or null before any call.
   */
  protected SplashViewModel mViewModel;

  protected ActivityYunyueSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setViewModel(SplashViewModel viewModel);

  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityYunyueSplashBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityYunyueSplashBinding bind(View view, Object component) {
    // The cast relies on the library returning this type for the given constant; the inflate
    // overloads use the same constant and must stay in step with it.
    return (ActivityYunyueSplashBinding)bind(component, view, R.layout.activity_yunyue_splash);
  }

  public static ActivityYunyueSplashBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityYunyueSplashBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityYunyueSplashBinding)inflateInternal(inflater, R.layout.activity_yunyue_splash, root, attachToRoot, component);
  }

  public static ActivityYunyueSplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityYunyueSplashBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached for the caller to
    // add.
    return (ActivityYunyueSplashBinding)inflateInternal(inflater, R.layout.activity_yunyue_splash, null, false, component);
  }
}
