/*
 * Declares the abstract binding for the comment count row layout. It exposes the count text view
 * and holds the CommentCountViewModel being shown. Each inflate and bind helper hands this
 * layout's id to the library. The library builds the concrete subclass, which copies the model's
 * count text and click command into the row.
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

public abstract class ItemListCommonCommentCountBinding extends ViewDataBinding {
  /**
   * The only public view; the clickable container is kept by the implementation.
   */
  public final TextView tvCall;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as stored.
   */
  protected CommentCountViewModel mViewModel;

  protected ItemListCommonCommentCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCall = tvCall;
  }

  /**
   * Implementations keep the model and schedule a rebind instead of updating views on the spot.
   */
  public abstract void setViewModel(CommentCountViewModel viewModel);

  public CommentCountViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemListCommonCommentCountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not added; root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemListCommonCommentCountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommonCommentCountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemListCommonCommentCountBinding>inflateInternal(inflater, R.layout.item_list_common_comment_count, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemListCommonCommentCountBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the row has no parent layout parameters.
    return ViewDataBinding.<ItemListCommonCommentCountBinding>inflateInternal(inflater, R.layout.item_list_common_comment_count, null, false, component);
  }

  public static ItemListCommonCommentCountBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommonCommentCountBinding bind(View view,
      Object component) {
    // The cast is valid only for a view inflated from the comment count layout.
    return (ItemListCommonCommentCountBinding)bind(component, view, R.layout.item_list_common_comment_count);
  }
}
