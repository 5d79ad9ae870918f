/*
 * Binds a UserEntryViewModel to a single TextView that is also the row's root. Its text follows
 * the observable entity string, and a click on it runs the view model's workDetailCommand. Setters
 * and the observable callback only set bits in mDirtyFlags, and executeBindings takes and clears
 * them, then updates the text, the click binding or both.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import unnamed.TextBindingAdapter;
import unnamed.BindingCommand;
import unnamed.UserEntryViewModel;
import unnamed.ClickBindingAdapter;

public class ItemListWorkCommentMoreBindingImpl extends ItemListWorkCommentMoreBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // long field to indicate when bindings are dirty.
    // Dirty bits: 0x1 viewModel.entity, 0x2 viewModel, 0x4 full rebind.
    private long mDirtyFlags = -1L;

    public ItemListWorkCommentMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot: the root is the title TextView itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemListWorkCommentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the entity observable at slot 0 is the only watched field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        // tvTitle is set by the superclass constructor, so its tag is cleared only after super
        // returns.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 passes both masks, so the first pass writes the text and the click
                // binding.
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
            // Bit 0x2 refreshes both the text and the command and re-registers the entity
            // observable.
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
        // Only fieldId 0 marks the entity dirty; other ids return false and request nothing.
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
            // Clearing under the lock keeps bits set during the update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGet = null;
        UserEntryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntity = null;
        BindingCommand viewModelWorkDetailCommand = null;

        // Example: an entity-only change leaves 0x1, which passes 0x7 but not 0x6, so only the
        // text is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelEntity = viewModel.title;
                }
                // Passing null stops watching the old observable when the view model or its entity
                // is gone.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelWorkDetailCommand = viewModel.workDetailCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.tvTitle, viewModelEntityGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The text and the click handler go to the same view, and a null view model passes a
            // null command.
            ClickBindingAdapter.onClickCommand(this.tvTitle, viewModelWorkDetailCommand, false);
        }
    }
}
