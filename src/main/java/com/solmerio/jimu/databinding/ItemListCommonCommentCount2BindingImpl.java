/*
 * Binds a count row to a CommentCountViewModel. It writes countText into the text view and
 * attaches countCommand as the click handler of the whole row. Two dirty bits drive it: 0x1 when a
 * new model is set and 0x2 on full invalidation. Either bit makes executeBindings rewrite both
 * views. Nothing is observed, so the model's fields are read only at those times.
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

public class ItemListCommonCommentCount2BindingImpl extends ItemListCommonCommentCount2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry binding tags, so mapBindings needs no id table.
        sViewsWithIds = null;
    }
    private final LinearLayout countLayout;

    public ItemListCommonCommentCount2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the row container at 0 and the count text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListCommonCommentCount2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because countText and countCommand are plain fields with no
        // listeners. For that reason onFieldChange always returns false.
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
                // 0x2 marks full invalidation, which the constructor uses for the first pass.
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
        // Accepts only variable id 2, the id this class announces in setViewModel.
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
            // 0x1 marks a replaced model so the next pass reads its fields.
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
            // Clears the flags under the lock, so a change made during this pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCountText = null;
        BindingCommand viewModelCountCommand = null;
        CommentCountViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model both values stay null, which clears the text and removes the click
            // command.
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
