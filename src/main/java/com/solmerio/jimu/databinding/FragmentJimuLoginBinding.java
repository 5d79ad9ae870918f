/*
 * Declares the views and the LoginViewModel slot of the login fragment layout, which a concrete
 * subclass fills, plus static factories for it. inflate creates R.layout.fragment_jimu_login and
 * returns its binding, while bind wraps a view of that layout that already exists. The overloads
 * without a component argument add DataBindingUtil's default component and forward to the
 * deprecated ones, so every path ends in ViewDataBinding.inflateInternal or bind.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.ui.ClearEditText;
import com.solmerio.jimu.ui.login.viewmodel.LoginViewModel;

public abstract class FragmentJimuLoginBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edPhoneNum;

  @NonNull
  public final ClearEditText edPwd;

  @NonNull
  public final ClearEditText edVerifyCode;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivSwichPasswrod;

  @NonNull
  public final TextView tvErrorLink;

  @NonNull
  public final AppCompatTextView uiTvVerifyCode;

  @NonNull
  public final VideoView videoView;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Only stores the views it is given, in parameter order; the subclass picks them out of its
   * bindings array, and _localFieldCount tells the base class how many observable fields the
   * subclass may register.
   */
  protected FragmentJimuLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edPhoneNum, ClearEditText edPwd, ClearEditText edVerifyCode,
      FrameLayout flLogin, ImageView ivExit, ImageView ivSwichPasswrod, TextView tvErrorLink,
      AppCompatTextView uiTvVerifyCode, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPhoneNum = edPhoneNum;
    this.edPwd = edPwd;
    this.edVerifyCode = edVerifyCode;
    this.flLogin = flLogin;
    this.ivExit = ivExit;
    this.ivSwichPasswrod = ivSwichPasswrod;
    this.tvErrorLink = tvErrorLink;
    this.uiTvVerifyCode = uiTvVerifyCode;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJimuLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // and null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an optional binding component as its fourth argument; prefer the three-argument method.
   */
  @Deprecated
  @NonNull
  public static FragmentJimuLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentJimuLoginBinding>inflateInternal(inflater, R.layout.fragment_jimu_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJimuLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an optional binding component as its second argument; prefer the one-argument method.
   */
  @Deprecated
  @NonNull
  public static FragmentJimuLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentJimuLoginBinding>inflateInternal(inflater, R.layout.fragment_jimu_login, null, false, component);
  }

  @NonNull
  public static FragmentJimuLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an optional binding component as its second argument; prefer the one-argument method.
   */
  @Deprecated
  @NonNull
  public static FragmentJimuLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_jimu_login layout.
    return (FragmentJimuLoginBinding)bind(component, view, R.layout.fragment_jimu_login);
  }
}
