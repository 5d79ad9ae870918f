/*
 * Binds a TopicOpinionViewModel to a topic-list row that has up to three pictures, a "more"
 * counter, author info, share, like and comment counts, and several click targets. Setting the
 * view model, calling invalidateAll, or a change in one of five observed ObservableFields sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock, and recomputes and pushes only the view values whose masks meet them. Bits 0x1, 0x2,
 * 0x4, 0x8 and 0x10 belong to image2, vipIconStatus, image3, image1 and entity (local field ids 0
 * to 4), 0x20 to the view model reference and 0x40 to a full invalidation.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.response.JMTopicIndexResponse;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.GlideImageUtils;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;
import unnamed.TopicOpinionViewModel;

public class ItemListTopicMultiPicBindingImpl extends ItemListTopicMultiPicBinding {

    /**
     * Both are handed to mapBindings as null, so no included layouts and no extra id-only views
     * are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout topicContainer;
    @NonNull
    private final android.widget.LinearLayout opinionLayout;
    @NonNull
    private final android.widget.FrameLayout moreCountLayout;
    @NonNull
    private final android.widget.FrameLayout image3Layout;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces the value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemListTopicMultiPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 19-slot array, and each index used below
        // is fixed by the tag the layout gave that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemListTopicMultiPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching cases 0 to 4 in onFieldChange;
        // the four views passed up become public fields of the superclass, and the rest stay
        // private here.
        super(bindingComponent, root, 5
            , (com.solmerio.jimu.wight.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        // Each captured view has the binding tag that mapBindings relied on cleared.
        this.ivHeadImg.setTag(null);
        this.ivVip.setTag(null);
        this.ivZan.setTag(null);
        this.topicContainer = (android.widget.LinearLayout) bindings[0];
        this.topicContainer.setTag(null);
        this.image3View = (android.widget.ImageView) bindings[10];
        this.image3View.setTag(null);
        this.moreCountLayout = (android.widget.FrameLayout) bindings[11];
        this.moreCountLayout.setTag(null);
        this.moreCountView = (android.widget.TextView) bindings[12];
        this.moreCountView.setTag(null);
        this.shareIcon = (android.widget.ImageView) bindings[13];
        this.shareIcon.setTag(null);
        this.shareCountView = (android.widget.TextView) bindings[14];
        this.shareCountView.setTag(null);
        this.opinionLayout = (android.widget.LinearLayout) bindings[15];
        this.opinionLayout.setTag(null);
        this.commentCountView = (android.widget.TextView) bindings[16];
        this.commentCountView.setTag(null);
        this.likeCountView = (android.widget.TextView) bindings[18];
        this.likeCountView.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.onlineAtView = (android.widget.TextView) bindings[4];
        this.onlineAtView.setTag(null);
        this.reportView = (android.widget.ImageView) bindings[5];
        this.reportView.setTag(null);
        this.image1View = (android.widget.ImageView) bindings[7];
        this.image1View.setTag(null);
        this.image2View = (android.widget.ImageView) bindings[8];
        this.image2View.setTag(null);
        this.image3Layout = (android.widget.FrameLayout) bindings[9];
        this.image3Layout.setTag(null);
        this.tvContent.setTag(null);
        // Registers this binding on the root view so that later lookups of the binding for that
        // view find this instance.
        setRootTag(root);
        // Comes after every view field is assigned, because the bind it schedules reads all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces any pending bits; this loses nothing,
                // because every mask in executeBindings includes 0x40 and the following pass
                // recomputes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending state exists whenever any bit is set; no child bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and any other id returns false so the caller knows it
        // was not handled; the same id is raised in setViewModel's notifyPropertyChanged.
        if (BR.viewModel == variableId) {
            setViewModel((TopicOpinionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicOpinionViewModel ViewModel) {
        // The reference itself is not observed; the ObservableFields inside it are registered
        // later, in executeBindings, through updateRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and each case
        // maps its field to one dirty bit, 0x1 through 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVipIconStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelImage3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImage1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMTopicIndexResponse.RowsBean.OpinionsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImage2(androidx.databinding.ObservableField<java.lang.String> ViewModelImage2, int fieldId) {
        // Field id 0 is what an ObservableField reports when its whole value changes; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipIconStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage3(androidx.databinding.ObservableField<java.lang.String> ViewModelImage3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage1(androidx.databinding.ObservableField<java.lang.String> ViewModelImage1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMTopicIndexResponse.RowsBean.OpinionsBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicOpinionViewModel viewModel = mViewModel;
        // The avatar placeholder is needed only when the avatar is reloaded, which happens under
        // the same 0x70 mask (entity, view model or invalidation).
        int avatarPlaceholder = (dirtyFlags & 0x70L) != 0 ? com.solmerio.jimu.R.drawable.logo_aboutus : 0;
        int reportVisibility = 0;
        // The report config is read only on a full invalidation, so setViewModel alone (0x20)
        // keeps the previous report visibility; a display value of 1 gives VISIBLE, and a null
        // config counts as 0 and gives INVISIBLE.
        if ((dirtyFlags & 0x40L) != 0) {
            JMConfigResponse.ReportConfigBean reportConfig = AppState.getAppConfig().getReportConfig();
            boolean reportDisplayed = (reportConfig != null ? reportConfig.getDisplay() : 0) == 1;
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= reportDisplayed ? 0x100L : 0x80L;
            }
            // the report icon keeps its space when hidden
            reportVisibility = reportDisplayed ? View.VISIBLE : View.INVISIBLE;
        }

        java.lang.String image1 = null;
        java.lang.String image2 = null;
        java.lang.String image3 = null;
        int image1Visibility = 0;
        int image2Visibility = 0;
        int image3Visibility = 0;
        int vipIconVisibility = 0;
        int imagePlaceholder = 0;
        java.lang.String moreCount = null;
        int moreCountVisibility = 0;
        int vipLevel = 0;
        BindingCommand commentClickCommand = null;
        BindingCommand userClickCommand = null;
        BindingCommand likeClickCommand = null;
        BindingCommand topicClickCommand = null;
        BindingCommand shareClickCommand = null;
        java.lang.String nickname = null;
        java.lang.String avatar = null;
        java.lang.String onlineAt = null;
        java.lang.String shareCountText = null;
        java.lang.String likeCountText = null;
        java.lang.String commentCountText = null;
        int contentVisibility = 0;

        // 0x7f covers all seven input bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is image2's own bit plus the view-model and invalidation bits; for example,
            // after setViewModel, 0x20 & 0x61 = 0x20, so image2 is reread and re-registered.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.String> viewModelImage2 = viewModel != null ? viewModel.image2 : null;
                // Registration ties local id 0 to whichever field the current view model holds, so
                // later changes to it reach onFieldChange case 0.
                updateRegistration(0, viewModelImage2);
                image2 = viewModelImage2 != null ? viewModelImage2.get() : null;
                boolean image2Empty = StringUtils.isEmpty(image2);
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= image2Empty ? 0x400L : 0x200L;
                }
                // GONE collapses the image slot when there is no image2 value, instead of leaving
                // a blank gap.
                image2Visibility = image2Empty ? View.GONE : View.VISIBLE;
            }
            // These are plain fields rather than observables, so they refresh only under 0x60,
            // when the view model is set or everything is invalidated; a later write to, say,
            // viewModel.moreCount is not shown until one of those happens.
            if ((dirtyFlags & 0x60L) != 0) {
                // With a null view model, every click command stays null and vipLevel stays 0.
                if (viewModel != null) {
                    commentClickCommand = viewModel.opinionClickCommand;
                    moreCount = viewModel.moreCountText;
                    shareClickCommand = viewModel.shareClickCommand;
                    userClickCommand = viewModel.userClickCommand;
                    likeClickCommand = viewModel.likeClickCommand;
                    topicClickCommand = viewModel.topicClickCommand;
                    vipLevel = viewModel.vipIconRes;
                }
                boolean moreCountEmpty = StringUtils.isEmpty(moreCount);
                if ((dirtyFlags & 0x60L) != 0) {
                    dirtyFlags |= moreCountEmpty ? 0x100000L : 0x80000L;
                }
                moreCountVisibility = moreCountEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<java.lang.Integer> viewModelVipIconStatus = viewModel != null ? viewModel.identifiedLevel : null;
                updateRegistration(1, viewModelVipIconStatus);
                // safeUnbox turns a missing field or a null value into 0, which hides the VIP
                // icon, while any nonzero status shows it.
                boolean vipIconHidden = ViewDataBinding.safeUnbox(viewModelVipIconStatus != null ? viewModelVipIconStatus.get() : null) == 0;
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= vipIconHidden ? 0x10000L : 0x8000L;
                }
                vipIconVisibility = vipIconHidden ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.String> viewModelImage3 = viewModel != null ? viewModel.image3 : null;
                updateRegistration(2, viewModelImage3);
                image3 = viewModelImage3 != null ? viewModelImage3.get() : null;
                boolean image3Empty = StringUtils.isEmpty(image3);
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= image3Empty ? 0x40000L : 0x20000L;
                }
                image3Visibility = image3Empty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<java.lang.String> viewModelImage1 = viewModel != null ? viewModel.image1 : null;
                updateRegistration(3, viewModelImage1);
                image1 = viewModelImage1 != null ? viewModelImage1.get() : null;
                boolean image1Empty = StringUtils.isEmpty(image1);
                if ((dirtyFlags & 0x68L) != 0) {
                    dirtyFlags |= image1Empty ? 0x4000L : 0x2000L;
                }
                image1Visibility = image1Empty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // A null entity, user or statis leaves the matching texts null and the counts at
                // 0, so the row still binds without failing.
                ObservableField<JMTopicIndexResponse.RowsBean.OpinionsBean> viewModelEntity = viewModel != null ? viewModel.opinion : null;
                updateRegistration(4, viewModelEntity);
                JMTopicIndexResponse.RowsBean.OpinionsBean entity = viewModelEntity != null ? viewModelEntity.get() : null;
                JMTopicIndexResponse.RowsBean.OpinionsBean.UserBean user = null;
                JMStatisBean statis = null;
                java.lang.String content = null;
                if (entity != null) {
                    user = entity.getUser();
                    statis = entity.getStatis();
                    onlineAt = entity.getOnlineAt();
                    content = entity.getContent();
                }
                if (user != null) {
                    nickname = user.getNickname();
                    avatar = user.getAvatar();
                }
                int shareCnt = 0;
                int likeCnt = 0;
                int commentCnt = 0;
                if (statis != null) {
                    shareCnt = statis.getShareCnt();
                    likeCnt = statis.getLikeCnt();
                    commentCnt = statis.getCommentCnt();
                }
                boolean contentEmpty = StringUtils.isEmpty(content);
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= contentEmpty ? 0x1000L : 0x800L;
                }
                // Each count text is the same string resource followed by the number; for example,
                // likeCnt 12 yields that prefix with "12" appended.
                shareCountText = this.shareCountView.getResources().getString(R.string.count_separator) + shareCnt;
                likeCountText = this.likeCountView.getResources().getString(R.string.count_separator) + likeCnt;
                commentCountText = this.commentCountView.getResources().getString(R.string.count_separator) + commentCnt;
                contentVisibility = contentEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x6d is 0x40|0x20|0x8|0x4|0x1, the bits under which any of the three images may be
            // reloaded, so the placeholder is fetched only then.
            if ((dirtyFlags & 0x6dL) != 0) {
                imagePlaceholder = viewModel != null ? viewModel.iconRes : 0;
            }
        }
        // Each block below writes only its own views when its mask is hit; for example, a change
        // to image3 alone (0x4) touches only image3View and image3Layout.
        if ((dirtyFlags & 0x70L) != 0) {
            GlideImageUtils.setImageUri(this.ivHeadImg, avatar, avatarPlaceholder);
            TextBindingAdapter.setText(this.shareCountView, shareCountText);
            TextBindingAdapter.setText(this.commentCountView, commentCountText);
            TextBindingAdapter.setText(this.likeCountView, likeCountText);
            TextBindingAdapter.setText(this.nicknameView, nickname);
            TextBindingAdapter.setText(this.onlineAtView, onlineAt);
            this.tvContent.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The user command goes on both the avatar and the nickname, and the share command on
            // both the share icon and its count.
            ClickBindingAdapter.onClickCommand(this.ivHeadImg, userClickCommand, false);
            // The VIP image is chosen from vipLevel here, while its visibility comes separately
            // from vipIconStatus under 0x62.
            ViewAdapter.setNameHeadImg(this.ivVip, vipLevel, 0);
            ClickBindingAdapter.onClickCommand(this.ivZan, likeClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.topicContainer, topicClickCommand, false);
            this.moreCountLayout.setVisibility(moreCountVisibility);
            TextBindingAdapter.setText(this.moreCountView, moreCount);
            ClickBindingAdapter.onClickCommand(this.shareIcon, shareClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.shareCountView, shareClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.opinionLayout, commentClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.nicknameView, userClickCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.ivVip.setVisibility(vipIconVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            GlideImageUtils.setImageUri(this.image3View, image3, imagePlaceholder);
            // Visibility goes on the surrounding image3Layout frame rather than on image3View
            // itself.
            this.image3Layout.setVisibility(image3Visibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.reportView.setVisibility(reportVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.image1View.setVisibility(image1Visibility);
            GlideImageUtils.setImageUri(this.image1View, image1, imagePlaceholder);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.image2View.setVisibility(image2Visibility);
            GlideImageUtils.setImageUri(this.image2View, image2, imagePlaceholder);
        }
    }

    /**
     * These private view fields are declared after the methods but are assigned once, in the
     * constructor.
     */
    @NonNull
    private final android.widget.ImageView image1View;
    @NonNull
    private final android.widget.ImageView image2View;
    @NonNull
    private final android.widget.ImageView image3View;
    @NonNull
    private final android.widget.ImageView shareIcon;
    @NonNull
    private final android.widget.TextView shareCountView;
    @NonNull
    private final android.widget.TextView moreCountView;
    @NonNull
    private final android.widget.TextView commentCountView;
    @NonNull
    private final android.widget.TextView likeCountView;
    @NonNull
    private final android.widget.TextView nicknameView;
    @NonNull
    private final android.widget.TextView onlineAtView;
    @NonNull
    private final android.widget.ImageView reportView;
}
