/*
 * Exposes the views of the topic opinion top-details item layout as public final fields and holds
 * the OpinionItemViewModel they show. The static inflate and bind methods pass the fixed layout
 * resource to ViewDataBinding's inflateInternal or bind, using DataBindingUtil's default component
 * unless one is given, and cast the result to this type. Setting the view model is left to the
 * subclass, which turns the model into view updates.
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

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.OpinionItemViewModel;

public abstract class ItemListTopicOpinionTopDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvComment2;

  @NonNull
  public final TextView tvComment3;

  @NonNull
  public final TextView tvFallow;

  @NonNull
  public final TextView tvFallow1;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as stored, so it is
   * null until a model has been set.
   */
  @Bindable
  protected OpinionItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on; each view reference is stored once here and never reassigned.
   */
  protected ItemListTopicOpinionTopDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivHeadImg, ImageView ivVip, ImageView ivZan,
      LinearLayout llBottom, LinearLayout llDetail, LinearLayout llWebview, TextView tvComment1,
      TextView tvComment2, TextView tvComment3, TextView tvFallow, TextView tvFallow1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.ivVip = ivVip;
    this.ivZan = ivZan;
    this.llBottom = llBottom;
    this.llDetail = llDetail;
    this.llWebview = llWebview;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
    this.tvComment3 = tvComment3;
    this.tvFallow = tvFallow;
    this.tvFallow1 = tvFallow1;
  }

  /**
   * Implementations store the model, mark it changed and schedule a rebind; null is accepted and
   * clears what the views show.
   */
  public abstract void setViewModel(@Nullable OpinionItemViewModel viewModel);

  @Nullable
  public OpinionItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static ItemListTopicOpinionTopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTopicOpinionTopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListTopicOpinionTopDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_opinion_top_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTopicOpinionTopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * new view.
   */
  @NonNull
  @Deprecated
  public static ItemListTopicOpinionTopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemListTopicOpinionTopDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_opinion_top_details, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ItemListTopicOpinionTopDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListTopicOpinionTopDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListTopicOpinionTopDetailsBinding)bind(component, view, R.layout.item_list_topic_opinion_top_details);
  }
}
