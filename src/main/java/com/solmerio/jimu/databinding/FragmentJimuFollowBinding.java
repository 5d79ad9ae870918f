/*
 * Declares the views and the two bound variables of the fragment_jimu_follow layout, and leaves
 * setAdapter and setViewModel to a subclass that tracks changes. The static inflate and bind
 * methods all resolve to the same layout id. The forms without a component pass DataBindingUtil's
 * default component, and the others forward whatever component they are given.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel;
import com.solmerio.jimu.wight.JMClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.FollowListBindingAdapter;

public abstract class FragmentJimuFollowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final JMClassicsHeader gifView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final View topBgGradient;

  /**
   * Both variables hold the last value given to their setters and are null until set; the subclass
   * reads them when it binds.
   */
  protected FollowListBindingAdapter mAdapter;

  protected FollowListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables may be registered at once; the
   * subclass passes 3.
   */
  protected FragmentJimuFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, ImageView emptyImage, TextView emptyText, JMClassicsHeader gifView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ImageView topBg,
      View topBgGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.gifView = gifView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBg = topBg;
    this.topBgGradient = topBgGradient;
  }

  /**
   * The subclass stores the value in mAdapter, marks it dirty and requests a rebind.
   */
  public abstract void setAdapter(@Nullable FollowListBindingAdapter Adapter);

  @Nullable
  public FollowListBindingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable FollowListViewModel ViewModel);

  @Nullable
  public FollowListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the view is not added
   * to it.
   */
  @NonNull
  public static FragmentJimuFollowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJimuFollowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJimuFollowBinding>inflateInternal(inflater, R.layout.fragment_jimu_follow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters from a container apply and nothing is
   * attached.
   */
  @NonNull
  public static FragmentJimuFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJimuFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJimuFollowBinding>inflateInternal(inflater, R.layout.fragment_jimu_follow, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast relies on the view coming from
   * fragment_jimu_follow.
   */
  public static FragmentJimuFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJimuFollowBinding)bind(component, view, R.layout.fragment_jimu_follow);
  }
}
