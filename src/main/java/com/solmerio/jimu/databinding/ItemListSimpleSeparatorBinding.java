/*
 * Declares the typed binding for the simple separator list item. The layout exposes no named
 * views, so the class only holds a YYItemViewModel and provides static factories that
 * inflate or bind the item_list_simple_separator layout through ViewDataBinding. Storing the model
 * is left to the concrete subclass's setViewModel.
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

import unnamed.YYItemViewModel;

public abstract class ItemListSimpleSeparatorBinding extends ViewDataBinding {

    @Bindable
    protected YYItemViewModel mViewModel;

    /**
     * Only the local field count reaches the base class, since no views are handed up.
     */
    protected ItemListSimpleSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable YYItemViewModel viewModel);
    public YYItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemListSimpleSeparatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component parameter fill in
        // DataBindingUtil.getDefaultComponent(); the deprecated overloads take an explicit
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListSimpleSeparatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal producing the binding registered for this layout.
        // With attachToRoot false, root only supplies layout params.
        return (ItemListSimpleSeparatorBinding) ViewDataBinding.inflateInternal(inflater, com.solmerio.jimu.R.layout.item_list_simple_separator, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListSimpleSeparatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListSimpleSeparatorBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the separator's root view has no layout params until it is added to a
        // container.
        return (ItemListSimpleSeparatorBinding) ViewDataBinding.inflateInternal(inflater, com.solmerio.jimu.R.layout.item_list_simple_separator, null, false, component);
    }
    public static ItemListSimpleSeparatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListSimpleSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout rather than inflating a new one.
        return (ItemListSimpleSeparatorBinding) ViewDataBinding.bind(component, view, com.solmerio.jimu.R.layout.item_list_simple_separator);
    }
}
