/*
 * Declares the abstract binding for a draft row: it exposes the duration text view and the
 * bindable MineDraftItemViewModel, and offers static inflate and bind factories. The short
 * factories supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which all pass the same layout id, so that id must stay identical in all three.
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
import unnamed.MineDraftItemViewModel;

public abstract class ItemListMinePersonalDraftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDurationStr;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as stored, null until a model
   * is set.
   */
  @Bindable
  protected MineDraftItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ItemListMinePersonalDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDurationStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDurationStr = tvDurationStr;
  }

  public abstract void setViewModel(@Nullable MineDraftItemViewModel viewModel);

  @Nullable
  public MineDraftItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListMinePersonalDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMinePersonalDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMinePersonalDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListMinePersonalDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListMinePersonalDraftBinding>inflateInternal(inflater, R.layout.item_list_mine_personal_draft, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListMinePersonalDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListMinePersonalDraftBinding>inflateInternal(inflater, R.layout.item_list_mine_personal_draft, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemListMinePersonalDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from this layout and casts it to this type.
    return (ItemListMinePersonalDraftBinding)bind(component, view, R.layout.item_list_mine_personal_draft);
  }
}
