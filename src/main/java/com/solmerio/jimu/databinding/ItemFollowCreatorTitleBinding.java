/*
 * Declares the binding for the item_follow_creator_title layout: it holds the two views with ids,
 * ivVip and tvFallow, plus a FollowUserItemViewModel that a subclass applies in setViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id. They use DataBindingUtil's default component unless the caller passes one.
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

import unnamed.FollowUserItemViewModel;

public abstract class ItemFollowCreatorTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvFallow;

  protected FollowUserItemViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size the observable slots a subclass
   * registers.
   */
  protected ItemFollowCreatorTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVip, TextView tvFallow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.tvFallow = tvFallow;
  }

  public abstract void setViewModel(@Nullable FollowUserItemViewModel viewModel);

  /**
   * Returns only what a subclass has stored in mViewModel, so it is null until a view model is
   * set.
   */
  @Nullable
  public FollowUserItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFollowCreatorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowCreatorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent supplies layout params for the inflated root; attachToRoot decides whether the
    // view is also added to it.
    return ViewDataBinding.<ItemFollowCreatorTitleBinding>inflateInternal(inflater, R.layout.item_follow_creator_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFollowCreatorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowCreatorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the item is not added to any view group.
    return ViewDataBinding.<ItemFollowCreatorTitleBinding>inflateInternal(inflater, R.layout.item_follow_creator_title, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFollowCreatorTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowCreatorTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view that must have been inflated from item_follow_creator_title; the cast
    // assumes the binding looked up for that layout id is this type.
    return (ItemFollowCreatorTitleBinding)bind(bindingComponent, view, R.layout.item_follow_creator_title);
  }
}
