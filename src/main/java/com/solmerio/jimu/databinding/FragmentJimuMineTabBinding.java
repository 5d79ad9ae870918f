/*
 * Declares the typed views and the bindable view-model variable for the tab screen's layout: a
 * back button, toolbar, two titles, tabs and a pager. The static inflate overloads create a
 * binding from that layout resource, and bind attaches one to a view already inflated from it; in
 * both cases the result is cast to this type. A concrete subclass supplies setViewModel and
 * decides which views receive values. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.mine.viewmodel.MineTabViewModel;

public abstract class FragmentJimuMineTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvRightTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Bindable
    protected MineTabViewModel mViewModel;

    /**
     * Two TextViews arrive here, tvRightTitle first and then tvTitle, so the subclass must pass
     * them in that order.
     */
    protected FragmentJimuMineTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , TabLayout tabs
        , Toolbar toolbar
        , TextView tvRightTitle
        , TextView tvTitle
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.tvRightTitle = tvRightTitle;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable MineTabViewModel ViewModel);
    @Nullable
    public MineTabViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJimuMineTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentJimuMineTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object imports) {
        // The imports argument is passed through as the binding component.
        return (FragmentJimuMineTabBinding)inflateInternal(inflater, R.layout.fragment_jimu_mine_tab, root, attachToRoot, imports);
    }

    @NonNull
    public static FragmentJimuMineTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentJimuMineTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object imports) {
        // Inflates with no parent, so the root gets no parent layout parameters.
        return (FragmentJimuMineTabBinding)inflateInternal(inflater, R.layout.fragment_jimu_mine_tab, null, false, imports);
    }

    @NonNull
    public static FragmentJimuMineTabBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentJimuMineTabBinding bind(@NonNull View root, @Nullable Object imports) {
        // The layout resource id decides which binding class is built, and the cast assumes it is
        // this one.
        return (FragmentJimuMineTabBinding)ViewDataBinding.bind(imports, root, R.layout.fragment_jimu_mine_tab);
    }
}
