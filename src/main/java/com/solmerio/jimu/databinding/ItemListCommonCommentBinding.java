/*
 * Declares the abstract binding for the comment list row layout. It exposes the row's like icon
 * and its reply, comment and time text views, plus the CommentItem the row shows. Every static
 * inflate and bind helper passes this row's layout id to the library's inflateInternal or bind.
 * Callers therefore get a concrete subclass that fills the views from the view model.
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

import unnamed.CommentItem;

public abstract class ItemListCommonCommentBinding extends ViewDataBinding {
  public final ImageView ivZan;

  public final TextView tvCall;

  public final TextView tvComment;

  public final TextView tvTime;

  /**
   * Last CommentItem handed to setViewModel. It stays null until then, and getViewModel returns it
   * as stored.
   */
  protected CommentItem mViewModel;

  protected ItemListCommonCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivZan, TextView tvCall, TextView tvComment, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZan = ivZan;
    this.tvCall = tvCall;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind instead of writing the
   * views at once.
   */
  public abstract void setViewModel(CommentItem viewModel);

  public CommentItem getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the row is added to root; with
   * false, root only supplies layout parameters.
   */
  public static ItemListCommonCommentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemListCommonCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommonCommentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemListCommonCommentBinding>inflateInternal(inflater, R.layout.item_list_common_comment, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemListCommonCommentBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the row comes back unattached and without parent layout parameters.
    return ViewDataBinding.<ItemListCommonCommentBinding>inflateInternal(inflater, R.layout.item_list_common_comment, null, false, component);
  }

  public static ItemListCommonCommentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommonCommentBinding bind(View view, Object component) {
    // Binds to a view that is already inflated. The cast holds only when the view came from this
    // row's layout.
    return (ItemListCommonCommentBinding)bind(component, view, R.layout.item_list_common_comment);
  }
}
