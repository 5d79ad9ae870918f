/*
 * Abstract data-binding base for the card info layout, holding final references to its blur view,
 * card container, images, rows and text views, plus a bindable JMCardInfoViewModel. A subclass
 * passes the views to the constructor and implements setViewModel. Callers get an instance through
 * the static inflate or bind factories, all of which reach ViewDataBinding with the
 * fragment_jimu_card_info layout.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.card.viewmodel.JMCardInfoViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentJimuCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llcard;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlWeChat;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeChat;

  /**
   * Holds whatever model the subclass's setViewModel stored; getViewModel returns it, and it is
   * null until one is set.
   */
  @Bindable
  protected JMCardInfoViewModel mViewModel;

  /**
   * Each view is stored as given, so the subclass must pass them in this exact order. Several
   * parameters share a type, such as the four RelativeLayouts and six TextViews, and a swap would
   * compile yet bind the wrong view.
   */
  protected FragmentJimuCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, FrameLayout flCard, ImageView imageview1, ImageView ivAdd,
      ImageView ivQrcode, LinearLayout llcard, SmartRefreshLayout refreshLayout, RelativeLayout rlLocation,
      RelativeLayout rlMail, RelativeLayout rlPhone, RelativeLayout rlWeChat, ScrollView scrollView,
      Toolbar toolbar, TextView tvLocation, TextView tvMail, TextView tvModify, TextView tvPhone,
      TextView tvTitle, TextView tvWeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.flCard = flCard;
    this.imageview1 = imageview1;
    this.ivAdd = ivAdd;
    this.ivQrcode = ivQrcode;
    this.llcard = llcard;
    this.refreshLayout = refreshLayout;
    this.rlLocation = rlLocation;
    this.rlMail = rlMail;
    this.rlPhone = rlPhone;
    this.rlWeChat = rlWeChat;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvMail = tvMail;
    this.tvModify = tvModify;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvWeChat = tvWeChat;
  }

  /**
   * Left to the subclass, which decides how a new model marks the binding for rebinding.
   */
  public abstract void setViewModel(@Nullable JMCardInfoViewModel viewModel);

  @Nullable
  public JMCardInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJimuCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJimuCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJimuCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: root gives layout params and becomes
    // the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentJimuCardInfoBinding>inflateInternal(inflater, R.layout.fragment_jimu_card_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJimuCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentJimuCardInfoBinding>inflateInternal(inflater, R.layout.fragment_jimu_card_info, null, false, component);
  }

  public static FragmentJimuCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuCardInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root inflated from fragment_jimu_card_info; the superclass result is cast
    // to this type.
    return (FragmentJimuCardInfoBinding)bind(component, view, R.layout.fragment_jimu_card_info);
  }
}
