/*
 * Declares the view fields and the MineViewModel slot of the mine fragment layout, which a
 * concrete subclass fills in, and offers inflate and bind factories for
 * R.layout.fragment_jimu_mine. The overloads without a component argument add DataBindingUtil's
 * default component and delegate to the deprecated forms. Those call
 * ViewDataBinding.inflateInternal or bind and return the result typed as this class.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.common.ui.MTCustomLabelCell;
import com.solmerio.jimu.ui.mine.viewmodel.MineViewModel;
import com.solmerio.jimu.wight.MTRoundMessageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentJimuMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final MTRoundMessageView messages;

  @NonNull
  public final MTRoundMessageView messages1;

  @NonNull
  public final MTRoundMessageView messages2;

  @NonNull
  public final MTRoundMessageView messages3;

  @NonNull
  public final LinearLayout mineHeader;

  @NonNull
  public final MTCustomLabelCell mtLabelSharetoQq;

  /**
   * refreshLayout and scrollView are public so callers can configure them directly; nothing in
   * this class binds them to the view model.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Stores the twelve views exactly as passed. A subclass must supply them in matching positions,
   * since several share a type (four MTRoundMessageView, two ImageView) and a swap would still
   * compile.
   */
  protected FragmentJimuMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivScan, ImageView ivVip, MTRoundMessageView messages,
      MTRoundMessageView messages1, MTRoundMessageView messages2, MTRoundMessageView messages3,
      LinearLayout mineHeader, MTCustomLabelCell mtLabelSharetoQq, SmartRefreshLayout refreshLayout,
      ScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivScan = ivScan;
    this.ivVip = ivVip;
    this.messages = messages;
    this.messages1 = messages1;
    this.messages2 = messages2;
    this.messages3 = messages3;
    this.mineHeader = mineHeader;
    this.mtLabelSharetoQq = mtLabelSharetoQq;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJimuMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, null if none was registered, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an optional binding component as its fourth argument; prefer the three-argument method.
   */
  @Deprecated
  @NonNull
  public static FragmentJimuMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<FragmentJimuMineBinding>inflateInternal(inflater, R.layout.fragment_jimu_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJimuMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an optional binding component as its second argument; prefer the one-argument method.
   */
  @Deprecated
  @NonNull
  public static FragmentJimuMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the view is created detached and without parent layout parameters.
    return ViewDataBinding.<FragmentJimuMineBinding>inflateInternal(inflater, R.layout.fragment_jimu_mine, null, false, component);
  }

  @NonNull
  public static FragmentJimuMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an optional binding component as its second argument; prefer the one-argument method.
   */
  @Deprecated
  @NonNull
  public static FragmentJimuMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of an already inflated fragment_jimu_mine layout.
    return (FragmentJimuMineBinding)bind(component, view, R.layout.fragment_jimu_mine);
  }
}
