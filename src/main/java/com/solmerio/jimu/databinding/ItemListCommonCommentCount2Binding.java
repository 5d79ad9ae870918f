/*
 * Declares the abstract binding for the second comment count row layout. It exposes the count text
 * view and the CommentCountViewModel the row shows. Every inflate and bind helper passes this
 * layout's id to the library. The library returns the concrete subclass, which copies the model's
 * text and click command into the views.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.CommentCountViewModel;

public abstract class ItemListCommonCommentCount2Binding extends ViewDataBinding {
  /**
   * The only public view reference; the clickable container is held by the implementation.
   */
  public final TextView tvCall;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  protected CommentCountViewModel mViewModel;

  protected ItemListCommonCommentCount2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCall = tvCall;
  }

  /**
   * Implementations store the model and schedule a rebind instead of writing the views
   * immediately.
   */
  public abstract void setViewModel(CommentCountViewModel viewModel);

  public CommentCountViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemListCommonCommentCount2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemListCommonCommentCount2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommonCommentCount2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemListCommonCommentCount2Binding>inflateInternal(inflater, R.layout.item_list_common_comment_count2, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemListCommonCommentCount2Binding inflate(LayoutInflater inflater,
      Object component) {
    // Returns the row unattached and without parent layout parameters.
    return ViewDataBinding.<ItemListCommonCommentCount2Binding>inflateInternal(inflater, R.layout.item_list_common_comment_count2, null, false, component);
  }

  public static ItemListCommonCommentCount2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommonCommentCount2Binding bind(View view,
      Object component) {
    // The cast holds only when the view was inflated from the count2 layout.
    return (ItemListCommonCommentCount2Binding)bind(component, view, R.layout.item_list_common_comment_count2);
  }
}
