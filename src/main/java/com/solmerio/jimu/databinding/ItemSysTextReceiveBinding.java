/*
 * Abstract binding for item_sys_text_receive that exposes eight named child views and a
 * SysMessageItemViewModel: an avatar, name, time and message text, a progress bar, and an error
 * row with icon and retry text. Static inflate and bind methods create instances. The overloads
 * without a component add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which pass the fixed layout id to ViewDataBinding. The concrete subclass implements
 * setViewModel and supplies the constructor's views from its bindings array.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.SysMessageItemViewModel;

public abstract class ItemSysTextReceiveBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Set by the subclass's setViewModel and returned unchanged by getViewModel; it stays null until
   * a model is given.
   */
  protected SysMessageItemViewModel mViewModel;

  /**
   * Each view argument is kept in a public final field so callers reach child views directly;
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected ItemSysTextReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivError, LinearLayout llError, ProgressBar pbSending,
      TextView tvName, TextView tvRetry, TextView tvText, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.llError = llError;
    this.pbSending = pbSending;
    this.tvName = tvName;
    this.tvRetry = tvRetry;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable SysMessageItemViewModel viewModel);

  @Nullable
  public SysMessageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSysTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSysTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sys_text_receive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSysTextReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSysTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sys_text_receive, null, false, component);
  }

  public static ItemSysTextReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSysTextReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_sys_text_receive.
    return (ItemSysTextReceiveBinding)bind(component, view, R.layout.item_sys_text_receive);
  }
}
