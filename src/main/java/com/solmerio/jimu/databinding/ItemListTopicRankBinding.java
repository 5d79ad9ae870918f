/*
 * Gives typed access to the item_list_topic_rank layout. The static inflate and bind factories
 * pass that layout id to ViewDataBinding, which builds the concrete binding, and then cast the
 * result back to this type. The two exposed views, ivNumberBg and tvNumber, are fixed at
 * construction. The current TopicRankViewModel lives in mViewModel, which only a subclass's
 * setViewModel writes and getViewModel reads back.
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

import unnamed.TopicRankViewModel;

public abstract class ItemListTopicRankBinding extends ViewDataBinding {

    public final ImageView ivNumberBg;

    public final TextView tvNumber;
    /**
     * Null until setViewModel runs on the concrete binding; getViewModel returns it unchanged.
     */
    protected TopicRankViewModel mViewModel;


    protected ItemListTopicRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNumberBg
        , TextView tvNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNumberBg = ivNumberBg;
        this.tvNumber = tvNumber;
    }

    public abstract void setViewModel(TopicRankViewModel viewModel);

    public TopicRankViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root only supplies layout
     * parameters and the view is not added to it.
     */
    public static ItemListTopicRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemListTopicRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemListTopicRankBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the inflated view is detached and gets no parent
        // layout parameters.
        return (ItemListTopicRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_rank, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemListTopicRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemListTopicRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_rank, root, attachToRoot, bindingComponent);
    }

    public static ItemListTopicRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListTopicRankBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from this layout id instead of inflating a new one.
        return (ItemListTopicRankBinding) bind(bindingComponent, view, R.layout.item_list_topic_rank);
    }
}
