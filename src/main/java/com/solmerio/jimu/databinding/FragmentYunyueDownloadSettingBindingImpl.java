/*
 * Binds a DownloadSettingViewModel to the fragment_yunyue_download_setting layout:
 * the quality cells open their pages and the clear cell asks to clear. Dirty bits 0x1 for a new model and 0x2 for a full invalidation.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.download.viewmodel.DownloadSettingViewModel;

import unnamed.ClickBindingAdapter;

public class FragmentYunyueDownloadSettingBindingImpl extends FragmentYunyueDownloadSettingBinding  {

    /**
     * No included layouts, so mapBindings resolves none.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for views found by id. Slot 0 is the root and slot 1 is the id-less cell, so
     * the ids start at 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cab_title, 2);
        sViewsWithIds.put(R.id.mt_switch_network, 3);
        sViewsWithIds.put(R.id.cell_picture, 4);
        sViewsWithIds.put(R.id.cell_video, 5);
        sViewsWithIds.put(R.id.cell_voice, 6);
    }
    /**
     * The cell with no id in the layout, which mapBindings finds by its binding tag at slot 1; it
     * is held only here and receives the clear click.
     */
    private final com.solmerio.jimu.common.ui.MTCustomLabelCell mboundView1;
    /**
     * All bits are set at first, then the constructor's invalidateAll overwrites them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentYunyueDownloadSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root, the id-less cell and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueDownloadSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solmerio.jimu.common.ui.MTCustomActionBarMenu) bindings[2]
            , (com.solmerio.jimu.common.ui.MTCustomLabelSwitch) bindings[3]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[4]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[5]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[6]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Clearing the tag after the cast drops the marker mapBindings used to find this view.
        this.mboundView1 = (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((DownloadSettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DownloadSettingViewModel ViewModel) {
        // A null model still raises 0x1, but executeBindings then skips all four click wirings.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // Reads and zeroes the mask under one lock, so bits set while the rebind runs survive
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadSettingViewModel viewModel = mViewModel;
        // Mask 0x3 admits both a new model (0x1) and a full invalidation (0x2). For example, the
        // constructor leaves 0x2, but with no model yet nothing is wired until setViewModel adds
        // 0x1 and requests another rebind.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            ClickBindingAdapter.onClickCommand(this.cellPicture, viewModel.pictureCommand, false);
            ClickBindingAdapter.onClickCommand(this.cellVideo, viewModel.videoCommand, false);
            ClickBindingAdapter.onClickCommand(this.cellVoice, viewModel.voiceCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModel.clearCommand, false);
        }
    }
}
