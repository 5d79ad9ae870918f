/*
 * Declares the binding for the item_list_big_pic layout. It exposes the VIP icon, the duration
 * text and the round avatar as public views, together with the BigPicItemViewModel variable.
 * Static inflate and bind methods create or attach the concrete binding. The forms without a
 * component pass DataBindingUtil's default component on to the deprecated forms, which give the
 * layout id to ViewDataBinding.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.BigPicItemViewModel;

public abstract class ItemListBigPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvDurationStr;

  @NonNull
  public final CircleImageView tvHead;

  @Bindable
  protected BigPicItemViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount is how many
   * observable fields the concrete binding watches.
   */
  protected ItemListBigPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVip, TextView tvDurationStr, CircleImageView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.tvDurationStr = tvDurationStr;
    this.tvHead = tvHead;
  }

  public abstract void setViewModel(@Nullable BigPicItemViewModel viewModel);

  @Nullable
  public BigPicItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ItemListBigPicBinding>inflateInternal(inflater, R.layout.item_list_big_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<ItemListBigPicBinding>inflateInternal(inflater, R.layout.item_list_big_pic, null, false, component);
  }

  @NonNull
  public static ItemListBigPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListBigPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_list_big_pic layout; the result is cast to
    // this type.
    return (ItemListBigPicBinding)bind(component, view, R.layout.item_list_big_pic);
  }
}
