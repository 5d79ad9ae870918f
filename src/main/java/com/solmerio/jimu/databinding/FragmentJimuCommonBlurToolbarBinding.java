/*
 * Abstract binding for the fragment_jimu_common_blur_toolbar layout. It exposes the layout's views
 * as public final fields, holds the adapter and view model variables, and offers static inflate
 * and bind factories. A concrete subclass fills the fields through the protected constructor and
 * implements the setters that record what must be rebound. The factories that take a component are
 * deprecated; the others pass DataBindingUtil.getDefaultComponent().
 */
package com.solmerio.jimu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Callers obtain an instance through inflate or bind, which let the data binding framework build
 * the concrete subclass for this layout.
 */
public abstract class FragmentJimuCommonBlurToolbarBinding extends ViewDataBinding {

    // Field Variables
    public final com.github.mmin18.widget.RealtimeBlurView blurView;
    /**
     * The views are fixed at construction and never change for the life of the binding. Code that
     * uses them directly, such as the toolbar or the titles, can hold the references.
     */
    public final android.widget.LinearLayout empty;
    public final android.widget.ImageView emptyImage;
    public final android.widget.TextView emptyText;
    public final com.solmerio.jimu.wight.JMClassicsHeader gifView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.ImageView topBg;
    public final android.view.View topBgGradient;
    public final android.widget.ImageView tvBack;
    public final android.widget.TextView tvSubTitle;
    public final android.widget.TextView tvTitle;

    /* Accessors */
    @androidx.annotation.Nullable
    protected com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter mAdapter;
    /**
     * Abstract so the subclass can record the change and schedule a rebind. The getter only
     * returns the last value set, which is null until a setter runs.
     */
    public abstract void setAdapter(@androidx.annotation.Nullable com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter adapter);
    public com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter getAdapter() {
        return mAdapter;
    }

    @androidx.annotation.Nullable
    protected com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel mViewModel;
    /**
     * Same pattern as the adapter: the subclass stores the value, marks it dirty and requests a
     * rebind. The getter returns mViewModel unchanged.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel viewModel);
    public com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel getViewModel() {
        return mViewModel;
    }

    /* Init */
    protected FragmentJimuCommonBlurToolbarBinding(
            java.lang.Object _bindingComponent
        ,android.view.View _root
        ,int _localFieldCount 
        ,com.github.mmin18.widget.RealtimeBlurView blurView_
        ,android.widget.LinearLayout empty_
        ,android.widget.ImageView emptyImage_
        ,android.widget.TextView emptyText_
        ,com.solmerio.jimu.wight.JMClassicsHeader gifView_
        ,androidx.recyclerview.widget.RecyclerView recyclerView_
        ,com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout_
        ,androidx.appcompat.widget.Toolbar toolbar_
        ,android.widget.ImageView topBg_
        ,android.view.View topBgGradient_
        ,android.widget.ImageView tvBack_
        ,android.widget.TextView tvSubTitle_
        ,android.widget.TextView tvTitle_
    ) { 
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass may
        // register. The views are then stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView_;
        this.empty = empty_;
        this.emptyImage = emptyImage_;
        this.emptyText = emptyText_;
        this.gifView = gifView_;
        this.recyclerView = recyclerView_;
        this.refreshLayout = refreshLayout_;
        this.toolbar = toolbar_;
        this.topBg = topBg_;
        this.topBgGradient = topBgGradient_;
        this.tvBack = tvBack_;
        this.tvSubTitle = tvSubTitle_;
        this.tvTitle = tvTitle_;
    }



    /* Static Creators */
    @Deprecated
    public static FragmentJimuCommonBlurToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates the layout under root and returns its binding. When
        // attachToRoot is true, the new view is also added to root.
        return (FragmentJimuCommonBlurToolbarBinding)androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, 
            com.solmerio.jimu.R.layout.fragment_jimu_common_blur_toolbar,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    public static FragmentJimuCommonBlurToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) 
    {
        // Same as the deprecated overload, but uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJimuCommonBlurToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater) 
    {
        // No parent is given here, so the view is inflated detached and without parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJimuCommonBlurToolbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Passes null for the parent and false for attachment, so the caller must add the returned
        // root view itself.
        return (FragmentJimuCommonBlurToolbarBinding)androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, 
            com.solmerio.jimu.R.layout.fragment_jimu_common_blur_toolbar, 
            null, 
            false, 
            bindingComponent);
    }

    @Deprecated

    public static FragmentJimuCommonBlurToolbarBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds a view that is already inflated. The layout id tells the framework which binding
        // class to create for it.
        return (FragmentJimuCommonBlurToolbarBinding)bind(bindingComponent, view, com.solmerio.jimu.R.layout.fragment_jimu_common_blur_toolbar);
    }

    public static FragmentJimuCommonBlurToolbarBinding bind(@NonNull android.view.View view) {
        // Same lookup as the deprecated overload, using the default component.
        return (FragmentJimuCommonBlurToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.solmerio.jimu.R.layout.fragment_jimu_common_blur_toolbar);
    }

}
