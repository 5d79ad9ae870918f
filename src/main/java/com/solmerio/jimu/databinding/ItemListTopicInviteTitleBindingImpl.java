/*
 * Binds a single title TextView, which is also the layout's root, to the entity text of an
 * ItemFollowSimpleViewModel. In mDirtyFlags, bit 0x1 marks a change of the observed entity field,
 * 0x2 a new view model and 0x4 a full invalidation. executeBindings reacts to any of these by
 * re-registering the observer and rewriting the text.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;

import unnamed.ItemFollowSimpleViewModel;
import unnamed.TextBindingAdapter;

public class ItemListTopicInviteTitleBindingImpl extends ItemListTopicInviteTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ItemListTopicInviteTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one view is mapped: slot 0 is the root TextView itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemListTopicInviteTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[0]
        );
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the title is always rewritten.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((ItemFollowSimpleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemFollowSimpleViewModel viewModel) {
        // The model is stored before the bit is set, so the scheduled pass reads it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the viewModel.entity observable registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<String> ViewModelEntity, int fieldId) {
        // Only a whole-value change (BR._all) flags a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change made during the pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGet = null;
        ObservableField<String> viewModelEntity = null;
        ItemFollowSimpleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7) != 0) {


            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            // Moves the listener to the current entity observable; with a null model or entity,
            // null is passed here and the title text is set to null.
            updateRegistration(0, viewModelEntity);


            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }
        }

        if ((dirtyFlags & 0x7) != 0) {

            TextBindingAdapter.setText(this.tvTitle, viewModelEntityGet);
        }
    }

}
