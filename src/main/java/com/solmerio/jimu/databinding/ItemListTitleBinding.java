/*
 * Declares the view references and the inflate/bind entry points for the item_list_title layout; a
 * concrete subclass supplies setViewModel. The static methods pass either the default
 * DataBindingComponent or one the caller supplies to the ViewDataBinding helpers. Those helpers
 * inflate or attach R.layout.item_list_title and return the typed binding, whose protected
 * constructor stores the title text view and background view handed over by the subclass.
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

import unnamed.ChannelTitleItemViewModel;

public abstract class ItemListTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTextBg;

  @Bindable
  protected ChannelTitleItemViewModel mViewModel;

  protected ItemListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, View viewTextBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.viewTextBg = viewTextBg;
  }

  public abstract void setViewModel(@Nullable ChannelTitleItemViewModel viewModel);

  @Nullable
  public ChannelTitleItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. When it is false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListTitleBinding>inflateInternal(inflater, R.layout.item_list_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view has no parent layout parameters until a
    // caller adds it somewhere.
    return ViewDataBinding.<ItemListTitleBinding>inflateInternal(inflater, R.layout.item_list_title, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemListTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an item_list_title hierarchy, and the cast relies on
    // the helper returning this binding type.
    return (ItemListTitleBinding)bind(component, view, R.layout.item_list_title);
  }
}
