/*
 * Binds an OpinionItemViewModel to the topic-opinion item layout: the model's plain fields
 * (commands, vip level, hide flags, hot-comment list) and six observable fields (three hot
 * comments, a user-bottom flag, a vip icon status and the topic entity) drive avatars, texts,
 * visibilities and click handlers. Every change is recorded as a bit in mDirtyFlags: setViewModel,
 * invalidateAll and the observable-field callbacks set bits and request a rebind. executeBindings
 * later takes and clears those bits under the lock and touches only the views whose mask matches.
 * Views are resolved once in the constructor from the mapBindings array, so each index must match
 * the layout.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMHotComment;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.response.JMTopicInfoResponse;

import java.util.List;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.GlideImageUtils;
import unnamed.OpinionItemViewModel;
import unnamed.TextBindingAdapter;

public class ItemListTopicOpinionTopDetailsBindingImpl extends ItemListTopicOpinionTopDetailsBinding {

    /**
     * No included layouts, so mapBindings only has to fill the flat view array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views known only by id go to array slots 30 to 33, after the tagged views in slots 0 to 29;
     * the constructor passes them to the base class as llWebview and the three tvComment fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_webview, 30);
        sViewsWithIds.put(R.id.tv_comment1, 31);
        sViewsWithIds.put(R.id.tv_comment2, 32);
        sViewsWithIds.put(R.id.tv_comment3, 33);
    }
    // views
    @NonNull
    private final com.solmerio.jimu.wight.CircleImageView mboundView10;
    /**
     * Each mboundViewN is the view at bindings[N]; these have no id field in the base class and
     * are reachable only from this binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.solmerio.jimu.wight.CircleImageView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.solmerio.jimu.wight.CircleImageView mboundView14;
    @NonNull
    private final com.solmerio.jimu.wight.CircleImageView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Bit layout: 0x1 comment field 1, 0x2 isShowUserBottom, 0x4 vipIconStatus, 0x8 comment field
     * 3, 0x10 entity, 0x20 comment field 2, 0x40 view model replaced, 0x80 full invalidate. The
     * initial all-ones value is replaced by invalidateAll in the constructor; every read and write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root hierarchy into a 34-slot array, one slot per tagged or id-listed
     * view.
     */
    public ItemListTopicOpinionTopDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The count 6 matches the local field ids 0 to 5 that onFieldChange dispatches and
     * executeBindings registers.
     */
    private ItemListTopicOpinionTopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.solmerio.jimu.wight.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            );
        // Clearing the tags stops these views from being matched again as binding targets once
        // their references are held.
        this.ivHeadImg.setTag(null);
        this.ivVip.setTag(null);
        this.ivZan.setTag(null);
        this.llBottom.setTag(null);
        this.llDetail.setTag(null);
        this.mboundView10 = (com.solmerio.jimu.wight.CircleImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.solmerio.jimu.wight.CircleImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.solmerio.jimu.wight.CircleImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.solmerio.jimu.wight.CircleImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFallow.setTag(null);
        this.tvFallow1.setTag(null);
        // setRootTag links this binding to the root view; invalidateAll then schedules the first
        // full bind, so nothing is shown from the model until that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80, which is enough because 0x80 is part of every mask in
     * executeBindings, so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is waiting, that is from a set or callback until executeBindings
     * clears the flags.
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
     * Only variable id 2, the id setViewModel notifies with, is handled; any other id returns
     * false so the caller knows this layout does not declare it. A value of the wrong type under
     * id 2 fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OpinionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With a null model every derived value falls back to its default, so most rows become GONE
     * and the updateRegistration calls drop the listeners on the old model's fields.
     */
    @Override
    public void setViewModel(@Nullable OpinionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local field ids follow the updateRegistration calls in executeBindings: 0 comment 1, 1
     * isShowUserBottom, 2 vipIconStatus, 3 comment 3, 4 entity, 5 comment 2; an unknown id returns
     * false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentObservableField1((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMHotComment>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowUserBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVipIconStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCommentObservableField3((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMHotComment>) object, fieldId);
            case 4 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMTopicInfoResponse>) object, fieldId);
            case 5 :
                return onChangeViewModelCommentObservableField2((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMHotComment>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) sets bit 0x1 and returns true; any other field id
     * is ignored and no rebind follows. The other five handlers work the same way with their own
     * bit.
     */
    private boolean onChangeViewModelCommentObservableField1(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMHotComment> ViewModelCommentObservableField1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 alone reruns just the 0xc2 branch, which updates llBottom's visibility.
     */
    private boolean onChangeViewModelIsShowUserBottom(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowUserBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 alone reruns just the 0xc4 branch, which shows or hides both vip icons.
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
    private boolean onChangeViewModelCommentObservableField3(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMHotComment> ViewModelCommentObservableField3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the 0xd0 branch and, through 0xf9, reloads the placeholder theme for the
     * author avatars.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMTopicInfoResponse> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentObservableField2(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMHotComment> ViewModelCommentObservableField2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and zeroing the flags inside the lock means any change arriving while views are
     * being updated sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpinionItemViewModel viewModel = mViewModel;
        int themeResId = 0;
        int vipLevel = 0;
        BindingCommand onVipUserCommandCommand = null;
        BindingCommand onLikedClickCommand = null;
        BindingCommand onReplyCommand = null;
        BindingCommand onNoClickCommand = null;
        BindingCommand onFollowViewCommand = null;
        BindingCommand onContentClickCommand = null;
        BindingCommand onAvatarClickCommand = null;
        BindingCommand onTopicFollowClickCommand = null;
        BindingCommand onFollowClickCommand = null;
        BindingCommand onCommentAvatarClickCommand = null;
        int actionBarVisibility = 0;
        int followVisibility = 0;
        int hotCommentsVisibility = 0;
        int comment1Visibility = 0;
        int comment2Visibility = 0;
        int comment3Visibility = 0;
        int userBottomVisibility = 0;
        int vipVisibility = 0;
        java.lang.String comment1Avatar = null;
        java.lang.String comment1Uuid = null;
        java.lang.String comment2Avatar = null;
        java.lang.String comment2Uuid = null;
        java.lang.String comment3Avatar = null;
        java.lang.String comment3Uuid = null;
        java.lang.String entityNickname = null;
        java.lang.String entityAvatar = null;
        java.lang.String entityOnlineAt = null;
        java.lang.String commentCountText = null;
        java.lang.String shareCountText = null;
        java.lang.String likeCountText = null;

        // 0xf9 is 0x80|0x40|0x20|0x10|0x8|0x1, every bit whose branch loads an avatar; the
        // user-bottom (0x2) and vip-status (0x4) bits alone skip this read.
        if ((dirtyFlags & 0xf9L) != 0) {
                // placeholder image for the avatars
                themeResId = com.solmerio.jimu.R.drawable.logo_aboutus;
        }

        // 0xff covers all change bits, so this block runs on every pass that has anything to do.
        if ((dirtyFlags & 0xffL) != 0) {
            // second comment row stays hidden unless its comment is present
            comment2Visibility = View.GONE;

            // 0xc0 is a replaced model or a full invalidate; these plain fields are not observed,
            // so changing them on the same model shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                boolean hideActionBar = false;
                boolean hideFollow = false;
                List<JMHotComment> hotComments = null;

                if (viewModel != null) {
                    onVipUserCommandCommand = viewModel.shareClickCommand;
                    vipLevel = viewModel.vipType;
                    hideActionBar = viewModel.topDetail;
                    onLikedClickCommand = viewModel.likeCountBinder;
                    onReplyCommand = viewModel.likeIconBinder;
                    onNoClickCommand = viewModel.followLabelSecondBinder;
                    onContentClickCommand = viewModel.opinionCommand;
                    onAvatarClickCommand = viewModel.headClickCommand;
                    onTopicFollowClickCommand = viewModel.followCommand;
                    onFollowClickCommand = viewModel.likeClickCommand;
                    hotComments = viewModel.hotComments;
                    hideFollow = viewModel.hideFollow;
                    onFollowViewCommand = viewModel.followLabelBinder;
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= (hideActionBar) ? (0x200000L) : (0x100000L);
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= (hideFollow) ? (0x8000L) : (0x4000L);
                }
                // hideActionBar true hides mboundView23; hideFollow true hides both follow texts,
                // tvFallow and tvFallow1.
                actionBarVisibility = ((hideActionBar) ? (View.GONE) : (View.VISIBLE));
                followVisibility = ((hideFollow) ? (View.GONE) : (View.VISIBLE));

                // A null list counts as size 0, so null or empty hides views 22, 7 and 8; with 3
                // hot comments all three become VISIBLE.
                boolean hasHotComments = ((hotComments != null) ? (hotComments.size()) : (0)) > 0;
                if ((dirtyFlags & 0xc0L) != 0) {
                    dirtyFlags |= (hasHotComments) ? (0x80000L) : (0x40000L);
                }
                hotCommentsVisibility = ((hasHotComments) ? (View.VISIBLE) : (View.GONE));
            }

            // updateRegistration moves listener 0 to the current model's field, so after a model
            // swap the new field is observed and the old one released; a null field only
            // unregisters.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<JMHotComment> commentObservableField1 = null;
                if (viewModel != null) {
                    commentObservableField1 = viewModel.firstHotComment;
                }
                updateRegistration(0, commentObservableField1);

                JMHotComment comment1 = null;
                if (commentObservableField1 != null) {
                    comment1 = commentObservableField1.get();
                }
                JMHotComment.UserBean comment1User = null;
                if (comment1 != null) {
                    comment1User = comment1.getUser();
                }
                // With no comment the avatar and uuid stay null and row 9 becomes GONE; a comment
                // without a user still shows the row, with a null avatar and uuid passed on.
                boolean hasComment1 = comment1 != null;
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= (hasComment1) ? (0x20000L) : (0x10000L);
                }
                if (comment1User != null) {
                    comment1Avatar = comment1User.getAvatar();
                    comment1Uuid = comment1User.getUuid();
                }
                comment1Visibility = ((hasComment1) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Boolean> isShowUserBottom = null;
                if (viewModel != null) {
                    isShowUserBottom = viewModel.showUserBottom;
                }
                updateRegistration(1, isShowUserBottom);

                // safeUnbox turns a null Boolean into false, so a missing field or an unset value
                // hides llBottom.
                boolean showUserBottom = safeUnbox((isShowUserBottom != null) ? (isShowUserBottom.get()) : (null));
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= (showUserBottom) ? (0x800L) : (0x400L);
                }
                userBottomVisibility = ((showUserBottom) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<Integer> vipIconStatus = null;
                if (viewModel != null) {
                    vipIconStatus = viewModel.vipIconStatus;
                }
                updateRegistration(2, vipIconStatus);

                // A null status unboxes to 0, so null or 0 hides the vip icons, and any other
                // value, such as 1, shows them.
                boolean noVipIcon = safeUnbox((vipIconStatus != null) ? (vipIconStatus.get()) : (null)) == 0;
                if ((dirtyFlags & 0xc4L) != 0) {
                    dirtyFlags |= (noVipIcon) ? (0x2000L) : (0x1000L);
                }
                vipVisibility = ((noVipIcon) ? (View.GONE) : (View.VISIBLE));
            }

            // Same steps as comment 1, using bit 0x8, local field 3, row 13 and avatar 14.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<JMHotComment> commentObservableField3 = null;
                if (viewModel != null) {
                    commentObservableField3 = viewModel.thirdHotComment;
                }
                updateRegistration(3, commentObservableField3);

                JMHotComment comment3 = null;
                if (commentObservableField3 != null) {
                    comment3 = commentObservableField3.get();
                }
                JMHotComment.UserBean comment3User = null;
                if (comment3 != null) {
                    comment3User = comment3.getUser();
                }
                boolean hasComment3 = comment3 != null;
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= (hasComment3) ? (0x200L) : (0x100L);
                }
                if (comment3User != null) {
                    comment3Uuid = comment3User.getUuid();
                    comment3Avatar = comment3User.getAvatar();
                }
                comment3Visibility = ((hasComment3) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<JMTopicInfoResponse> entityField = null;
                if (viewModel != null) {
                    entityField = viewModel.entity;
                }
                updateRegistration(4, entityField);

                // A null entity, user or statis leaves the matching strings null and the counts at
                // 0 rather than failing.
                JMTopicInfoResponse entity = null;
                if (entityField != null) {
                    entity = entityField.get();
                }
                JMChannelResponse.Creator entityUser = null;
                JMStatisBean entityStatis = null;
                if (entity != null) {
                    entityUser = entity.getUser();
                    entityStatis = entity.getStatis();
                    entityOnlineAt = entity.getOnlineAt();
                }
                if (entityUser != null) {
                    entityNickname = entityUser.getNickname();
                    entityAvatar = entityUser.getAvatar();
                }
                int commentCnt = 0;
                int shareCnt = 0;
                int likeCnt = 0;
                if (entityStatis != null) {
                    commentCnt = entityStatis.getCommentCnt();
                    shareCnt = entityStatis.getShareCnt();
                    likeCnt = entityStatis.getLikeCnt();
                }
                // Each text is one string resource used as a prefix, followed by the count: with
                // likeCnt 15 the like text is that prefix then "15", and with no statis all three
                // end in "0".
                commentCountText = mboundView26.getResources().getString(R.string.count_separator) + commentCnt;
                shareCountText = mboundView25.getResources().getString(R.string.count_separator) + shareCnt;
                likeCountText = mboundView29.getResources().getString(R.string.count_separator) + likeCnt;
            }

            // 0xe9 contains every mask (0xc1, 0xc8, 0xe0) whose branch attaches a comment-avatar
            // click, so the command is read whenever one of them runs, even when only an
            // observable bit fired.
            if ((dirtyFlags & 0xe9L) != 0 && viewModel != null) {
                onCommentAvatarClickCommand = viewModel.userClickCommand;
            }

            // Bit 0x20, local field 5, row 11 and avatar 12 play the same roles here that 0x1,
            // field 0, row 9 and avatar 10 play for comment 1.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<JMHotComment> commentObservableField2 = null;
                if (viewModel != null) {
                    commentObservableField2 = viewModel.secondHotComment;
                }
                updateRegistration(5, commentObservableField2);

                JMHotComment comment2 = null;
                if (commentObservableField2 != null) {
                    comment2 = commentObservableField2.get();
                }
                boolean hasComment2 = comment2 != null;
                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= (hasComment2) ? (0x800000L) : (0x400000L);
                }
                JMHotComment.UserBean comment2User = null;
                if (comment2 != null) {
                    comment2User = comment2.getUser();
                }
                if (hasComment2) {
                    comment2Visibility = View.VISIBLE;
                }
                if (comment2User != null) {
                    comment2Avatar = comment2User.getAvatar();
                    comment2Uuid = comment2User.getUuid();
                }
            } else {
                comment2Visibility = View.VISIBLE;
            }
        }

        // The author's avatar, nickname and online time each go into two views (ivHeadImg and 16,
        // 18 and 3, 20 and 5), so both places always show the same entity.
        if ((dirtyFlags & 0xd0L) != 0) {
            GlideImageUtils.setImageUri(this.ivHeadImg, entityAvatar, themeResId);
            GlideImageUtils.setImageUri(this.mboundView16, entityAvatar, themeResId);
            TextBindingAdapter.setText(this.mboundView18, entityNickname);
            TextBindingAdapter.setText(this.mboundView20, entityOnlineAt);
            TextBindingAdapter.setText(this.mboundView25, shareCountText);
            TextBindingAdapter.setText(this.mboundView26, commentCountText);
            TextBindingAdapter.setText(this.mboundView29, likeCountText);
            TextBindingAdapter.setText(this.mboundView3, entityNickname);
            TextBindingAdapter.setText(this.mboundView5, entityOnlineAt);
        }
        // Everything from plain fields is applied here: hotCommentsVisibility drives views 22, 7
        // and 8 together, and the avatar command is attached to ivHeadImg, 16, 17 and 2.
        if ((dirtyFlags & 0xc0L) != 0) {
            ClickBindingAdapter.onClickCommand(this.ivHeadImg, onAvatarClickCommand, false);
            ViewAdapter.setNameHeadImg(this.ivVip, vipLevel, 0);
            ClickBindingAdapter.replyCurrentView(this.ivZan, onReplyCommand);
            ClickBindingAdapter.onClickCommand(this.llDetail, onContentClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView16, onAvatarClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView17, onAvatarClickCommand, false);
            ViewAdapter.setNameHeadImg(this.mboundView19, vipLevel, 0);
            ClickBindingAdapter.onClickCommand(this.mboundView2, onAvatarClickCommand, false);
            this.mboundView22.setVisibility(hotCommentsVisibility);
            this.mboundView23.setVisibility(actionBarVisibility);
            ClickBindingAdapter.onClickCommand(this.mboundView24, onVipUserCommandCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView25, onVipUserCommandCommand, false);
            com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.mboundView27, onFollowClickCommand, true, false);
            ClickBindingAdapter.replyCurrentView(this.mboundView29, onLikedClickCommand);
            this.mboundView7.setVisibility(hotCommentsVisibility);
            this.mboundView8.setVisibility(hotCommentsVisibility);
            this.tvFallow.setVisibility(followVisibility);
            // Each follow text gets two bindings, its own reply command and the shared
            // topic-follow command, applied in that order.
            ClickBindingAdapter.replyCurrentView(this.tvFallow, onFollowViewCommand);
            com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.tvFallow, onTopicFollowClickCommand, true, false);
            this.tvFallow1.setVisibility(followVisibility);
            ClickBindingAdapter.replyCurrentView(this.tvFallow1, onNoClickCommand);
            com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.tvFallow1, onTopicFollowClickCommand, true, false);
        }
        // Both vip icons, ivVip and mboundView19, share one visibility so they never differ.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.ivVip.setVisibility(vipVisibility);
            this.mboundView19.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.llBottom.setVisibility(userBottomVisibility);
        }
        // Each comment avatar's click passes that commenter's uuid as the command parameter; with
        // no comment the uuid is null.
        if ((dirtyFlags & 0xc1L) != 0) {
            GlideImageUtils.setImageUri(this.mboundView10, comment1Avatar, themeResId);
            ClickBindingAdapter.onClickParameterCommand(this.mboundView10, onCommentAvatarClickCommand, comment1Uuid);
            this.mboundView9.setVisibility(comment1Visibility);
        }
        // Only this branch updates row 11's visibility, so it changes only on a pass that includes
        // 0x20, 0x40 or 0x80.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView11.setVisibility(comment2Visibility);
            GlideImageUtils.setImageUri(this.mboundView12, comment2Avatar, themeResId);
            ClickBindingAdapter.onClickParameterCommand(this.mboundView12, onCommentAvatarClickCommand, comment2Uuid);
        }
        // Row 13 and avatar 14 follow comment field 3 and refresh only on bits 0x8, 0x40 or 0x80.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView13.setVisibility(comment3Visibility);
            GlideImageUtils.setImageUri(this.mboundView14, comment3Avatar, themeResId);
            ClickBindingAdapter.onClickParameterCommand(this.mboundView14, onCommentAvatarClickCommand, comment3Uuid);
        }
    }
}
