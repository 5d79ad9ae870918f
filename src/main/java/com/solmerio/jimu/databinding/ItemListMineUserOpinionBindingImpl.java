/*
 * Binds an opinion row on a user's profile to its UserOpinionItemViewModel: the topic title, the
 * opinion text and its publish time come from the observed entity field, and a tap on the row runs
 * clickCommand. A new view model or an entity change sets a dirty bit and requests a rebind.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.response.JMPersonalWorkResponse;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.TextBindingAdapter;
import unnamed.UserOpinionItemViewModel;

/**
 * Follows the same pattern as the personal-work row but has one observed field: slot 0 holds
 * viewModel.entity, bit 0x2 marks a new view model and bit 0x4 a full invalidation.
 */
public class ItemListMineUserOpinionBindingImpl extends ItemListMineUserOpinionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Four views are mapped: the root row at index 0 and the three text views at indexes 1 to 3.
     */
    public ItemListMineUserOpinionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListMineUserOpinionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the entity, so registration slot 0 is the only
        // slot.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x7 and 0x6, so every view is rewritten on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((UserOpinionItemViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is in both 0x7 and 0x6, so both blocks rerun. A null view model therefore drops the
     * entity registration and detaches the click command.
     */
    @Override
    public void setViewModel(@Nullable UserOpinionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of the entity field (slot 0, field id 0) sets bit 0x1.
        // Anything else returns false and requests no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so changes made during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserOpinionItemViewModel viewModel = mViewModel;
        ObservableField<JMPersonalWorkResponse.RowsBean> viewModelEntity = null;
        JMPersonalWorkResponse.RowsBean viewModelEntityGet = null;
        java.lang.String viewModelEntityTopicTitle = null;
        java.lang.String viewModelEntityOpinionContent = null;
        java.lang.String viewModelEntityOnlineAt = null;
        BindingCommand viewModelClickCommand = null;

        // The entity is read and registered only when the entity, the view model or everything
        // changed. Example: after setViewModel, dirty is 0x2 and 0x2 & 0x7 is nonzero, so the new
        // view model's entity field is registered in slot 0.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                updateRegistration(0, viewModelEntity);
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
                // An empty entity field leaves all three strings null, and the last block still
                // writes those nulls.
                if (viewModelEntityGet != null) {
                    viewModelEntityTopicTitle = viewModelEntityGet.getTopicTitle();
                    viewModelEntityOpinionContent = viewModelEntityGet.getOpinionContent();
                    viewModelEntityOnlineAt = viewModelEntityGet.getOnlineAt();
                }
        }
        // 0x6 leaves out the entity bit, so an entity update alone never touches the click
        // listener. Only a new view model or invalidateAll reattaches clickCommand.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        // Uses the same mask as the read block, so the texts are written only when their values
        // were just recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, viewModelEntityTopicTitle);
            TextBindingAdapter.setText(this.mboundView2, viewModelEntityOpinionContent);
            TextBindingAdapter.setText(this.mboundView3, viewModelEntityOnlineAt);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
