/*
 * Exposes the views of the fragment_jimu_opinion_toolbar layout as typed public fields and holds
 * the two bound variables, a FeedBindingAdapter and a SquareListViewModel. Callers get an instance
 * through the static inflate or bind methods, which all pass the same layout resource to
 * ViewDataBinding. Data then arrives through the abstract setAdapter and setViewModel. The
 * constructor only stores the view references it is given, so the subclass that calls it decides
 * which view lands in which field.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;
import com.solmerio.jimu.wight.JMClassicsHeader;
import com.solmerio.jimu.wight.MTRoundMessageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.FeedBindingAdapter;

public abstract class FragmentJimuOpinionToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView empty;

  @NonNull
  public final LinearLayout empty2;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout flBtnComment;

  @NonNull
  public final JMClassicsHeader gifView;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final MTRoundMessageView messages1;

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
   * Holds the last adapter passed to setAdapter. getAdapter reads this field directly and triggers
   * no binding, so it stays null until a setter has run.
   */
  protected FeedBindingAdapter mAdapter;

  /**
   * Holds the last view model passed to setViewModel. getViewModel reads it the same way as
   * getAdapter reads mAdapter.
   */
  protected SquareListViewModel mViewModel;

  /**
   * Each view argument is assigned once to its final field. _localFieldCount is handed straight to
   * ViewDataBinding together with the component and root.
   */
  protected FragmentJimuOpinionToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edit, ImageView empty, LinearLayout empty2, ImageView emptyImage, TextView emptyText,
      FrameLayout flBtnComment, JMClassicsHeader gifView, ImageView ivFavorites, ImageView ivRepeat,
      ImageView ivZan, MTRoundMessageView messages1, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Toolbar toolbar, ImageView topBg, View topBgGradient,
      ImageView tvBack, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.empty = empty;
    this.empty2 = empty2;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.flBtnComment = flBtnComment;
    this.gifView = gifView;
    this.ivFavorites = ivFavorites;
    this.ivRepeat = ivRepeat;
    this.ivZan = ivZan;
    this.messages1 = messages1;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.topBg = topBg;
    this.topBgGradient = topBgGradient;
    this.tvBack = tvBack;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract. The concrete binding stores the value, marks it dirty and requests a rebind, so
   * views change only on a later binding pass and not inside this call.
   */
  public abstract void setAdapter(@Nullable FeedBindingAdapter adapter);

  @Nullable
  public FeedBindingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable SquareListViewModel viewModel);

  @Nullable
  public SquareListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout parameters. With attachToRoot true the inflated tree is also added to
   * root. The default binding component is filled in for the caller.
   */
  @NonNull
  public static FragmentJimuOpinionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJimuOpinionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed as this class
    // through the type argument.
    return ViewDataBinding.<FragmentJimuOpinionToolbarBinding>inflateInternal(inflater, R.layout.fragment_jimu_opinion_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false. The caller must therefore add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentJimuOpinionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJimuOpinionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJimuOpinionToolbarBinding>inflateInternal(inflater, R.layout.fragment_jimu_opinion_toolbar, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout. The default component is
   * supplied.
   */
  public static FragmentJimuOpinionToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuOpinionToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_jimu_opinion_toolbar, because the
    // binding is resolved for that layout id.
    return (FragmentJimuOpinionToolbarBinding)bind(component, view, R.layout.fragment_jimu_opinion_toolbar);
  }
}
