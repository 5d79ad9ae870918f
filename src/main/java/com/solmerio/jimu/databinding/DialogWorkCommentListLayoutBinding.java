/*
 * Abstract binding for the work comment sheet: back button, title (the reply count), the comment
 * list inside a SmartRefreshLayout and the input line. It has two bindable slots, an
 * ItemBindingRecyclerAdapter and a DialogWorkCommentListViewModel, whose setters a subclass
 * supplies. The bind and inflate overloads end in the library's bind or inflateInternal with the
 * dialog_work_comment_list_layout layout.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.dialog.viewmodel.DialogWorkCommentListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.ItemBindingRecyclerAdapter;

public abstract class DialogWorkCommentListLayoutBinding extends ViewDataBinding {
  public final TextView edit;

  public final ImageView ivBack;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvTitle;

  protected ItemBindingRecyclerAdapter mAdapter;

  protected DialogWorkCommentListViewModel mViewModel;

  protected DialogWorkCommentListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edit, ImageView ivBack, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(ItemBindingRecyclerAdapter adapter);

  public abstract void setViewModel(DialogWorkCommentListViewModel viewModel);

  public ItemBindingRecyclerAdapter getAdapter() {
    return mAdapter;
  }

  public DialogWorkCommentListViewModel getViewModel() {
    return mViewModel;
  }

  public static DialogWorkCommentListLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogWorkCommentListLayoutBinding bind(View view, Object component) {
    return (DialogWorkCommentListLayoutBinding)bind(component, view, R.layout.dialog_work_comment_list_layout);
  }

  public static DialogWorkCommentListLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogWorkCommentListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (DialogWorkCommentListLayoutBinding)inflateInternal(inflater, R.layout.dialog_work_comment_list_layout, root, attachToRoot, component);
  }

  public static DialogWorkCommentListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogWorkCommentListLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogWorkCommentListLayoutBinding)inflateInternal(inflater, R.layout.dialog_work_comment_list_layout, null, false, component);
  }
}
