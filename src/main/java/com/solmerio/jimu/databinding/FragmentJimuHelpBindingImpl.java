/*
 * Binds a SettingViewModel to the help list: each row sends the model's itemClick command its own
 * help key. Only two dirty bits exist, 0x1 for a new model and 0x2 for a full invalidation.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel;

import unnamed.ClickBindingAdapter;

/**
 * Routes six help rows to one command. Whenever the model is set or everything is invalidated,
 * executeBindings fetches the model's itemClick and gives every row a click binding that carries
 * that row's key. No model field is observed, so nothing here rebinds when the model's own state
 * changes; only setViewModel and invalidateAll schedule work.
 */
public class FragmentJimuHelpBindingImpl extends FragmentJimuHelpBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 7 is the toolbar, found by id. Slots 0 to 6 are the root and the six rows, found by
        // binding tag, eight slots in all.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x2 before any pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentJimuHelpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentJimuHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, since the flags never start at zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new model; together with 0x2 it makes up the mask 0x3 that
            // executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setViewModel during this pass leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        unnamed.BindingCommand viewModelItemClick = null;
        SettingViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model the rows are bound to a null command rather than skipped.
            if (viewModel != null) {
                viewModelItemClick = viewModel.itemClick;
            }
            // Each row passes its own key to the shared command. Example: tapping the third row
            // sends "set_help_account".
            ClickBindingAdapter.onClickParameterCommand(this.mboundView1, viewModelItemClick, "set_help_jimu");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView2, viewModelItemClick, "set_help_recommendation");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView3, viewModelItemClick, "set_help_account");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView4, viewModelItemClick, "set_help_content");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView5, viewModelItemClick, "set_help_other");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView6, viewModelItemClick, "set_help_feedback");
        }
    }
}
