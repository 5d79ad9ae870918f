/*
 * Declares the binding for a topic row with a single picture or a video player. It holds eight
 * views from the layout and a TopicOnePicViewModel, and it leaves the actual rebinding to a
 * subclass through setViewModel. Its static inflate and bind helpers create or attach the binding
 * for item_list_topic_one_pic, and the short forms pass DataBindingUtil's default component.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;
import com.solmerio.jimu.wight.jzvd.JMJzvdStd;

import unnamed.TopicOnePicViewModel;

public abstract class ItemListTopicOnePicBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final JMJzvdStd jzvd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDurationStr;

  /**
   * Written by the implementing subclass in setViewModel, so getViewModel returns null until a
   * view model has been set.
   */
  protected TopicOnePicViewModel mViewModel;

  protected ItemListTopicOnePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeadImg, ImageView ivPic, ImageView ivVip, ImageView ivZan,
      JMJzvdStd jzvd, TextView tvContent, TextView tvCount, TextView tvDurationStr) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.ivPic = ivPic;
    this.ivVip = ivVip;
    this.ivZan = ivZan;
    this.jzvd = jzvd;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvDurationStr = tvDurationStr;
  }

  public abstract void setViewModel(@Nullable TopicOnePicViewModel viewModel);

  @Nullable
  public TopicOnePicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListTopicOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListTopicOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListTopicOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the generated binding for it, and the cast
    // assumes that binding is this class.
    return ((ItemListTopicOnePicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_one_pic, root, attachToRoot, component)
    );
  }

  @Deprecated
  @NonNull
  public static ItemListTopicOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ItemListTopicOnePicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_one_pic, null, false, component)
    );
  }

  /**
   * Attaches to a view already inflated from item_list_topic_one_pic rather than inflating a new
   * one.
   */
  public static ItemListTopicOnePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListTopicOnePicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListTopicOnePicBinding)ViewDataBinding.bind(component, view, R.layout.item_list_topic_one_pic);
  }
}
