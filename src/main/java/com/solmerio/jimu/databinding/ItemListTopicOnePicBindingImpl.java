/*
 * Binds one list item to a TopicOnePicViewModel: it fills the avatar, nickname, online time,
 * content visibility, like/share/comment counts, cover image, duration text and VIP badge, and
 * wires the click commands. Changes arrive through setViewModel or through four registered
 * ObservableFields (identified, entity, image, durationStr). Each of those sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, recomputes only the values whose inputs are dirty, and then pushes them to the
 * views. invalidateAll marks every input, and it is the only path that reads the report config.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.response.JMTopicIndexResponse;

import unnamed.TextBindingAdapter;
import unnamed.StringUtils;
import unnamed.BindingCommand;
import unnamed.GlideImageUtils;
import unnamed.ClickBindingAdapter;
import unnamed.TopicOnePicViewModel;

/**
 * Relies on the superclass for ivHeadImg, ivPic, ivVip, ivZan, jzvd, tvContent, tvCount,
 * tvDurationStr and mViewModel; the private fields below hold the remaining views this binding
 * writes to.
 */
public class ItemListTopicOnePicBindingImpl extends ItemListTopicOnePicBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds every view by its binding tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout topicLayout;
    @NonNull
    private final android.widget.ImageView shareIcon;
    @NonNull
    private final android.widget.TextView shareCount;
    @NonNull
    private final android.widget.LinearLayout opinionLayout;
    @NonNull
    private final android.widget.TextView commentCount;
    @NonNull
    private final android.widget.LinearLayout userLayout;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final androidx.cardview.widget.CardView coverCard;
    @NonNull
    private final android.widget.TextView onlineAtText;
    @NonNull
    private final android.widget.ImageView reportIcon;

    /**
     * Bits used: 0x1 identified, 0x2 entity, 0x4 image, 0x8 durationStr, 0x10 the view model
     * reference, 0x20 full invalidation. The constructor's invalidateAll overwrites this all-ones
     * start value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemListTopicOnePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array; the constructor below reads indices 0 to 17, one
        // per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemListTopicOnePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching slots 0 to 3 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (com.solmerio.jimu.wight.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (com.solmerio.jimu.wight.jzvd.JMJzvdStd) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // The binding tags were only needed by mapBindings to locate the views, so each located
        // view has its tag cleared.
        this.ivHeadImg.setTag(null);
        this.ivPic.setTag(null);
        this.ivVip.setTag(null);
        this.ivZan.setTag(null);
        this.jzvd.setTag(null);
        this.topicLayout = (android.widget.LinearLayout) bindings[0];
        this.topicLayout.setTag(null);
        this.shareIcon = (android.widget.ImageView) bindings[12];
        this.shareIcon.setTag(null);
        this.shareCount = (android.widget.TextView) bindings[13];
        this.shareCount.setTag(null);
        this.opinionLayout = (android.widget.LinearLayout) bindings[14];
        this.opinionLayout.setTag(null);
        this.commentCount = (android.widget.TextView) bindings[15];
        this.commentCount.setTag(null);
        this.userLayout = (android.widget.LinearLayout) bindings[2];
        this.userLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.onlineAtText = (android.widget.TextView) bindings[5];
        this.onlineAtText.setTag(null);
        this.reportIcon = (android.widget.ImageView) bindings[6];
        this.reportIcon.setTag(null);
        this.coverCard = (androidx.cardview.widget.CardView) bindings[8];
        this.coverCard.setTag(null);
        this.tvContent.setTag(null);
        this.tvCount.setTag(null);
        this.tvDurationStr.setTag(null);
        // Attaches this binding to the root view so ViewDataBinding.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Schedules the first full bind, so the views get filled even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings contains 0x20, so
                // this single bit selects every compute and apply block, including the report
                // config read.
                mDirtyFlags = 0x20L;
        }
        // Defers the work to executeBindings instead of binding immediately; several changes
        // before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the 0x20 left by the constructor, means executeBindings has not
            // yet consumed the pending changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setViewModel announces through notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((TopicOnePicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicOnePicViewModel ViewModel) {
        // The old observable fields stay registered until executeBindings runs. There,
        // updateRegistration moves each slot to the new model's fields, or clears it when the
        // model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every compute mask except the report-only 0x20 block, so a new model
            // recomputes all model-derived values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so slot
        // 0 is viewModel.identified, 1 entity, 2 image and 3 durationStr.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipIconStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMTopicIndexResponse.RowsBean.OpinionsBean>) object, fieldId);
            case 2 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDurationStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.identified despite the parameter name. fieldId 0 is the whole-value
     * change ObservableField.set reports. Other ids return false and cause no rebind.
     */
    private boolean onChangeViewModelVipIconStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so the avatar, nickname, online time, counts and content visibility are
     * recomputed from the new entity.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMTopicIndexResponse.RowsBean.OpinionsBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 so the cover image and the cover card visibility are recomputed.
     */
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 so the duration text and its visibility are recomputed.
     */
    private boolean onChangeViewModelDurationStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDurationStr, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears under the lock, so a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel may be null; every value below then keeps its default (null, 0 or false), so
        // the views are cleared rather than left with stale data.
        TopicOnePicViewModel viewModel = mViewModel;
        // placeholder shown while the avatar loads
        int avatarPlaceholder = ((dirtyFlags & 0x32L) != 0) ? com.solmerio.jimu.R.drawable.logo_aboutus : 0;
        int viewModelReportVisibility = 0;

        // Only runs on full invalidation, so a config change made after the last invalidateAll is
        // not shown until the next one.
        if ((dirtyFlags & 0x20L) != 0) {
                    // read AppState.getAppConfig().getReportConfig()
                    JMConfigResponse.ReportConfigBean reportConfig = AppState.getAppConfig().getReportConfig();
                    // A null report config counts as display 0. For example, display 1 gives
                    // VISIBLE, while display 0, display 2 or no config all give INVISIBLE.
                    boolean reportDisplayed = (reportConfig != null ? reportConfig.getDisplay() : 0) == 1;
                if((dirtyFlags & 0x20L) != 0) {
                    if(reportDisplayed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // report icon keeps its space when hidden
                    viewModelReportVisibility = ((reportDisplayed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        BindingCommand viewModelOpinionCommand = null;
        BindingCommand viewModelShareCommand = null;
        BindingCommand viewModelUserCommand = null;
        BindingCommand viewModelZanCommand = null;
        BindingCommand viewModelTopicCommand = null;
        boolean viewModelHasVideo = false;
        int viewModelVipIcon = 0;
        int viewModelVisiblePlaceholdIcon = 0;
        int viewModelVisibleVideo = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelIdentified = null;
        java.lang.Integer viewModelVipIconStatus = null;
        boolean boolean_viewModelIdentifiedGetUnboxIntegervalue0 = false;
        int viewModelVisibleImg = 0;
        androidx.databinding.ObservableField<JMTopicIndexResponse.RowsBean.OpinionsBean> viewModelEntity = null;
        JMTopicIndexResponse.RowsBean.OpinionsBean viewModelEntityGet = null;
        JMTopicIndexResponse.RowsBean.OpinionsBean.UserBean viewModelEntityUser = null;
        JMStatisBean viewModelEntityStatistisBean = null;
        java.lang.String viewModelEntityOnlineAt = null;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelEntityUserNickName = null;
        java.lang.String viewModelEntityUserHeadImg = null;
        int viewModelEntityStatistisBeanShareCnt = 0;
        int viewModelEntityStatistisBeanLikeCnt = 0;
        int viewModelEntityStatistisBeanCommentCnt = 0;
        java.lang.String viewModelEntityStatistisBeanShareCntInt = null;
        java.lang.String viewModelEntityStatistisBeanLikeCntInt = null;
        java.lang.String viewModelEntityStatistisBeanCommentCntInt = null;
        boolean viewModelEntityContentIsEmpty = false;
        int viewModelEntityContentIsEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelImage = null;
        int viewModelPlaceholderIcon = 0;
        java.lang.String viewModelImageGet = null;
        boolean viewModelImageGetIsEmpty = false;
        int viewModelImageGetIsEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDurationStr = null;
        java.lang.String viewModelDurationStrGet = null;
        boolean viewModelDurationStrGetIsEmpty = false;
        int viewModelDurationStrGetIsEmptyViewGONEViewVISIBLE = 0;

        // 0x3f covers every input bit, so this block is skipped only when nothing model-related
        // changed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Plain (non-observable) view model members are reread only when the model reference
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.opinionCommand
                        viewModelOpinionCommand = viewModel.opinionCommand;
                        // read viewModel.shareCommand
                        viewModelShareCommand = viewModel.shareCommand;
                        // read viewModel.userCommand
                        viewModelUserCommand = viewModel.userCommand;
                        // read viewModel.hasVideo
                        viewModelHasVideo = viewModel.hasVideo;
                        // read viewModel.zanCommand
                        viewModelZanCommand = viewModel.zanCommand;
                        // read viewModel.topicCommand
                        viewModelTopicCommand = viewModel.topicCommand;
                        // read viewModel.vipIcon
                        viewModelVipIcon = viewModel.vipIcon;
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    // hasVideo true gives ivPic GONE and jzvd VISIBLE; false (including a null
                    // model) gives the reverse, so exactly one of the two shows.
                    if(viewModelHasVideo) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.hasVideo ? View.GONE : View.VISIBLE
                    viewModelVisiblePlaceholdIcon = ((viewModelHasVideo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.hasVideo ? View.VISIBLE : View.GONE
                    viewModelVisibleVideo = ((viewModelHasVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when identified changed (0x1), the model changed or on full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.identified
                            viewModelIdentified = viewModel.identified;
                        }
                        // Slot 0 must be re-registered on each pass so later set() calls on the
                        // current model's field reach onFieldChange; a null field unregisters the
                        // slot.
                        updateRegistration(0, viewModelIdentified);


                        // Both a null field and a null value fall through to safeUnbox, which
                        // turns a null Integer into 0.
                        if (viewModelIdentified != null) {
                            // read viewModel.identified.get()
                            viewModelVipIconStatus = viewModelIdentified.get();
                        }
                        // read (ViewDataBinding.safeUnbox(viewModel.identified.get())) == (0)
                        boolean_viewModelIdentifiedGetUnboxIntegervalue0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipIconStatus)) == (0);
                if((dirtyFlags & 0x31L) != 0) {
                    // A value of 0 or null hides ivVip (GONE); any other value, for example 1,
                    // shows it.
                    if(boolean_viewModelIdentifiedGetUnboxIntegervalue0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read (ViewDataBinding.safeUnbox(viewModel.identified.get())) == (0) ? View.GONE : View.VISIBLE
                    viewModelVisibleImg = ((boolean_viewModelIdentifiedGetUnboxIntegervalue0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x32 covers an entity change, a model change or full invalidation; the avatar
            // placeholder above uses the same mask.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.opinion;
                        }
                        // Registers slot 1 on the current entity field so replacing the entity
                        // later triggers onChangeViewModelEntity.
                        updateRegistration(1, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // Each level of the entity, user and statis chain is null-checked, so any
                        // missing level leaves its strings null and its counts 0.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().getUser()
                            viewModelEntityUser = viewModelEntityGet.getUser();
                            // read viewModel.entity.get().getStatis()
                            viewModelEntityStatistisBean = viewModelEntityGet.getStatis();
                            // read viewModel.entity.get().getOnlineAt()
                            viewModelEntityOnlineAt = viewModelEntityGet.getOnlineAt();
                            // read viewModel.entity.get().getContent()
                            viewModelContent = viewModelEntityGet.getContent();
                        }


                        if (viewModelEntityUser != null) {
                            // read viewModel.entity.get().getUser().getNickname()
                            viewModelEntityUserNickName = viewModelEntityUser.getNickname();
                            // read viewModel.entity.get().getUser().getAvatar()
                            viewModelEntityUserHeadImg = viewModelEntityUser.getAvatar();
                        }


                        // Without statistics all three counts stay 0, so the texts below still
                        // show the prefix followed by "0".
                        if (viewModelEntityStatistisBean != null) {
                            // read viewModel.entity.get().getStatis().getShareCnt()
                            viewModelEntityStatistisBeanShareCnt = viewModelEntityStatistisBean.getShareCnt();
                            // read viewModel.entity.get().getStatis().getLikeCnt()
                            viewModelEntityStatistisBeanLikeCnt = viewModelEntityStatistisBean.getLikeCnt();
                            // read viewModel.entity.get().getStatis().getCommentCnt()
                            viewModelEntityStatistisBeanCommentCnt = viewModelEntityStatistisBean.getCommentCnt();
                        }
                        // read StringUtils.isEmpty(viewModel.entity.get().getContent())
                        viewModelEntityContentIsEmpty = StringUtils.isEmpty(viewModelContent);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelEntityContentIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // Each count text is the same string resource prefix followed by the number.
                    // For example, a share count of 5 yields that prefix plus "5".
                    viewModelEntityStatistisBeanShareCntInt = this.shareCount.getResources().getString(R.string.count_separator) + viewModelEntityStatistisBeanShareCnt;
                    viewModelEntityStatistisBeanLikeCntInt = this.tvCount.getResources().getString(R.string.count_separator) + viewModelEntityStatistisBeanLikeCnt;
                    viewModelEntityStatistisBeanCommentCntInt = this.commentCount.getResources().getString(R.string.count_separator) + viewModelEntityStatistisBeanCommentCnt;
                    // read StringUtils.isEmpty(viewModel.entity.get().getContent()) ? View.GONE : View.VISIBLE
                    viewModelEntityContentIsEmptyViewVISIBLEViewGONE = ((viewModelEntityContentIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // placeholderIcon is read here, not in the 0x30 block, because it is only used with
            // the cover image load.
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.image
                            viewModelImage = viewModel.cover;
                            // read viewModel.placeholderIcon
                            viewModelPlaceholderIcon = viewModel.placeholderIcon;
                        }
                        // Slot 2 follows the current model's image field so a new image URI
                        // triggers onChangeViewModelImage.
                        updateRegistration(2, viewModelImage);


                        if (viewModelImage != null) {
                            // read viewModel.image.get()
                            viewModelImageGet = viewModelImage.get();
                        }
                        // read StringUtils.isEmpty(viewModel.image.get())
                        viewModelImageGetIsEmpty = StringUtils.isEmpty(viewModelImageGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelImageGetIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read StringUtils.isEmpty(viewModel.image.get()) ? View.GONE : View.VISIBLE
                    viewModelImageGetIsEmptyViewVISIBLEViewGONE = ((viewModelImageGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Duration text depends on bit 0x8, the model reference or full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.durationStr
                            viewModelDurationStr = viewModel.duration;
                        }
                        // Slot 3 follows the current model's durationStr field.
                        updateRegistration(3, viewModelDurationStr);


                        if (viewModelDurationStr != null) {
                            // read viewModel.durationStr.get()
                            viewModelDurationStrGet = viewModelDurationStr.get();
                        }
                        // read StringUtils.isEmpty(viewModel.durationStr.get())
                        viewModelDurationStrGetIsEmpty = StringUtils.isEmpty(viewModelDurationStrGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelDurationStrGetIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read StringUtils.isEmpty(viewModel.durationStr.get()) ? View.GONE : View.VISIBLE
                    viewModelDurationStrGetIsEmptyViewGONEViewVISIBLE = ((viewModelDurationStrGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Apply phase: each block tests the same mask as the compute block that produced its
        // values, so views are only written with freshly computed data.
        if ((dirtyFlags & 0x32L) != 0) {

            // The avatar loads with com.solmerio.jimu.R.drawable.logo_aboutus, which was read only when this same
            // 0x32 mask is set.
            GlideImageUtils.setImageUri(this.ivHeadImg, viewModelEntityUserHeadImg, avatarPlaceholder);
            TextBindingAdapter.setText(this.shareCount, viewModelEntityStatistisBeanShareCntInt);
            TextBindingAdapter.setText(this.commentCount, viewModelEntityStatistisBeanCommentCntInt);
            TextBindingAdapter.setText(this.nicknameText, viewModelEntityUserNickName);
            TextBindingAdapter.setText(this.onlineAtText, viewModelEntityOnlineAt);
            this.tvContent.setVisibility(viewModelEntityContentIsEmptyViewVISIBLEViewGONE);
            TextBindingAdapter.setText(this.tvCount, viewModelEntityStatistisBeanLikeCntInt);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // ivHeadImg and userLayout share userCommand, so tapping the avatar or the user row
            // runs the same command.
            ClickBindingAdapter.onClickCommand(this.ivHeadImg, viewModelUserCommand, false);
            this.ivPic.setVisibility(viewModelVisiblePlaceholdIcon);
            // ivVip gets its image from vipIcon here under 0x30, while its visibility comes from
            // identified under 0x31 below.
            ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipIcon, 0);
            ClickBindingAdapter.onClickCommand(this.ivZan, viewModelZanCommand, false);
            this.jzvd.setVisibility(viewModelVisibleVideo);
            ClickBindingAdapter.onClickCommand(this.topicLayout, viewModelTopicCommand, false);
            // shareIcon and shareCount both run shareCommand, so either can be tapped to share.
            ClickBindingAdapter.onClickCommand(this.shareIcon, viewModelShareCommand, false);
            ClickBindingAdapter.onClickCommand(this.shareCount, viewModelShareCommand, false);
            ClickBindingAdapter.onClickCommand(this.opinionLayout, viewModelOpinionCommand, false);
            ClickBindingAdapter.onClickCommand(this.userLayout, viewModelUserCommand, false);
        }
        // The cover image URI and card visibility are refreshed together so the card is never
        // shown with an image left over from the previous value.
        if ((dirtyFlags & 0x34L) != 0) {

            GlideImageUtils.setImageUri(this.ivPic, viewModelImageGet, viewModelPlaceholderIcon);
            this.coverCard.setVisibility(viewModelImageGetIsEmptyViewVISIBLEViewGONE);
        }
        // Visibility only; a change to identified does not reload the VIP icon.
        if ((dirtyFlags & 0x31L) != 0) {

            this.ivVip.setVisibility(viewModelVisibleImg);
        }
        // Report visibility uses the value computed in the 0x20-only block; a new view model alone
        // does not change it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.reportIcon.setVisibility(viewModelReportVisibility);
        }
        // Text and visibility are written together, so an empty duration both clears and hides
        // tvDurationStr.
        if ((dirtyFlags & 0x38L) != 0) {

            TextBindingAdapter.setText(this.tvDurationStr, viewModelDurationStrGet);
            this.tvDurationStr.setVisibility(viewModelDurationStrGetIsEmptyViewGONEViewVISIBLE);
        }
    }
}
