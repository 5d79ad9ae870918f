/*
 * Declares the typed binding for one list item built from
 * R.layout.item_list_mine_personal_big_pic. It exposes only tvDurationStr as a field and keeps the
 * current FavorVideoItemViewModel. The static inflate overloads create that view tree, with or without
 * a parent, and bind wraps one that already exists. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated forms, and a subclass implements setViewModel
 * and fills tvDurationStr through the protected constructor.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.FavorVideoItemViewModel;

public abstract class ItemListMinePersonalBigPicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDurationStr;

  /**
   * Null until a subclass's setViewModel stores a view model; getViewModel hands back this
   * reference.
   */
  protected FavorVideoItemViewModel mViewModel;

  protected ItemListMinePersonalBigPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDurationStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDurationStr = tvDurationStr;
  }

  public abstract void setViewModel(@Nullable FavorVideoItemViewModel viewModel);

  @Nullable
  public FavorVideoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListMinePersonalBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMinePersonalBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListMinePersonalBigPicBinding>inflateInternal(inflater, R.layout.item_list_mine_personal_big_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListMinePersonalBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMinePersonalBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built with no parent and attachToRoot false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemListMinePersonalBigPicBinding>inflateInternal(inflater, R.layout.item_list_mine_personal_big_pic, null, false, component);
  }

  public static ItemListMinePersonalBigPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMinePersonalBigPicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view from this same layout, whose id selects the binding type that the cast relies
    // on.
    return (ItemListMinePersonalBigPicBinding)bind(component, view, R.layout.item_list_mine_personal_big_pic);
  }
}
