/*
 * Gives typed access to the item_list_mine_follow_topic layout. It holds no view fields, only a
 * MineTopicItemViewModel reference that subclasses write through setViewModel. The static inflate
 * and bind overloads all reach the base class's inflateInternal or bind with this layout's id,
 * which is why the result can be cast to this type. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.MineTopicItemViewModel;

public abstract class ItemListMineFollowTopicBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setViewModel; getViewModel returns null until then.
   */
  protected MineTopicItemViewModel mViewModel;

  protected ItemListMineFollowTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed straight to the base class, which sizes its
    // observable-registration storage from it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each subclass decides how the model is stored and whether setting it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable MineTopicItemViewModel viewModel);

  @Nullable
  public MineTopicItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListMineFollowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload, which supplies the
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemListMineFollowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated view is added to root; the layout id ties
    // it to this binding type.
    return ViewDataBinding.<ItemListMineFollowTopicBinding>inflateInternal(inflater, R.layout.item_list_mine_follow_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListMineFollowTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemListMineFollowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<ItemListMineFollowTopicBinding>inflateInternal(inflater, R.layout.item_list_mine_follow_topic, null, false, component);
  }

  public static ItemListMineFollowTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemListMineFollowTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_list_mine_follow_topic; the cast depends on the layout id
    // matching this binding class.
    return (ItemListMineFollowTopicBinding)bind(component, view, R.layout.item_list_mine_follow_topic);
  }
}
