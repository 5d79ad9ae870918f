/*
 * Holds the views of R.layout.fragment_jimu_private_message and two bindable variables, a
 * ChannelItemBindingAdapter and a MineMessageViewModel, for a binding whose setters are left
 * abstract. The static inflate and bind methods supply DataBindingUtil's default component where
 * none is passed. They then delegate to overloads that ask ViewDataBinding to inflate or bind this
 * layout and cast the result to this type. The eleven final view fields are assigned once in the
 * constructor and never change afterwards.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel;
import com.solmerio.jimu.wight.JMClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.ChannelItemBindingAdapter;

public abstract class FragmentJimuPrivateMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  /**
   * Typed only as View, so callers that need a specific widget type must cast it.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final JMClassicsHeader gifView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SmartRefreshLayout swipeChat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable backing field; the subclass's setAdapter writes it and getAdapter returns it,
   * possibly null.
   */
  @Bindable
  protected ChannelItemBindingAdapter mAdapter;

  @Bindable
  protected MineMessageViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable-field slots; every
   * view argument is stored as given, with no null check.
   */
  protected FragmentJimuPrivateMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, View empty, EditText etContent,
      JMClassicsHeader gifView, ImageView ivBack, LinearLayout llContent, LinearLayout llInput,
      RecyclerView rvChatList, SmartRefreshLayout swipeChat, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.empty = empty;
    this.etContent = etContent;
    this.gifView = gifView;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llInput = llInput;
    this.rvChatList = rvChatList;
    this.swipeChat = swipeChat;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(@Nullable ChannelItemBindingAdapter adapter);

  @Nullable
  public ChannelItemBindingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable MineMessageViewModel viewModel);

  @Nullable
  public MineMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJimuPrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true, the inflated root is added to
    // root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJimuPrivateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJimuPrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentJimuPrivateMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_private_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentJimuPrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container.
    return (FragmentJimuPrivateMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_private_message, null, false, component);
  }

  public static FragmentJimuPrivateMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuPrivateMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the layout id is passed so the base can pick the
    // matching binding.
    return (FragmentJimuPrivateMessageBinding)bind(component, view, R.layout.fragment_jimu_private_message);
  }
}
