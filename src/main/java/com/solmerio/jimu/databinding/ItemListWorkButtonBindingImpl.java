/*
 * Binds a WorkDetailItem to a row made of a LinearLayout root and one TextView. The text follows
 * the item's observable entity string, and a click on the root runs the item's click command.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.binding.view.ViewAdapter;

import unnamed.TextBindingAdapter;
import unnamed.WorkDetailItem;
import unnamed.BindingCommand;

public class ItemListWorkButtonBindingImpl extends ItemListWorkButtonBinding  {

    /**
     * Both are null because there are no included layouts and no views found by id, so mapBindings
     * locates views only through their binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;

    // long field to indicate when bindings are dirty.
    // Dirty bits: 0x1 viewModel.entity, 0x2 viewModel, 0x4 full rebind.
    private long mDirtyFlags = -1L;

    public ItemListWorkButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 2 slots: slot 0 holds the root LinearLayout and slot 1 the
        // TextView, and the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListWorkButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable, the entity field, can be watched,
        // at slot 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag served only to locate the view during mapping, so it is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit, so the first executeBindings writes every view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 4 alone already selects every branch: both
                // masks 0x7 and 0x6 include it.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1, so a new binding reports pending work
            // until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((WorkDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(WorkDetailItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes both the text and the click command, and executeBindings
            // re-registers the entity observable of the new view model.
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
        // Only fieldId 0 sets the entity bit and reports a change. Other ids return false, so no
        // rebind is requested for them.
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
            // The flags are taken and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGet = null;
        WorkDetailItem viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEntity = null;
        BindingCommand viewModelClickCommand = null;

        // Example: an entity-only change leaves 0x1, which passes the 0x7 mask but not 0x6, so the
        // text is refreshed and the click binding is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelEntity = viewModel.title;
                }
                // This runs even with null, so switching to a null view model, or to one with a
                // null entity, stops listening to the old observable.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model passes a null command.
            ViewAdapter.onClickCommand2(this.mboundView0, viewModelClickCommand, true, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.mboundView1, viewModelEntityGet);
        }
    }
}
