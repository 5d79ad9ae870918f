/*
 * Declares the typed view handles and the HomeIndexViewModel variable for the fragment_jimu_square
 * layout, leaving setViewModel and all rebinding to a subclass. Every static inflate or bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with that one layout id. The short
 * forms supply DataBindingUtil's default component.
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

import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.ui.home.viewmodel.HomeIndexViewModel;

public abstract class FragmentJimuSquareBinding extends ViewDataBinding {
    @NonNull
    public final com.github.mmin18.widget.RealtimeBlurView blurView;
    @NonNull
    public final android.widget.ImageView ivMessage;
    @NonNull
    public final View messages;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Bindable
    protected HomeIndexViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's slots for observable fields; the shown subclass
     * passes 1, for hasNewMessage.
     */
    protected FragmentJimuSquareBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.github.mmin18.widget.RealtimeBlurView blurView
        , android.widget.ImageView ivMessage
        , View messages
        , TabLayout tabs
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.ivMessage = ivMessage;
        this.messages = messages;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; the getter below just
     * returns the stored field, possibly null.
     */
    public abstract void setViewModel(@Nullable HomeIndexViewModel viewModel);

    @Nullable
    public HomeIndexViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJimuSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJimuSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJimuSquareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentJimuSquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight through; the two-argument form below uses null
        // and false, so that view is inflated unattached.
        return ViewDataBinding.<FragmentJimuSquareBinding>inflateInternal(inflater, com.solmerio.jimu.R.layout.fragment_jimu_square, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentJimuSquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentJimuSquareBinding>inflateInternal(inflater, com.solmerio.jimu.R.layout.fragment_jimu_square, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentJimuSquareBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (FragmentJimuSquareBinding)bind(component, view, com.solmerio.jimu.R.layout.fragment_jimu_square);
    }
}
