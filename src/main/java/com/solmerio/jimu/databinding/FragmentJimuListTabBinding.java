/*
 * Declares typed references to the fragment_jimu_list_tab views (a back icon, a MagicIndicator tab
 * strip, a toolbar with three text views and a ViewPager) and the HomeIndexViewModel variable that
 * a subclass binds. Static inflate and bind methods hand the layout id to ViewDataBinding, and the
 * subclass passes the located views to the constructor in the order it declares.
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

public abstract class FragmentJimuListTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator3;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvRightTitle;
    @NonNull
    public final android.widget.TextView tvSubTitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns null until then.
     */
    protected com.solmerio.jimu.ui.home.viewmodel.HomeIndexViewModel mViewModel;

    /**
     * The views are assigned exactly as passed, so the subclass must order its bindings array
     * entries to match these parameters.
     */
    protected FragmentJimuListTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator3
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvRightTitle
        , android.widget.TextView tvSubTitle
        , android.widget.TextView tvTitle
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.magicIndicator3 = magicIndicator3;
        this.toolbar = toolbar;
        this.tvRightTitle = tvRightTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Implementations must store the value in mViewModel, because getViewModel reads only that
     * field.
     */
    public abstract void setViewModel(@Nullable com.solmerio.jimu.ui.home.viewmodel.HomeIndexViewModel ViewModel);

    @Nullable
    public com.solmerio.jimu.ui.home.viewmodel.HomeIndexViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJimuListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view is not added to root, which then only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJimuListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentJimuListTabBinding>inflateInternal(inflater, R.layout.fragment_jimu_list_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentJimuListTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJimuListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentJimuListTabBinding>inflateInternal(inflater, R.layout.fragment_jimu_list_tab, null, false, component);
    }

    @NonNull
    public static FragmentJimuListTabBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_jimu_list_tab; the result is cast to this
        // type.
        return bind( view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJimuListTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentJimuListTabBinding) ViewDataBinding.bind(component, view, R.layout.fragment_jimu_list_tab);
    }
}
