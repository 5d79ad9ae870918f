/*
 * Binds one "follow creator" list row to a FollowUserItemViewModel, pushing avatar, nickname, two
 * text lines, a VIP icon and a follow label into the inflated views. setViewModel and the four
 * observable fields each set a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes the bits, re-reads only the groups they select, re-registers listeners on the observables
 * it read, and writes the matching views. Every access to mDirtyFlags is synchronized on this,
 * because fields can change on other threads while binding runs on the UI thread.
 */
package com.solmerio.jimu.databinding;

import android.view.View;
import com.solmerio.jimu.BR;

public class ItemFollowCreatorTitleBindingImpl extends ItemFollowCreatorTitleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both are null because there are no included layouts and every bound view is found
        // through its binding tag rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Binding indices 0, 1, 2, 4 and 5 are kept here; indices 3 and 6 go to the base class as
     * ivVip and tvFallow.
     */
    private final android.widget.LinearLayout mboundView0;
    private final com.solmerio.jimu.wight.CircleImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;

    public ItemFollowCreatorTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, one slot for each bound view index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemFollowCreatorTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange and the
        // updateRegistration ids in executeBindings.
        super(bindingComponent, root, 4, (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        // Each tag was only a marker for mapBindings to find the view, so it is cleared once the
        // view is captured; setRootTag then ties the root view to this binding.
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.solmerio.jimu.wight.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFallow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 localAndPr, 0x2 entity, 0x4 vipIconStatus, 0x8 info, 0x10 view model
     * replaced, 0x20 full invalidate. Bits 0x40 and 0x80 appear only on the local copy inside
     * executeBindings. The constructor's invalidateAll narrows the initial value to 0x20, which
     * still selects every group because every mask includes 0x20.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
            setViewModel((unnamed.FollowUserItemViewModel) variable);
        } else {
            // Any other id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(unnamed.FollowUserItemViewModel ViewModel) {
        // The view model as a whole gets bit 0x10 rather than a field bit because a new view model
        // can change every value, so each mask in executeBindings includes 0x10.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 localAndPr, 1 entity, 2
        // vipIconStatus, 3 info. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLocalAndPr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMGuessLikeUser>) object, fieldId);
            case 2:
                return onChangeViewModelVipIconStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLocalAndPr(androidx.databinding.ObservableField<java.lang.String> ViewModelLocalAndPr, int fieldId) {
        // fieldId 0 means the whole observable value changed. Other ids are ignored and return
        // false, and the three handlers below follow the same rule for their own bits.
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

    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMGuessLikeUser> ViewModelEntity, int fieldId) {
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

    private boolean onChangeViewModelVipIconStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written then sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetUserAvatar = null;
        java.lang.String viewModelLocalAndPrGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVipIconStatusGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelInfo = null;
        com.solmerio.jimu.response.JMGuessLikeUser viewModelEntityGet = null;
        unnamed.BindingCommand ViewModelJumpPolyphonic = null;
        unnamed.BindingCommand ViewModelFollowCommand = null;
        java.lang.String viewModelEntityGetUserNickname = null;
        unnamed.FollowUserItemViewModel ViewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVipIconStatusGet1 = false;
        java.lang.Integer viewModelVipIconStatusGet = null;
        int ViewModelVipVisibility = 0;
        int viewModelDefaultPicph = 0;
        java.lang.String viewModelInfoGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelVipIconStatus = null;
        int viewModelFollowVisibilityGet = 0;
        int viewModelVipIconStatusVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelLocalAndPr = null;
        androidx.databinding.ObservableField<com.solmerio.jimu.response.JMGuessLikeUser> ViewModelEntity = null;

        // 0x3f covers all six input bits, and each inner block runs only for its own mask.
        // Example: after setViewModel the flags are 0x10, which hits every mask, so all fields are
        // re-read. If only info fires, the flags are 0x8, so only the 0x38 block runs and only
        // mboundView5 is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.localAndPr
                    ViewModelLocalAndPr = ViewModel.localAndPr;
                }
                // When the view model is null, null is passed here, which drops the listener slot
                // 0 held before, so a replaced view model's field no longer triggers this binding.
                updateRegistration(0, ViewModelLocalAndPr);

                if (ViewModelLocalAndPr != null) {
                    // read ViewModel.localAndPr.get()
                    viewModelLocalAndPrGet = ViewModelLocalAndPr.get();
                }
            }
            // These four are plain fields, not observables, so they are refreshed only when the
            // view model is set or everything is invalidated (0x30).
            if ((dirtyFlags & 0x30L) != 0 && ViewModel != null) {
                ViewModelVipVisibility = ViewModel.vipIconRes;
                ViewModelFollowCommand = ViewModel.followCommand;
                ViewModelJumpPolyphonic = ViewModel.jumpPolyphonic;
                viewModelFollowVisibilityGet = ViewModel.followButtonVisibility;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.entity
                    ViewModelEntity = ViewModel.entity;
                    // read ViewModel.defaultPicph
                    viewModelDefaultPicph = ViewModel.placeholderAvatarRes;
                }
                updateRegistration(1, ViewModelEntity);

                if (ViewModelEntity != null) {
                    // read ViewModel.entity.get()
                    viewModelEntityGet = ViewModelEntity.get();
                }

                // When the entity is absent, nickname and avatar stay null and are still pushed to
                // the views below.
                if (viewModelEntityGet != null) {
                    // read ViewModel.entity.get().nickname
                    viewModelEntityGetUserNickname = viewModelEntityGet.getNickname();
                    // read ViewModel.entity.get().avatar
                    viewModelEntityGetUserAvatar = viewModelEntityGet.getAvatar();
                }
            }
            long vipIconStatusFlags = dirtyFlags & 0x34L;
            if (vipIconStatusFlags != 0) {
                if (ViewModel != null) {
                    // read ViewModel.vipIconStatus
                    ViewModelVipIconStatus = ViewModel.vipIconStatus;
                }
                updateRegistration(2, ViewModelVipIconStatus);

                if (ViewModelVipIconStatus != null) {
                    // read ViewModel.vipIconStatus.get()
                    viewModelVipIconStatusGet = ViewModelVipIconStatus.get();
                }

                // read safeUnbox(ViewModel.vipIconStatus.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelVipIconStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipIconStatusGet);
                // read safeUnbox(ViewModel.vipIconStatus.get()) == 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelVipIconStatusGet1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVipIconStatusGet) == (0));
                if (vipIconStatusFlags != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelVipIconStatusGet1 ? 0x80L : 0x40L;
                }
                // read safeUnbox(ViewModel.vipIconStatus.get()) == 0 ? View.GONE : View.VISIBLE
                viewModelVipIconStatusVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVipIconStatusGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.info
                    ViewModelInfo = ViewModel.info;
                }
                updateRegistration(3, ViewModelInfo);

                if (ViewModelInfo != null) {
                    // read ViewModel.info.get()
                    viewModelInfoGet = ViewModelInfo.get();
                }
            }
        }

        // ivVip is written in two places. When both masks hit, as on a full bind, this visibility
        // call runs before setNameHeadImg below.
        if ((dirtyFlags & 0x34L) != 0) {
            this.ivVip.setVisibility(viewModelVipIconStatusVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                com.solmerio.jimu.binding.image.ViewAdapter.setNameHeadImg(this.ivVip, ViewModelVipVisibility, 0);
                // A click on the root row runs jumpPolyphonic, and a click on the follow label
                // runs followCommand.
                unnamed.ClickBindingAdapter.onClickCommand(this.mboundView0, ViewModelJumpPolyphonic, false);
                this.tvFallow.setVisibility(viewModelFollowVisibilityGet);
                com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.tvFallow, ViewModelFollowCommand, true, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The avatar uses defaultPicph as its fallback, which is read together with entity
            // under the same 0x32 mask.
            unnamed.GlideImageUtils.setImageUri(this.mboundView1, viewModelEntityGetUserAvatar, viewModelDefaultPicph);
            unnamed.TextBindingAdapter.setText(mboundView2, viewModelEntityGetUserNickname);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                unnamed.TextBindingAdapter.setText(this.mboundView4, viewModelLocalAndPrGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                unnamed.TextBindingAdapter.setText(this.mboundView5, viewModelInfoGet);
        }
    }
}
