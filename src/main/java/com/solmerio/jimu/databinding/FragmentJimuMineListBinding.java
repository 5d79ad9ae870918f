/*
 * Declares the typed binding for a list layout: six views as public final fields, plus two
 * bindable variables, a WorkBindingAdapter and a MineListViewModel, whose setters a subclass must
 * supply. Every static inflate and bind method ends in ViewDataBinding with the same layout id.
 * The overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel;
import com.solmerio.jimu.wight.JMClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.WorkBindingAdapter;

public abstract class FragmentJimuMineListBinding extends ViewDataBinding {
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

  /**
   * mAdapter and mViewModel are written only by the subclass setters; the getters return them as
   * they stand, so they are null until set.
   */
  @Bindable
  protected WorkBindingAdapter mAdapter;

  @Bindable
  protected MineListViewModel mViewModel;

  /**
   * The views are stored exactly as passed, and _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the subclass may listen to.
   */
  protected FragmentJimuMineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, ImageView emptyImage, TextView emptyText, JMClassicsHeader gifView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.gifView = gifView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdapter(@Nullable WorkBindingAdapter adapter);

  @Nullable
  public WorkBindingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable MineListViewModel viewModel);

  @Nullable
  public MineListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJimuMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is not attached and the caller must add it to
   * a view hierarchy.
   */
  @NonNull
  public static FragmentJimuMineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated, instead of inflating a new one.
   */
  @NonNull
  public static FragmentJimuMineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJimuMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All three static entry points use this same layout id, so it must stay the id of the layout
    // whose views fill the fields above.
    return ViewDataBinding.<FragmentJimuMineListBinding>inflateInternal(inflater, R.layout.fragment_jimu_mine_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJimuMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJimuMineListBinding>inflateInternal(inflater, R.layout.fragment_jimu_mine_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJimuMineListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJimuMineListBinding)bind(component, view, R.layout.fragment_jimu_mine_list);
  }
}
