/*
 * Base binding for the item_follow_inner_creator_works layout. It exposes seven views to callers
 * and holds the current FollowCreatorWorksItemViewModel; setViewModel is left to a subclass. The inflate
 * and bind overloads all call the base ViewDataBinding helpers with this layout's id. The short
 * forms fill in DataBindingUtil's default component.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.FollowCreatorWorksItemViewModel;

public abstract class ItemFollowInnerCreatorWorksBinding extends ViewDataBinding {
  /**
   * These fields are assigned once through the constructor from the subclass's bindings array and
   * never change afterward.
   */
  public final CardView cardview1;

  public final CircleImageView header;

  public final ImageView ivVip;

  public final View marginStartView;

  public final TextView tvDurationStr;

  public final TextView tvDurationStr1;

  public final TextView tvFallow;

  protected FollowCreatorWorksItemViewModel mViewModel;

  protected ItemFollowInnerCreatorWorksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardview1, CircleImageView header, ImageView ivVip,
      View marginStartView, TextView tvDurationStr, TextView tvDurationStr1, TextView tvFallow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview1 = cardview1;
    this.header = header;
    this.ivVip = ivVip;
    this.marginStartView = marginStartView;
    this.tvDurationStr = tvDurationStr;
    this.tvDurationStr1 = tvDurationStr1;
    this.tvFallow = tvFallow;
  }

  /**
   * The implementing subclass stores the model in mViewModel, and getViewModel reads it back.
   */
  public abstract void setViewModel(FollowCreatorWorksItemViewModel viewModel);

  public FollowCreatorWorksItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemFollowInnerCreatorWorksBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFollowInnerCreatorWorksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowInnerCreatorWorksBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root is used only as the parent for layout parameters, and the
    // caller adds the view itself.
    return ViewDataBinding.<ItemFollowInnerCreatorWorksBinding>inflateInternal(inflater, R.layout.item_follow_inner_creator_works, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemFollowInnerCreatorWorksBinding inflate(LayoutInflater inflater,
      Object component) {
    // There is no parent here, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemFollowInnerCreatorWorksBinding>inflateInternal(inflater, R.layout.item_follow_inner_creator_works, null, false, component);
  }

  public static ItemFollowInnerCreatorWorksBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowInnerCreatorWorksBinding bind(View view,
      Object component) {
    return (ItemFollowInnerCreatorWorksBinding)bind(component, view, R.layout.item_follow_inner_creator_works);
  }
}
