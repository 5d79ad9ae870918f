/*
 * Declares the binding for the item_work_pager layout, which exposes a single FrameLayout and
 * holds a WorkDetailItemViewModel. Static factories inflate or bind that layout through
 * ViewDataBinding, always with R.layout.item_work_pager as the layout id. A subclass supplies
 * setViewModel and receives the FrameLayout in the constructor.
 */
package com.solmerio.jimu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.R;

import unnamed.WorkDetailItemViewModel;

public abstract class ItemWorkPagerBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    /**
     * Holds the current model, returned by getViewModel. It is null until a subclass stores one
     * through setViewModel.
     */
    protected WorkDetailItemViewModel mViewModel;

    /**
     * localFieldCount is forwarded to ViewDataBinding; frameLayout is passed in already located in
     * the inflated view.
     */
    protected ItemWorkPagerBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);
        this.frameLayout = frameLayout;
    }

    /**
     * Binds an existing view using DataBindingUtil's default component.
     */
    public static ItemWorkPagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with the default component and the caller's parent and attach choice.
     */
    public static ItemWorkPagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public WorkDetailItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The subclass decides how setting the model refreshes the views.
     */
    public abstract void setViewModel(WorkDetailItemViewModel workDetailItemViewModel);

    @Deprecated
    public static ItemWorkPagerBinding bind(View view, Object bindingComponent) {
        return (ItemWorkPagerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_work_pager);
    }

    @Deprecated
    public static ItemWorkPagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemWorkPagerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_work_pager, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Inflates with no parent or attachment.
     */
    public static ItemWorkPagerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWorkPagerBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ItemWorkPagerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_work_pager, null, false, bindingComponent);
    }
}
