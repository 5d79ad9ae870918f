/*
 * Declares the view references and inflate/bind entry points for the item_list_topic_info layout,
 * bound to a TopicInfoItemViewModel. The layout holds follow and VIP images, content, follow and
 * title texts, and a CircleImageView named tvHead. Every static path resolves to the
 * ViewDataBinding helpers with R.layout.item_list_topic_info, using either the default
 * DataBindingComponent or one the caller supplies. A concrete subclass supplies setViewModel and
 * hands its located views to the protected constructor.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.TopicInfoItemViewModel;

public abstract class ItemListTopicInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final CircleImageView tvHead;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TopicInfoItemViewModel mViewModel;

  /**
   * The subclass passes its located views in this exact order. The fields are final and set only
   * here, so they stay fixed for the life of the binding.
   */
  protected ItemListTopicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFollow, ImageView ivVip, TextView tvContent, TextView tvFollow,
      CircleImageView tvHead, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFollow = ivFollow;
    this.ivVip = ivVip;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvHead = tvHead;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable TopicInfoItemViewModel viewModel);

  @Nullable
  public TopicInfoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListTopicInfoBinding bind(@NonNull View view) {
    // The default-component form of the deprecated bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its typed binding, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemListTopicInfoBinding>inflateInternal(inflater, R.layout.item_list_topic_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListTopicInfoBinding>inflateInternal(inflater, R.layout.item_list_topic_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemListTopicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an item_list_topic_info hierarchy, and the cast relies
    // on the helper returning this binding type.
    return (ItemListTopicInfoBinding)bind(component, view, R.layout.item_list_topic_info);
  }
}
