/*
 * Declares the abstract binding for the item_list_feed_pic layout. It exposes two views that other
 * code reaches by field, ivVip and tvDurationStr, and holds the FeedItemViewModel that the
 * concrete binding renders. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.item_list_feed_pic, which creates the concrete binding for that layout.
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

import unnamed.FeedItemViewModel;

public abstract class ItemListFeedPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final TextView tvDurationStr;
    /**
     * Set only through the subclass's setViewModel, which also marks it dirty; getViewModel
     * returns whatever value was last set, possibly null.
     */
    @Bindable
    protected FeedItemViewModel mViewModel;

    protected ItemListFeedPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivVip
        , TextView tvDurationStr
    ) {
        // The subclass passes the view count it needs for observable fields, along with the two
        // views it took from its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVip = ivVip;
        this.tvDurationStr = tvDurationStr;
    }

    public abstract void setViewModel(@Nullable FeedItemViewModel viewModel);

    @Nullable
    public FeedItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListFeedPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListFeedPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListFeedPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListFeedPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemListFeedPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_feed_pic, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemListFeedPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is not attached and receives no layout params
        // from a parent.
        return (ItemListFeedPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_feed_pic, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemListFeedPicBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the layout id selects which binding class is
        // built for it.
        return (ItemListFeedPicBinding)bind(component, view, R.layout.item_list_feed_pic);
    }
}
