/*
 * Declares the abstract binding for the item_list_horizotal layout. It exposes the layout's
 * CustomRecyclerView as recyclerView and holds a ChannelItemViewModel for the concrete binding to
 * render. Every static inflate and bind method routes to ViewDataBinding with
 * R.layout.item_list_horizotal, so the concrete class for that layout is created. The short
 * overloads supply DataBindingUtil's default component and forward to the deprecated forms that do
 * the work.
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
import com.solmerio.jimu.wight.CustomRecyclerView;

import unnamed.ChannelItemViewModel;

public abstract class ItemListHorizotalBinding extends ViewDataBinding {
    /**
     * Public and final, so it is set once, by the constructor, from the view that the subclass
     * maps.
     */
    @NonNull
    public final CustomRecyclerView recyclerView;
    /**
     * The view model is a bindable property; storing it and marking it dirty is left to the
     * subclass's setViewModel.
     */
    @Bindable
    protected ChannelItemViewModel mViewModel;

    protected ItemListHorizotalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomRecyclerView recyclerView
    ) {
        // The local field count comes from the subclass and sizes its table of observable
        // registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ChannelItemViewModel viewModel);

    @Nullable
    public ChannelItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemListHorizotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListHorizotalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListHorizotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemListHorizotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the new view is added to root, which may be null.
        return (ItemListHorizotalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_horizotal, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemListHorizotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemListHorizotalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_horizotal, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemListHorizotalBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the layout id selects the binding class that is built
        // for it.
        return (ItemListHorizotalBinding)bind(component, view, R.layout.item_list_horizotal);
    }
}
