/*
 * Binds a channel row showing one creator and two works. The first creator in the entity's content
 * supplies the avatar, nickname, profession and a fans and favored line. Eight ObservableFields in
 * CreatorWorksItemViewModel supply two titles, two image addresses, two duration labels, the VIP
 * status and the entity itself. setViewModel and setVariable set the model bit and onFieldChange
 * routes each observable's change to its own bit; executeBindings then drains mDirtyFlags under a
 * lock and refreshes only the views whose masks meet those bits. Every mask includes 0x100 and
 * 0x200, so a new model or invalidateAll redraws the whole row.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.wight.CircleImageView;

import java.util.List;

import unnamed.TextBindingAdapter;
import unnamed.StringUtils;
import unnamed.BindingCommand;
import unnamed.GlideImageUtils;
import unnamed.CreatorWorksItemViewModel;
import unnamed.ClickBindingAdapter;
import unnamed.ColorDrawableUtils;
import unnamed.ImageDrawableBindingAdapter;

public class ItemListInnerCreatorWorksBindingImpl extends ItemListInnerCreatorWorksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 12 and 13 come after the bound views in slots 0 to 11; the constructor casts them
        // to View and CardView for marginStartView and cardview1.
        sViewsWithIds = new SparseIntArray();
        // marginStartView
        sViewsWithIds.put(R.id.margin_start_view, 12);
        // cardview1
        sViewsWithIds.put(R.id.cardview1, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView nicknameView;
    @NonNull
    private final android.widget.TextView professionView;
    @NonNull
    private final android.widget.TextView fansView;
    @NonNull
    private final android.widget.ImageView image1View;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView image2View;

    /**
     * 14 slots cover indices 0 to 13.
     */
    public ItemListInnerCreatorWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemListInnerCreatorWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields, local ids 0 to 7 in onFieldChange; slots 1
        // (header), 3 (ivVip), 7 (tvDurationStr) and 10 (tvDurationStr1) go to the superclass and
        // the rest are kept here.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[13]
            , (CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.header.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.professionView = (android.widget.TextView) bindings[4];
        this.professionView.setTag(null);
        this.fansView = (android.widget.TextView) bindings[5];
        this.fansView.setTag(null);
        this.image1View = (android.widget.ImageView) bindings[6];
        this.image1View.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.image2View = (android.widget.ImageView) bindings[9];
        this.image2View.setTag(null);
        this.tvDurationStr.setTag(null);
        this.tvDurationStr1.setTag(null);
        setRootTag(root);
        // This comes last because it schedules executeBindings, which uses every view field; it
        // replaces the all-ones initializer with only 0x200.
        invalidateAll();
    }

    /**
     * 0x200 is in every mask from 0x300 to 0x380, so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed; there are no nested bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 2, the same id setViewModel announces through notifyPropertyChanged, is accepted;
     * other ids return false and leave the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CreatorWorksItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is assigned before 0x100 is raised, so the next pass reads it; because every mask
     * includes 0x100, the whole row rebinds and every observable is registered again against the
     * new model's fields.
     */
    @Override
    public void setViewModel(@Nullable CreatorWorksItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local ids follow the updateRegistration calls: 0 image2, 1 durationStr2, 2 vipIconStatus, 3
     * title2, 4 image1, 5 entity, 6 durationStr1, 7 title1. Each handler turns field id 0, the
     * whole-value change ObservableField sends on set(), into bit 1 << localFieldId, e.g. id 5
     * gives 0x20.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage2((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDurationStr2((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVipIconStatus((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle2((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImage1((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEntity((ObservableField<JMChannelResponse.Data>) object, fieldId);
            case 6 :
                return onChangeViewModelDurationStr1((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle1((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 reaches mask 0x301 (image2View load) and 0x331 (defaultAvatar read).
     */
    private boolean onChangeViewModelImage2(ObservableField<java.lang.String> ViewModelImage2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only 0x302: tvDurationStr1's text and visibility.
     */
    private boolean onChangeViewModelDurationStr2(ObservableField<java.lang.String> ViewModelDurationStr2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only 0x304: ivVip's visibility.
     */
    private boolean onChangeViewModelVipIconStatus(ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only 0x308: mboundView11's text.
     */
    private boolean onChangeViewModelTitle2(ObservableField<java.lang.String> ViewModelTitle2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 reaches 0x310 (image1View load) and 0x331, so defaultAvatar is read for that load.
     */
    private boolean onChangeViewModelImage1(ObservableField<java.lang.String> ViewModelImage1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 reaches 0x320 (header avatar, nickname, profession, fans text) and 0x331; changes
     * inside the Data object made without set() are not seen.
     */
    private boolean onChangeViewModelEntity(ObservableField<JMChannelResponse.Data> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 reaches only 0x340: tvDurationStr's text and visibility.
     */
    private boolean onChangeViewModelDurationStr1(ObservableField<java.lang.String> ViewModelDurationStr1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 reaches only 0x380: mboundView8's text.
     */
    private boolean onChangeViewModelTitle1(ObservableField<java.lang.String> ViewModelTitle1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The bits are taken and zeroed under the lock, so changes arriving mid-pass set bits for the
     * next pass instead of being lost; every local starts at 0 or null, which is what gets bound
     * when the model or any link in a chain is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreatorWorksItemViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelImage2 = null;
        java.lang.String viewModelImage2Get = null;
        ObservableField<java.lang.String> viewModelDurationStr2 = null;
        java.lang.String viewModelDurationStr2Get = null;
        int viewModelDurationStr2Visibility = 0;
        ObservableField<JMChannelResponse.Data> viewModelEntity = null;
        ObservableField<java.lang.String> viewModelImage1 = null;
        ObservableField<java.lang.String> viewModelDurationStr1 = null;
        List<JMChannelResponse.Creator> viewModelEntityGetContentCreators1 = null;
        java.lang.Integer viewModelVipIconStatusGet = null;
        int viewModelVipIcon = 0;
        BindingCommand viewModelItemClick = null;
        List<JMChannelResponse.Creator> viewModelEntityGetContentCreators = null;
        ObservableField<java.lang.Integer> viewModelVipIconStatus = null;
        int viewModelVipIconStatusVisibility = 0;
        ObservableField<java.lang.String> viewModelTitle2 = null;
        JMChannelResponse.Data viewModelEntityGet = null;
        ObservableField<java.lang.String> viewModelTitle1 = null;
        java.lang.String viewModelTitle1Get = null;
        java.lang.String viewModelImage1Get = null;
        JMChannelResponse.Data.Content viewModelEntityGetContent = null;
        JMChannelResponse.Data.Content viewModelEntityGetContent1 = null;
        java.lang.String viewModelTitle2Get = null;
        java.lang.String viewModelDurationStr1Get = null;
        int viewModelDurationStr1Visibility = 0;
        int viewModelDefaultAvatar = 0;
        int viewModelEntityFansCnt = 0;
        int viewModelEntityFavoredCnt = 0;
        java.lang.String viewModelEntityNickname = null;
        java.lang.String viewModelEntityProfession = null;
        java.lang.String viewModelEntityAvatar = null;
        JMChannelResponse.Creator viewModelEntityGetContentCreatorsGet0 = null;
        JMChannelResponse.Creator viewModelEntityGetContentCreators1Get0 = null;
        java.lang.String fansViewText = null;

        // 0x3ff covers bits 0 to 9, the only ones set from outside this method; the bits from
        // 0x400 up are set only further down.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image2
                        viewModelImage2 = viewModel.image2;
                    }
                    // Registering under local id 0 sends this field's later set() calls to
                    // onChangeViewModelImage2; after a model swap the listener moves to the new
                    // model's field.
                    updateRegistration(0, viewModelImage2);


                    if (viewModelImage2 != null) {
                        // read viewModel.image2.get()
                        viewModelImage2Get = viewModelImage2.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationStr2
                        viewModelDurationStr2 = viewModel.durationStr2;
                    }
                    updateRegistration(1, viewModelDurationStr2);


                    if (viewModelDurationStr2 != null) {
                        // read viewModel.durationStr2.get()
                        viewModelDurationStr2Get = viewModelDurationStr2.get();
                    }


                    boolean durationStr2Empty = StringUtils.isEmpty(viewModelDurationStr2Get);
                if((dirtyFlags & 0x302L) != 0) {
                    if(durationStr2Empty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // A durationStr2 that StringUtils.isEmpty reports as empty hides
                    // tvDurationStr1 with GONE; any other value shows it.
                    viewModelDurationStr2Visibility = ((durationStr2Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipIconStatus
                        viewModelVipIconStatus = viewModel.vipIconStatus;
                    }
                    updateRegistration(2, viewModelVipIconStatus);


                    if (viewModelVipIconStatus != null) {
                        // read viewModel.vipIconStatus.get()
                        viewModelVipIconStatusGet = viewModelVipIconStatus.get();
                    }


                    // the VIP icon is hidden while the status is 0
                    boolean vipIconHidden = ViewDataBinding.safeUnbox(viewModelVipIconStatusGet) == 0;
                if((dirtyFlags & 0x304L) != 0) {
                    if(vipIconHidden) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // safeUnbox turns null into 0, so a null status also hides ivVip; a status of
                    // 1 shows it.
                    viewModelVipIconStatusVisibility = ((vipIconHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // itemClick and vipIcon are plain fields, not observables, so they are read only when
            // the model is replaced or on a full refresh; changing them on a live model shows
            // nothing until then.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.vipIcon
                        viewModelVipIcon = viewModel.vipIcon;
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title2
                        viewModelTitle2 = viewModel.title2;
                    }
                    updateRegistration(3, viewModelTitle2);


                    if (viewModelTitle2 != null) {
                        // read viewModel.title2.get()
                        viewModelTitle2Get = viewModelTitle2.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image1
                        viewModelImage1 = viewModel.image1;
                    }
                    updateRegistration(4, viewModelImage1);


                    if (viewModelImage1 != null) {
                        // read viewModel.image1.get()
                        viewModelImage1Get = viewModelImage1.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Local id 5 ties the entity field to onChangeViewModelEntity.
                    updateRegistration(5, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // content is read twice into two locals, and each is walked separately down to
                    // creators.get(0); both reach the same element, with the avatar taken from the
                    // first walk and the other fields from the second.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().content
                        viewModelEntityGetContent = viewModelEntityGet.getContent();
                        // read viewModel.entity.get().content
                        viewModelEntityGetContent1 = viewModelEntityGet.getContent();
                    }


                    if (viewModelEntityGetContent != null) {
                        // read viewModel.entity.get().content.creators
                        viewModelEntityGetContentCreators = viewModelEntityGetContent.getCreators();
                    }
                    if (viewModelEntityGetContent1 != null) {
                        // read viewModel.entity.get().content.creators
                        viewModelEntityGetContentCreators1 = viewModelEntityGetContent1.getCreators();
                    }


                    if (viewModelEntityGetContentCreators != null && !viewModelEntityGetContentCreators.isEmpty()) {
                        // read viewModel.entity.get().content.creators.get(0)
                        viewModelEntityGetContentCreatorsGet0 = viewModelEntityGetContentCreators.get(0);
                    }
                    if (viewModelEntityGetContentCreators1 != null && !viewModelEntityGetContentCreators1.isEmpty()) {
                        // read viewModel.entity.get().content.creators.get(0)
                        viewModelEntityGetContentCreators1Get0 = viewModelEntityGetContentCreators1.get(0);
                    }


                    if (viewModelEntityGetContentCreatorsGet0 != null) {
                        // read viewModel.entity.get().content.creators.get(0).avatar
                        viewModelEntityAvatar = viewModelEntityGetContentCreatorsGet0.getAvatar();
                    }
                    // If any link to the creator is null, both counts stay 0 and the line reads
                    // fans label 0 favored label 0; fansCnt 12 and favoredCnt 5 give fans label 12
                    // favored label 5.
                    if (viewModelEntityGetContentCreators1Get0 != null) {
                        // read viewModel.entity.get().content.creators.get(0).fansCnt
                        viewModelEntityFansCnt = viewModelEntityGetContentCreators1Get0.getFansCnt();
                        // read viewModel.entity.get().content.creators.get(0).nickname
                        viewModelEntityNickname = viewModelEntityGetContentCreators1Get0.getNickname();
                        // read viewModel.entity.get().content.creators.get(0).profession
                        viewModelEntityProfession = viewModelEntityGetContentCreators1Get0.getProfession();
                        // read viewModel.entity.get().content.creators.get(0).favoredCnt
                        viewModelEntityFavoredCnt = viewModelEntityGetContentCreators1Get0.getFavoredCnt();
                    }


                    // fans label and count, then favored label and count
                    fansViewText = fansView.getResources().getString(R.string.creator_fans_prefix) + viewModelEntityFansCnt
                            + fansView.getResources().getString(R.string.creator_praise_prefix) + viewModelEntityFavoredCnt;
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationStr1
                        viewModelDurationStr1 = viewModel.durationStr1;
                    }
                    updateRegistration(6, viewModelDurationStr1);


                    if (viewModelDurationStr1 != null) {
                        // read viewModel.durationStr1.get()
                        viewModelDurationStr1Get = viewModelDurationStr1.get();
                    }


                    boolean durationStr1Empty = StringUtils.isEmpty(viewModelDurationStr1Get);
                if((dirtyFlags & 0x340L) != 0) {
                    if(durationStr1Empty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // An empty durationStr1 hides tvDurationStr with GONE; durationStr1 feeds
                    // tvDurationStr and durationStr2 feeds tvDurationStr1.
                    viewModelDurationStr1Visibility = ((durationStr1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x331 is image2 0x1 plus image1 0x10 plus entity 0x20 plus model 0x100 plus
            // full 0x200, every bit whose views pass defaultAvatar on; without it a lone image1
            // change would pass 0 instead of the model's value.
            if ((dirtyFlags & 0x331L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultAvatar
                        viewModelDefaultAvatar = viewModel.defaultAvatar;
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title1
                        viewModelTitle1 = viewModel.title1;
                    }
                    updateRegistration(7, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title1.get()
                        viewModelTitle1Get = viewModelTitle1.get();
                    }
            }
        }
        // Model or full refresh only: the defaultAvatar drawable goes on header, image1View and
        // image2View, the click command on header and nicknameView, and the icon on ivVip; this
        // block runs before the loads below, so on a full refresh each load follows its
        // placeholder.
        if ((dirtyFlags & 0x300L) != 0) {
            ImageDrawableBindingAdapter.setImageDrawable(this.header, ColorDrawableUtils.convertColorToDrawable(viewModelDefaultAvatar));
            ClickBindingAdapter.onClickCommand(this.header, viewModelItemClick, false);
            ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipIcon, 0);
            ClickBindingAdapter.onClickCommand(this.nicknameView, viewModelItemClick, false);
            ImageDrawableBindingAdapter.setImageDrawable(this.image1View, ColorDrawableUtils.convertColorToDrawable(viewModelDefaultAvatar));
            ImageDrawableBindingAdapter.setImageDrawable(this.image2View, ColorDrawableUtils.convertColorToDrawable(viewModelDefaultAvatar));
        }
        // The header avatar gets defaultAvatar as its last argument, the same value as the
        // placeholder above.
        if ((dirtyFlags & 0x320L) != 0) {
            ViewAdapter.setNameHeadImg(this.header, null, viewModelEntityAvatar, viewModelDefaultAvatar);
            TextBindingAdapter.setText(this.nicknameView, viewModelEntityNickname);
            TextBindingAdapter.setText(this.professionView, viewModelEntityProfession);
            TextBindingAdapter.setText(this.fansView, fansViewText);
        }
        // Only ivVip's visibility depends on the status bit.
        if ((dirtyFlags & 0x304L) != 0) {
            this.ivVip.setVisibility(viewModelVipIconStatusVisibility);
        }
        // title2 goes to mboundView11, while title1 goes to mboundView8 further down.
        if ((dirtyFlags & 0x308L) != 0) {
            TextBindingAdapter.setText(this.mboundView11, viewModelTitle2Get);
        }
        // image1View load with defaultAvatar as the last argument.
        if ((dirtyFlags & 0x310L) != 0) {
            GlideImageUtils.setImageUri(this.image1View, viewModelImage1Get, viewModelDefaultAvatar);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextBindingAdapter.setText(this.mboundView8, viewModelTitle1Get);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            GlideImageUtils.setImageUri(this.image2View, viewModelImage2Get, viewModelDefaultAvatar);
        }
        // tvDurationStr takes both its text and its visibility from durationStr1; the next block
        // does the same for tvDurationStr1 with durationStr2.
        if ((dirtyFlags & 0x340L) != 0) {
            TextBindingAdapter.setText(this.tvDurationStr, viewModelDurationStr1Get);
            this.tvDurationStr.setVisibility(viewModelDurationStr1Visibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextBindingAdapter.setText(this.tvDurationStr1, viewModelDurationStr2Get);
            this.tvDurationStr1.setVisibility(viewModelDurationStr2Visibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image2
        flag 1 (0x2L): viewModel.durationStr2
        flag 2 (0x4L): viewModel.vipIconStatus
        flag 3 (0x8L): viewModel.title2
        flag 4 (0x10L): viewModel.image1
        flag 5 (0x20L): viewModel.entity
        flag 6 (0x40L): viewModel.durationStr1
        flag 7 (0x80L): viewModel.title1
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewModel.durationStr1 not empty
        flag 11 (0x800L): viewModel.durationStr1 empty
        flag 12 (0x1000L): viewModel.durationStr2 not empty
        flag 13 (0x2000L): viewModel.durationStr2 empty
        flag 14 (0x4000L): viewModel.vipIconStatus visible
        flag 15 (0x8000L): viewModel.vipIconStatus gone
    flag mapping end*/
}
