/*
 * Base binding for the item_list_work_title_top_empty layout. It exposes no child views, only a
 * UserEntryViewModel reference and the usual static inflate and bind entry points. The overloads
 * without a component use DataBindingUtil's default component. Every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.UserEntryViewModel;

public abstract class ItemListWorkTitleTopEmptyBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    protected UserEntryViewModel mViewModel;

    protected ItemListWorkTitleTopEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes 0 here, because the layout has no observable fields to register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel( @Nullable UserEntryViewModel viewModel);

    @Nullable
    public UserEntryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListWorkTitleTopEmptyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The view is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListWorkTitleTopEmptyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return (ItemListWorkTitleTopEmptyBinding) ViewDataBinding.inflateInternal(inflater, com.solmerio.jimu.R.layout.item_list_work_title_top_empty, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListWorkTitleTopEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListWorkTitleTopEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no container layout params.
        return (ItemListWorkTitleTopEmptyBinding) ViewDataBinding.inflateInternal(inflater, com.solmerio.jimu.R.layout.item_list_work_title_top_empty, null, false, component);
    }
    public static ItemListWorkTitleTopEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListWorkTitleTopEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view that was already inflated from this layout.
        return (ItemListWorkTitleTopEmptyBinding)bind(component, view, com.solmerio.jimu.R.layout.item_list_work_title_top_empty);
    }
}
