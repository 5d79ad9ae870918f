/*
 * Exposes the views of the grid variant of the home list layout as typed fields and holds two
 * bound variables, a HomeListItemBindingAdapter and a HomeGridViewModel. Instances come from the
 * inflate and bind factories, which all reach ViewDataBinding with one shared layout resource id
 * and use DataBindingUtil's default component when none is supplied. The abstract setters are
 * implemented by the concrete subclass, which decides how each variable drives the views; this
 * class keeps them in mAdapter and mViewModel for the getters. Compared with the list variant, it
 * also holds a blur view, toolbar, back button, and title and subtitle text views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter;
import com.solmerio.jimu.ui.list.viewmodel.HomeGridViewModel;
import com.solmerio.jimu.wight.JMClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentJimuHomeGridBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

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
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final View topBgGradient;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setAdapter runs on the concrete binding; the implementation hands it to the
   * RecyclerView together with the model's items.
   */
  protected HomeListItemBindingAdapter mAdapter;

  /**
   * Null until setViewModel runs, and getViewModel returns it unchanged.
   */
  protected HomeGridViewModel mViewModel;

  /**
   * The implementation passes 3 as _localFieldCount, one registration slot for each observable the
   * layout watches.
   */
  protected FragmentJimuHomeGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, LinearLayout empty, ImageView emptyImage, TextView emptyText,
      JMClassicsHeader gifView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      Toolbar toolbar, ImageView topBg, View topBgGradient, ImageView tvBack, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.empty = empty;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.gifView = gifView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.topBg = topBg;
    this.topBgGradient = topBgGradient;
    this.tvBack = tvBack;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(@Nullable HomeListItemBindingAdapter adapter);

  @Nullable
  public HomeListItemBindingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable HomeGridViewModel viewModel);

  @Nullable
  public HomeGridViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJimuHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJimuHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it ends at the same layout id as every other
    // factory.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuHomeGridBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path arrives here or at the next overload with the same layout id, so a
    // binding always matches the layout it was created from.
    return ViewDataBinding.<FragmentJimuHomeGridBinding>inflateInternal(inflater, R.layout.fragment_jimu_home_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJimuHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJimuHomeGridBinding>inflateInternal(inflater, R.layout.fragment_jimu_home_grid, null, false, component);
  }

  public static FragmentJimuHomeGridBinding bind(@NonNull View view) {
    // Adds the default component and then wraps the existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuHomeGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the same layout id as the inflate paths.
    return (FragmentJimuHomeGridBinding)bind(component, view, R.layout.fragment_jimu_home_grid);
  }
}
