/*
 * Abstract binding for the fragment_jimu_common_list layout: an empty view with an image and text,
 * a refresh header, a RecyclerView and its SmartRefreshLayout. It holds the adapter and view model
 * variables whose setters a concrete subclass implements to schedule rebinds. The static inflate
 * and bind methods create the matching binding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solmerio.jimu.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Instances come from inflate or bind; the protected constructor is only for the concrete
 * subclass.
 */
public abstract class FragmentJimuCommonListBinding extends ViewDataBinding {

    // Field Variables
    public final android.widget.LinearLayout empty;
    /**
     * All view fields are final and set once in the constructor, so they point at the views of one
     * inflated layout.
     */
    public final android.widget.ImageView emptyImage;
    public final android.widget.TextView emptyText;
    public final com.solmerio.jimu.wight.JMClassicsHeader gifView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /* Accessors */
    @androidx.annotation.Nullable
    protected com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter mAdapter;
    /**
     * The subclass decides which parts of the layout depend on the adapter. This getter only
     * returns the stored value, which may be null.
     */
    public abstract void setAdapter(@androidx.annotation.Nullable com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter adapter);
    public com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter getAdapter() {
        return mAdapter;
    }

    @androidx.annotation.Nullable
    protected com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel mViewModel;
    /**
     * The view model is stored by the subclass's setter, and this getter returns it unchanged,
     * null until first set.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel viewModel);
    public com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel getViewModel() {
        return mViewModel;
    }

    /* Init */
    protected FragmentJimuCommonListBinding(
            java.lang.Object _bindingComponent
        ,android.view.View _root
        ,int _localFieldCount 
        ,android.widget.LinearLayout empty_
        ,android.widget.ImageView emptyImage_
        ,android.widget.TextView emptyText_
        ,com.solmerio.jimu.wight.JMClassicsHeader gifView_
        ,androidx.recyclerview.widget.RecyclerView recyclerView_
        ,com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout_
    ) { 
        // The local field count bounds how many observables the subclass can register with
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty_;
        this.emptyImage = emptyImage_;
        this.emptyText = emptyText_;
        this.gifView = gifView_;
        this.recyclerView = recyclerView_;
        this.refreshLayout = refreshLayout_;
    }



    /* Static Creators */
    @Deprecated
    public static FragmentJimuCommonListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // Inflates the list layout and returns its binding. With attachToRoot true, the view is
        // also added to root.
        return (FragmentJimuCommonListBinding)androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, 
            com.solmerio.jimu.R.layout.fragment_jimu_common_list,
            root,
            attachToRoot,
            bindingComponent
        );
    }

    public static FragmentJimuCommonListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) 
    {
        // Uses the default component instead of a caller-supplied one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentJimuCommonListBinding inflate(@NonNull android.view.LayoutInflater inflater) 
    {
        // Inflates with no parent and no attachment, so the caller is responsible for adding the
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJimuCommonListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null parent means the view gets no parent layout params from inflation.
        return (FragmentJimuCommonListBinding)androidx.databinding.ViewDataBinding.inflateInternal(
            inflater, 
            com.solmerio.jimu.R.layout.fragment_jimu_common_list, 
            null, 
            false, 
            bindingComponent);
    }

    @Deprecated

    public static FragmentJimuCommonListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Wraps a view that is already inflated. The layout id picks which binding class is built
        // for it.
        return (FragmentJimuCommonListBinding)bind(bindingComponent, view, com.solmerio.jimu.R.layout.fragment_jimu_common_list);
    }

    public static FragmentJimuCommonListBinding bind(@NonNull android.view.View view) {
        // Non-deprecated form of bind, using the default component.
        return (FragmentJimuCommonListBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.solmerio.jimu.R.layout.fragment_jimu_common_list);
    }

}
