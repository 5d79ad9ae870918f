/*
 * Fills the card-settings binding. The constructor maps eight views, and executeBindings gives all
 * four label cells the view model's cardCellClickCommand, each with its own string parameter. No
 * observable field is watched, so only setViewModel and invalidateAll set bits in mDirtyFlags and
 * cause a rebind.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.R;

import com.solmerio.jimu.BR;
import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;

public class FragmentJimuCardSettingBindingImpl extends FragmentJimuCardSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 hold id-bearing views with no expressions; slots 0 to 4 are the root and
        // the four bound cells, eight slots in all.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentJimuCardSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentJimuCardSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The slots map as phone 1, mail 2, weixin 3, location 4, toolbar 5,
        // refresh layout 6 and scroll view 7, but are passed in the base constructor's order.
        super(bindingComponent, root, 0
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[4]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[2]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[1]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mtCellCardLocation.setTag(null);
        this.mtCellCardMail.setTag(null);
        this.mtCellCardPhone.setTag(null);
        this.mtCellCardWeixin.setTag(null);
        setRootTag(root);
        // Without this first pass the cells would have no click handling until setViewModel runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so the command is re-read and rebound.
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
        // 2 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is also inside mask 0x3, so a new model and a full invalidate do exactly the
            // same work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered with updateRegistration, so no field change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setViewModel during binding leaves a bit set for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel viewModel = mViewModel;
        BindingCommand viewModelCardCellClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With viewModel null the command stays null and is still handed to all four
                // cells.
                if (viewModel != null) {
                    // read viewModel.cardCellClickCommand
                    viewModelCardCellClickCommand = viewModel.itemClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The four cells share one command, and the strings tell it which cell was tapped;
            // changing a string changes the value the command receives.
            ClickBindingAdapter.onClickParameterCommand(this.mtCellCardLocation, viewModelCardCellClickCommand, "CARD_LOCATION");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellCardMail, viewModelCardCellClickCommand, "CARD_MAIL");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellCardPhone, viewModelCardCellClickCommand, "CARD_PHONE");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellCardWeixin, viewModelCardCellClickCommand, "CARD_WEIXIN");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
