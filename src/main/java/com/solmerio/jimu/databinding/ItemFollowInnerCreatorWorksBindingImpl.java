/*
 * Binds a FollowCreatorWorksItemViewModel to a list row. The row shows a creator's avatar, VIP badge,
 * name, profession, fan and like counts, a follow button, and two work tiles, each with an image,
 * a title and a duration. Each of the view model's eight observable fields, the view model
 * reference itself and a full invalidation own one bit of mDirtyFlags. Change callbacks and
 * setters set those bits and request a rebind; executeBindings then takes and clears the bits
 * under the lock, reads only the inputs they cover, and pushes the results into the views. Field
 * listeners are re-attached on every pass through updateRegistration, so those slot numbers must
 * match the cases in onFieldChange.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.response.JMGuessLikeUser;

import unnamed.ClickBindingAdapter;
import unnamed.BindingCommand;
import unnamed.ColorDrawableUtils;
import unnamed.FollowCreatorWorksItemViewModel;
import unnamed.GlideImageUtils;
import unnamed.ImageDrawableBindingAdapter;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

public class ItemFollowInnerCreatorWorksBindingImpl extends ItemFollowInnerCreatorWorksBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions; mapBindings puts them at slots 15 and 16 of
     * the bindings array, after the tagged views numbered 0 to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vInfoLayout, 15);
        sViewsWithIds.put(R.id.cvAvatarLayout, 16);
    }
    /**
     * Pending-change bits, guarded by synchronized(this). Bits 0x1 to 0x80 are the eight
     * observable fields in registration-slot order, 0x100 is the view model reference and 0x200 is
     * a full invalidation. Starting at -1 marks every bit pending until the constructor's
     * invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    /**
     * Bound views without ids, named by their tag index. Going by the clicks and values bound
     * below, 7, 8 and 10 form the first work tile and 11, 12 and 14 form the second.
     */
    private final TextView mboundView10;
    private final LinearLayout mboundView11;
    private final ImageView mboundView12;
    private final TextView mboundView14;
    private final TextView mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView7;
    private final ImageView mboundView8;

    public ItemFollowInnerCreatorWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of view slots to fill: tagged views 0 to 14 plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views that mapBindings collected, each at the index given by its tag or by
     * sViewsWithIds.
     */
    private ItemFollowInnerCreatorWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable-field slots, matching registration slots 0 to 7 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.solmerio.jimu.wight.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Each view's binding tag is cleared once the view has been captured from the bindings
        // array.
        this.header.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDurationStr.setTag(null);
        this.tvDurationStr1.setTag(null);
        this.tvFallow.setTag(null);
        // Links the root view back to this binding, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough for a full rebind: every guard in executeBindings includes
                // 0x200 through its 0x300 part, so every block recomputes.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the initial full invalidation, has not yet been
            // applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same property id that setViewModel notifies. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((FollowCreatorWorksItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowCreatorWorksItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 makes every block in executeBindings re-read from the new model and
            // re-register the field listeners. A null model resets every view to null text and
            // zero values.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding hear that property 2 changed before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so case 5, for example, is entity.
        // Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDurationStr2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVipIconStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImage1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMGuessLikeUser>) object, fieldId);
            case 6 :
                return onChangeViewModelDurationStr1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage2(androidx.databinding.ObservableField<java.lang.String> ViewModelImage2, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks image2
        // dirty. Returning true makes the base class schedule a rebind; any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationStr2(androidx.databinding.ObservableField<java.lang.String> ViewModelDurationStr2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only changes ivVip visibility; the icon resource comes from the plain vipIconRes
     * field under 0x100.
     */
    private boolean onChangeViewModelVipIconStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle2(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage1(androidx.databinding.ObservableField<java.lang.String> ViewModelImage1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the avatar, nickname, profession and counts text together, since all of
     * them come from one entity object.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMGuessLikeUser> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationStr1(androidx.databinding.ObservableField<java.lang.String> ViewModelDurationStr1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle1(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change arriving while the views are
        // updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        FollowCreatorWorksItemViewModel viewModel = mViewModel;
        BindingCommand viewModelFollowClick = null;
        int viewModelSelfState = 0;
        BindingCommand viewModelPersonalCenterClick = null;
        BindingCommand viewModelSecondWorkClick = null;
        BindingCommand viewModelFirstWorkClick = null;
        int viewModelVipIconRes = 0;
        java.lang.String viewModelImage2GetValue = null;
        java.lang.String viewModelDurationStr2Get = null;
        boolean viewModelDurationStr2IsEmpty = false;
        int viewModelDurationStr2Visibility = 0;
        int viewModelColor = 0;
        java.lang.String viewModelEntityGetAvatar = null;
        java.lang.String viewModelEntityGetNickname = null;
        java.lang.String viewModelEntityGetProfession = null;
        java.lang.String viewModelTextFansValJava = null;
        int viewModelVipIconVisibility = 0;
        java.lang.String viewModelTitle2GetValue = null;
        java.lang.String viewModelImage1GetValue = null;
        java.lang.String viewModelDurationStr1Get = null;
        boolean viewModelDurationStr1IsEmpty = false;
        int viewModelDurationStr1Visibility = 0;
        int viewModelBackgroundRes = 0;
        java.lang.String viewModelTitle1GetValue = null;

        // Nothing is computed unless some bit in 0x3ff is set: any field, the model or a full
        // invalidation.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // The click commands, selfState and vipIconRes are plain fields with no listeners, so
            // they refresh only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        viewModelFollowClick = viewModel.followClick;
                        viewModelSelfState = viewModel.selfState;
                        viewModelPersonalCenterClick = viewModel.personalCenterClick;
                        viewModelSecondWorkClick = viewModel.secondWorkClick;
                        viewModelFirstWorkClick = viewModel.firstWorkClick;
                        viewModelVipIconRes = viewModel.vipIconRes;
                    }
            }
            // Each guard combines its field bit with 0x300. For example, 0x301 fires when only
            // image2 changed (0x1) and also whenever the model changed.
            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableField<String> viewModelImage2 = null;

                    if (viewModel != null) {
                        viewModelImage2 = viewModel.image2;
                    }
                    // Points slot 0's listener at the current image2 field and drops the old one,
                    // so later sets reach onChangeViewModelImage2. A null field leaves the slot
                    // without a listener.
                    updateRegistration(0, viewModelImage2);

                    if (viewModelImage2 != null) {
                        viewModelImage2GetValue = viewModelImage2.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<String> viewModelDurationStr2 = null;

                    if (viewModel != null) {
                        viewModelDurationStr2 = viewModel.durationStr2;
                    }
                    updateRegistration(1, viewModelDurationStr2);

                    if (viewModelDurationStr2 != null) {
                        viewModelDurationStr2Get = viewModelDurationStr2.get();
                    }

                    // When StringUtils.isEmpty reports the second duration empty, its view becomes
                    // GONE instead of showing a blank label.
                    viewModelDurationStr2IsEmpty = StringUtils.isEmpty(viewModelDurationStr2Get);
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelDurationStr2IsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    viewModelDurationStr2Visibility = ((viewModelDurationStr2IsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Runs when entity (0x20) or the model changed. A null entity leaves the avatar, name
            // and profession null and both counts 0.
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<JMGuessLikeUser> viewModelEntity = null;
                    JMGuessLikeUser viewModelEntityGet = null;
                    int viewModelEntityGetFansCnt = 0;
                    int viewModelEntityGetFavoredCnt = 0;

                    if (viewModel != null) {
                        // color is read only here, so the avatar's extra argument refreshes only
                        // with entity or model changes.
                        viewModelColor = viewModel.colorRes;
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(5, viewModelEntity);

                    if (viewModelEntity != null) {
                        viewModelEntityGet = viewModelEntity.get();
                    }

                    if (viewModelEntityGet != null) {
                        viewModelEntityGetProfession = viewModelEntityGet.getProfession();
                        viewModelEntityGetAvatar = viewModelEntityGet.getAvatar();
                        viewModelEntityGetFavoredCnt = viewModelEntityGet.getFavoredCnt();
                        viewModelEntityGetNickname = viewModelEntityGet.getNickname();
                        viewModelEntityGetFansCnt = viewModelEntityGet.getFansCnt();
                    }

                    // fans label + fans count + likes label + likes count
                    java.lang.String viewModelTextFansViewModelEntityGetFansCnt = mboundView5.getResources().getString(R.string.creator_fans_prefix) + (viewModelEntityGetFansCnt);
                    java.lang.String viewModelTextFansViewModelEntityGetFansCntViewModelTextPraise = (viewModelTextFansViewModelEntityGetFansCnt) + mboundView5.getResources().getString(R.string.creator_praise_prefix);
                    // Example: with fansCnt 12 and favoredCnt 34, the text is the first resource
                    // string, then 12, then the second resource string, then 34. With no entity,
                    // both numbers read 0.
                    viewModelTextFansValJava = (viewModelTextFansViewModelEntityGetFansCntViewModelTextPraise) + (viewModelEntityGetFavoredCnt);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<Integer> viewModelVipIconStatus = null;
                    Integer viewModelVipIconStatusGetValue = null;

                    if (viewModel != null) {
                        viewModelVipIconStatus = viewModel.vipIconStatus;
                    }
                    updateRegistration(2, viewModelVipIconStatus);

                    if (viewModelVipIconStatus != null) {
                        viewModelVipIconStatusGetValue = viewModelVipIconStatus.get();
                    }

                    // safeUnbox turns a null status into 0, so an unset status hides the VIP icon
                    // and any nonzero value shows it.
                    boolean viewModelVipIconStatusIsZero = ViewDataBinding.safeUnbox(viewModelVipIconStatusGetValue) == 0;
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelVipIconStatusIsZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    viewModelVipIconVisibility = ((viewModelVipIconStatusIsZero) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<String> viewModelTitle2 = null;

                    if (viewModel != null) {
                        viewModelTitle2 = viewModel.title2;
                    }
                    updateRegistration(3, viewModelTitle2);

                    if (viewModelTitle2 != null) {
                        viewModelTitle2GetValue = viewModelTitle2.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<String> viewModelImage1 = null;

                    if (viewModel != null) {
                        viewModelImage1 = viewModel.image1;
                    }
                    updateRegistration(4, viewModelImage1);

                    if (viewModelImage1 != null) {
                        viewModelImage1GetValue = viewModelImage1.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<String> viewModelDurationStr1 = null;

                    if (viewModel != null) {
                        viewModelDurationStr1 = viewModel.durationStr1;
                    }
                    updateRegistration(6, viewModelDurationStr1);

                    if (viewModelDurationStr1 != null) {
                        viewModelDurationStr1Get = viewModelDurationStr1.get();
                    }

                    // The first duration follows the same rule: empty text gives GONE, otherwise
                    // VISIBLE.
                    viewModelDurationStr1IsEmpty = StringUtils.isEmpty(viewModelDurationStr1Get);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelDurationStr1IsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    viewModelDurationStr1Visibility = ((viewModelDurationStr1IsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x311 covers both image fields and the model, so backgroundRes is re-read whenever a
            // tile image or the 0x300 tile drawables are rebound below. For example, an
            // image1-only change (0x10) still reloads it before setImageUri uses it.
            if ((dirtyFlags & 0x311L) != 0) {

                    if (viewModel != null) {
                        viewModelBackgroundRes = viewModel.backgroundRes;
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<String> viewModelTitle1 = null;

                    if (viewModel != null) {
                        viewModelTitle1 = viewModel.title1;
                    }
                    updateRegistration(7, viewModelTitle1);

                    if (viewModelTitle1 != null) {
                        viewModelTitle1GetValue = viewModelTitle1.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x320L) != 0) {

            // The avatar and all entity-derived text views are rewritten together, even when only
            // one of their values differs.
            GlideImageUtils.setImageUri(this.header, viewModelEntityGetAvatar, viewModelColor);
            TextBindingAdapter.setText(this.mboundView2, viewModelEntityGetNickname);
            TextBindingAdapter.setText(this.mboundView4, viewModelEntityGetProfession);
            TextBindingAdapter.setText(this.mboundView5, viewModelTextFansValJava);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The avatar (header) and the nickname (mboundView2) both get personalCenterClick, so
            // either one triggers the same command.
            ClickBindingAdapter.onClickCommand(this.header, viewModelPersonalCenterClick, false);
            ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipIconRes, 0);
            ClickBindingAdapter.onClickCommand(this.mboundView11, viewModelSecondWorkClick, false);
            // Both work tiles get a drawable built from backgroundRes by
            // ColorDrawableUtils.convertColorToDrawable, and the same value is passed again when
            // their images load below.
            ImageDrawableBindingAdapter.setImageDrawable(this.mboundView12, ColorDrawableUtils.convertColorToDrawable(viewModelBackgroundRes));
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelPersonalCenterClick, false);
            ClickBindingAdapter.onClickCommand(this.mboundView7, viewModelFirstWorkClick, false);
            ImageDrawableBindingAdapter.setImageDrawable(this.mboundView8, ColorDrawableUtils.convertColorToDrawable(viewModelBackgroundRes));
            // selfState goes straight to setVisibility, so the model has to store it as a View
            // visibility constant.
            this.tvFallow.setVisibility(viewModelSelfState);
            ClickBindingAdapter.onClickCommand(this.tvFallow, viewModelFollowClick, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // VIP visibility is applied apart from the icon resource, so a status change (0x4)
            // touches only visibility.
            this.ivVip.setVisibility(viewModelVipIconVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextBindingAdapter.setText(this.mboundView10, viewModelTitle1GetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The second tile's image reloads on image2 or model changes, with backgroundRes as
            // the last argument to setImageUri.
            GlideImageUtils.setImageUri(this.mboundView12, viewModelImage2GetValue, viewModelBackgroundRes);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextBindingAdapter.setText(this.mboundView14, viewModelTitle2GetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            GlideImageUtils.setImageUri(this.mboundView8, viewModelImage1GetValue, viewModelBackgroundRes);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // tvDurationStr shows durationStr1 and tvDurationStr1 shows durationStr2; each one's
            // text and visibility always update together under the same bit.
            TextBindingAdapter.setText(this.tvDurationStr, viewModelDurationStr1Get);
            this.tvDurationStr.setVisibility(viewModelDurationStr1Visibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextBindingAdapter.setText(this.tvDurationStr1, viewModelDurationStr2Get);
            this.tvDurationStr1.setVisibility(viewModelDurationStr2Visibility);
        }
    }
}
