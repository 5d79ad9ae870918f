/*
 * Binds one topic list item to a TopicMultiDetailsViewModel. The item shows an avatar, a nickname, an
 * online time, the content, a VIP badge, three image slots, an extra-images label,
 * share/comment/like counters and several click targets. Input arrives two ways: setViewModel, or
 * changes to the five ObservableFields the model exposes (image1, image2, image3, vipIconStatus,
 * entity). Each one sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * only the values whose bits are set, re-registers each observable it reads, and writes only the
 * views those values feed.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.response.JMTopicInfoResponse;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.GlideImageUtils;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;
import unnamed.TopicMultiDetailsViewModel;

/**
 * Dirty bits: 0x1 image2, 0x2 vipIconStatus, 0x4 image3, 0x8 image1, 0x10 entity, 0x20 view model
 * replaced, 0x40 full refresh. Each section mask joins one observable's bit with 0x20 and 0x40;
 * for example, 0x64 is image3 | 0x20 | 0x40. So a new view model or invalidateAll reruns every
 * section, while a single observable change reruns only its own section.
 */
public class ItemListTopicMultiDetailsBindingImpl extends ItemListTopicMultiDetailsBinding  {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only sep_line_1 is located by its id, and it goes into slot 19 of the 20-slot array.
        // Every other bound view is found through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sep_line_1, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Image view for image3; it is loaded in the 0x64 section.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Container shown only when imageMoreText is not empty.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Shows imageMoreText as it stands.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Share click target, together with mboundView14.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Shows the share counter and also takes the share click.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Comment click target.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Shows the comment counter.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Admire click target, bound through onClickCommand2 rather than ClickBindingAdapter.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Shows the like counter.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows the nickname and takes the same head click command as ivHeadImg.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the entity's online time.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Image slot for image1; it is hidden when that value is empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Image slot for image2; it is hidden when that value is empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Container whose visibility follows image3, while the image itself loads into mboundView10.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * mapBindings walks the root and fills a 20-element array with one view per slot, using the
     * tags plus sViewsWithIds.
     */
    public ItemListTopicMultiDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemListTopicMultiDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the registration ids 0–4 used by
        // updateRegistration and onFieldChange. Slots 1, 3, 19, 6 and 5 become the base class's
        // views; ivHeadImg is the CircleImageView from slot 1.
        super(bindingComponent, root, 5
            , (com.solmerio.jimu.wight.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each view carried for mapBindings. The slot 19 view was found by id, so
        // it has no tag to clear here.
        this.ivHeadImg.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvContent.setTag(null);
        this.tvFallow.setTag(null);
        // Ties the root to this binding so a later bind on the same view finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than OR-ing it in. Every section mask contains 0x40, so
     * this alone reruns all sections, and earlier bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit remains; executeBindings zeroes the flags when it starts.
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
     * Accepts only variable id 2, the same id setViewModel passes to notifyPropertyChanged. Any
     * other id returns false and leaves the binding untouched. An object of another type under id
     * 2 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TopicMultiDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x20 makes the next pass re-read every field from the new model and move all
     * five registrations to its observables. With a null model, every value falls back to its
     * default; for example, each counter text ends in "0".
     */
    @Override
    public void setViewModel(@Nullable TopicMultiDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 image2, 1
     * vipIconStatus, 2 image3, 3 image1, 4 entity. A true return makes the base class schedule a
     * rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage2((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVipIconStatus((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelImage3((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelImage1((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelEntity((ObservableField<JMTopicInfoResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks bit 0x1.
     * Other ids return false and trigger no rebind.
     */
    private boolean onChangeViewModelImage2(ObservableField<String> ViewModelImage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, so only the VIP badge visibility is redone.
     */
    private boolean onChangeViewModelVipIconStatus(ObservableField<Integer> ViewModelVipIconStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for the image3 slot and its container.
     */
    private boolean onChangeViewModelImage3(ObservableField<String> ViewModelImage3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for the image1 slot.
     */
    private boolean onChangeViewModelImage1(ObservableField<String> ViewModelImage1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which reruns the avatar, text, counter and content-visibility work.
     */
    private boolean onChangeViewModelEntity(ObservableField<JMTopicInfoResponse> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A change that arrives during this pass sets
     * fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every section in this pass uses the same model even if
        // setViewModel runs on another thread meanwhile.
        TopicMultiDetailsViewModel viewModel = mViewModel;
        // The placeholder is read only when the avatar section will run; otherwise it stays 0 and
        // goes unused.
        int headPlaceholderResId = ((dirtyFlags & 0x70L) != 0) ? com.solmerio.jimu.R.drawable.logo_aboutus : 0;
        java.lang.String viewModelEntityUserNickname = null;
        BindingCommand viewModelUserClickCommand = null;
        int viewModelVipType = 0;
        int viewModelFallowVisibility = 0;
        BindingCommand viewModelFallowClickCommand = null;
        BindingCommand viewModelAdmireClickCommand = null;
        int viewModelEntityContentVisibility = 0;
        java.lang.String viewModelImage2Get = null;
        int viewModelVipIconStatusVisibility = 0;
        java.lang.String viewModelImage3Get = null;
        java.lang.String viewModelEntityUserAvatar = null;
        java.lang.String viewModelEntityShareCntText = null;
        java.lang.String viewModelEntityCommentCntText = null;
        java.lang.String viewModelEntityLikeCntText = null;
        BindingCommand viewModelCommentClickCommand = null;
        BindingCommand viewModelHeadClickCommand = null;
        int viewModelImageMoreTextVisibility = 0;
        int viewModelImage2Visibility = 0;
        int viewModelImage3Visibility = 0;
        java.lang.String viewModelEntityOnlineAt = null;
        java.lang.String viewModelImage1Get = null;
        int viewModelImage1Visibility = 0;
        java.lang.String viewModelImageMoreText = null;
        BindingCommand viewModelShareClickCommand = null;

        // If none of the seven input bits is set, nothing is computed. Every write block below
        // also masks within 0x7f, so no view is touched either.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Plain, unobserved model fields are read here, only when the model is replaced or
            // everything is invalidated. Changing them in place on the same model does not update
            // the views until one of those happens.
            if ((dirtyFlags & 0x60L) != 0) {
                    boolean viewModelIsFallow = false;
                    if (viewModel != null) {
                        // read viewModel.fallowClickCommand
                        viewModelFallowClickCommand = viewModel.followClickCommand;
                        // read viewModel.commentClickCommand
                        viewModelCommentClickCommand = viewModel.commentClickCommand;
                        // read viewModel.imageMoreText
                        viewModelImageMoreText = viewModel.moreCount;
                        // read viewModel.shareClickCommand
                        viewModelShareClickCommand = viewModel.shareClickCommand;
                        // read viewModel.headClickCommand
                        viewModelHeadClickCommand = viewModel.headClickCommand;
                        // read viewModel.admireClickCommand
                        viewModelAdmireClickCommand = viewModel.likeClickCommand;
                        // read viewModel.userClickCommand
                        viewModelUserClickCommand = viewModel.userClickCommand;
                        // read viewModel.vipType
                        viewModelVipType = viewModel.vipType;
                        // read viewModel.isFallow
                        viewModelIsFallow = viewModel.hideFollow;
                    }


                    if ((dirtyFlags & 0x60L) != 0) {
                        if(viewModelIsFallow) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read StringUtils.isEmpty(viewModel.imageMoreText)
                    boolean viewModelImageMoreTextEmpty = StringUtils.isEmpty(viewModelImageMoreText);
                    // read viewModel.isFallow ? View.GONE : View.VISIBLE
                    viewModelFallowVisibility = ((viewModelIsFallow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelImageMoreTextEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read StringUtils.isEmpty(viewModel.imageMoreText) ? View.GONE : View.VISIBLE
                    viewModelImageMoreTextVisibility = ((viewModelImageMoreTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The image2 section runs for bit 0x1, a new model or a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {
                        ObservableField<String> viewModelImage2 = null;
                        if (viewModel != null) {
                            // read viewModel.image2
                            viewModelImage2 = viewModel.image2;
                        }
                        // Moves listener slot 0 to the current image2 field, or drops it when the
                        // model or field is null, so edits to a replaced field stop triggering
                        // rebinds.
                        updateRegistration(0, viewModelImage2);


                        if (viewModelImage2 != null) {
                            // read viewModel.image2.get()
                            viewModelImage2Get = viewModelImage2.get();
                        }


                        // read StringUtils.isEmpty(viewModel.image2.get())
                        boolean viewModelImage2Empty = StringUtils.isEmpty(viewModelImage2Get);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelImage2Empty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read StringUtils.isEmpty(viewModel.image2.get()) ? View.GONE : View.VISIBLE
                        viewModelImage2Visibility = ((viewModelImage2Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The VIP badge section runs for bit 0x2, a new model or a full refresh.
            if ((dirtyFlags & 0x62L) != 0) {
                        ObservableField<Integer> viewModelVipIconStatus = null;
                        if (viewModel != null) {
                            // read viewModel.vipIconStatus
                            viewModelVipIconStatus = viewModel.vipIconStatus;
                        }
                        // safeUnbox turns a null field or a null value into 0. So a missing
                        // status, or a status of 0, hides ivVip, while any nonzero value such as 2
                        // shows it.
                        updateRegistration(1, viewModelVipIconStatus);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vipIconStatus.get()) == 0
                        boolean viewModelVipIconStatusZero = ViewDataBinding.safeUnbox(viewModelVipIconStatus != null ? viewModelVipIconStatus.get() : null) == 0;
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelVipIconStatusZero) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read viewModel.vipIconStatus.get() == 0 ? View.GONE : View.VISIBLE
                        viewModelVipIconStatusVisibility = ((viewModelVipIconStatusZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The image3 section; its value feeds mboundView10, and its visibility goes to the
            // mboundView9 container.
            if ((dirtyFlags & 0x64L) != 0) {
                        ObservableField<String> viewModelImage3 = null;
                        if (viewModel != null) {
                            // read viewModel.image3
                            viewModelImage3 = viewModel.image3;
                        }
                        // Registers image3 in slot 2, matching case 2 in onFieldChange.
                        updateRegistration(2, viewModelImage3);


                        if (viewModelImage3 != null) {
                            // read viewModel.image3.get()
                            viewModelImage3Get = viewModelImage3.get();
                        }


                        // read StringUtils.isEmpty(viewModel.image3.get())
                        boolean viewModelImage3Empty = StringUtils.isEmpty(viewModelImage3Get);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelImage3Empty) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read StringUtils.isEmpty(viewModel.image3.get()) ? View.GONE : View.VISIBLE
                        viewModelImage3Visibility = ((viewModelImage3Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The image1 section, for bit 0x8, a new model or a full refresh.
            if ((dirtyFlags & 0x68L) != 0) {
                        ObservableField<String> viewModelImage1 = null;
                        if (viewModel != null) {
                            // read viewModel.image1
                            viewModelImage1 = viewModel.image1;
                        }
                        // Registers image1 in slot 3, matching case 3 in onFieldChange.
                        updateRegistration(3, viewModelImage1);


                        if (viewModelImage1 != null) {
                            // read viewModel.image1.get()
                            viewModelImage1Get = viewModelImage1.get();
                        }


                        // read StringUtils.isEmpty(viewModel.image1.get())
                        boolean viewModelImage1Empty = StringUtils.isEmpty(viewModelImage1Get);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelImage1Empty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read StringUtils.isEmpty(viewModel.image1.get()) ? View.GONE : View.VISIBLE
                        viewModelImage1Visibility = ((viewModelImage1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // The entity section, for bit 0x10, a new model or a full refresh. Every nested read
            // is guarded, so a null anywhere leaves the strings null and the counts 0.
            if ((dirtyFlags & 0x70L) != 0) {
                        ObservableField<JMTopicInfoResponse> viewModelEntity = null;
                        JMTopicInfoResponse viewModelEntityGet = null;
                        JMChannelResponse.Creator viewModelEntityUser = null;
                        JMStatisBean viewModelEntityStatis = null;
                        java.lang.String viewModelEntityContent = null;
                        int viewModelEntityShareCnt = 0;
                        int viewModelEntityCommentCnt = 0;
                        int viewModelEntityLikeCnt = 0;

                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        // Registers entity in slot 4, so setting a new JMTopicInfoResponse on the
                        // field reruns this section.
                        updateRegistration(4, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // A null entity value also leaves user and statis null. The later guards
                        // then skip, and the nickname, avatar and online time stay null.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().getUser()
                            viewModelEntityUser = viewModelEntityGet.getUser();
                            // read viewModel.entity.get().getStatis()
                            viewModelEntityStatis = viewModelEntityGet.getStatis();
                            // read viewModel.entity.get().getOnlineAt()
                            viewModelEntityOnlineAt = viewModelEntityGet.getOnlineAt();
                            // read viewModel.entity.get().getContent()
                            viewModelEntityContent = viewModelEntityGet.getContent();
                        }

                        // A missing user leaves the avatar null, so the head image falls back to
                        // the placeholder passed to setImageUri.
                        if (viewModelEntityUser != null) {
                            // read viewModel.entity.get().getUser().getNickname()
                            viewModelEntityUserNickname = viewModelEntityUser.getNickname();
                            // read viewModel.entity.get().getUser().getAvatar()
                            viewModelEntityUserAvatar = viewModelEntityUser.getAvatar();
                        }

                        // A missing statis leaves all three counts at 0.
                        if (viewModelEntityStatis != null) {
                            // read viewModel.entity.get().getStatis().getShareCnt()
                            viewModelEntityShareCnt = viewModelEntityStatis.getShareCnt();
                            // read viewModel.entity.get().getStatis().getLikeCnt()
                            viewModelEntityLikeCnt = viewModelEntityStatis.getLikeCnt();
                            // read viewModel.entity.get().getStatis().getCommentCnt()
                            viewModelEntityCommentCnt = viewModelEntityStatis.getCommentCnt();
                        }


                        // read StringUtils.isEmpty(viewModel.entity.get().getContent())
                        boolean viewModelEntityContentEmpty = StringUtils.isEmpty(viewModelEntityContent);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelEntityContentEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // counter texts: shared label resource followed by the count
                        viewModelEntityShareCntText = mboundView14.getResources().getString(R.string.count_separator) + viewModelEntityShareCnt;
                        // Each counter text is the same string resource followed by the decimal
                        // count. For example, shareCnt 3, likeCnt 10 and commentCnt 0 give that
                        // label followed by "3", "10" and "0" respectively.
                        viewModelEntityLikeCntText = mboundView18.getResources().getString(R.string.count_separator) + viewModelEntityLikeCnt;
                        viewModelEntityCommentCntText = mboundView16.getResources().getString(R.string.count_separator) + viewModelEntityCommentCnt;
                        // read StringUtils.isEmpty(viewModel.entity.get().getContent()) ? View.GONE : View.VISIBLE
                        viewModelEntityContentVisibility = ((viewModelEntityContentEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Each write block uses the same mask as its compute block, so a view is written only when
        // its inputs were recomputed. For example, an image3 change (bit 0x4) runs only the 0x64
        // block.
        if ((dirtyFlags & 0x70L) != 0) {
            // Loads the avatar with the placeholder chosen at the start of the pass; the image
            // loading itself happens inside GlideImageUtils.
            GlideImageUtils.setImageUri(this.ivHeadImg, viewModelEntityUserAvatar, headPlaceholderResId);
            TextBindingAdapter.setText(this.mboundView14, viewModelEntityShareCntText);
            TextBindingAdapter.setText(this.mboundView16, viewModelEntityCommentCntText);
            TextBindingAdapter.setText(this.mboundView18, viewModelEntityLikeCntText);
            TextBindingAdapter.setText(this.mboundView2, viewModelEntityUserNickname);
            TextBindingAdapter.setText(this.mboundView4, viewModelEntityOnlineAt);
            this.tvContent.setVisibility(viewModelEntityContentVisibility);
        }
        // Commands and other plain fields are rebound only for bits 0x20 and 0x40. The head
        // command serves both ivHeadImg and the nickname, and the share command serves both
        // mboundView13 and mboundView14.
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindingAdapter.onClickCommand(this.ivHeadImg, viewModelHeadClickCommand, false);
            ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipType, 0);
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelUserClickCommand, false);
            this.mboundView11.setVisibility(viewModelImageMoreTextVisibility);
            TextBindingAdapter.setText(this.mboundView12, viewModelImageMoreText);
            ClickBindingAdapter.onClickCommand(this.mboundView13, viewModelShareClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView14, viewModelShareClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView15, viewModelCommentClickCommand, false);
            // Admire and follow clicks go through onClickCommand2 with an extra true argument,
            // unlike the other click targets.
            com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.mboundView17, viewModelAdmireClickCommand, true, false);
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelHeadClickCommand, false);
            // Follow visibility comes from isFallow; true hides tvFallow and false shows it.
            this.tvFallow.setVisibility(viewModelFallowVisibility);
            com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.tvFallow, viewModelFallowClickCommand, true, false);
        }
        // The badge visibility is applied on its own mask, so a vipIconStatus change leaves the
        // rest of the item untouched.
        if ((dirtyFlags & 0x62L) != 0) {
            this.ivVip.setVisibility(viewModelVipIconStatusVisibility);
        }
        // Writes image3 into mboundView10, but shows or hides the surrounding mboundView9
        // container.
        if ((dirtyFlags & 0x64L) != 0) {
            GlideImageUtils.setImageUri(this.mboundView10, viewModelImage3Get, 0);
            this.mboundView9.setVisibility(viewModelImage3Visibility);
        }
        // Image1 visibility and content are both written to mboundView7.
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView7.setVisibility(viewModelImage1Visibility);
            GlideImageUtils.setImageUri(this.mboundView7, viewModelImage1Get, 0);
        }
        // Image2 visibility and content are both written to mboundView8.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView8.setVisibility(viewModelImage2Visibility);
            GlideImageUtils.setImageUri(this.mboundView8, viewModelImage2Get, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
