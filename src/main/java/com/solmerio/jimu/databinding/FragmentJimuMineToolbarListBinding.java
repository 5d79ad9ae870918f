/*
 * Declares the typed views and the two bindable variables, a WorkBindingAdapter and a
 * MineListViewModel, for a list layout. Around the refresh-and-list area and its empty-state
 * panel, this layout adds a toolbar, a back button, a title and a RealtimeBlurView. The static
 * inflate and bind overloads create or attach a binding for that layout resource and cast it to
 * this type. A concrete subclass supplies both setters and decides which views receive values. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel;
import com.solmerio.jimu.wight.JMClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.WorkBindingAdapter;

public abstract class FragmentJimuMineToolbarListBinding extends ViewDataBinding {
    @NonNull
    public final RealtimeBlurView blurView;
    @NonNull
    public final LinearLayout empty;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final JMClassicsHeader gifView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Bindable
    protected WorkBindingAdapter mAdapter;
    @Bindable
    protected MineListViewModel mViewModel;

    /**
     * Ten views arrive already looked up, in the listed order. _localFieldCount is the number of
     * observables the subclass will watch.
     */
    protected FragmentJimuMineToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RealtimeBlurView blurView
        , LinearLayout empty
        , ImageView emptyImage
        , TextView emptyText
        , JMClassicsHeader gifView
        , ImageView ivBack
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , Toolbar toolbar
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.empty = empty;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.gifView = gifView;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
    /**
     * Adapter and view model are separate variables, each with its own setter and getter.
     */
    public abstract void setAdapter(@Nullable WorkBindingAdapter Adapter);
    @Nullable
    public WorkBindingAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable MineListViewModel ViewModel);
    @Nullable
    public MineListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJimuMineToolbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentJimuMineToolbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object imports) {
        // The imports argument is passed through as the binding component.
        return (FragmentJimuMineToolbarListBinding)inflateInternal(inflater, R.layout.fragment_jimu_mine_toolbar_list, root, attachToRoot, imports);
    }

    @NonNull
    public static FragmentJimuMineToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentJimuMineToolbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object imports) {
        // Inflates with no parent, so the root gets no parent layout parameters.
        return (FragmentJimuMineToolbarListBinding)inflateInternal(inflater, R.layout.fragment_jimu_mine_toolbar_list, null, false, imports);
    }

    @NonNull
    public static FragmentJimuMineToolbarListBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentJimuMineToolbarListBinding bind(@NonNull View root, @Nullable Object imports) {
        // The layout resource id decides which binding class is built, and the cast assumes it is
        // this one.
        return (FragmentJimuMineToolbarListBinding)ViewDataBinding.bind(imports, root, R.layout.fragment_jimu_mine_toolbar_list);
    }
}
