/*
 * Declares the abstract binding for the item_list_feed_top_separator layout. It exposes no views
 * as fields and only holds a YYItemViewModel. Every inflate and bind method passes
 * R.layout.item_list_feed_top_separator to ViewDataBinding so the matching concrete binding is
 * built, and the overloads without a component use DataBindingUtil's default component.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.YYItemViewModel;

public abstract class ItemListFeedTopSeparatorBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setViewModel; the implementation stores it without scheduling
     * any view update.
     */
    @Bindable
    protected YYItemViewModel mViewModel;

    /**
     * No view fields are passed, because the layout's only bound view is its root.
     */
    protected ItemListFeedTopSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable YYItemViewModel viewModel);

    @Nullable
    public YYItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListFeedTopSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; it forwards to the
        // deprecated form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListFeedTopSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListFeedTopSeparatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListFeedTopSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation routes end here or in the two-argument form, both passing this layout's
        // id.
        return (ItemListFeedTopSeparatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_feed_top_separator, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemListFeedTopSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemListFeedTopSeparatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_feed_top_separator, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemListFeedTopSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the layout id selects the binding class that is built
        // for it.
        return (ItemListFeedTopSeparatorBinding)bind(component, view, R.layout.item_list_feed_top_separator);
    }
}
