/*
 * Declares the binding for the topic list row, which exposes two text views and a
 * MineWorkItemViewModel. The static inflate and bind methods create or attach an instance for
 * layout R.layout.item_list_mine_personal_topic. The subclass that implements setViewModel performs the actual binding.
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
import unnamed.MineWorkItemViewModel;

public abstract class ItemListMinePersonalTopicBinding extends ViewDataBinding {

  public final TextView tvStatus;

  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected MineWorkItemViewModel mViewModel;

  protected ItemListMinePersonalTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable MineWorkItemViewModel viewModel);

  @Nullable
  public MineWorkItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToParent is true, the inflated root is added to
   * parent.
   */
  @NonNull
  public static ItemListMinePersonalTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMinePersonalTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemListMinePersonalTopicBinding>inflateInternal(inflater, R.layout.item_list_mine_personal_topic, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemListMinePersonalTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMinePersonalTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListMinePersonalTopicBinding>inflateInternal(inflater, R.layout.item_list_mine_personal_topic, null, false, component);
  }

  public static ItemListMinePersonalTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMinePersonalTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base class returns for this layout id.
    return (ItemListMinePersonalTopicBinding) bind(component, view, R.layout.item_list_mine_personal_topic);
  }
}
