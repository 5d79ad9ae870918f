/*
 * Declares the view handles and two bindable variables, a FeedBindingAdapter and a
 * SquareListViewModel, for the fragment_jimu_square_list layout. The setters are left abstract for
 * a subclass that does the rebinding. Every static inflate or bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id, and the short forms fill in
 * DataBindingUtil's default component.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;

import unnamed.FeedBindingAdapter;

public abstract class FragmentJimuSquareListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout empty;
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
    /**
     * Recycler adapter held alongside the view model; the shown subclass passes it into
     * BindingRecyclerViewAdapters.setAdapter together with the view model's items.
     */
    @Bindable
    protected FeedBindingAdapter mAdapter;
    /**
     * In the shown subclass, the source of the list items, the empty-view state, the error text
     * and the refresh commands.
     */
    @Bindable
    protected SquareListViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass may register; the shown subclass
     * passes 3.
     */
    protected FragmentJimuSquareListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayout empty
        , android.widget.ImageView emptyImage
        , android.widget.TextView emptyText
        , com.solmerio.jimu.wight.JMClassicsHeader gifView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.gifView = gifView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations store the adapter and request a rebind; getAdapter returns whatever was
     * stored, possibly null.
     */
    public abstract void setAdapter(@Nullable FeedBindingAdapter adapter);

    @Nullable
    public FeedBindingAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable SquareListViewModel viewModel);

    @Nullable
    public SquareListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJimuSquareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go straight through to inflateInternal; the inflater-only form
        // uses null and false, leaving the view unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJimuSquareListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJimuSquareListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These deprecated forms take the binding component as a plain Object; the shorter overloads
     * above call them with the default component.
     */
    @Deprecated
    @NonNull
    public static FragmentJimuSquareListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentJimuSquareListBinding>inflateInternal(inflater, com.solmerio.jimu.R.layout.fragment_jimu_square_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentJimuSquareListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentJimuSquareListBinding>inflateInternal(inflater, com.solmerio.jimu.R.layout.fragment_jimu_square_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentJimuSquareListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return (FragmentJimuSquareListBinding)bind(component, view, com.solmerio.jimu.R.layout.fragment_jimu_square_list);
    }
}
