/*
 * Concrete binding for the banner row, whose root view is the MTBanner itself. No view-model value
 * is ever pushed into it: setViewModel only stores the reference, no fields are watched, and
 * executeBindings just clears the pending flags. Calls still follow the usual order, with
 * invalidateAll marking work and executeBindings consuming it.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.wight.MTBanner;

import unnamed.BannerItemViewModel;

public class ItemListBannerBindingImpl extends ItemListBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // a set bit marks bindings that still have to run
    private long mDirtyFlags = -1L;

    public ItemListBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is collected: the root at index 0, which is also the banner.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemListBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            , (MTBanner) bindings[0]
            );
        this.convenientBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes hasPendingBindings true until the next executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts variable id 2 only; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BannerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BannerItemViewModel ViewModel) {
        // Only stores the view model. No dirty bit is set, no property change is notified and no
        // rebind is requested, so the views are not touched.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound from the view model; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
