/*
 * Declares the abstract binding for the opinion top-detail item that holds a webview container. It
 * exposes the four views that other code reaches by name and stores the OpinionItemViewModel
 * variable that subclasses fill through setViewModel. The static factories either inflate the
 * layout or bind an existing view; every path ends at inflateInternal or bind with the same layout
 * id, so each yields the concrete binding for that layout.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;
import unnamed.OpinionItemViewModel;

public abstract class ItemListTopicOpinionTopDetailWebviewBinding extends ViewDataBinding {

    // views
    public final com.solmerio.jimu.wight.CircleImageView ivHeadImg;
    public final android.widget.ImageView ivVip;
    public final android.widget.LinearLayout llWebview;
    public final android.widget.TextView tvFallow;
    // variables
    protected OpinionItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ItemListTopicOpinionTopDetailWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solmerio.jimu.wight.CircleImageView ivHeadImg
        , android.widget.ImageView ivVip
        , android.widget.LinearLayout llWebview
        , android.widget.TextView tvFallow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadImg = ivHeadImg;
        this.ivVip = ivVip;
        this.llWebview = llWebview;
        this.tvFallow = tvFallow;
    }

    /**
     * Implementations store the view model and schedule a rebind, since getViewModel only returns
     * the stored field.
     */
    public abstract void setViewModel(OpinionItemViewModel viewModel);

    public OpinionItemViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemListTopicOpinionTopDetailWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListTopicOpinionTopDetailWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemListTopicOpinionTopDetailWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_opinion_top_detail_webview, root, attachToRoot, component);
    }
    public static ItemListTopicOpinionTopDetailWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListTopicOpinionTopDetailWebviewBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and false, the inflated root is not attached to any parent.
        return (ItemListTopicOpinionTopDetailWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_opinion_top_detail_webview, null, false, component);
    }
    public static ItemListTopicOpinionTopDetailWebviewBinding bind(View view) {
        // Uses the default component, like the inflate overloads; the single-argument form is the
        // one that is not deprecated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListTopicOpinionTopDetailWebviewBinding bind(View view, Object component) {
        return (ItemListTopicOpinionTopDetailWebviewBinding)bind(component, view, R.layout.item_list_topic_opinion_top_detail_webview);
    }
}
