/*
 * Declares the binding for a picture list screen with two variables: an item adapter of type
 * PickImageItemBinder and a PicViewModel, each set through an abstract setter that a subclass
 * implements. It exposes the select button, a preview text view, the recycler view and its
 * SmartRefreshLayout. Like the other bindings, it offers inflate and bind factories for one layout
 * id that default to DataBindingUtil's component.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.R;
import com.solmerio.jimu.picker.pic.ui.viewmodel.PicViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.PickImageItemBinder;

public abstract class FragmentJimuPicListBinding extends ViewDataBinding {
  public final TextView btnSelect;

  public final TextView preShow;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Stored by the subclass's setAdapter; getAdapter returns null until then.
   */
  protected PickImageItemBinder mAdapter;

  protected PicViewModel mViewModel;

  /**
   * The four views are handed over already located and cast by the subclass.
   */
  protected FragmentJimuPicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSelect, TextView preShow, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.preShow = preShow;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract, so the subclass decides how the adapter reaches the views and when a rebind happens.
   */
  public abstract void setAdapter(PickImageItemBinder adapter);

  public PickImageItemBinder getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(PicViewModel viewModel);

  public PicViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentJimuPicListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJimuPicListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuPicListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentJimuPicListBinding>inflateInternal(inflater, R.layout.fragment_jimu_pic_list, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentJimuPicListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached from any parent; the caller attaches the root.
    return ViewDataBinding.<FragmentJimuPicListBinding>inflateInternal(inflater, R.layout.fragment_jimu_pic_list, null, false, component);
  }

  public static FragmentJimuPicListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJimuPicListBinding bind(View view, Object component) {
    return (FragmentJimuPicListBinding)bind(component, view, R.layout.fragment_jimu_pic_list);
  }
}
