/*
 * Gives typed access to the multi-details topic row: it exposes the views ivHeadImg, ivVip, ivZan,
 * tvContent and tvFallow, stores the bound TopicMultiDetailsViewModel, and offers static inflate and bind
 * helpers for layout item_list_topic_multi_details. Overloads without a component fill in
 * DataBindingUtil's default component and pass the call to those that take one, which build the
 * binding for that layout. Callers reach the views through the public final fields and set data
 * through setViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.TopicMultiDetailsViewModel;

public abstract class ItemListTopicMultiDetailsBinding extends ViewDataBinding {
    public final CircleImageView ivHeadImg;
    public final ImageView ivVip;
    public final ImageView ivZan;
    public final TextView tvContent;
    public final TextView tvFallow;
    /**
     * null until setViewModel runs; getViewModel hands it back unchanged.
     */
    protected TopicMultiDetailsViewModel mViewModel;

    /**
     * The subclass finds these views in the inflated layout before this runs; because the fields
     * are final, they keep pointing at the same views for the life of the binding.
     */
    protected ItemListTopicMultiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivHeadImg, ImageView ivVip, ImageView ivZan, TextView tvContent
        , TextView tvFallow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadImg = ivHeadImg;
        this.ivVip = ivVip;
        this.ivZan = ivZan;
        this.tvContent = tvContent;
        this.tvFallow = tvFallow;
    }

    /**
     * Abstract so that the subclass for this layout can record which of its bindings the new model
     * affects and schedule a rebind.
     */
    public abstract void setViewModel(TopicMultiDetailsViewModel viewModel);

    public TopicMultiDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passing the parent with attachToRoot false gives correct layout params and leaves attaching
     * the row to the caller, as a list adapter needs.
     */
    public static ItemListTopicMultiDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListTopicMultiDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListTopicMultiDetailsBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent means the row is inflated detached and without parent layout params.
        return ViewDataBinding.<ItemListTopicMultiDetailsBinding>inflateInternal(inflater, R.layout.item_list_topic_multi_details, null, false, component);
    }

    @Deprecated
    public static ItemListTopicMultiDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemListTopicMultiDetailsBinding>inflateInternal(inflater, R.layout.item_list_topic_multi_details, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemListTopicMultiDetailsBinding bind(View view, Object component) {
        // The view must be the root of an item_list_topic_multi_details layout, since that layout
        // id selects the binding built.
        return (ItemListTopicMultiDetailsBinding) bind(component, view, R.layout.item_list_topic_multi_details);
    }

    /**
     * Use this for a row view that is already inflated instead of inflating a new one.
     */
    public static ItemListTopicMultiDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
