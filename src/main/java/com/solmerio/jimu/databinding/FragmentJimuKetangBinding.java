/*
 * Declares the typed view references and variable accessors for the fragment_jimu_ketang layout,
 * while a subclass locates the views, passes them to the constructor and implements setAdapter and
 * setViewModel. It keeps the HomeListItemBindingAdapter and HomeListViewModel that the subclass
 * stores and binds, and offers static inflate and bind entry points that hand the layout id to
 * ViewDataBinding with a given or the default DataBindingComponent.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

public abstract class FragmentJimuKetangBinding extends ViewDataBinding {
    /**
     * Each view field is final and filled once in the constructor, so it refers to the same view
     * of the inflated layout for the binding's whole life.
     */
    @NonNull
    public final com.github.mmin18.widget.RealtimeBlurView blurView;
    @NonNull
    public final android.widget.LinearLayout empty;
    @NonNull
    public final android.widget.ImageView emptyImage;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final com.solmerio.jimu.wight.JMClassicsHeader gifView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.ImageView topBg;
    @NonNull
    public final android.view.View topBgGradient;
    @NonNull
    public final android.widget.ImageView tvBack;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Written only by the subclass setters; the getters return the last value set, or null before
     * any set.
     */
    protected com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter mAdapter;
    protected com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register;
     * the views are stored exactly as passed, so the subclass must supply them in this parameter
     * order.
     */
    protected FragmentJimuKetangBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mmin18.widget.RealtimeBlurView blurView
        , android.widget.LinearLayout empty
        , android.widget.ImageView emptyImage
        , android.widget.TextView emptyText
        , com.solmerio.jimu.wight.JMClassicsHeader gifView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.ImageView topBg
        , android.view.View topBgGradient
        , android.widget.ImageView tvBack
        , android.widget.TextView tvSubTitle
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.empty = empty;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.gifView = gifView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.topBg = topBg;
        this.topBgGradient = topBgGradient;
        this.tvBack = tvBack;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations must store the value in mAdapter, because getAdapter reads only that field.
     */
    public abstract void setAdapter(@Nullable com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter Adapter);

    @Nullable
    public com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel ViewModel);

    @Nullable
    public com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root, which may be
     * null, only supplies layout parameters.
     */
    @NonNull
    public static FragmentJimuKetangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJimuKetangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentJimuKetangBinding>inflateInternal(inflater, R.layout.fragment_jimu_ketang, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is detached and gets no parent layout parameters.
     */
    @NonNull
    public static FragmentJimuKetangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJimuKetangBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentJimuKetangBinding>inflateInternal(inflater, R.layout.fragment_jimu_ketang, null, false, component);
    }

    /**
     * For a view already inflated from fragment_jimu_ketang; the cast assumes the binding found
     * for that layout is of this type.
     */
    @NonNull
    public static FragmentJimuKetangBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJimuKetangBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentJimuKetangBinding) ViewDataBinding.bind(component, view, R.layout.fragment_jimu_ketang);
    }
}
