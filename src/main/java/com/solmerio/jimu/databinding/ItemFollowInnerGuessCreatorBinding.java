/*
 * Declares the typed binding for the item_follow_inner_guess_creator layout: it holds the ivVip
 * and viewStart views and a bindable GuessCreatorItemViewModel, and leaves setViewModel to a
 * concrete subclass. The static inflate and bind methods create or attach that subclass, by
 * default through DataBindingUtil's default component.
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

import unnamed.GuessCreatorItemViewModel;

public abstract class ItemFollowInnerGuessCreatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final View viewStart;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it and gives null before a
   * model is set.
   */
  @Bindable
  protected GuessCreatorItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable-field slots the subclass registers.
   */
  protected ItemFollowInnerGuessCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVip, View viewStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.viewStart = viewStart;
  }

  public abstract void setViewModel(@Nullable GuessCreatorItemViewModel viewModel);

  @Nullable
  public GuessCreatorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFollowInnerGuessCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowInnerGuessCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowInnerGuessCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; with attachToRoot
    // true, the row is added to root.
    return ViewDataBinding.<ItemFollowInnerGuessCreatorBinding>inflateInternal(inflater, R.layout.item_follow_inner_guess_creator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFollowInnerGuessCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowInnerGuessCreatorBinding>inflateInternal(inflater, R.layout.item_follow_inner_guess_creator, null, false, component);
  }

  @NonNull
  public static ItemFollowInnerGuessCreatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ItemFollowInnerGuessCreatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_follow_inner_guess_creator; the result may
    // be null, hence @Nullable.
    return (ItemFollowInnerGuessCreatorBinding)bind(component, view, R.layout.item_follow_inner_guess_creator);
  }
}
