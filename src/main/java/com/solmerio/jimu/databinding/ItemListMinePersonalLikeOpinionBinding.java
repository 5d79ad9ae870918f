/*
 * Declares the abstract binding for a like/opinion row: it exposes the ivZan image view and a
 * bindable FavorItemViewModel, and provides static inflate and bind factories. The short factories
 * add DataBindingUtil's default component and delegate to the deprecated overloads, all of which
 * pass one shared layout id, so any change must be made in all three.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import unnamed.FavorItemViewModel;

public abstract class ItemListMinePersonalLikeOpinionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivZan;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * model is set.
   */
  @Bindable
  protected FavorItemViewModel mViewModel;

  /**
   * The base class uses _localFieldCount to size its table of observable-field listeners.
   */
  protected ItemListMinePersonalLikeOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZan = ivZan;
  }

  public abstract void setViewModel(@Nullable FavorItemViewModel viewModel);

  @Nullable
  public FavorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListMinePersonalLikeOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMinePersonalLikeOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMinePersonalLikeOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListMinePersonalLikeOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the sibling overload below inflates the same layout
    // without attaching it to a parent.
    return ViewDataBinding.<ItemListMinePersonalLikeOpinionBinding>inflateInternal(inflater, R.layout.item_list_mine_personal_like_opinion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListMinePersonalLikeOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListMinePersonalLikeOpinionBinding>inflateInternal(inflater, R.layout.item_list_mine_personal_like_opinion, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemListMinePersonalLikeOpinionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListMinePersonalLikeOpinionBinding)bind(component, view, R.layout.item_list_mine_personal_like_opinion);
  }
}
