/*
 * Holds the views of the fragment_jimu_forget_pwd layout and one bound variable, a
 * ForgetPwdViewModel, whose setter is left to a subclass that tracks changes. The constructor
 * assigns each view field exactly once. The static inflate and bind helpers all use the same
 * layout id; the forms without a component supply DataBindingUtil's default component and the
 * deprecated forms pass the given component straight through.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.ui.ClearEditText;
import com.solmerio.jimu.ui.login.viewmodel.ForgetPwdViewModel;

public abstract class FragmentJimuForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ClearEditText edPhoneNum;

  @NonNull
  public final ClearEditText edPwd1;

  @NonNull
  public final ClearEditText edPwd2;

  @NonNull
  public final ClearEditText edVerifyCode;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivSwichPasswrod1;

  @NonNull
  public final ImageView ivSwichPasswrod2;

  @NonNull
  public final TextView tvErrorLink;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView uiTvVerifyCode;

  @NonNull
  public final VideoView videoView;

  /**
   * Holds the last value given to setViewModel and is null until then; the subclass reads it when
   * binding.
   */
  protected ForgetPwdViewModel mViewModel;

  /**
   * Argument order decides which view lands in which field. edPwd1 and edPwd2, like the two
   * ivSwichPasswrod image views, share a type, so swapping them compiles silently but binds the
   * wrong views.
   */
  protected FragmentJimuForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, ClearEditText edPhoneNum, ClearEditText edPwd1, ClearEditText edPwd2,
      ClearEditText edVerifyCode, ImageView ivExit, ImageView ivSwichPasswrod1,
      ImageView ivSwichPasswrod2, TextView tvErrorLink, TextView tvHint, TextView tvTitle,
      AppCompatTextView uiTvVerifyCode, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.edPhoneNum = edPhoneNum;
    this.edPwd1 = edPwd1;
    this.edPwd2 = edPwd2;
    this.edVerifyCode = edVerifyCode;
    this.ivExit = ivExit;
    this.ivSwichPasswrod1 = ivSwichPasswrod1;
    this.ivSwichPasswrod2 = ivSwichPasswrod2;
    this.tvErrorLink = tvErrorLink;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.uiTvVerifyCode = uiTvVerifyCode;
    this.videoView = videoView;
  }

  /**
   * The subclass stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ForgetPwdViewModel ViewModel);

  @Nullable
  public ForgetPwdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, the parent only provides layout parameters and the inflated view
   * is not added to it.
   */
  @NonNull
  public static FragmentJimuForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJimuForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJimuForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_jimu_forget_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout parameters are
   * applied.
   */
  @NonNull
  public static FragmentJimuForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJimuForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJimuForgetPwdBinding>inflateInternal(inflater, R.layout.fragment_jimu_forget_pwd, null, false, component);
  }

  /**
   * For a view that is already inflated; it is cast to this type, so the view must come from
   * fragment_jimu_forget_pwd.
   */
  public static FragmentJimuForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to FragmentJimuForgetPwdBinding.
    return (FragmentJimuForgetPwdBinding)bind(component, view, R.layout.fragment_jimu_forget_pwd);
  }
}
