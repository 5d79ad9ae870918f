/*
 * Holds typed references to the views of the fragment_jimu_search layout and the SearchViewModel
 * bound to them. It also offers static factories that inflate that layout or bind an existing
 * view. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin calls ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_jimu_search. The concrete subclass supplies the views from its bindings
 * array, and its setViewModel stores the model and schedules a rebind.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.R;
import com.solmerio.jimu.common.ui.SearchClearEditText;
import com.solmerio.jimu.ui.search.viewmodel.SearchViewModel;
import com.solmerio.jimu.wight.flowlayout.TagFlowLayout;

public abstract class FragmentJimuSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView clearAllRecordsIv;
    @NonNull
    public final LinearLayout empty;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final SearchClearEditText etSearch;
    @NonNull
    public final TagFlowLayout flHotWord;
    @NonNull
    public final TagFlowLayout flSearchRecords;
    @NonNull
    public final LinearLayout llSearchHistory;
    @NonNull
    public final LinearLayout llSearchResult;
    @NonNull
    public final RelativeLayout rlSearchHistory;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvHistoryHint;
    @NonNull
    public final TextView tvRecommend;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Written only by the subclass's setViewModel. It stays null, and getViewModel returns null,
     * until a view model is supplied.
     */
    protected SearchViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable listener
     * slots the subclass can register. Each view argument is stored once here and never
     * reassigned.
     */
    protected FragmentJimuSearchBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final TextView clearAllRecordsIv, final LinearLayout empty, final ImageView emptyImage
        , final TextView emptyText, final SearchClearEditText etSearch, final TagFlowLayout flHotWord
        , final TagFlowLayout flSearchRecords, final LinearLayout llSearchHistory, final LinearLayout llSearchResult
        , final RelativeLayout rlSearchHistory, final TabLayout tabs, final Toolbar toolbar
        , final TextView tvCancel, final TextView tvHistoryHint, final TextView tvRecommend
        , final ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearAllRecordsIv = clearAllRecordsIv;
        this.empty = empty;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.etSearch = etSearch;
        this.flHotWord = flHotWord;
        this.flSearchRecords = flSearchRecords;
        this.llSearchHistory = llSearchHistory;
        this.llSearchResult = llSearchResult;
        this.rlSearchHistory = rlSearchHistory;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
        this.tvHistoryHint = tvHistoryHint;
        this.tvRecommend = tvRecommend;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the model in mViewModel and mark their bindings dirty. The views
     * update on the next binding pass, not during this call.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJimuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params for the inflated root. With attachToRoot true, the new
        // view is also added to root, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJimuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object
            component) {
        return (FragmentJimuSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentJimuSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJimuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached to anything and the
        // caller must add it to a container.
        return (FragmentJimuSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jimu_search, null, false, component);
    }

    public static FragmentJimuSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentJimuSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an already inflated fragment_jimu_search layout. The layout
        // id is what selects the binding class that gets built.
        return (FragmentJimuSearchBinding)bind(component, view, R.layout.fragment_jimu_search);
    }

}
