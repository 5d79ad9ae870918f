/*
 * Binds one big-picture work item to a FollowBigPicItemViewModel: cover image, title, duration
 * label, an overlay icon and a row click command. The entity and delicated1 observables and
 * setViewModel set bits in mDirtyFlags and request a rebind. executeBindings then recomputes only
 * the groups those bits select and writes the matching views. All flag access is synchronized on
 * this.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;

public class ItemFollowInnerBigPicBindingImpl extends ItemFollowInnerBigPicBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // marginStartView is the only view found by id. It fills slot 5 of the bindings array, which
        // the constructor passes to the base class as marginStartView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marginStartView, 5);
    }

    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;

    public ItemFollowInnerBigPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the array size, one slot for each binding index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemFollowInnerBigPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 watches entity and slot 1 watches delicated1.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDurationStr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 entity, 0x2 delicated1, 0x4 view model replaced, 0x8 full invalidate. Bits
     * 0x10 to 0x80 appear only on the local copy in executeBindings. invalidateAll in the
     * constructor leaves just 0x8, which every mask below includes.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.FollowBigPicItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(unnamed.FollowBigPicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // A new view model can change every value, so 0x4 is part of every mask in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls. Only fieldId 0, a whole-value
        // change, sets a bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMGuessLikeUser.WorksBean>) object, fieldId);
            case 1:
                return onChangeViewModelDelicated1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMGuessLikeUser.WorksBean> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDelicated1(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDelicated1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a field change that arrives during
        // binding sets new bits for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDelicated1Get = false;
        int viewModelDefaultPicph = 0;
        int viewModelEntityGetDurationStrVisibility = 0;
        unnamed.BindingCommand ViewModelJumpPolyphonic = null;
        java.lang.Boolean viewModelDelicated1 = null;
        java.lang.String viewModelEntityGetCover = null;
        com.solmerio.jimu.response.JMGuessLikeUser.WorksBean viewModelEntityGet = null;
        int viewModelDelicated1Visibility = 0;
        boolean stringUtilsIsEmptyViewModelEntityGetDurationStr = false;
        androidx.databinding.ObservableField<com.solmerio.jimu.response.JMGuessLikeUser.WorksBean> ViewModelEntity = null;
        unnamed.FollowBigPicItemViewModel ViewModel = mViewModel;
        java.lang.String viewModelEntityGetDurationStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDelicated1 = null;

        // Masks: 0xd for the entity group, 0xc for plain view-model fields, 0xe for the delicated1
        // group. Example: if only delicated1 fires, the flags are 0x2, so only mboundView3's
        // visibility is updated. After setViewModel the flags are 0x4, which hits all three
        // groups.
        if ((dirtyFlags & 0xfL) != 0) {
            long entityFlags = dirtyFlags & 0xdL;
            if (entityFlags != 0) {
                if (ViewModel != null) {
                    // read ViewModel.entity
                    ViewModelEntity = ViewModel.entity;
                    // read ViewModel.defaultPicph
                    viewModelDefaultPicph = ViewModel.placeholderRes;
                }
                // A null view model or entity passes null, which drops the listener slot 0 held on
                // a previous entity.
                updateRegistration(0, ViewModelEntity);

                if (ViewModelEntity != null) {
                    // read ViewModel.entity.get()
                    viewModelEntityGet = ViewModelEntity.get();
                }

                if (viewModelEntityGet != null) {
                    // read ViewModel.entity.get().title
                    viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                    // read ViewModel.entity.get().cover
                    viewModelEntityGetCover = viewModelEntityGet.getCover();
                    // read ViewModel.entity.get().durationStr
                    viewModelEntityGetDurationStr = viewModelEntityGet.getDurationStr();
                }

                // read StringUtils.isEmpty(ViewModel.entity.get().durationStr)
                stringUtilsIsEmptyViewModelEntityGetDurationStr = unnamed.StringUtils.isEmpty(viewModelEntityGetDurationStr);
                if (entityFlags != 0) {
                    dirtyFlags |= stringUtilsIsEmptyViewModelEntityGetDurationStr ? 0x80L : 0x40L;
                }
                // read StringUtils.isEmpty(ViewModel.entity.get().durationStr) ? View.GONE : View.VISIBLE
                viewModelEntityGetDurationStrVisibility = ((stringUtilsIsEmptyViewModelEntityGetDurationStr) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xcL) != 0 && ViewModel != null) {
                // read ViewModel.jumpPolyphonic
                ViewModelJumpPolyphonic = ViewModel.clickCommand;
            }
            // defaultPicph is read only inside the 0xd block, so the 0xc block below uses the
            // value read there on the same pass.
            long delicated1Flags = dirtyFlags & 0xeL;
            if (delicated1Flags != 0) {
                if (ViewModel != null) {
                    // read ViewModel.delicated1
                    ViewModelDelicated1 = ViewModel.delicated1;
                }
                updateRegistration(1, ViewModelDelicated1);

                if (ViewModelDelicated1 != null) {
                    // read ViewModel.delicated1.get()
                    viewModelDelicated1 = ViewModelDelicated1.get();
                }

                // read safeUnbox(ViewModel.delicated1.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDelicated1Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDelicated1);
                if (delicated1Flags != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelDelicated1Get ? 0x20L : 0x10L;
                }
                // read safeUnbox(ViewModel.delicated1.get()) ? View.VISIBLE : View.GONE
                viewModelDelicated1Visibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDelicated1Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // When both masks hit, this block runs before the cover block. mboundView1 first gets
            // a drawable built from defaultPicph and then the cover request. An entity-only change
            // (0x1) skips this block and only reloads the cover.
            unnamed.ClickBindingAdapter.onClickCommand(this.mboundView0, ViewModelJumpPolyphonic,
                false);
            unnamed.ImageDrawableBindingAdapter.setImageDrawable(this.mboundView1, unnamed.ColorDrawableUtils.convertColorToDrawable(viewModelDefaultPicph)
);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                this.mboundView3.setVisibility(viewModelDelicated1Visibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                unnamed.GlideImageUtils.setImageUri(this.mboundView1, viewModelEntityGetCover, viewModelDefaultPicph);
                unnamed.TextBindingAdapter.setText(this.mboundView4, viewModelEntityGetTitle);
                // The duration text and its visibility are written together, both derived from the
                // same durationStr read.
                unnamed.TextBindingAdapter.setText(this.tvDurationStr, viewModelEntityGetDurationStr);
                this.tvDurationStr.setVisibility(viewModelEntityGetDurationStrVisibility);
        }
    }
}
