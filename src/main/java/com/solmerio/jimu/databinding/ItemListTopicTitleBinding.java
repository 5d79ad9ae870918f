/*
 * Gives typed access to the item_list_topic_title layout through inflate and bind factories that
 * pass that layout id to ViewDataBinding and cast the result. The FrameLayout flRoot is exposed
 * and fixed at construction. The current TopicItemViewModel lives in mViewModel, which a
 * subclass's setViewModel writes and getViewModel returns.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.TopicItemViewModel;

public abstract class ItemListTopicTitleBinding extends ViewDataBinding {

    /**
     * In the concrete binding this is slot 0 of the view array, the layout's root.
     */
    public final FrameLayout flRoot;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    protected TopicItemViewModel mViewModel;


    protected ItemListTopicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
    }

    public abstract void setViewModel(TopicItemViewModel viewModel);

    public TopicItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only provides layout
     * parameters.
     */
    public static ItemListTopicTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemListTopicTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemListTopicTitleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and false, the view comes back detached and without parent layout
        // parameters.
        return (ItemListTopicTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_title, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemListTopicTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemListTopicTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_title, root, attachToRoot, bindingComponent);
    }

    public static ItemListTopicTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListTopicTitleBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from this layout id rather than inflating another.
        return (ItemListTopicTitleBinding) bind(bindingComponent, view, R.layout.item_list_topic_title);
    }
}
