/*
 * Fills one row of the picture feed from a FeedItemViewModel. The row shows a cover image, a
 * title, a category, the first creator's nickname, a duration label, a VIP badge and a report icon
 * whose visibility comes from the global app config. setViewModel, or a change to the observable
 * entity or vipIconStatus, sets a bit in mDirtyFlags. executeBindings takes and clears those bits
 * and updates only the views tied to them. Bit 0x1 is the entity in slot 0, 0x2 is vipIconStatus
 * in slot 1, 0x4 is the view model and 0x8 is a full invalidation; the report icon depends on 0x8
 * alone.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.response.JMConfigResponse;

import unnamed.TextBindingAdapter;
import unnamed.FeedItemViewModel;
import unnamed.StringUtils;
import unnamed.BindingCommand;
import unnamed.GlideImageUtils;
import unnamed.ClickBindingAdapter;
import unnamed.ColorDrawableUtils;
import unnamed.ImageDrawableBindingAdapter;

public class ItemListFeedPicBindingImpl extends ItemListFeedPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemListFeedPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, one for each bound view index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListFeedPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields back the two observable slots; bindings[6] becomes ivVip and
        // bindings[2] becomes tvDurationStr.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDurationStr.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, the only bit that also
        // recomputes the report icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 2 is the id of the viewModel variable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((FeedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xc, 0xd and 0xe, so a new view model rereads every value and
            // moves both registrations, but leaves the report icon untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entity and slot 1 is vipIconStatus, matching the updateRegistration calls
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMHomeFeedResponse.RowsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelVipIconStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMHomeFeedResponse.RowsBean> ViewModelEntity, int fieldId) {
        // Only fieldId 0, which an ObservableField sends when its value is set, marks the entity
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipIconStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
        // Same rule for vipIconStatus, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solmerio.jimu.response.JMHomeFeedResponse.RowsBean viewModelEntityGet = null;
        java.lang.String viewModelEntityGetTitle = null;
        com.solmerio.jimu.response.JMChannelResponse.Creator creator = null;
        androidx.databinding.ObservableField<com.solmerio.jimu.response.JMHomeFeedResponse.RowsBean> viewModelEntity = null;
        java.lang.String viewModelEntityGetDurationStr = null;
        int viewModelReportDisplayOtherViewINVISIABLEReportDisplay = 0;
        java.lang.String viewModelEntityGetCategory = null;
        int viewModelVideoCoverGlideImageViewDefaultIconJavaLangIntegerValueOf123456789ResSourceId = 0;
        java.lang.String viewModelEntityCreatorsGet0GetNickname = null;
        boolean androidxDatabindingViewDataBindingIsEmptyViewModelEntityGetDurationStr = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVipIconStatus = null;
        java.lang.Integer viewModelVipIconStatusGet = null;
        BindingCommand viewModelItemClickCommand = null;
        int androidxDatabindingViewDataBindingIsEmptyViewModelEntityGetDurationStrViewVISIBLEViewGONE = 0;
        FeedItemViewModel viewModel = mViewModel;
        int viewModelVipHeadImg = 0;
        boolean viewModelVipIconStatusViewModelVipIconStatusGet0 = false;
        java.util.List<com.solmerio.jimu.response.JMChannelResponse.Creator> viewModelEntityCreators = null;
        java.lang.String viewModelEntityGetCover = null;
        int viewModelVipIconStatusViewModelVipIconStatusGet0InvisiableInt8 = 0;

        // The report icon reads AppState directly instead of the view model, and only under bit
        // 0x8, so it is set after construction or invalidateAll and does not follow later config
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

                // read AppState.getAppConfig().getReportConfig().getDisplay() == 1
                JMConfigResponse.ReportConfigBean reportConfig = AppState.getAppConfig().getReportConfig();
                // A missing report config counts as display 0. Example: display 1 gives VISIBLE;
                // 0, 2 or no config gives INVISIBLE, which still keeps the icon's space in the
                // row.
                boolean reportDisplay = (reportConfig != null ? reportConfig.getDisplay() : 0) == 1;
            if((dirtyFlags & 0x8L) != 0) {
                if(reportDisplay) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read reportDisplay ? VISIBLE : INVISIBLE
                viewModelReportDisplayOtherViewINVISIABLEReportDisplay = (reportDisplay) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        // 0xf matches any of the four bits, and 0x8 is in every mask below, so a full invalidation
        // also runs the whole view model section.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for a new view model or invalidateAll, because these two values come from
            // non-observable fields.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipHeadImg
                        viewModelVipHeadImg = viewModel.vipHeadImg;
                        // read viewModel.itemClickCommand
                        viewModelItemClickCommand = viewModel.itemClickCommand;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // coverPlaceholder is read here under 0xd but also used under 0xc below; every
                    // bit of 0xc is in 0xd, so it is always read before that use.
                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                        // read viewModel.coverPlaceholder
                        viewModelVideoCoverGlideImageViewDefaultIconJavaLangIntegerValueOf123456789ResSourceId = viewModel.coverPlaceholder;
                    }
                    // Registers the entity field in slot 0; a null argument, when there is no view
                    // model, drops the earlier registration.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // With a null entity value, all five values read here stay null.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().category
                        viewModelEntityGetCategory = viewModelEntityGet.getCategory();
                        // read viewModel.entity.get().title
                        viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                        // read viewModel.entity.get().creators
                        viewModelEntityCreators = viewModelEntityGet.getCreators();
                        // read viewModel.entity.get().cover
                        viewModelEntityGetCover = viewModelEntityGet.getCover();
                        // read viewModel.entity.get().durationStr
                        viewModelEntityGetDurationStr = viewModelEntityGet.getDurationStr();
                    }


                    // read the first creator, if there is one
                    creator = viewModelEntityCreators != null && !viewModelEntityCreators.isEmpty() ? viewModelEntityCreators.get(0) : null;


                    // read IsEmpty(viewModel.entity.get().durationStr)
                    androidxDatabindingViewDataBindingIsEmptyViewModelEntityGetDurationStr = StringUtils.isEmpty(viewModelEntityGetDurationStr);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingIsEmptyViewModelEntityGetDurationStr) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // A null or empty creators list leaves creator null, so null is passed to the
                    // nickname view. Example: creators [a, b] shows a's nickname, and [] passes
                    // null.
                    if (creator != null) {
                        // read the first creator's nickname
                        viewModelEntityCreatorsGet0GetNickname = creator.getNickname();
                    }


                    // read IsEmpty(viewModel.entity.get().durationStr) ? GONE : VISIBLE
                    androidxDatabindingViewDataBindingIsEmptyViewModelEntityGetDurationStrViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingIsEmptyViewModelEntityGetDurationStr) ? (View.GONE) : (View.VISIBLE);
            }
            // Runs on a vipIconStatus change, a new view model or invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipIconStatus
                        viewModelVipIconStatus = viewModel.vipIconStatus;
                    }
                    // Registers vipIconStatus in slot 1 so that setting it later reaches
                    // onFieldChange case 1.
                    updateRegistration(1, viewModelVipIconStatus);


                    // read viewModel.vipIconStatus.get()
                    viewModelVipIconStatusGet = viewModelVipIconStatus != null ? viewModelVipIconStatus.get() : null;


                    // read viewModel.vipIconStatus.get() == 0
                    viewModelVipIconStatusViewModelVipIconStatusGet0 = ViewDataBinding.safeUnbox(viewModelVipIconStatusGet) == 0;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelVipIconStatusViewModelVipIconStatusGet0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.vipIconStatus.get() == 0 ? GONE : VISIBLE
                    viewModelVipIconStatusViewModelVipIconStatusGet0InvisiableInt8 = (viewModelVipIconStatusViewModelVipIconStatusGet0) ? (View.GONE) : (View.VISIBLE);
            }
        }
        // Example: vipIconStatus holding 0, or null unboxed to 0, hides ivVip with GONE; any other
        // value shows it.
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivVip.setVisibility(viewModelVipIconStatusViewModelVipIconStatusGet0InvisiableInt8);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The head image and the row click come from non-observable fields, so they are
            // refreshed only on a new view model or a full invalidation.
            com.solmerio.jimu.binding.image.ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipHeadImg, 0);
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);
            // Sets the cover view to a drawable built from the placeholder value first; this block
            // runs before the 0xd block, so on the same pass the Glide load below follows it.
            ImageDrawableBindingAdapter.setImageDrawable(this.mboundView1, ColorDrawableUtils.convertColorToDrawable(viewModelVideoCoverGlideImageViewDefaultIconJavaLangIntegerValueOf123456789ResSourceId));
        }
        // An entity change alone (0x1) reaches this block without the one above, so Glide reloads
        // the cover with the placeholder but the drawable is not reset.
        if ((dirtyFlags & 0xdL) != 0) {

            GlideImageUtils.setImageUri(this.mboundView1, viewModelEntityGetCover, viewModelVideoCoverGlideImageViewDefaultIconJavaLangIntegerValueOf123456789ResSourceId);
            TextBindingAdapter.setText(this.mboundView3, viewModelEntityGetTitle);
            TextBindingAdapter.setText(this.mboundView4, viewModelEntityGetCategory);
            TextBindingAdapter.setText(this.mboundView5, viewModelEntityCreatorsGet0GetNickname);
            TextBindingAdapter.setText(this.tvDurationStr, viewModelEntityGetDurationStr);
            // Example: when StringUtils.isEmpty reports the duration string empty, tvDurationStr
            // is GONE; otherwise it is VISIBLE and shows that string.
            this.tvDurationStr.setVisibility(androidxDatabindingViewDataBindingIsEmptyViewModelEntityGetDurationStrViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // INVISIBLE here, unlike GONE, keeps the report icon's space in the row.
            this.mboundView7.setVisibility(viewModelReportDisplayOtherViewINVISIABLEReportDisplay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
