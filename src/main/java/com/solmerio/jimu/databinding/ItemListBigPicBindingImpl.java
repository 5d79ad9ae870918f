/*
 * Binds a BigPicItemViewModel to a large-picture list item: a cover image with a colour
 * placeholder, title, duration label, avatar, nickname, a delicated1 marker, a VIP icon, and a
 * report icon whose visibility comes from AppState's config. Bits 0x1 to 0x40 of mDirtyFlags mark
 * the seven observed fields, 0x80 marks a new view model and 0x100 a full invalidation. Setters
 * and field callbacks only set bits and request a rebind. executeBindings takes the bits, reads
 * the parts whose masks they hit, re-registers the observers and updates only the affected views.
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

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.BindingCommand;
import unnamed.BigPicItemViewModel;
import unnamed.ClickBindingAdapter;
import unnamed.ColorDrawableUtils;
import unnamed.GlideImageUtils;
import unnamed.ImageDrawableBindingAdapter;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

public class ItemListBigPicBindingImpl extends ItemListBigPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The private views sit at binding indices 0, 1, 3, 4, 6 and 8: root row, cover image,
     * delicated1 marker, title, nickname and report icon, as executeBindings uses them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final ImageView mboundView8;

    // one bit per observed field and per variable; a set bit marks bindings that still have to run
    private long mDirtyFlags = -1L;

    public ItemListBigPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are collected. The constructor below casts index 7 to the VIP icon, 2 to the
        // duration text and 5 to the avatar, and the rest go to the private fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListBigPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable fields, with registration ids 0 to 6 in the order onFieldChange lists
        // them.
        super(bindingComponent, root, 7
            , (ImageView) bindings[7]
            , (TextView) bindings[2]
            , (CircleImageView) bindings[5]
            );
        this.ivVip.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDurationStr.setTag(null);
        this.tvHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies in every mask in executeBindings and is the only bit that reaches the
                // report-icon block (mask 0x100). A full invalidation is therefore the only way
                // that icon is refreshed.
                mDirtyFlags = 0x100L;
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
        // Accepts variable id 2 only; any other id returns false and sets nothing.
        if (BR.viewModel == variableId) {
            setViewModel((BigPicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BigPicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 hits every view-model mask (0x180 through 0x1c0) but not the 0x100-only report
            // block, so swapping view models leaves the report icon as it was.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration ids in executeBindings: 0 delicated1, 1
        // vipIconStatus, 2 title, 3 image, 4 durationStr, 5 head, 6 nickname.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDelicated1((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVipIconStatus((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImage((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDurationStr((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHead((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNickname((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDelicated1(ObservableField<java.lang.Boolean> ViewModelDelicated1, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports. Each handler sets bit
        // 0x1 << localFieldId and returns true so a rebind is scheduled. Example: a nickname
        // change (id 6) sets 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipIconStatus(ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationStr(ObservableField<java.lang.String> ViewModelDurationStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHead(ObservableField<java.lang.String> ViewModelHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Taken and cleared under the lock, so changes arriving during binding set new bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageGet = null;
        int viewModelVipIconRes = 0;
        int viewModelPlaceholderRes = 0;
        java.lang.Boolean viewModelDelicated1Get = null;
        int viewModelVipIconStatusInt0VISIBLEVISIBLEGONE = 0;
        ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelNicknameGet = null;
        ObservableField<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelDurationStrGet = null;
        ObservableField<java.lang.String> viewModelDurationStr = null;
        int viewModelReportDisplay = 0;
        ObservableField<java.lang.String> viewModelHead = null;
        boolean strUtilsIsEmptyViewModeldurationStr = false;
        java.lang.Integer viewModelVipIconStatus = null;
        BindingCommand viewModelJumpCommand = null;
        boolean viewModelDelicated1GetBoolean0 = false;
        boolean viewModelVipIconStatusGetInt0 = false;
        java.lang.String viewModelHeadGet = null;
        ObservableField<java.lang.String> viewModelImage = null;
        boolean viewModelReportDisplayInt1 = false;
        BindingCommand viewModelProfileCommand = null;
        JMConfigResponse.ReportConfigBean appStateGetAppConfigReportConfig = null;
        int appStateThemeResId = 0;
        int viewModelReportDisplay1 = 0;
        ObservableField<java.lang.Boolean> viewModelDelicated1 = null;
        BigPicItemViewModel viewModel = mViewModel;
        ObservableField<java.lang.Integer> viewModelVipIconStatus1 = null;
        // Mask 0x1a0 is head (0x20) | view model (0x80) | all (0x100). The avatar's placeholder is
        // re-read from AppState.themeResId whenever the avatar is rebound.
        if ((dirtyFlags & 0x1a0L) != 0) {

                    // read AppState.themeResId
                    appStateThemeResId = AppState.themeResId;
        }
        // The report config is read only on a full invalidation; field changes and new view models
        // skip it.
        if ((dirtyFlags & 0x100L) != 0) {


                    // read AppState.getAppConfig().reportConfig
                    appStateGetAppConfigReportConfig = AppState.getAppConfig().getReportConfig();


                    // With no report config, the display value stays 0, which yields
                    // View.INVISIBLE below.
                    if (appStateGetAppConfigReportConfig != null) {
                        // read AppState.getAppConfig().reportConfig.display
                        viewModelReportDisplay1 = appStateGetAppConfigReportConfig.getDisplay();
                    }


                    // read AppState.getAppConfig().reportConfig.display == 1
                    viewModelReportDisplayInt1 = (viewModelReportDisplay1) == (1);
            if((dirtyFlags & 0x100L) != 0) {
                // The branch bits 0x200 and 0x400, like 0x800 to 0x10000 further down, are set
                // only in the local copy and never written back to mDirtyFlags.
                if(viewModelReportDisplayInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read AppState.getAppConfig().reportConfig.display == 1 ? View.VISIBLE : View.INVISIBLE
                    viewModelReportDisplay = ((viewModelReportDisplayInt1) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // 0x1ff covers every source bit. Each inner block tests one field bit plus 0x180, so a
        // single field change touches only its own block.
        if ((dirtyFlags & 0x1ffL) != 0) {





            if ((dirtyFlags & 0x181L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.delicated1
                            viewModelDelicated1 = viewModel.delicated1;
                        }
                        // Called even with a null field, so a listener left on an old view model's
                        // field is dropped.
                        updateRegistration(0, viewModelDelicated1);


                        if (viewModelDelicated1 != null) {
                            // read viewModel.delicated1.get()
                            viewModelDelicated1Get = viewModelDelicated1.get();
                        }


                        // read safeUnbox(viewModel.delicated1.get())
                        viewModelDelicated1GetBoolean0 = ViewDataBinding.safeUnbox(viewModelDelicated1Get);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelDelicated1GetBoolean0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.vipIconStatus
                            viewModelVipIconStatus1 = viewModel.vipIconStatus;
                        }
                        updateRegistration(1, viewModelVipIconStatus1);


                        if (viewModelVipIconStatus1 != null) {
                            // read viewModel.vipIconStatus.get()
                            viewModelVipIconStatus = viewModelVipIconStatus1.get();
                        }


                        // read safeUnbox(viewModel.vipIconStatus.get()) == 0
                        viewModelVipIconStatusGetInt0 = ViewDataBinding.safeUnbox(viewModelVipIconStatus) == 0;
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelVipIconStatusGetInt0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                        // read (viewModel.vipIconStatus.get()) == (0) ? View.GONE : View.VISIBLE
                        viewModelVipIconStatusInt0VISIBLEVISIBLEGONE = ((viewModelVipIconStatusGetInt0) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x184L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        updateRegistration(2, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
            }
            // placeholderRes is read here but is also used by the 0x180 view update. That works
            // because any flags matching 0x180 also match 0x188.
            if ((dirtyFlags & 0x188L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.placeholderRes
                            viewModelPlaceholderRes = viewModel.placeholderRes;
                            // read viewModel.image
                            viewModelImage = viewModel.image;
                        }
                        updateRegistration(3, viewModelImage);


                        if (viewModelImage != null) {
                            // read viewModel.image.get()
                            viewModelImageGet = viewModelImage.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.durationStr
                            viewModelDurationStr = viewModel.durationStr;
                        }
                        updateRegistration(4, viewModelDurationStr);


                        if (viewModelDurationStr != null) {
                            // read viewModel.durationStr.get()
                            viewModelDurationStrGet = viewModelDurationStr.get();
                        }


                        // read StringUtils.isEmpty(viewModel.durationStr.get())
                        strUtilsIsEmptyViewModeldurationStr = StringUtils.isEmpty(viewModelDurationStrGet);
                if((dirtyFlags & 0x190L) != 0) {
                    if(strUtilsIsEmptyViewModeldurationStr) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // jumpCommand, profileCommand and vipIconRes are plain fields, re-read only when the
            // view model changes or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.jumpCommand
                            viewModelJumpCommand = viewModel.jumpCommand;
                            // read viewModel.profileCommand
                            viewModelProfileCommand = viewModel.profileCommand;
                            // read viewModel.vipIconRes
                            viewModelVipIconRes = viewModel.vipIconRes;
                        }
            }
            // The avatar url is read under the same 0x1a0 mask as AppState.themeResId above, so
            // the url and its placeholder are always refreshed together.
            if ((dirtyFlags & 0x1a0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.head
                            viewModelHead = viewModel.head;
                        }
                        updateRegistration(5, viewModelHead);


                        if (viewModelHead != null) {
                            // read viewModel.head.get()
                            viewModelHeadGet = viewModelHead.get();
                        }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.nickname
                            viewModelNickname = viewModel.nickname;
                        }
                        updateRegistration(6, viewModelNickname);


                        if (viewModelNickname != null) {
                            // read viewModel.nickname.get()
                            viewModelNicknameGet = viewModelNickname.get();
                        }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // delicated1 true gives VISIBLE; false or null gives GONE.
            this.mboundView3.setVisibility(viewModelDelicated1GetBoolean0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Tapping anywhere on the row fires jumpCommand, while the nickname and the avatar
            // fire profileCommand instead.
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelJumpCommand, false);
            // the placeholder color is set before the image is loaded below
            ImageDrawableBindingAdapter.setImageDrawable(this.mboundView1, ColorDrawableUtils.convertColorToDrawable(viewModelPlaceholderRes));
            ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipIconRes, 0);
            ClickBindingAdapter.onClickCommand(this.mboundView6, viewModelProfileCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvHead, viewModelProfileCommand, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The cover image loads with placeholderRes, which is 0 when the view model is null.
            GlideImageUtils.setImageUri(this.mboundView1, viewModelImageGet, viewModelPlaceholderRes);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextBindingAdapter.setText(this.mboundView4, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView8.setVisibility(viewModelReportDisplay);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextBindingAdapter.setText(this.tvDurationStr, viewModelDurationStrGet);
            // The text is set even when the label is hidden, so an emptied duration also clears
            // the old text.
            this.tvDurationStr.setVisibility(strUtilsIsEmptyViewModeldurationStr ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The avatar's placeholder is the app theme resource, not the view model's
            // placeholderRes.
            GlideImageUtils.setImageUri(this.tvHead, viewModelHeadGet, appStateThemeResId);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextBindingAdapter.setText(this.mboundView6, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Only visibility is set here; the icon's image is set in the 0x180 block.
            this.ivVip.setVisibility(viewModelVipIconStatusInt0VISIBLEVISIBLEGONE);
        }
    }
}
