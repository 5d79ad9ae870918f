/*
 * Declares the view references and inflate/bind entry points for the item_list_topic_comment_count
 * layout, a row with a count and a title text. A concrete subclass supplies setViewModel. Every
 * static path ends in the ViewDataBinding helpers with R.layout.item_list_topic_comment_count,
 * using either the default DataBindingComponent or one the caller supplies. The protected
 * constructor keeps the two text views the subclass locates.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.CountViewModel;

public abstract class ItemListTopicCommentCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CountViewModel mViewModel;

  protected ItemListTopicCommentCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CountViewModel viewModel);

  @Nullable
  public CountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListTopicCommentCountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListTopicCommentCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListTopicCommentCountBinding bind(@NonNull View view) {
    // The default-component form of the deprecated bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListTopicCommentCountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its typed binding, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemListTopicCommentCountBinding>inflateInternal(inflater, R.layout.item_list_topic_comment_count, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListTopicCommentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListTopicCommentCountBinding>inflateInternal(inflater, R.layout.item_list_topic_comment_count, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemListTopicCommentCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of an item_list_topic_comment_count hierarchy, and the
    // cast relies on that.
    return (ItemListTopicCommentCountBinding)bind(component, view, R.layout.item_list_topic_comment_count);
  }
}
