/*
 * Binds a UserEntryViewModel to a single TextView that is also the row's root, keeping its text
 * equal to the view model's observable entity string. Setters and the observable callback only set
 * bits in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits before
 * writing the text.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import unnamed.TextBindingAdapter;
import unnamed.UserEntryViewModel;

public class ItemListWorkCommentEmptyBindingImpl extends ItemListWorkCommentEmptyBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // long field to indicate when bindings are dirty.
    // Dirty bits: 0x1 viewModel.entity, 0x2 viewModel, 0x4 full rebind.
    private long mDirtyFlags = -1L;

    public ItemListWorkCommentEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough: slot 0 is the root, which is the title TextView itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemListWorkCommentEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the entity observable, at slot 0, is watched.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        // tvTitle is assigned by the superclass constructor, so its tag can only be cleared after
        // super returns.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 passes the 0x7 mask, so the first pass writes the text even with no view
                // model.
                mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false, and a wrong type fails on the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((UserEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any of the three bits leads to the same text update, since only one view is bound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<java.lang.String> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks the entity dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Clearing under the lock means bits set during the update are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGet = null;
        UserEntryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntity = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelEntity = viewModel.title;
                }
                // Called even with null, so the old observable stops being watched when the view
                // model or its entity goes away.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model, entity or value all give null text.
            TextBindingAdapter.setText(this.tvTitle, viewModelEntityGet);
        }
    }
}
