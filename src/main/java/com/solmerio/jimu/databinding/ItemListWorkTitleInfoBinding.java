/*
 * Base binding for the item_list_work_title_info layout. It exposes the llTag container, holds a
 * WorkTitleInfoItemViewModel, and offers static inflate and bind entry points. The overloads without
 * a component fall back to DataBindingUtil's default component. Every path passes this layout's id
 * to ViewDataBinding.inflateInternal or bind, which produce the concrete subclass that fills the
 * header texts.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.WorkTitleInfoItemViewModel;

public abstract class ItemListWorkTitleInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTag;

    /**
     * Written by the subclass's setViewModel and read back unchanged through getViewModel.
     */
    protected WorkTitleInfoItemViewModel mViewModel;

    /**
     * Only llTag is public here; the other bound views are private to the subclass.
     */
    protected ItemListWorkTitleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTag = llTag;
    }

    /**
     * The implementation marks the model dirty and requests a rebind rather than updating the
     * views at once.
     */
    public abstract void setViewModel( @Nullable WorkTitleInfoItemViewModel viewModel);

    @Nullable
    public WorkTitleInfoItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListWorkTitleInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Root supplies the layout params and receives the view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListWorkTitleInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return (ItemListWorkTitleInfoBinding) ViewDataBinding.inflateInternal(inflater, com.solmerio.jimu.R.layout.item_list_work_title_info, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListWorkTitleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListWorkTitleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the result.
        return (ItemListWorkTitleInfoBinding) ViewDataBinding.inflateInternal(inflater, com.solmerio.jimu.R.layout.item_list_work_title_info, null, false, component);
    }
    public static ItemListWorkTitleInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListWorkTitleInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view that was already inflated from this layout.
        return (ItemListWorkTitleInfoBinding)bind(component, view, com.solmerio.jimu.R.layout.item_list_work_title_info);
    }
}
