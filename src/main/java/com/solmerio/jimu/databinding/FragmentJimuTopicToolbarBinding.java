/*
 * Holds typed references to one layout's views and two bindable variables, an adapter and a list
 * view model, so a fragment can reach them without lookups. Every static bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with the same layout id, and the overloads
 * without a component pass DataBindingUtil's default component. The abstract setters are
 * implemented by a generated subclass, which stores the variables in the protected fields that the
 * getters return.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;
import com.solmerio.jimu.wight.JMClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.FeedBindingAdapter;

public abstract class FragmentJimuTopicToolbarBinding extends ViewDataBinding {
    public final ImageView empty;
    public final ImageView emptyImage;
    public final ImageView emptyImage2;
    public final TextView emptyText;
    public final JMClassicsHeader gifView;
    public final TextView nextOpinion;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final ImageView topBg;
    public final View topBgGradient;
    public final ImageView tvBack;
    public final ImageView tvMore;
    public final TextView tvTitle;
    /**
     * Backing fields for the two binding variables; they stay null until setAdapter or
     * setViewModel runs, and the getters return them unchanged.
     */
    protected FeedBindingAdapter mAdapter;
    protected SquareListViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observable slots the subclass may register;
     * each view argument is stored as-is, so a null view passed in stays null.
     */
    protected FragmentJimuTopicToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageView empty, ImageView emptyImage, ImageView emptyImage2, TextView emptyText, JMClassicsHeader gifView, TextView nextOpinion, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar, ImageView topBg, View topBgGradient, ImageView tvBack, ImageView tvMore, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.empty = empty;
        this.emptyImage = emptyImage;
        this.emptyImage2 = emptyImage2;
        this.emptyText = emptyText;
        this.gifView = gifView;
        this.nextOpinion = nextOpinion;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.topBg = topBg;
        this.topBgGradient = topBgGradient;
        this.tvBack = tvBack;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    /**
     * Wraps an already-inflated root view instead of inflating a new one, using the default
     * binding component.
     */
    public static FragmentJimuTopicToolbarBinding bind(View view) {
        return FragmentJimuTopicToolbarBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false the new tree is returned unattached and root only supplies layout
     * parameters, as LayoutInflater does.
     */
    public static FragmentJimuTopicToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return FragmentJimuTopicToolbarBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public FeedBindingAdapter getAdapter() {
        return this.mAdapter;
    }

    public SquareListViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static FragmentJimuTopicToolbarBinding bind(View view, Object component) {
        return ViewDataBinding.bind(component, view, R.layout.fragment_jimu_topic_toolbar);
    }

    @Deprecated
    public static FragmentJimuTopicToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_topic_toolbar, root, attachToRoot, component);
    }

    public static FragmentJimuTopicToolbarBinding inflate(LayoutInflater inflater) {
        return FragmentJimuTopicToolbarBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJimuTopicToolbarBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the inflated tree gets no parent layout parameters
        // and the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_topic_toolbar, null, false, component);
    }

    /**
     * Implemented by the generated subclass, which also marks the binding dirty so the views
     * refresh on the next binding pass.
     */
    public abstract void setAdapter(FeedBindingAdapter adapter);

    public abstract void setViewModel(SquareListViewModel viewModel);
}
