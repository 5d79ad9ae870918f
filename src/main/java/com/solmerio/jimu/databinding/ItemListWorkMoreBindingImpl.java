/*
 * Binds the "more" row: a UserEntryViewModel's observable title fills tvTitle, and its
 * personalCenterCommand becomes that view's click handler. Bit 0x1 marks a title change, 0x2 a new
 * view model and 0x4 a full invalidation. executeBindings refreshes the text for any of these
 * (0x7), but the click handler only for the last two (0x6).
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;

import unnamed.UserEntryViewModel;

public class ItemListWorkMoreBindingImpl extends ItemListWorkMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No lookups by id; the one view is found through its binding tag.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ItemListWorkMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one view slot, because the layout root is itself tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemListWorkMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        // Clears the tag that was used to locate the root view during mapping.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, so this refreshes both the text and the click handler.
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
        // Id 2 is the only variable; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((UserEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserEntryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new model rebinds both the text and the command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the title field registered in executeBindings.
            case 0 :
                return onChangeViewModelEntity((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<String> ViewModelEntity, int fieldId) {
        // Only BR._all marks the title dirty; other ids return false without a rebind.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a change made during binding schedule another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        unnamed.BindingCommand viewModelPersonalCenterCommand = null;
        UserEntryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.personalCenterCommand
                        viewModelPersonalCenterCommand = viewModel.personalCenterCommand;
                    }


            }
            // Example: a title change alone gives 0x1. 0x1 & 0x6 is 0, so the command is not
            // re-read, but the title still is, because the registration and read below sit under
            // 0x7.
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
            // Re-registering on each pass keeps slot 0 on the current field; with no view model it
            // receives null.
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or null title yields null text, which is passed to the adapter as is.
            unnamed.TextBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Click handler and text share the same view, so tapping the title runs the command.
            unnamed.ClickBindingAdapter.onClickCommand(this.tvTitle, viewModelPersonalCenterCommand, false);
        }
    }

}
