/*
 * Binds a single text row to the callText field of a CommentTopTextViewModel. setViewModel and the
 * listener on callText set bits in mDirtyFlags under synchronized(this) and request a rebind. In
 * executeBindings, any pending bit leads to the same work: read callText, re-register its
 * listener, and write its value into tvCall.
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

import unnamed.CommentTopTextViewModel;
import unnamed.TextBindingAdapter;

public class ItemListCommonCommentTopTextBindingImpl extends ItemListCommonCommentTopTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-mapped views: the layout's one bound view is found by its binding tag.
        sViewsWithIds = null;
    }

    // 0x1: callText, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ItemListCommonCommentTopTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because index 0 is the root view itself, which the private
        // constructor casts to TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemListCommonCommentTopTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 watched observable: callText at local id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[0]
        );
        this.tvCall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside the 0x7 mask in executeBindings, so it alone forces the text to
            // be rebound.
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is applied; anything else returns false with no change.
        if (BR.viewModel == variableId) {
            setViewModel((CommentTopTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentTopTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local id 0 is the callText field, although the handler is named for an entity;
                // only BR._all from set() marks bit 0x1.
                return onChangeViewModelEntity((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<String> ViewModelEntity, int fieldId) {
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
        synchronized (this) {
            // Zeroing the flags inside the lock means a callText change during binding triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentTopTextViewModel ViewModel = mViewModel;
        String viewModelEntityGet = null;
        ObservableField<String> ViewModelEntity = null;

        // Mask 0x7 covers all three bits, so a new view model, a callText change or invalidateAll
        // all take this path; a null model or field leaves tvCall's text null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.callText
                    ViewModelEntity = ViewModel.callText;
                }
                // Points local id 0 at the current callText field, moving the listener when the
                // view model changes, or removing it when the field is null.
                updateRegistration(0, ViewModelEntity);

                if (ViewModelEntity != null) {
                    // read ViewModel.callText.get()
                    viewModelEntityGet = ViewModelEntity.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.setText(this.tvCall, viewModelEntityGet);
        }
    }
}
