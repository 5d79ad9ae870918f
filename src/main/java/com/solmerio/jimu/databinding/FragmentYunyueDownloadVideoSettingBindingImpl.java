/*
 * Binds a DownloadVideoSettingViewModel to the fragment_yunyue_download_video_setting layout:
 * each quality cell sends selectCommand its key. Dirty bits 0x1 for a new model and 0x2 for a full invalidation.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.download.viewmodel.DownloadVideoSettingViewModel;

import unnamed.ClickBindingAdapter;

public class FragmentYunyueDownloadVideoSettingBindingImpl extends FragmentYunyueDownloadVideoSettingBinding  {

    /**
     * No included sub-layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. The root owns slot 0, so the four ids take 1 through 4,
     * matching the casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cab_title, 1);
        sViewsWithIds.put(R.id.cell_high, 2);
        sViewsWithIds.put(R.id.cell_medium, 3);
        sViewsWithIds.put(R.id.cell_low, 4);
    }
    /**
     * The initial all-ones value is replaced by 0x2 in the constructor, so hasPendingBindings
     * reports true from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentYunyueDownloadVideoSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueDownloadVideoSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.solmerio.jimu.common.ui.MTCustomActionBarMenu) bindings[1]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[2]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[3]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[4]
            );
        ((android.view.View) bindings[0]).setTag(null);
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
        // Any variable id other than viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((DownloadVideoSettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DownloadVideoSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1, so a pending full invalidation (0x2) is kept alongside it.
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
            // Copies and clears the mask under the lock, so a model set during the rebind keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadVideoSettingViewModel viewModel = mViewModel;
        // Either bit passes the 0x3 mask. For example, invalidateAll followed by setViewModel
        // before a pass gives 0x3, and one pass wires all three cells. With a null model, no cell
        // gets a handler from this pass.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            ClickBindingAdapter.onClickParameterCommand(this.cellHigh, viewModel.selectCommand, "1");
            ClickBindingAdapter.onClickParameterCommand(this.cellMedium, viewModel.selectCommand, "2");
            // cellLow sends key "3", which among the quality bindings shown only this video screen
            // uses.
            ClickBindingAdapter.onClickParameterCommand(this.cellLow, viewModel.selectCommand, "3");
        }
    }
}
