/*
 * Gives typed access to the item_list_topic_separator layout. The static inflate and bind
 * factories pass that layout id to ViewDataBinding and cast the returned binding to this type. The
 * layout exposes no named views. The YYItemViewModel in mViewModel is written only by a subclass's
 * setViewModel and read back by getViewModel.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.YYItemViewModel;

public abstract class ItemListTopicSeparatorBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; within this type only getViewModel reads it.
     */
    protected YYItemViewModel mViewModel;


    protected ItemListTopicSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(YYItemViewModel viewModel);

    public YYItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component; when attachToRoot is false, root only lends
     * layout parameters.
     */
    public static ItemListTopicSeparatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static ItemListTopicSeparatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemListTopicSeparatorBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with false returns the view detached and without parent layout parameters.
        return (ItemListTopicSeparatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_separator, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemListTopicSeparatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemListTopicSeparatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_topic_separator, root, attachToRoot, bindingComponent);
    }

    public static ItemListTopicSeparatorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListTopicSeparatorBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ItemListTopicSeparatorBinding) bind(bindingComponent, view, R.layout.item_list_topic_separator);
    }
}
