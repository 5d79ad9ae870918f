/*
 * Declares the views and variables of the fragment_mine_message_tab layout and the static ways to
 * inflate or bind it, leaving setAdapter and setViewModel to the implementing subclass. The bind
 * and inflate overloads without a component use DataBindingUtil's default component. Every inflate
 * path passes the same layout resource to inflateInternal, so the returned object always belongs
 * to that layout.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel;
import com.solmerio.jimu.wight.JMClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.FeedItemBindingAdapter;

public abstract class FragmentMineMessageTabBinding extends ViewDataBinding {
  @NonNull
  public final View empty;

  @NonNull
  public final JMClassicsHeader gifView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stored by the subclass's setAdapter, which also marks it dirty; getAdapter only returns the
   * last value, null until set.
   */
  @Bindable
  protected FeedItemBindingAdapter mAdapter;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns it unchanged, null until set.
   */
  @Bindable
  protected MineMessageViewModel mViewModel;

  /**
   * _localFieldCount fixes how many observable slots the base class tracks; the four views arrive
   * already cast, in this order.
   */
  protected FragmentMineMessageTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View empty, JMClassicsHeader gifView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.gifView = gifView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMineMessageTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineMessageTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library create this layout's binding for a view that is already
    // inflated.
    return ViewDataBinding.<FragmentMineMessageTabBinding>bind(component, view, R.layout.fragment_mine_message_tab);
  }

  @NonNull
  public static FragmentMineMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that passes a null root
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineMessageTabBinding>inflateInternal(inflater, R.layout.fragment_mine_message_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineMessageTabBinding>inflateInternal(inflater, R.layout.fragment_mine_message_tab, null, false, component);
  }

  /**
   * Abstract so the subclass can store the value and mark its dirty bit in one place.
   */
  public abstract void setAdapter(@Nullable FeedItemBindingAdapter Adapter);

  @Nullable
  public FeedItemBindingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable MineMessageViewModel ViewModel);

  @Nullable
  public MineMessageViewModel getViewModel() {
    return mViewModel;
  }
}
