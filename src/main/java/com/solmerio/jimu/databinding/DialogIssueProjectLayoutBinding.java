/*
 * Abstract binding for the issue dialog layout: its views are public final fields, and its
 * IssueViewModel slot is filled by a setter that a subclass supplies. The constructor takes views
 * that were already looked up and assigns each one once, and the fields never change after that.
 * The static bind and inflate overloads use the default DataBindingComponent when none is given,
 * pass one shared constant to the library and cast the result to this type.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.issue.viewmodel.IssueViewModel;
import com.solmerio.jimu.wight.ZoomFrameLayout;

public abstract class DialogIssueProjectLayoutBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View btmView;

  public final ImageView ivArticle;

  public final ImageView ivBack;

  public final ImageView ivPic;

  public final ImageView ivTopic;

  public final ImageView ivVideo;

  public final RelativeLayout rlLayout;

  public final TextView tvContent;

  public final TextView tvHint;

  /**
   * The four ZoomFrameLayout fields are the views the subclass wires to the view model's label
   * click command, each with its own string argument.
   */
  public final ZoomFrameLayout zoomArticle;

  public final ZoomFrameLayout zoomPic;

  public final ZoomFrameLayout zoomTopic;

  public final ZoomFrameLayout zoomVideo;

  /**
   * Stored by the subclass's setViewModel and null until that runs; getViewModel returns it as is.
   */
  protected IssueViewModel mViewModel;

  protected DialogIssueProjectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View btmView, ImageView ivArticle, ImageView ivBack, ImageView ivPic,
      ImageView ivTopic, ImageView ivVideo, RelativeLayout rlLayout, TextView tvContent,
      TextView tvHint, ZoomFrameLayout zoomArticle, ZoomFrameLayout zoomPic,
      ZoomFrameLayout zoomTopic, ZoomFrameLayout zoomVideo) {
    // _localFieldCount tells the base class how many observable slots the subclass may register;
    // the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btmView = btmView;
    this.ivArticle = ivArticle;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.ivTopic = ivTopic;
    this.ivVideo = ivVideo;
    this.rlLayout = rlLayout;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.zoomArticle = zoomArticle;
    this.zoomPic = zoomPic;
    this.zoomTopic = zoomTopic;
    this.zoomVideo = zoomVideo;
  }

  public abstract void setViewModel(IssueViewModel viewModel);

  public IssueViewModel getViewModel() {
    return mViewModel;
  }

  public static DialogIssueProjectLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogIssueProjectLayoutBinding bind(View view, Object component) {
    return (DialogIssueProjectLayoutBinding)bind(component, view, R.layout.dialog_issue_project_layout);
  }

  public static DialogIssueProjectLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogIssueProjectLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (DialogIssueProjectLayoutBinding)inflateInternal(inflater, R.layout.dialog_issue_project_layout, root, attachToRoot, component);
  }

  public static DialogIssueProjectLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogIssueProjectLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false leaves the new root detached.
    return (DialogIssueProjectLayoutBinding)inflateInternal(inflater, R.layout.dialog_issue_project_layout, null, false, component);
  }
}
