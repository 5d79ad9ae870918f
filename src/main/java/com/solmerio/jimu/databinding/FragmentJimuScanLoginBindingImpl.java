/*
 * Connects the scan-login layout's one bound button to ScanLoginViewModel.openOrCloseCommand.
 * Setting the view model marks bit 0x1 and requests a rebind. executeBindings then clears the
 * pending bits and installs the command as the button's click handler. No observable fields are
 * watched, so the command is read again only when the view model is replaced or invalidateAll
 * runs.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.login.viewmodel.ScanLoginViewModel;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;

public class FragmentJimuScanLoginBindingImpl extends FragmentJimuScanLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 2 of the three-slot array filled by mapBindings; slots 0 and 1
        // hold the root layout and the button, which the constructor reads by index.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;

    /**
     * The value -1 keeps hasPendingBindings true until the constructor's invalidateAll sets it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentJimuScanLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentJimuScanLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, so nothing is ever registered and onFieldChange has
        // no ids to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x2, which lies inside mask 0x3, so the next pass
            // rebinds the button.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false without changing state.
        if (BR.viewModel == variableId) {
            setViewModel((ScanLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScanLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also lies in mask 0x3, so setting a view model, even null, rebinds the
            // button's click command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and clearing under the lock lets a setViewModel made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solmerio.jimu.ui.login.viewmodel.ScanLoginViewModel viewModel = mViewModel;
        BindingCommand viewModelOpenOrCloseCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the command stays null and is passed as null to
                // ClickBindingAdapter.
                if (viewModel != null) {
                    // read viewModel.openOrCloseCommand
                    viewModelOpenOrCloseCommand = viewModel.confirmCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelOpenOrCloseCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
