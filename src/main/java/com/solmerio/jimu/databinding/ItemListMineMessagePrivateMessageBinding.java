/*
 * Declares the typed binding for one list item built from
 * R.layout.item_list_mine_message_private_message. Six of its views are exposed as public final
 * fields, and the current PrivateMessageItemViewModel is kept. inflate creates the view tree,
 * either under a parent or standalone, and bind wraps a tree that already exists; the overloads
 * without a component forward DataBindingUtil's default one. A subclass supplies setViewModel and
 * the view updates, passing the located views through the protected constructor.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.PrivateMessageItemViewModel;

public abstract class ItemListMineMessagePrivateMessageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadImg;

  /**
   * This is a plain View, not a text or image view; the subclass only switches its visibility.
   */
  @NonNull
  public final View read;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout tvFl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setViewModel and returned as is by getViewModel; it is null until then.
   */
  protected PrivateMessageItemViewModel mViewModel;

  protected ItemListMineMessagePrivateMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivHeadImg, View read, TextView tvContent,
      LinearLayout tvFl, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.read = read;
    this.tvContent = tvContent;
    this.tvFl = tvFl;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable PrivateMessageItemViewModel viewModel);

  @Nullable
  public PrivateMessageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListMineMessagePrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater: root lends the layout parameters, and the
    // view is added only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMineMessagePrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListMineMessagePrivateMessageBinding>inflateInternal(inflater, R.layout.item_list_mine_message_private_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListMineMessagePrivateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMineMessagePrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListMineMessagePrivateMessageBinding>inflateInternal(inflater, R.layout.item_list_mine_message_private_message, null, false, component);
  }

  public static ItemListMineMessagePrivateMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMineMessagePrivateMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view inflated from this same layout, whose id is passed so that the lookup
    // yields this binding type.
    return (ItemListMineMessagePrivateMessageBinding)bind(component, view, R.layout.item_list_mine_message_private_message);
  }
}
