/*
 * Binds the crop screen's back icon and a select button to the view model's back and select
 * commands. Bit 0x1 records a new view model and bit 0x2 a full invalidation. executeBindings
 * takes both bits, re-reads the two commands if either is set, and rebinds both clicks together.
 * No observable fields are registered, so later changes inside the view model never start a pass.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.picker.pic.ui.viewmodel.PicViewModel;

public class FragmentJimuPicCropBindingImpl extends FragmentJimuPicCropBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 8 hold the six untagged views found by id; slots 0 to 2 hold the tagged root,
        // back icon and select button.
        sViewsWithIds.put(R.id.crop_view, 3);
        sViewsWithIds.put(R.id.blur_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvSelected, 7);
        sViewsWithIds.put(R.id.tvHint, 8);
    }
    // views
    private final android.widget.FrameLayout frameRoot;
    /**
     * Held only in this subclass, not among the base class's public fields, so it is reachable
     * only from here.
     */
    private final android.widget.TextView selectButton;

    public FragmentJimuPicCropBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJimuPicCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the crop view is slot 3, the blur view slot 4,
        // and the three text views are slots 8, 7 and 6.
        super(bindingComponent, root, 0
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[4]
            , (com.solmerio.jimu.common.ui.cropimage.CropImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.ivBack.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.selectButton = (android.widget.TextView) bindings[2];
        this.selectButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidation bit; the constructor calls this so
                // both clicks are bound on the first pass even with no view model.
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
            if (BR.viewModel == variableId) {
                // Only id 2, the view model, is accepted; anything else returns false.
                setViewModel((PicViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(PicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable accepts.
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
        // Snapshot and clear under the lock, so a setViewModel during this pass leaves a bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solmerio.jimu.picker.pic.ui.viewmodel.PicViewModel viewModel = mViewModel;
        unnamed.BindingCommand viewModelSelectCommand = null;
        unnamed.BindingCommand viewModelBackCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model both commands stay null, and null is bound to both views.
                if (viewModel != null) {
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.ClickBindingAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false);
            unnamed.ClickBindingAdapter.onClickCommand(this.selectButton, viewModelSelectCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
