/*
 * Declares the typed binding for a picture feed row driven by a WorkRecommendItemViewModel. It
 * exposes five views (an image container, the image, an item layout and two text views) and the
 * current view model. Its static inflate and bind entry points all pass one layout id to
 * ViewDataBinding, and a concrete subclass implements setViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import unnamed.WorkRecommendItemViewModel;

public abstract class ItemListWorkFeedPicBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once by the constructor from the views the subclass
     * maps.
     */
    public final ConstraintLayout clImage;
    public final ImageView ivImage;
    public final LinearLayout llItem;
    public final TextView tvTitle;
    public final TextView tvType;

    /**
     * Written only by the subclass's setViewModel, so it is null until one is set.
     */
    protected WorkRecommendItemViewModel mViewModel;

    /**
     * The views must be passed in this order, since the parameters map one to one onto the fields
     * below.
     */
    protected ItemListWorkFeedPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clImage, ImageView ivImage, LinearLayout llItem, TextView tvTitle,
            TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clImage = clImage;
        this.ivImage = ivImage;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    public abstract void setViewModel(WorkRecommendItemViewModel viewModel);

    public WorkRecommendItemViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemListWorkFeedPicBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Adds the default component from DataBindingUtil and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListWorkFeedPicBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemListWorkFeedPicBinding>inflateInternal(inflater, R.layout.item_list_work_feed_pic, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root is not attached.
     */
    public static ItemListWorkFeedPicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListWorkFeedPicBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ItemListWorkFeedPicBinding>inflateInternal(inflater, R.layout.item_list_work_feed_pic, null, false, component);
    }

    public static ItemListWorkFeedPicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Must use the same layout id as inflate, so that the binding found for the view is of this
     * type.
     */
    @Deprecated
    public static ItemListWorkFeedPicBinding bind(View view, Object component) {
        return (ItemListWorkFeedPicBinding)bind(component, view, R.layout.item_list_work_feed_pic);
    }
}
