/*
 * Declares the binding type for the personal picture list row, exposing its ivZan image and a
 * MinePersonalPicItemViewModel slot. Its static methods either inflate the
 * item_list_mine_personal_pic_list layout or bind an existing view of it, and cast the result to
 * this type; a subclass supplies setViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.MinePersonalPicItemViewModel;

public abstract class ItemListMinePersonalPicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivZan;

  /**
   * Read by getViewModel; holds whatever the subclass's setViewModel last stored.
   */
  protected MinePersonalPicItemViewModel mViewModel;

  protected ItemListMinePersonalPicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZan = ivZan;
  }

  public abstract void setViewModel(@Nullable MinePersonalPicItemViewModel viewModel);

  @Nullable
  public MinePersonalPicItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListMinePersonalPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default one from DataBindingUtil to the
    // deprecated forms below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMinePersonalPicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMinePersonalPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListMinePersonalPicListBinding)inflateInternal(inflater, R.layout.item_list_mine_personal_pic_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListMinePersonalPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated unattached, so the caller
    // must add it to a container itself.
    return (ItemListMinePersonalPicListBinding)inflateInternal(inflater, R.layout.item_list_mine_personal_pic_list, null, false, component);
  }

  public static ItemListMinePersonalPicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMinePersonalPicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this same layout, checked against its layout id,
    // and casts the result to this type.
    return (ItemListMinePersonalPicListBinding)ViewDataBinding.bind(component, view, R.layout.item_list_mine_personal_pic_list);
  }
}
