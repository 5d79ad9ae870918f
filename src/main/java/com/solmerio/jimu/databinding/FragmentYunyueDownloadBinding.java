/*
 * Declares the views and variables of the fragment_yunyue_download layout and the static ways to
 * bind or inflate it. Its views are a title bar, an empty-state layout, a SlideRecyclerView and a
 * TwinklingRefreshLayout. The subclass implements setAdapter and setViewModel to store the value
 * and mark it for rebinding, while the getters here only return the stored fields. Overloads
 * without a component use DataBindingUtil's default component, and every inflate path passes the
 * same layout resource to inflateInternal.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.solmerio.jimu.R;
import com.solmerio.jimu.common.ui.MTCustomActionBarMenu;
import com.solmerio.jimu.common.ui.SlideRecyclerView;
import com.solmerio.jimu.ui.download.viewmodel.DownloadViewModel;

import unnamed.DownloadStatusBinder;

public abstract class FragmentYunyueDownloadBinding extends ViewDataBinding {
  @NonNull
  public final MTCustomActionBarMenu cabTitle;

  @NonNull
  public final LinearLayout llProjectEmpty;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Holds the DownloadStatusBinder last passed to setAdapter; null until then.
   */
  @Bindable
  protected DownloadStatusBinder mAdapter;

  /**
   * Holds the DownloadViewModel last passed to setViewModel; null until then.
   */
  @Bindable
  protected DownloadViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the four views must
   * arrive in this order.
   */
  protected FragmentYunyueDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MTCustomActionBarMenu cabTitle, LinearLayout llProjectEmpty, SlideRecyclerView recyclerView,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabTitle = cabTitle;
    this.llProjectEmpty = llProjectEmpty;
    this.recyclerView = recyclerView;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  @NonNull
  public static FragmentYunyueDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library create this layout's binding for a view that is already
    // inflated.
    return ViewDataBinding.<FragmentYunyueDownloadBinding>bind(component, view, R.layout.fragment_yunyue_download);
  }

  @NonNull
  public static FragmentYunyueDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYunyueDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueDownloadBinding>inflateInternal(inflater, R.layout.fragment_yunyue_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentYunyueDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYunyueDownloadBinding>inflateInternal(inflater, R.layout.fragment_yunyue_download, null, false, component);
  }

  /**
   * Abstract so the implementing class owns both the stored field and its dirty bit.
   */
  public abstract void setAdapter(@Nullable DownloadStatusBinder Adapter);

  @Nullable
  public DownloadStatusBinder getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable DownloadViewModel ViewModel);

  @Nullable
  public DownloadViewModel getViewModel() {
    return mViewModel;
  }
}
