/*
 * Declares the abstract binding for the inner comment row layout. It exposes the like icon and the
 * reply, comment and time text views, together with the CommentItemViewModel the row displays.
 * Every inflate and bind helper hands this layout's id to the library. The library builds the
 * concrete subclass that fills those views from the model.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.CommentItemViewModel;

public abstract class ItemListCommonCommentInnerBinding extends ViewDataBinding {
  public final ImageView ivZan;

  public final TextView tvCall;

  public final TextView tvComment;

  public final TextView tvTime;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  protected CommentItemViewModel mViewModel;

  protected ItemListCommonCommentInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivZan, TextView tvCall, TextView tvComment, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZan = ivZan;
    this.tvCall = tvCall;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
  }

  /**
   * Implementations keep the model and schedule a rebind instead of updating views immediately.
   */
  public abstract void setViewModel(CommentItemViewModel viewModel);

  public CommentItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemListCommonCommentInnerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemListCommonCommentInnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommonCommentInnerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemListCommonCommentInnerBinding>inflateInternal(inflater, R.layout.item_list_common_comment_inner, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemListCommonCommentInnerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the row gets no parent layout parameters.
    return ViewDataBinding.<ItemListCommonCommentInnerBinding>inflateInternal(inflater, R.layout.item_list_common_comment_inner, null, false, component);
  }

  public static ItemListCommonCommentInnerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommonCommentInnerBinding bind(View view,
      Object component) {
    // The cast holds only for a view inflated from the inner comment layout.
    return (ItemListCommonCommentInnerBinding)bind(component, view, R.layout.item_list_common_comment_inner);
  }
}
