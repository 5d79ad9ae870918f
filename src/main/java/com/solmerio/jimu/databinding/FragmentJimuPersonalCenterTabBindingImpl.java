/*
 * Provides the concrete tab binding: it maps the root LinearLayout, TabLayout and ViewPager from a
 * 3-slot array. It registers no observables and binds no values, so executeBindings only clears
 * the pending bit. setViewModel just stores the model.
 */
package com.solmerio.jimu.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.mine.viewmodel.MineTabViewModel;

public class FragmentJimuPersonalCenterTabBindingImpl extends FragmentJimuPersonalCenterTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two entries fill slots 1 and 2 of the array; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public FragmentJimuPersonalCenterTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentJimuPersonalCenterTabBindingImpl(DataBindingComponent bindingComponent, View root,
                                                     Object[] bindings) {
        // Zero local fields means nothing is ever registered, so onFieldChange has no ids to
        // handle.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (ViewPager) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only pending bit this class ever sets; executeBindings clears it back
            // to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every id falls to the default branch and returns false, so no field change schedules a
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This accepts the same variable id 2 that the personal-center binding uses for its view
        // model.
        if (BR.viewModel == variableId) {
            setViewModel((MineTabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MineTabViewModel mViewModel) {
        // No dirty bit or rebind is requested; since executeBindings writes nothing to views, a
        // new model changes nothing on screen.
        this.mViewModel = mViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This clears the flags under the same lock used by hasPendingBindings, so pending
            // checks read false afterwards.
            this.mDirtyFlags = 0;
        }
    }
}
