/*
 * Binds a row with an avatar and a name to the view model. It observes one field, the entity, for
 * nickname and avatar, and reads a click command and an image resource from plain fields. As in
 * the other bindings, setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind, and executeBindings snapshots the bits, reads what is needed and writes the views.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.response.JMFansResponse;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.FollowItemViewModel;
import unnamed.GlideImageUtils;
import unnamed.TextBindingAdapter;

public class ItemFollowInnerSimpleCreatorBindingImpl extends ItemFollowInnerSimpleCreatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // pending-change bits: the observed entity, the view model and invalidate-all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFollowInnerSimpleCreatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFollowInnerSimpleCreatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed slot, the entity field in onFieldChange case 0.
        super(bindingComponent, root, 1
            );
        // initialize view
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings, so everything is rebound.
                mDirtyFlags = 0x4L;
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
        // Only id 2 is accepted, matching notifyPropertyChanged(2) in setViewModel; other ids
        // return false.
        if (BR.viewModel == variableId) {
            setViewModel((FollowItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both masks, so the click command, image resource and entity are all
            // re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((ObservableField<com.solmerio.jimu.response.JMFansResponse.RowsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(ObservableField<com.solmerio.jimu.response.JMFansResponse.RowsBean> ViewModelUser, int fieldId) {
        // Only a whole-value change, fieldId 0, marks the entity dirty and returns true.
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
            // Snapshot and clear under the lock, so changes made during binding start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIconRes = 0;
        BindingCommand viewModelProfileClickCommand = null;
        com.solmerio.jimu.response.JMFansResponse.RowsBean viewModelUserGet = null;
        FollowItemViewModel ViewModel = mViewModel;
        java.lang.String viewModelUserNickname = null;
        java.lang.String viewModelUserAvatar = null;
        ObservableField<JMFansResponse.RowsBean> viewModelUser = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.profileClickCommand
                    viewModelProfileClickCommand = ViewModel.profileClickCommand;
                }
            }



                // Unlike the click command, these reads run for any dirty bit, including an
                // entity-only change (0x1), because the image resource is passed along with the
                // avatar URL.
                if (ViewModel != null) {
                    // read ViewModel.iconRes
                    viewModelIconRes = ViewModel.iconRes;
                    // read ViewModel.user
                    viewModelUser = ViewModel.user;
                }
                // Moves the slot-0 listener to the current entity field; with a null view model
                // the old listener is dropped.
                updateRegistration(0, viewModelUser);

                if (viewModelUser != null) {
                    // read ViewModel.user.get()
                    viewModelUserGet = viewModelUser.get();
                }


                // A null entity leaves avatar and nickname null, and those nulls are written to
                // the views.
                if (viewModelUserGet != null) {
                    // read ViewModel.user.get().avatar
                    viewModelUserAvatar = viewModelUserGet.getAvatar();
                    // read ViewModel.user.get().nickname
                    viewModelUserNickname = viewModelUserGet.getNickname();
                }
        }
        // The click handler is set on the row root only when the view model changes or on a full
        // invalidate, not on entity changes.
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelProfileClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the entity changes, so dirtyFlags is 0x1; avatar and nickname are rewritten
            // with the image resource iconRes, and the click handler stays.
            GlideImageUtils.setImageUri(this.mboundView1, viewModelUserAvatar, viewModelIconRes);
            TextBindingAdapter.setText(this.mboundView2, viewModelUserNickname);
        }
    }
}
