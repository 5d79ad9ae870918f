/*
 * Gives typed access to the item_list_inner_simple_creator layout: the card, the VIP image, a
 * margin view, the follow text view, and a SimpleCreatorItemViewModel. The static inflate and bind
 * overloads all reach the base class's inflateInternal or bind with this layout's id. Overloads
 * without a component argument fill in DataBindingUtil's default component.
 * ItemListInnerSimpleCreatorBindingImpl supplies setViewModel; that is where the model's
 * observable fields are registered and copied into these views and into the views private to that
 * class.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.SimpleCreatorItemViewModel;

public abstract class ItemListInnerSimpleCreatorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview1;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final View marginStartView;

  @NonNull
  public final TextView tvFallow;

  /**
   * Holds the last model passed to setViewModel and is read by executeBindings; it is null until
   * one has been set.
   */
  protected SimpleCreatorItemViewModel mViewModel;

  protected ItemListInnerSimpleCreatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview1, ImageView ivVip, View marginStartView,
      TextView tvFallow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview1 = cardview1;
    this.ivVip = ivVip;
    // marginStartView is exposed to callers, but the binding never writes a value to it.
    this.marginStartView = marginStartView;
    this.tvFallow = tvFallow;
  }

  /**
   * Setting a model marks every model-derived value dirty and requests a rebind, which also moves
   * the observable registrations to the new model's fields.
   */
  public abstract void setViewModel(@Nullable SimpleCreatorItemViewModel viewModel);

  @Nullable
  public SimpleCreatorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListInnerSimpleCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates; the layout id is supplied by the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemListInnerSimpleCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated view is added to root; the layout id ties
    // the view to this binding type.
    return ViewDataBinding.<ItemListInnerSimpleCreatorBinding>inflateInternal(inflater, R.layout.item_list_inner_simple_creator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListInnerSimpleCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemListInnerSimpleCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ItemListInnerSimpleCreatorBinding>inflateInternal(inflater, R.layout.item_list_inner_simple_creator, null, false, component);
  }

  public static ItemListInnerSimpleCreatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemListInnerSimpleCreatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_list_inner_simple_creator; the cast depends on the layout
    // id matching this binding class.
    return (ItemListInnerSimpleCreatorBinding)bind(component, view, R.layout.item_list_inner_simple_creator);
  }
}
