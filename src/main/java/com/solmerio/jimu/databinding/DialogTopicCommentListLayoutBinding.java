/*
 * Abstract binding for a dialog layout whose views are public final fields set once in the
 * constructor: a RecyclerView inside a SmartRefreshLayout with a JMClassicsHeader, emptyImage and
 * emptyText, a back button, a title and an edit text. It has two bindable slots, an
 * ItemBindingRecyclerAdapter and a DialogTopicCommentListViewModel, whose setters a subclass
 * supplies. Their getters return the last stored value, or null before any call. The bind and
 * inflate overloads fill in the default DataBindingComponent and cast what the library returns for
 * the shared constant to this type.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.dialog.viewmodel.DialogTopicCommentListViewModel;
import com.solmerio.jimu.wight.JMClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.ItemBindingRecyclerAdapter;

public abstract class DialogTopicCommentListLayoutBinding extends ViewDataBinding {
  public final TextView edit;

  public final LinearLayout empty2;

  public final ImageView emptyImage;

  public final TextView emptyText;

  public final JMClassicsHeader gifView;

  public final ImageView ivBack;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvTitle;

  /**
   * Held apart from the view model, so either can be replaced without the other; both start null.
   */
  protected ItemBindingRecyclerAdapter mAdapter;

  protected DialogTopicCommentListViewModel mViewModel;

  protected DialogTopicCommentListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edit, LinearLayout empty2, ImageView emptyImage,
      TextView emptyText, JMClassicsHeader gifView, ImageView ivBack, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvTitle) {
    // The base class receives _localFieldCount, the number of observable slots the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.empty2 = empty2;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.gifView = gifView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(ItemBindingRecyclerAdapter adapter);

  public abstract void setViewModel(DialogTopicCommentListViewModel viewModel);

  public ItemBindingRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  public DialogTopicCommentListViewModel getViewModel() {
    return mViewModel;
  }

  public static DialogTopicCommentListLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogTopicCommentListLayoutBinding bind(View view, Object component) {
    // The cast relies on the library returning this type for the given constant; every inflate
    // overload uses the same constant, so changing one means changing them all.
    return (DialogTopicCommentListLayoutBinding)bind(component, view, R.layout.dialog_topic_comment_list_layout);
  }

  public static DialogTopicCommentListLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogTopicCommentListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (DialogTopicCommentListLayoutBinding)inflateInternal(inflater, R.layout.dialog_topic_comment_list_layout, root, attachToRoot, component);
  }

  public static DialogTopicCommentListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogTopicCommentListLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the root detached for the caller to add.
    return (DialogTopicCommentListLayoutBinding)inflateInternal(inflater, R.layout.dialog_topic_comment_list_layout, null, false, component);
  }
}
