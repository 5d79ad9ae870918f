/*
 * Gives typed access to the item_list_topic_separator_view layout. The inflate and bind factories
 * hand that layout id to ViewDataBinding and cast the binding it builds to this type. No views are
 * exposed by name. The YYItemViewModel kept in mViewModel is set only through a subclass's
 * setViewModel and returned by getViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.YYItemViewModel;

public abstract class ItemListTopicSeparatorViewBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel is called; getViewModel is its only reader here.
     */
    protected YYItemViewModel mViewModel;


    protected ItemListTopicSeparatorViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(YYItemViewModel viewModel);

    public YYItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root contributes only layout
     * parameters.
     */
    public static ItemListTopicSeparatorViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemListTopicSeparatorViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemListTopicSeparatorViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the view is neither attached nor given parent layout
        // parameters.
        return (ItemListTopicSeparatorViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_separator_view, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemListTopicSeparatorViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemListTopicSeparatorViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_separator_view, root, attachToRoot, bindingComponent);
    }

    public static ItemListTopicSeparatorViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListTopicSeparatorViewBinding bind(View view, Object bindingComponent) {
        // Attaches a binding to a view already inflated from this layout id instead of creating a
        // new one.
        return (ItemListTopicSeparatorViewBinding) bind(bindingComponent, view, R.layout.item_list_topic_separator_view);
    }
}
