/*
 * Shows a CommentCountViewModel in a count row. countText goes into the text view, and
 * countCommand handles clicks on the whole container. Bit 0x1 is set when a model is assigned and
 * bit 0x2 on full invalidation. executeBindings rewrites both views whenever either bit is
 * present. The model's fields are plain values that are not observed, so they are read only after
 * one of those two events.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.CommentCountViewModel;
import unnamed.TextBindingAdapter;

public class ItemListCommonCommentCountBindingImpl extends ItemListCommonCommentCountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because both bound views are found through their binding tags.
        sViewsWithIds = null;
    }
    private final LinearLayout countLayout;

    public ItemListCommonCommentCountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the row container and slot 1 holds the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListCommonCommentCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, since the model exposes no observables. onFieldChange
        // accordingly never requests a rebind.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.countLayout = (LinearLayout) bindings[0];
        this.countLayout.setTag(null);
        this.tvCall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit that triggers the first pass from the
                // constructor.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is recognised, the same id passed to notifyPropertyChanged below.
        if (BR.viewModel == variableId) {
            setViewModel((CommentCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CommentCountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 records that a new model needs reading on the next pass.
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
            // Reading and zeroing the flags under the lock keeps any change made during this pass
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCountText = null;
        BindingCommand viewModelCountCommand = null;
        CommentCountViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null model leaves both values null, so the text is cleared and the click command
            // removed.
            if (viewModel != null) {
                viewModelCountText = viewModel.expandText;
                viewModelCountCommand = viewModel.countCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.countLayout, viewModelCountCommand, false);
            TextBindingAdapter.setText(this.tvCall, viewModelCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
