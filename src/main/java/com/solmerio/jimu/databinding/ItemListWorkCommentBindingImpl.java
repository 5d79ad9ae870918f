/*
 * Binds a WorkCommentViewModel to a comment row. The avatar image shows the avatar URL reached
 * through the observable comment entity and its user, loaded with the current theme resource id
 * from AppState, and a click on the avatar runs the view model's click command. Setters and
 * observable callbacks only set bits in mDirtyFlags. executeBindings takes and clears those bits
 * and updates only the views whose inputs changed. The comment TextView is located by id and
 * exposed to callers, but nothing here writes to it.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.AppState;

import com.solmerio.jimu.BR;
import unnamed.WorkCommentViewModel;
import unnamed.BindingCommand;
import unnamed.GlideImageUtils;
import unnamed.ClickBindingAdapter;

public class ItemListWorkCommentBindingImpl extends ItemListWorkCommentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the comment TextView's id to slot 2, so mapBindings finds that view by id; slots 0 and
     * 1 are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.solmerio.jimu.R.id.tv_comment, 2);
    }
    private final android.widget.LinearLayout mboundView0;
    private final com.solmerio.jimu.wight.CircleImageView mboundView1;

    // long field to indicate when bindings are dirty.
    // Dirty bits: 0x1 viewModel.entity, 0x2 viewModel, 0x4 full rebind.
    private long mDirtyFlags = -1L;

    public ItemListWorkCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the avatar image and 2 the comment text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListWorkCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: only the entity observable, at slot 0, is watched.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.solmerio.jimu.wight.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit, so the avatar and click binding are written on the
        // first pass even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone selects every branch of executeBindings, since both masks include
                // it.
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
        // Only variable id 2 is accepted; other ids return false, and a value of the wrong type
        // fails on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((WorkCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(WorkCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reloads the avatar and rebinds the click command, and executeBindings
            // re-registers the new view model's entity observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMHotComment>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMHotComment> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks the entity dirty. Other ids return false, so no rebind follows.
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
            // Clearing the flags under the lock keeps bits set during the update for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityAvatarGetViewModelEntity = null;
        int themeResId = 0;
        WorkCommentViewModel viewModel = mViewModel;
        com.solmerio.jimu.response.JMHotComment viewModelEntityGet = null;
        androidx.databinding.ObservableField<com.solmerio.jimu.response.JMHotComment> viewModelEntity = null;
        BindingCommand viewModelClickCommand = null;
        com.solmerio.jimu.response.JMHotComment.UserBean viewModelEntityUser = null;

        // Example: a new comment value sets only 0x1, which passes 0x7 but not 0x6, so the avatar
        // is reloaded and the click command kept.
        if ((dirtyFlags & 0x7L) != 0) {

                // This is read on each pass that takes this branch but is not observed, so a
                // change to it alone does not trigger a rebind.
                themeResId = AppState.themeResId;
                if (viewModel != null) {
                    viewModelEntity = viewModel.comment;
                }
                // Passing null unregisters the old observable when the view model or its entity is
                // gone.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }

                // Every step is null-checked, so a missing view model, comment, user or avatar
                // ends in a null URI passed to setImageUri.
                if (viewModelEntityGet != null) {
                    viewModelEntityUser = viewModelEntityGet.getUser();
                }

                if (viewModelEntityUser != null) {
                    viewModelEntityAvatarGetViewModelEntity = viewModelEntityUser.getAvatar();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            GlideImageUtils.setImageUri(this.mboundView1, viewModelEntityAvatarGetViewModelEntity, themeResId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The command is bound to the avatar image, not to the root row.
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelClickCommand, false);
        }
    }
}
