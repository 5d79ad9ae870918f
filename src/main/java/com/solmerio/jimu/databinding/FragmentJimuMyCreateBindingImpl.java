/*
 * Binds the fragment_jimu_my_create layout to a MineCreateViewModel: both label cells send the
 * view model's transition command with a label string, and tvSave sends onSave. No observable
 * fields are registered, so only setViewModel and invalidateAll set dirty bits. executeBindings
 * rewires all three click handlers whenever any bit is set.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solmerio.jimu.BR;

public class FragmentJimuMyCreateBindingImpl extends FragmentJimuMyCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4–6 are filled by these ids; the root at slot 0 and the views at slots 1–3 are the
        // ones whose tags the constructor clears.
        sViewsWithIds.put(com.solmerio.jimu.R.id.toolbar, 4);
        sViewsWithIds.put(com.solmerio.jimu.R.id.iv_back, 5);
        sViewsWithIds.put(com.solmerio.jimu.R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentJimuMyCreateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root, tvSave, the two cells and the three id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJimuMyCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[2]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.cellMineRelease.setTag(null);
        this.cellMineTopic.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0x2; the 0x3 mask still catches
                // it, so the first pass binds everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 exists in this layout; any other id is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.jimu.ui.mine.viewmodel.MineCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.mine.viewmodel.MineCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bits 0x1 and 0x2 fall in the same 0x3 mask, so a new view model and a full
            // invalidate do exactly the same work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field inside the view model is observed, so changes to its contents never trigger a
        // rebind; only another setViewModel call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel during this pass queues
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solmerio.jimu.ui.mine.viewmodel.MineCreateViewModel viewModel = mViewModel;
        unnamed.BindingCommand viewModelOnTransitionPageJimuMySelectTopicPageAndroidViewViewCreateTransitionParamCreateBindingCommand = null;
        unnamed.BindingCommand viewModelOnSaveBindingCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both commands stay null and are still handed to the click
                // adapters.
                if (viewModel != null) {
                    // read viewModel.onSave
                    viewModelOnSaveBindingCommand = viewModel.draftCommand;
                    // read viewModel.onTransitionPageJimuMySelectTopicPageAndroidViewViewCreateTransitionParamCreate
                    viewModelOnTransitionPageJimuMySelectTopicPageAndroidViewViewCreateTransitionParamCreateBindingCommand = viewModel.labelCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both cells share one command; the string argument is the only thing telling the
            // handler which cell was tapped.
            unnamed.ClickBindingAdapter.onClickParameterCommand(this.cellMineRelease, viewModelOnTransitionPageJimuMySelectTopicPageAndroidViewViewCreateTransitionParamCreateBindingCommand, "mine_create_label_release");
            unnamed.ClickBindingAdapter.onClickParameterCommand(this.cellMineTopic, viewModelOnTransitionPageJimuMySelectTopicPageAndroidViewViewCreateTransitionParamCreateBindingCommand, "mine_create_label_topic");
            unnamed.ClickBindingAdapter.onClickCommand(this.tvSave, viewModelOnSaveBindingCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
