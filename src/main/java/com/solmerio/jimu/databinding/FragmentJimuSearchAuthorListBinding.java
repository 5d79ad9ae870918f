/*
 * Declares the views and bindable slots for the author search result list. The views are an
 * empty-state group with its image and text, a header, a RecyclerView and a SmartRefreshLayout;
 * the slots hold a SearchAuthorBindingAdapter and a SearchViewModel. Subclasses implement
 * setAdapter and setViewModel, while the getters just return the protected fields. All the static
 * inflate and bind methods resolve to the fragment_jimu_search_author_list layout.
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
import com.solmerio.jimu.ui.search.viewmodel.SearchViewModel;
import com.solmerio.jimu.wight.JMClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.SearchAuthorBindingAdapter;

public abstract class FragmentJimuSearchAuthorListBinding extends ViewDataBinding {
  /**
   * These view fields are final and set once in the constructor, so they keep pointing at the same
   * views for the binding's lifetime.
   */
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
   * Both bindable fields start null and are returned unchanged by their getters.
   */
  @Bindable
  protected SearchAuthorBindingAdapter mAdapter;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass will register. The
   * views are stored exactly as given, with no null checks, so the subclass must pass them in this
   * parameter order.
   */
  protected FragmentJimuSearchAuthorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout empty, ImageView emptyImage, TextView emptyText,
      JMClassicsHeader gifView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.gifView = gifView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Nullable
  public SearchAuthorBindingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable SearchAuthorBindingAdapter adapter);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @NonNull
  public static FragmentJimuSearchAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads fill in DataBindingUtil's default component and otherwise behave like
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJimuSearchAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the inflated list layout is added to
    // root.
    return ViewDataBinding.<FragmentJimuSearchAuthorListBinding>inflateInternal(inflater, R.layout.fragment_jimu_search_author_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJimuSearchAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJimuSearchAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view of the layout gets no layout params from a container.
    return ViewDataBinding.<FragmentJimuSearchAuthorListBinding>inflateInternal(inflater, R.layout.fragment_jimu_search_author_list, null, false, component);
  }

  @NonNull
  public static FragmentJimuSearchAuthorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJimuSearchAuthorListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_jimu_search_author_list layout.
    return (FragmentJimuSearchAuthorListBinding)bind(component, view, R.layout.fragment_jimu_search_author_list);
  }
}
