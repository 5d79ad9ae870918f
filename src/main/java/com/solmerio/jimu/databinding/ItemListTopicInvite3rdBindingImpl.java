/*
 * Binds the third-party invite sheet to an InviteShareViewModel. One row gets a close handler, and
 * three cards share platformCommand, each passing its own string parameter. No observable fields
 * are tracked, so mDirtyFlags has only 0x1 for a new view model and 0x2 for a full invalidation.
 * executeBindings reattaches every handler when either bit is set.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.InviteShareViewModel;

public class ItemListTopicInvite3rdBindingImpl extends ItemListTopicInvite3rdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: all five mapped views come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final CardView mboundView2;
    private final CardView mboundView3;
    private final CardView mboundView4;

    public ItemListTopicInvite3rdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemListTopicInvite3rdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CardView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so every handler is reattached.
            mDirtyFlags = 2;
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
        // Only variable id 2 is accepted, the id setViewModel reports; anything else returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((InviteShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InviteShareViewModel viewModel) {
        // The model is stored before flagging, so the scheduled pass sees the new commands.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can make this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setViewModel call made during the pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelPlatformCommand = null;
        BindingCommand viewModelCloseCommand = null;
        InviteShareViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3) != 0) {


            // The commands are read as plain fields at bind time, so reassigning them later has no
            // effect until setViewModel or invalidateAll runs again; a null model leaves both
            // commands null.
            if (viewModel != null) {

                viewModelPlatformCommand = viewModel.platformCommand;
                viewModelCloseCommand = viewModel.closeCommand;
            }
        }

        if ((dirtyFlags & 0x3) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelCloseCommand, false);

            // All three cards share one command, and the string passed with each click is what
            // lets the command tell the cards apart.
            ClickBindingAdapter.onClickParameterCommand(this.mboundView2, viewModelPlatformCommand, "WX");

            ClickBindingAdapter.onClickParameterCommand(this.mboundView3, viewModelPlatformCommand, "QQ");

            ClickBindingAdapter.onClickParameterCommand(this.mboundView4, viewModelPlatformCommand, "WB");
        }
    }

}
