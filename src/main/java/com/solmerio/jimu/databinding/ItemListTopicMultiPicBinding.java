/*
 * Abstract binding for the item_list_topic_multi_pic layout that holds four views found by id and
 * a TopicOpinionViewModel; a subclass supplies setViewModel and the actual binding work. Every
 * static inflate and bind call ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, uses DataBindingUtil's default component when none is given, and casts the
 * result to this type.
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
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.TopicOpinionViewModel;

public abstract class ItemListTopicMultiPicBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivHeadImg;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final ImageView ivZan;

    @NonNull
    public final TextView tvContent;

    /**
     * Holds whatever setViewModel last stored; it is null before the first call.
     */
    @Bindable
    protected TopicOpinionViewModel mViewModel;

    /**
     * The views arrive already located, and _localFieldCount tells the base class how many
     * observable slots the subclass registers.
     */
    protected ItemListTopicMultiPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivHeadImg
        , ImageView ivVip
        , ImageView ivZan
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadImg = ivHeadImg;
        this.ivVip = ivVip;
        this.ivZan = ivZan;
        this.tvContent = tvContent;
    }
    public abstract void setViewModel(@Nullable TopicOpinionViewModel viewModel);

    @Nullable
    public TopicOpinionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListTopicMultiPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListTopicMultiPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListTopicMultiPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemListTopicMultiPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_multi_pic, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemListTopicMultiPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemListTopicMultiPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_multi_pic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListTopicMultiPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListTopicMultiPicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemListTopicMultiPicBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_list_topic_multi_pic);
    }
}
