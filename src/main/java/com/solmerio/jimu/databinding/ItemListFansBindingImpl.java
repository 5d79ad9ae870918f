/*
 * Binds one row of the fans list to a FansItemViewModel. The row shows an avatar, a nickname, two
 * text lines, a VIP badge and a follow button inside a LinearLayout. Setting the view model, or
 * setting any of its four ObservableFields (localAndPr, entity, vipIconStatus, info), sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Bits 0x1 to 0x8 belong to the fields in
 * registration slots 0 to 3, 0x10 to the view model itself and 0x20 to a full invalidation, and
 * mDirtyFlags is only read or written under synchronized(this).
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import unnamed.FansItemViewModel;
import unnamed.BindingCommand;
import unnamed.TextBindingAdapter;
import unnamed.GlideImageUtils;
import unnamed.ClickBindingAdapter;

public class ItemListFansBindingImpl extends ItemListFansBinding {

    /**
     * Both lookup tables are null: the layout includes no other layouts and has no views that are
     * found by id without also being bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Avatar view; each mboundView field is named after its view's index in the bindings array,
     * and index 0 is the root row.
     */
    @NonNull
    private final com.solmerio.jimu.wight.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root and fills an array of 7 slots, one for each bound view index from 0
     * to 6, which the private constructor then unpacks.
     */
    public ItemListFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved to match the four ObservableField slots that
        // executeBindings registers; bindings[3] and bindings[6] become the base class's public
        // ivVip and tvFallow.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is cleared after mapping, so the view keeps no tag once this
        // binding holds a reference to it.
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
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs;
        // invalidateAll replaces that with 0x20, which is in every update mask, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20 after invalidateAll, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable; any other id returns false, telling the caller
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((FansItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FansItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask from 0x30 upward, so the next pass rereads all values
            // from the new object and moves all four registrations onto its fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's own viewModel property, then schedules the pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration: 0 is
        // localAndPr, 1 entity, 2 vipIconStatus and 3 info.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocalAndPr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMFansResponse.RowsBean>) object, fieldId);
            case 2 :
                return onChangeViewModelVipIconStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocalAndPr(androidx.databinding.ObservableField<java.lang.String> ViewModelLocalAndPr, int fieldId) {
        // An ObservableField sends fieldId 0 when its value is set, so only a whole-value change
        // marks bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMFansResponse.RowsBean> ViewModelEntity, int fieldId) {
        // Same rule, marking bit 0x2, which drives the avatar and the nickname.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipIconStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
        // Same rule, marking bit 0x4, which drives only the VIP badge's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelInfo, int fieldId) {
        // Same rule, marking bit 0x8, which drives only the info text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared under the lock, so a field change that arrives
        // while views are being set marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.solmerio.jimu.response.JMFansResponse.RowsBean> viewModelEntity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocalAndPr = null;
        java.lang.String viewModelLocalAndPrGet = null;
        int viewModelFollowVisibility = 0;
        BindingCommand viewModelFollowClickCommand = null;
        BindingCommand viewModelItemClickCommand = null;
        int viewModelVipHeadImg = 0;
        com.solmerio.jimu.response.JMFansResponse.RowsBean viewModelEntityGet = null;
        java.lang.String viewModelEntityGetNickname = null;
        java.lang.String viewModelEntityGetAvatar = null;
        int viewModelAvatarPlaceholder = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVipIconStatus = null;
        boolean viewModelVipIconStatusGet0 = false;
        int viewModelVipIconStatusGet0ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo = null;
        java.lang.String viewModelInfoGet = null;
        FansItemViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; when nothing is dirty, no field is read and no view changes.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs on a localAndPr change (0x1), a new view model (0x10) or invalidateAll (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.localAndPr
                        viewModelLocalAndPr = viewModel.profession;
                    }
                    // Registers a listener in slot 0 on the current field; with a null view model
                    // the null argument drops the earlier registration, so an old view model no
                    // longer triggers rebinds.
                    updateRegistration(0, viewModelLocalAndPr);


                    if (viewModelLocalAndPr != null) {
                        // read viewModel.localAndPr.get()
                        viewModelLocalAndPrGet = viewModelLocalAndPr.get();
                    }
            }
            // These plain fields are not observable, so they are reread only when the view model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipHeadImg
                        viewModelVipHeadImg = viewModel.vipIconRes;
                        // read viewModel.followClickCommand
                        viewModelFollowClickCommand = viewModel.followCommand;
                        // read viewModel.itemClickCommand
                        viewModelItemClickCommand = viewModel.itemClickCommand;
                        // read viewModel.followVisibility
                        viewModelFollowVisibility = viewModel.ownerStatus;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // avatarPlaceholder is read in the same block as the entity because both feed
                    // the single avatar load below.
                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.bean;
                        // read viewModel.avatarPlaceholder
                        viewModelAvatarPlaceholder = viewModel.colorRes;
                    }
                    updateRegistration(1, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // A null entity value leaves nickname and avatar null, and those nulls are
                    // passed to the text and image adapters unchanged.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().nickname
                        viewModelEntityGetNickname = viewModelEntityGet.getNickname();
                        // read viewModel.entity.get().avatar
                        viewModelEntityGetAvatar = viewModelEntityGet.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipIconStatus
                        viewModelVipIconStatus = viewModel.identified;
                    }
                    // A null field or a null value is unboxed by safeUnbox to 0, so either one
                    // counts as equal to 0 in the test that follows.
                    updateRegistration(2, viewModelVipIconStatus);


                    // read viewModel.vipIconStatus.get() == 0
                    viewModelVipIconStatusGet0 = ViewDataBinding.safeUnbox(viewModelVipIconStatus != null ? viewModelVipIconStatus.get() : null) == 0;
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelVipIconStatusGet0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.vipIconStatus.get() == 0 ? GONE : VISIBLE
                    viewModelVipIconStatusGet0ViewGONEViewVISIBLE = (viewModelVipIconStatusGet0) ? (View.GONE) : (View.VISIBLE);
            }
            // Runs on an info change (0x8), a new view model or invalidateAll.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.subtitle;
                    }
                    updateRegistration(3, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.get()
                        viewModelInfoGet = viewModelInfo.get();
                    }
            }
        }
        // Example: vipIconStatus holding 0, or null, hides ivVip with GONE; holding 1 shows it
        // with VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivVip.setVisibility(viewModelVipIconStatusGet0ViewGONEViewVISIBLE);
        }
        // Applied only for a new view model or a full invalidation, because these values come from
        // non-observable fields.
        if ((dirtyFlags & 0x30L) != 0) {

            com.solmerio.jimu.binding.image.ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipHeadImg, 0);
            // Item clicks are bound to the whole row, the root view at index 0.
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);
            this.tvFallow.setVisibility(viewModelFollowVisibility);
            com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.tvFallow, viewModelFollowClickCommand, true, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Loads the avatar URL into the circle view, using the placeholder from the same view
            // model.
            GlideImageUtils.setImageUri(this.mboundView1, viewModelEntityGetAvatar, viewModelAvatarPlaceholder);
            TextBindingAdapter.setText(this.mboundView2, viewModelEntityGetNickname);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // localAndPr text goes to the view at index 4 and info text to the view at index 5,
            // each updated only when its own field or the view model changes.
            TextBindingAdapter.setText(this.mboundView4, viewModelLocalAndPrGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextBindingAdapter.setText(this.mboundView5, viewModelInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
