/*
 * Fills a small-picture channel row from a SmallPicItemViewModel. The entry's image, title,
 * subtitle, first creator's nickname and duration go to the row, and the VIP icon shows according
 * to the identified field. One more view shows according to the app-wide report config, and a tap
 * on the row runs jumpCommand. channelData is watched as local field 0 and identified as local
 * field 1, each with its own dirty bit, and a new view model and a full invalidate also have their
 * own bits. executeBindings reads only the values behind the set bits and writes only the views
 * that depend on them, so a change to identified alone touches just the icon's visibility.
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
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMConfigResponse;

import unnamed.SmallPicItemViewModel;
import unnamed.ClickBindingAdapter;
import unnamed.ColorDrawableUtils;
import unnamed.GlideImageUtils;
import unnamed.ImageDrawableBindingAdapter;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

public class ItemListSmallPicBindingImpl extends ItemListSmallPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views without layout IDs are held by mapped index. 1 is the picture; 3, 4 and 5 are the
     * title, subtitle and creator name; 7 follows the report config.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView7;

    public ItemListSmallPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped. ivVip sits at index 6 and tvDurationStr at index 2, as the
        // constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListSmallPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one listener slot each to channelData and identified.
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            );
        this.ivVip.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDurationStr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. It is the only bit that recomputes the report-config
                // visibility, so that value is read from AppState only at construction or on
                // invalidateAll.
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
        if (BR.viewModel == variableId) {
            setViewModel((SmallPicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SmallPicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model. It is part of masks 0xc, 0xd and 0xe, so every value
            // taken from the view model is read again.
            mDirtyFlags |= 0x4L;
        }
        // Id 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids follow the updateRegistration calls in executeBindings: 0 is
                // channelData and 1 is identified.
                return onChangeViewModelEntity((ObservableField<JMChannelResponse.Data>) object, fieldId);
            case 1 :
                return onChangeViewModelVipIconStatus((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<JMChannelResponse.Data> ViewModelEntity
            , int fieldId) {
        // A whole-value notice with field id 0, as ObservableField.set sends, sets bit 0x1 and
        // returns true, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipIconStatus(ObservableField<java.lang.Integer> ViewModelVipIconStatus
            , int fieldId) {
        // The same rule applies to identified, which sets bit 0x2. That bit drives only the VIP
        // icon's visibility.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.BindingCommand viewModelJumpCommand = null;
        boolean viewModelEntityData0ContentDurationStrStringUtilsIsEmpty = false;
        java.lang.String viewModelEntityData0Content2 = null;
        java.lang.String viewModelEntityData0Content1 = null;
        int viewModelBgColor = 0;
        java.lang.String viewModelOneCreatorNickname = null;
        int viewModelVipIconStatusVisibleGone = 0;
        java.lang.Integer viewModelVipIconStatusGet = null;
        boolean viewModelVipIconStatusIsZero = false;
        int viewModelVipIconResId = 0;
        java.util.List<com.solmerio.jimu.response.JMChannelResponse.Creator> viewModelEntityData0ContentCreators = null;
        java.lang.String viewModelEntityData0ContentDurationStr = null;
        com.solmerio.jimu.response.JMChannelResponse.Creator viewModelOneCreator = null;
        androidx.databinding.ObservableField<com.solmerio.jimu.response.JMChannelResponse.Data> viewModelEntity = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelVipIconStatus = null;
        com.solmerio.jimu.response.JMChannelResponse.Data.Content viewModelEntityData0Content = null;
        com.solmerio.jimu.response.JMChannelResponse.Data viewModelEntityData0 = null;
        java.lang.String viewModelEntityData0Content3 = null;
        int viewModelEntityData0ContentDurationStrStringUtilsIsEmptyString10Visible = 0;
        int displayJavaLangIntegerAppConfigReportConfigDisplayInt11Visible4Visible = 0;
        unnamed.SmallPicItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x8L) != 0) {
            // Example: a report config whose display is 1 gives VISIBLE. Any other value, or a
            // null report config read as 0, gives INVISIBLE, which hides the view but keeps its
            // space.
            JMConfigResponse.ReportConfigBean appConfigReportConfig = AppState.getAppConfig().getReportConfig();
            int appConfigReportConfigDisplay = 0;
            if (appConfigReportConfig != null) {
                appConfigReportConfigDisplay = appConfigReportConfig.getDisplay();
            }
            boolean displayJavaLangIntegerAppConfigReportConfigDisplayInt11 = (appConfigReportConfigDisplay) == (1);
            if((dirtyFlags & 0x8L) != 0) {
                if(displayJavaLangIntegerAppConfigReportConfigDisplayInt11) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // report config display == 1 ? View.VISIBLE : View.INVISIBLE
            displayJavaLangIntegerAppConfigReportConfigDisplayInt11Visible4Visible = ((displayJavaLangIntegerAppConfigReportConfigDisplayInt11) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xc is a new view model or a full invalidate. jumpCommand and vipIconResId are
            // plain fields, so no observable change reads them again.
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.jumpCommand
                    viewModelJumpCommand = viewModel.jumpCommand;
                    // read viewModel.vipIconResId
                    viewModelVipIconResId = viewModel.vipIconResId;
                }
            }
            // Mask 0xd adds a channelData change. bgColor is read here, and since 0xc's bits are a
            // subset of 0xd's, bgColor is always current when the 0xc write block uses it below.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channelData
                        viewModelEntity = viewModel.channelData;
                        // read viewModel.bgColor
                        viewModelBgColor = viewModel.placeholderResId;
                    }
                    // Registering the current channelData field moves the listener off a replaced
                    // view model's field. A null field just drops the old registration.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.channelData.get()
                        viewModelEntityData0 = viewModelEntity.get();
                    }


                    if (viewModelEntityData0 != null) {
                        // read viewModel.channelData.get().getContent()
                        viewModelEntityData0Content = viewModelEntityData0.getContent();
                    }


                    if (viewModelEntityData0Content != null) {
                        // read viewModel.channelData.get().getContent().getDurationStr()
                        viewModelEntityData0ContentDurationStr = viewModelEntityData0Content.getDurationStr();
                        // read viewModel.channelData.get().getContent().getCreators()
                        viewModelEntityData0ContentCreators = viewModelEntityData0Content.getCreators();
                        // read viewModel.channelData.get().getContent().getImage()
                        viewModelEntityData0Content2 = viewModelEntityData0Content.getImage();
                        // read viewModel.channelData.get().getContent().getSubTitle()
                        viewModelEntityData0Content3 = viewModelEntityData0Content.getSubTitle();
                        // read viewModel.channelData.get().getContent().getTitle()
                        viewModelEntityData0Content1 = viewModelEntityData0Content.getTitle();
                    }
                    // read StringUtils.isEmpty(viewModel.channelData.get().getContent().getDurationStr())
                    viewModelEntityData0ContentDurationStrStringUtilsIsEmpty = StringUtils.isEmpty(viewModelEntityData0ContentDurationStr);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelEntityData0ContentDurationStrStringUtilsIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // Only the first creator's nickname is shown. A null creator list or a null
                    // first creator leaves the name text bound to null.
                    if (viewModelEntityData0ContentCreators != null) {
                        // read viewModel.channelData.get().getContent().getCreators()[0]
                        viewModelOneCreator = viewModelEntityData0ContentCreators.get(0);
                    }
                    // read StringUtils.isEmpty(durationStr) ? View.GONE : View.VISIBLE
                    viewModelEntityData0ContentDurationStrStringUtilsIsEmptyString10Visible = ((viewModelEntityData0ContentDurationStrStringUtilsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    if (viewModelOneCreator != null) {
                        // read the first creator's getNickname()
                        viewModelOneCreatorNickname = viewModelOneCreator.getNickname();
                    }
            }
            // Mask 0xe is an identified change, a new view model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.identified
                        viewModelVipIconStatus = viewModel.identified;
                    }
                    updateRegistration(1, viewModelVipIconStatus);


                    if (viewModelVipIconStatus != null) {
                        // read viewModel.identified.get()
                        viewModelVipIconStatusGet = viewModelVipIconStatus.get();
                    }
                    // safeUnbox turns a null Integer into 0, so a null identified field or a null
                    // value counts as zero. Example: null or 0 gives GONE, and 1 or any other
                    // nonzero value gives VISIBLE.
                    viewModelVipIconStatusIsZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipIconStatusGet) == 0;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelVipIconStatusIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.identified.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelVipIconStatusVisibleGone = ((viewModelVipIconStatusIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility follows identified changes on their own. The icon image below is reset
            // only for a new view model or a full invalidate.
            this.ivVip.setVisibility(viewModelVipIconStatusVisibleGone);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both ivVip and mboundView1 get written in two separate blocks. With a new view
            // model, the color drawable set here lands first, and the image load in the next block
            // then runs on the same view.
            ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipIconResId, 0);
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelJumpCommand, false);
            ImageDrawableBindingAdapter.setImageDrawable(this.mboundView1, ColorDrawableUtils.convertColorToDrawable(viewModelBgColor));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This runs on every channelData change as well, passing along bgColor as read in the
            // 0xd block.
            GlideImageUtils.setImageUri(this.mboundView1, viewModelEntityData0Content2, viewModelBgColor);
            TextBindingAdapter.setText(this.mboundView3, viewModelEntityData0Content1);
            TextBindingAdapter.setText(this.mboundView4, viewModelEntityData0Content3);
            TextBindingAdapter.setText(this.mboundView5, viewModelOneCreatorNickname);
            TextBindingAdapter.setText(this.tvDurationStr, viewModelEntityData0ContentDurationStr);
            // The duration text and its visibility are written together, so an empty duration both
            // clears the text and removes the view from the layout.
            this.tvDurationStr.setVisibility(viewModelEntityData0ContentDurationStrStringUtilsIsEmptyString10Visible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full invalidate reaches this write. A report-config change after construction
            // therefore shows only after invalidateAll.
            this.mboundView7.setVisibility(displayJavaLangIntegerAppConfigReportConfigDisplayInt11Visible4Visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.channelData
        flag 1 (0x2L): viewModel.identified
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.identified.get() == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.identified.get() == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): report config display == 1 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): report config display == 1 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): StringUtils.isEmpty(durationStr) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): StringUtils.isEmpty(durationStr) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
