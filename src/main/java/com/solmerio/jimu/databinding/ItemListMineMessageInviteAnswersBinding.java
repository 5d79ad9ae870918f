/*
 * Declares the typed binding for one list item built from
 * R.layout.item_list_mine_message_invite_answers. Six views from that layout become public final
 * fields, and the current InviteAnswerItemViewModel is kept in mViewModel. The static inflate
 * overloads create the view tree, and bind wraps a tree that already exists; the overloads without
 * a component pass DataBindingUtil's default one on to the deprecated forms. A subclass writes the
 * view model, moves its data into the views, and hands the located views to the protected
 * constructor.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.InviteAnswerItemViewModel;

public abstract class ItemListMineMessageInviteAnswersBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadImg;

  @NonNull
  public final ImageView ivTeamCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout tvFl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass in setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  protected InviteAnswerItemViewModel mViewModel;

  protected ItemListMineMessageInviteAnswersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivHeadImg, ImageView ivTeamCheck, TextView tvContent,
      LinearLayout tvFl, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.ivTeamCheck = ivTeamCheck;
    this.tvContent = tvContent;
    this.tvFl = tvFl;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable InviteAnswerItemViewModel viewModel);

  @Nullable
  public InviteAnswerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListMineMessageInviteAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies the layout parameters and attachToRoot decides whether
    // the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMineMessageInviteAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListMineMessageInviteAnswersBinding>inflateInternal(inflater, R.layout.item_list_mine_message_invite_answers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListMineMessageInviteAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMineMessageInviteAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container until
    // the caller adds it somewhere.
    return ViewDataBinding.<ItemListMineMessageInviteAnswersBinding>inflateInternal(inflater, R.layout.item_list_mine_message_invite_answers, null, false, component);
  }

  public static ItemListMineMessageInviteAnswersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMineMessageInviteAnswersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; the layout id is passed so that
    // the matching binding class is used.
    return (ItemListMineMessageInviteAnswersBinding)bind(component, view, R.layout.item_list_mine_message_invite_answers);
  }
}
