/*
 * Binds an invite tip header to an InviteUsersViewModel. The model's observable title goes into a
 * TextView, and inviteAllCommand becomes the click handler of a LinearLayout. In mDirtyFlags, bit
 * 0x1 marks a title change, 0x2 a new view model and 0x4 a full invalidation. executeBindings uses
 * mask 0x7 for the text and 0x6 for the handler, so a title change alone rewrites only the text.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.InviteUsersViewModel;
import unnamed.TextBindingAdapter;

public class ItemListTopicInviteToptipBindingImpl extends ItemListTopicInviteToptipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView2;

    public ItemListTopicInviteToptipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemListTopicInviteToptipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title observable, local id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks, so both the text and the handler are refreshed.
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
            setViewModel((InviteUsersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InviteUsersViewModel viewModel) {
        // The model is stored before flagging, so the scheduled pass reads the new title and
        // command.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the viewModel.title observable registered in executeBindings.
                return onChangeViewModelContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContent(ObservableField<java.lang.String> ViewModelContent, int fieldId) {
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
        java.lang.String viewModelContentGet = null;
        BindingCommand viewModelInviteAllCommand = null;
        ObservableField<String> viewModelContent = null;
        InviteUsersViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7) != 0) {


            if (viewModel != null) {
                // read viewModel.title
                viewModelContent = viewModel.title;
            }
            // Moves the listener to the current title observable, so a later set on it comes back
            // through onFieldChange as local field 0.
            this.updateRegistration(0, viewModelContent);


            if (viewModelContent != null) {
                // read viewModel.title.get()
                viewModelContentGet = viewModelContent.get();
            }
            // inviteAllCommand is a plain field, re-read only for a new model or a full
            // invalidation; a title change alone keeps the handler already attached.
            if ((dirtyFlags & 0x6) != 0) {

                if (viewModel != null) {
                    viewModelInviteAllCommand = viewModel.inviteAllCommand;
                }
            }
        }

        if ((dirtyFlags & 0x7) != 0) {

            TextBindingAdapter.setText(this.mboundView1, viewModelContentGet);
        }
        if ((dirtyFlags & 0x6) != 0) {

            // With a null model the command is null and is passed to the adapter as null.
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelInviteAllCommand, false);
        }
    }

}
