/*
 * Exposes the views of the plain list variant of the home layout as typed fields and holds a
 * HomeListItemBindingAdapter and a HomeListViewModel as its bound variables. All inflate and bind
 * factories reach ViewDataBinding with one shared layout resource id, using DataBindingUtil's
 * default component when none is passed. The abstract setters belong to a concrete subclass, which
 * is where assigning a variable schedules a rebind; this class only keeps the values for the
 * getters. It carries the empty-state views, refresh layout, RecyclerView and top background
 * views, but no toolbar, blur view or title text.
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
import com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;
import com.solmerio.jimu.wight.JMClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentJimuHomeListBinding extends ViewDataBinding {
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
   * Null until setAdapter runs on the concrete binding; getAdapter returns it unchanged.
   */
  protected HomeListItemBindingAdapter mAdapter;

  /**
   * Null until setViewModel runs, so getViewModel may return null.
   */
  protected HomeListViewModel mViewModel;

  /**
   * Child views arrive already found and cast by the subclass, in this fixed order;
   * _localFieldCount sizes the base class's table of observable registrations.
   */
  protected FragmentJimuHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setAdapter(@Nullable HomeListItemBindingAdapter adapter);

  @Nullable
  public HomeListItemBindingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable HomeListViewModel viewModel);

  @Nullable
  public HomeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJimuHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJimuHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and then uses the same layout id as every other factory.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuHomeListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads do the actual inflation; the non-deprecated ones only supply the
    // default component.
    return ViewDataBinding.<FragmentJimuHomeListBinding>inflateInternal(inflater, R.layout.fragment_jimu_home_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJimuHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJimuHomeListBinding>inflateInternal(inflater, R.layout.fragment_jimu_home_list, null, false, component);
  }

  public static FragmentJimuHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view hierarchy that already exists rather than inflating a new one, with the same
    // layout id.
    return (FragmentJimuHomeListBinding)bind(component, view, R.layout.fragment_jimu_home_list);
  }
}
