/*
 * Binds a MineDraftItemViewModel to a draft row. setViewModel, or a change in the view model's
 * observable draftBean, sets bits in mDirtyFlags. executeBindings then copies and clears them and
 * pushes the cover, title, update time and duration into the views, and the edit command onto the
 * root. Bit 0x1 means draftBean's content changed, 0x2 that the view model was replaced, and 0x4 a
 * full refresh. The edit command follows 0x6, while content follows any bit of 0x7.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.GlideImageUtils;
import unnamed.MineDraftItemViewModel;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

public class ItemListMinePersonalDraftBindingImpl extends ItemListMinePersonalDraftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemListMinePersonalDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots; slot 2 becomes tvDurationStr in the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListMinePersonalDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is tracked: the view model's draftBean, registered as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDurationStr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 and 0x7 masks, so the next pass rebinds the
                // command and all content.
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
        // Only variable id 2 is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((MineDraftItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineDraftItemViewModel ViewModel) {
        // 0x2 forces both the command and the content to be rebound, and id 2 is announced to
        // property listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the draftBean field registered by updateRegistration(0, …).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMDraftResponse.RowsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMDraftResponse.RowsBean> ViewModelDraftBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value notice from ObservableField.set; returning true lets
            // the base class schedule the rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits raised after this swap stay pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default and is overwritten only when its source is non-null. A
        // missing view model or bean therefore yields null texts, placeholder id 0 and a null
        // command.
        java.lang.String viewModelGetUpdateTimeJavaLangObjectNullModelJavaLangStringViewModelUpdateTime = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceholderResId = 0;
        java.lang.String viewModelEntityGetTitle = null;
        BindingCommand viewModelEditCommand = null;
        int viewModelDurationVisibility = 0;
        java.lang.String viewModelDurationStr = null;
        MineDraftItemViewModel viewModel = mViewModel;
        com.solmerio.jimu.response.JMDraftResponse.RowsBean viewModelEntityGet = null;
        java.lang.String viewModelGetCoverJavaLangObjectNullModelJavaLangStringViewModelCover = null;
        boolean viewModelDurationStrEmptyViewModelEntityGetDurationStr = false;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<com.solmerio.jimu.response.JMDraftResponse.RowsBean> ViewModelDraftBean = null;
            if (viewModel != null) {
                // read viewModel.placeholderResId
                androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceholderResId = viewModel.placeholderResId;
                // read viewModel.draftBean
                ViewModelDraftBean = viewModel.draftBean;
            }
            // Moves the slot-0 listener to the current draftBean, or removes it when the view
            // model is null, so a replaced model stops triggering onFieldChange.
            updateRegistration(0, ViewModelDraftBean);


            if (ViewModelDraftBean != null) {
                // read viewModel.draftBean.get()
                viewModelEntityGet = ViewModelDraftBean.get();
            }


                // A null bean leaves the update time, cover, duration and title all null.
                if (viewModelEntityGet != null) {
                    // read viewModel.draftBean.get().updatedAt
                    viewModelGetUpdateTimeJavaLangObjectNullModelJavaLangStringViewModelUpdateTime = viewModelEntityGet.getUpdatedAt();
                    // read viewModel.draftBean.get().cover
                    viewModelGetCoverJavaLangObjectNullModelJavaLangStringViewModelCover = viewModelEntityGet.getCover();
                    // read viewModel.draftBean.get().durationStr
                    viewModelDurationStr = viewModelEntityGet.getDurationStr();
                    // read viewModel.draftBean.get().title
                    viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                    // A null or empty duration hides tvDurationStr (GONE); any non-empty value
                    // shows it.
                    viewModelDurationStrEmptyViewModelEntityGetDurationStr = StringUtils.isEmpty(viewModelDurationStr);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDurationStrEmptyViewModelEntityGetDurationStr) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    viewModelDurationVisibility = viewModelDurationStrEmptyViewModelEntityGetDurationStr ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The edit command is read only when the model was replaced or fully refreshed; an
            // entity-only change leaves the root's click binding untouched.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.editCommand
                viewModelEditCommand = viewModel.editCommand;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The root row is the only clickable view in this layout.
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelEditCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // placeholderResId is passed as the third argument of setImageUri; it stays 0 with no
            // view model.
            GlideImageUtils.setImageUri(this.mboundView1, viewModelGetCoverJavaLangObjectNullModelJavaLangStringViewModelCover, androidxDatabindingViewDataBindingSafeUnboxViewModelPlaceholderResId);
            TextBindingAdapter.setText(this.mboundView3, viewModelEntityGetTitle);
            // The update time string is shown exactly as getUpdatedAt returns it; no formatting
            // happens here.
            TextBindingAdapter.setText(this.mboundView4, viewModelGetUpdateTimeJavaLangObjectNullModelJavaLangStringViewModelUpdateTime);
            TextBindingAdapter.setText(this.tvDurationStr, viewModelDurationStr);
            this.tvDurationStr.setVisibility(viewModelDurationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.draftBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): durationStr is not empty
        flag 4 (0x10L): durationStr is empty
    flag mapping end*/
}
