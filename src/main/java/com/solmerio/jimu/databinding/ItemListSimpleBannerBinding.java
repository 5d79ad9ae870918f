/*
 * Declares the typed binding for the simple banner list item. It exposes the MTBanner and its
 * FrameLayout container and holds a HomeChannelItemViewModel, while static factories inflate or
 * bind the item_list_simple_banner layout through ViewDataBinding. setViewModel is left to the
 * concrete subclass, and getViewModel only returns what that subclass stored.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.wight.MTBanner;

import unnamed.HomeChannelItemViewModel;

public abstract class ItemListSimpleBannerBinding extends ViewDataBinding {
    @NonNull
    public final MTBanner convenientBanner;
    @NonNull
    public final FrameLayout flConvenientBanner;

    @Bindable
    protected HomeChannelItemViewModel mViewModel;

    /**
     * Both views are passed in by the subclass after it looks them up, so they are final and set
     * once per binding.
     */
    protected ItemListSimpleBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MTBanner convenientBanner
        , FrameLayout flConvenientBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.convenientBanner = convenientBanner;
        this.flConvenientBanner = flConvenientBanner;
    }

    public abstract void setViewModel(@Nullable HomeChannelItemViewModel viewModel);
    public HomeChannelItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ItemListSimpleBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload and the single-argument overload fill in
        // DataBindingUtil.getDefaultComponent(); the deprecated overloads take an explicit
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListSimpleBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on inflateInternal creating the binding registered for
        // item_list_simple_banner. With attachToRoot false, root only supplies layout params.
        return (ItemListSimpleBannerBinding) ViewDataBinding.inflateInternal(inflater, com.solmerio.jimu.R.layout.item_list_simple_banner, root, attachToRoot, component);
    }
    @NonNull
    public static ItemListSimpleBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemListSimpleBannerBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view receives no layout params until it is added to a
        // container.
        return (ItemListSimpleBannerBinding) ViewDataBinding.inflateInternal(inflater, com.solmerio.jimu.R.layout.item_list_simple_banner, null, false, component);
    }
    public static ItemListSimpleBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListSimpleBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (ItemListSimpleBannerBinding) ViewDataBinding.bind(component, view, com.solmerio.jimu.R.layout.item_list_simple_banner);
    }
}
