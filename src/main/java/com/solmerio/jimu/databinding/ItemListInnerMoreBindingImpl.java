/*
 * Binds a JumpViewModel to the item_list_inner_more layout by setting the model's clickCommand as
 * the card's click handler. Pending work is kept in mDirtyFlags, a bit mask read and written under
 * synchronized(this). setViewModel sets 0x1 and invalidateAll sets 0x2, and both then call
 * requestRebind. executeBindings later takes the mask and clears it, and reapplies the click
 * command when either bit is set. tvTitle1 is looked up by id and is never given a bound value
 * here.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.JumpViewModel;

public class ItemListInnerMoreBindingImpl extends ItemListInnerMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts tvTitle1 in slot 1 of the array that mapBindings fills, which the private
        // constructor then reads.
        sViewsWithIds.put(R.id.tvTitle1, 1);
    }

    public ItemListInnerMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tree: slot 0 becomes cardview1 and slot
        // 1 becomes tvTitle1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListInnerMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tag that marked the card for mapping, so the view's plain tag is free again.
        this.cardview1.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so that the first executeBindings wires the card even when no model has
        // been set; in that case the command is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than OR-ing into it; 0x2 alone is enough because
                // executeBindings tests 0x3, which covers both bits.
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
        // 2 is the id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            // If id 2 carries a value that is not a JumpViewModel, this cast throws
            // ClassCastException; any other id returns false and changes nothing.
            setViewModel((JumpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JumpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 2 (viewModel) changed, before the
        // rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the mask under the lock means a setViewModel that arrives during
            // binding sets its bit for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        JumpViewModel viewModel = mViewModel;
        BindingCommand viewModelClickCommand = null;
        // With a null model the command stays null, and that null is still passed to the click
        // adapter when a bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ClickBindingAdapter.onClickCommand(this.cardview1, viewModelClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
