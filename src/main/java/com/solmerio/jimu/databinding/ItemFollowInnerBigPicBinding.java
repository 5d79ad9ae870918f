/*
 * Base binding for the item_follow_inner_big_pic layout: it holds the two views exposed to callers
 * and the current FollowBigPicItemViewModel, and leaves setViewModel to its subclass. Every inflate
 * and bind overload ends in the base ViewDataBinding helpers with this layout's id. The shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.FollowBigPicItemViewModel;

public abstract class ItemFollowInnerBigPicBinding extends ViewDataBinding {
  /**
   * Both view fields are set once in the constructor from the subclass's bindings array.
   */
  public final View marginStartView;

  public final TextView tvDurationStr;

  protected FollowBigPicItemViewModel mViewModel;

  protected ItemFollowInnerBigPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View marginStartView, TextView tvDurationStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marginStartView = marginStartView;
    this.tvDurationStr = tvDurationStr;
  }

  public abstract void setViewModel(FollowBigPicItemViewModel viewModel);

  public FollowBigPicItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemFollowInnerBigPicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFollowInnerBigPicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowInnerBigPicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemFollowInnerBigPicBinding>inflateInternal(inflater, R.layout.item_follow_inner_big_pic, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemFollowInnerBigPicBinding inflate(LayoutInflater inflater,
      Object component) {
    // This overload inflates with no parent and never attaches, so the caller must add the root
    // view itself.
    return ViewDataBinding.<ItemFollowInnerBigPicBinding>inflateInternal(inflater, R.layout.item_follow_inner_big_pic, null, false, component);
  }

  public static ItemFollowInnerBigPicBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowInnerBigPicBinding bind(View view, Object component) {
    // Wraps a view already inflated from item_follow_inner_big_pic instead of inflating a new one.
    return (ItemFollowInnerBigPicBinding)bind(component, view, R.layout.item_follow_inner_big_pic);
  }
}
