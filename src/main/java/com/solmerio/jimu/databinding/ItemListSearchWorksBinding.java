/*
 * Declares the typed binding for the works search row. It holds the view model and the two views
 * the implementation hands up, ivVip and tvDurationStr, and it offers static factories that
 * inflate or bind the item_list_search_works layout through ViewDataBinding. The concrete subclass
 * supplies setViewModel and all of the binding logic.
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

import com.solmerio.jimu.ui.search.viewmodel.WorksItemViewModel;

public abstract class ItemListSearchWorksBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final TextView tvDurationStr;

    @Bindable
    protected WorksItemViewModel mViewModel;

    protected ItemListSearchWorksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivVip
        , TextView tvDurationStr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVip = ivVip;
        this.tvDurationStr = tvDurationStr;
    }

    public abstract void setViewModel(@Nullable WorksItemViewModel viewModel);
    public WorksItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemListSearchWorksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument use DataBindingUtil.getDefaultComponent();
        // the deprecated overloads exist only to pass a specific component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListSearchWorksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for this layout.
        // With attachToRoot false, the parent only supplies layout params.
        return (ItemListSearchWorksBinding) ViewDataBinding.inflateInternal(inflater, com.solmerio.jimu.R.layout.item_list_search_works, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListSearchWorksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListSearchWorksBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a container until it is
        // added to one.
        return (ItemListSearchWorksBinding) ViewDataBinding.inflateInternal(inflater, com.solmerio.jimu.R.layout.item_list_search_works, null, false, component);
    }
    public static ItemListSearchWorksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListSearchWorksBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (ItemListSearchWorksBinding) ViewDataBinding.bind(component, view, com.solmerio.jimu.R.layout.item_list_search_works);
    }
}
