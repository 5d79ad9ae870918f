/*
 * Binds a DownloadItemViewModel to a download row: the name shows bindData's asset name and opens
 * a finished download, the state image and the progress circle run opCommand, and the delete text
 * runs selectCommand. Slot 0 observes bindData, so a row redraws when its download changes.
 * Dirty bits 0x1 for bindData, 0x2 for a new model and 0x4 for a full invalidation.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.download.viewmodel.DownloadItemViewModel;

import unnamed.ClickBindingAdapter;

public class ItemDownloadBindingImpl extends ItemDownloadBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the progress circle and the state image have ids (slots 3 and 4). The name and delete
     * texts are found by tag at slots 1 and 2, with the root at 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.downloadView, 3);
        sViewsWithIds.put(R.id.imageOutmovie, 4);
    }
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0, which executeBindings registers to the model's ObservableField.
        super(bindingComponent, root, 1
            , (com.solmerio.jimu.wight.DownloadCircleProgressView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        ((android.view.View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((DownloadItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DownloadItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Unlike the settings bindings, the new-model bit here is 0x2, because 0x1 already
            // marks bindData changes; code copied between them must keep that shift.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change on slot 0 marks 0x1 and returns true, so the library schedules a rebind; other
        // slots are ignored.
        if (localFieldId == 0) {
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
            mDirtyFlags = 0;
        }
        DownloadItemViewModel viewModel = mViewModel;
        ObservableField<DownloadDataBind> viewModelBindData = null;
        DownloadDataBind bindData = null;
        // bindData is fetched when any of the three bits is set, so a bindData change alone still
        // reads the current field.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            viewModelBindData = viewModel.bindData;
        }
        // Called on every pass, even with null: re-registering slot 0 follows the model's current
        // bindData and drops the observation when there is none.
        updateRegistration(0, viewModelBindData);
        if (viewModelBindData != null) {
            bindData = viewModelBindData.get();
        }
        // The text is reset whenever any bit is set; with no model, or a field holding null, it
        // becomes null.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setText(bindData != null ? bindData.getAssetName() : null);
        }
        // Mask 0x6 leaves out the bindData bit. Example: a download update sets only 0x1, so 0x1 &
        // 0x7 refreshes the name while 0x1 & 0x6 is 0 and the four click handlers are not rebound.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModel.detailCommand, false);
            // The state image and the progress circle share opCommand, so a tap on either runs the
            // same action.
            ClickBindingAdapter.onClickCommand(this.imageOutmovie, viewModel.opCommand, false);
            ClickBindingAdapter.onClickCommand(this.downloadView, viewModel.opCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModel.selectCommand, false);
        }
    }
}
