/*
 * Holds typed references to the work-detail layout's eleven views, including a JMJzvdStd player, a
 * SmartRefreshLayout and a RecyclerView, plus adapter and view-model variables. Every static bind
 * and inflate overload ends in ViewDataBinding.bind or inflateInternal with one shared layout id,
 * and the short forms supply DataBindingUtil's default component. A generated subclass implements
 * the two abstract setters and fills mAdapter and mViewModel, which the getters return.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.work.viewmodel.JMWorkDetailViewModel;
import com.solmerio.jimu.wight.jzvd.JMJzvdStd;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.WorkDetailBindingAdapter;

public abstract class FragmentJimuWorkDetailBinding extends ViewDataBinding {
    public final ImageView empty;
    public final ImageView emptyImage;
    public final TextView emptyText;
    public final FrameLayout flBottom;
    public final FrameLayout flVideo;
    public final ImageView ivPicBack;
    public final ImageView ivSnapshot;
    public final ImageView ivVideoBack;
    public final JMJzvdStd jzvd;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Both fields stay null until the subclass's setters run, so getAdapter and getViewModel may
     * return null on a fresh binding.
     */
    protected WorkDetailBindingAdapter mAdapter;
    protected JMWorkDetailViewModel mViewModel;

    /**
     * localFieldCount sets how many observable slots the subclass may register; each view argument
     * is stored unchanged.
     */
    protected FragmentJimuWorkDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView empty, ImageView emptyImage, TextView emptyText, FrameLayout flBottom, FrameLayout flVideo, ImageView ivPicBack, ImageView ivSnapshot, ImageView ivVideoBack, JMJzvdStd jzvd, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.empty = empty;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.flBottom = flBottom;
        this.flVideo = flVideo;
        this.ivPicBack = ivPicBack;
        this.ivSnapshot = ivSnapshot;
        this.ivVideoBack = ivVideoBack;
        this.jzvd = jzvd;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Wraps an already-inflated root view rather than inflating a new one, using the default
     * component.
     */
    public static FragmentJimuWorkDetailBinding bind(View view) {
        return FragmentJimuWorkDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned tree is
     * unattached, as LayoutInflater does.
     */
    public static FragmentJimuWorkDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return FragmentJimuWorkDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public WorkDetailBindingAdapter getAdapter() {
        return this.mAdapter;
    }

    public JMWorkDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static FragmentJimuWorkDetailBinding bind(View view, Object component) {
        return ViewDataBinding.bind(component, view, R.layout.fragment_jimu_work_detail);
    }

    @Deprecated
    public static FragmentJimuWorkDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_work_detail, root, attachToRoot, component);
    }

    public static FragmentJimuWorkDetailBinding inflate(LayoutInflater inflater) {
        return FragmentJimuWorkDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJimuWorkDetailBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false mean the tree gets no parent layout parameters, so the caller
        // must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_work_detail, null, false, component);
    }

    /**
     * Implemented by the generated subclass, which marks the binding dirty so the views refresh on
     * the next binding pass.
     */
    public abstract void setAdapter(WorkDetailBindingAdapter adapter);

    public abstract void setViewModel(JMWorkDetailViewModel viewModel);
}
