/*
 * Binds one personal-topic label row to a WorkItemViewModel. It shows the row's RowsBean (title,
 * topic id, online time, tips, review status and four counters) and attaches the view model's four
 * click commands. setViewModel and the callback on the observed work field only OR bits into
 * mDirtyFlags: 1 for a work change, 2 for a new view model, 4 for a full invalidation.
 * executeBindings takes and clears those bits under the lock, recomputes the texts, and touches
 * only the views the bits require. Each counter text is built from a shared prefix, the number and
 * a counter-specific suffix.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMPersonalWorkResponse;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.utils.VerificationUtils;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;
import unnamed.WorkItemViewModel;

public class ItemListMinePersonalTopicLabelBindingImpl extends ItemListMinePersonalTopicLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id-only views, all 14 views are located through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout topicLayout;
    @NonNull
    private final TextView followCountView;
    @NonNull
    private final TextView commentCountView;
    @NonNull
    private final TextView shareCountView;
    @NonNull
    private final TextView viewCountView;
    @NonNull
    private final TextView shareButton;
    @NonNull
    private final TextView editButton;
    @NonNull
    private final TextView deleteButton;
    @NonNull
    private final TextView topicIdView;
    @NonNull
    private final TextView onlineAtView;
    @NonNull
    private final TextView tipsView;
    /**
     * Pending-change bits, read and written only under synchronized(this).
     */
    private long mDirtyFlags;

    public ItemListMinePersonalTopicLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 14 tagged views indexed by binding number; the private
        // constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemListMinePersonalTopicLabelBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // One observable slot is declared for the work field; index 3 becomes tvStatus and index 2
        // becomes tvTitle.
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared once each view is held in a field, since only mapBindings needed them.
        this.rootLayout.setTag(null);
        this.topicLayout = (LinearLayout) bindings[1];
        this.topicLayout.setTag(null);
        this.followCountView = (TextView) bindings[10];
        this.followCountView.setTag(null);
        this.commentCountView = (TextView) bindings[9];
        this.commentCountView.setTag(null);
        this.shareButton = (TextView) bindings[11];
        this.shareButton.setTag(null);
        this.editButton = (TextView) bindings[12];
        this.editButton.setTag(null);
        this.deleteButton = (TextView) bindings[13];
        this.deleteButton.setTag(null);
        this.topicIdView = (TextView) bindings[4];
        this.topicIdView.setTag(null);
        this.onlineAtView = (TextView) bindings[5];
        this.onlineAtView.setTag(null);
        this.tipsView = (TextView) bindings[6];
        this.tipsView.setTag(null);
        this.viewCountView = (TextView) bindings[7];
        this.viewCountView.setTag(null);
        this.shareCountView = (TextView) bindings[8];
        this.shareCountView.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Bit 4 replaces the -1 assigned above, so the first executeBindings pass sets every text
        // and every click command.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a pass is pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because it passes both the 7 mask and the 6 mask in
            // executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model's work field, is ever registered.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<JMPersonalWorkResponse.RowsBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<JMPersonalWorkResponse.RowsBean> viewModelEntity, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField sends on set, triggers a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override 
    public void setViewModel(@Nullable WorkItemViewModel viewModel) {
        // The view model is stored first and the rebind is only requested; the views are updated
        // in executeBindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable this row accepts; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((WorkItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override 
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits in one locked step means changes made during this pass
        // schedule a new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WorkItemViewModel viewModel = this.mViewModel;
        BindingCommand editorCommand;
        BindingCommand topicClickCommand;
        BindingCommand reviewCommand;
        BindingCommand submitCommand;
        String title;
        String tips;
        String onlineAt;
        String topicIdInfo;
        String viewCountInfo;
        String shareCountInfo;
        String followCountInfo;
        String commentCountInfo;
        int checkedStatusText;
        int editButtonText;
        int shareButtonText;
        boolean editButtonStatus;
        boolean deleteButtonStatus;
        boolean shareButtonStatus;
        int tipsVisibility;
        if ((dirtyFlags & 7) != 0) {
            // Commands depend only on which view model is set, so they are read only for bit 2 or
            // 4; with just bit 1 they stay null and are not applied below.
            if ((dirtyFlags & 6) == 0) {
                editorCommand = null;
                topicClickCommand = null;
                reviewCommand = null;
                submitCommand = null;
            } else if (viewModel != null) {
                editorCommand = viewModel.editorCommand;
                topicClickCommand = viewModel.topicClickCommand;
                reviewCommand = viewModel.reviewCommand;
                submitCommand = viewModel.submitCommand;
            } else {
                editorCommand = null;
                topicClickCommand = null;
                reviewCommand = null;
                submitCommand = null;
            }
            ObservableField<JMPersonalWorkResponse.RowsBean> viewModelEntity = viewModel != null ? viewModel.work : null;
            // The slot-0 listener follows the current view model's work field and is removed when
            // the view model is null.
            updateRegistration(0, viewModelEntity);
            JMPersonalWorkResponse.RowsBean entity = viewModelEntity != null ? viewModelEntity.get() : null;
            JMStatisBean statis;
            int online;
            int checked;
            String topicId;
            if (entity != null) {
                online = entity.getOnline();
                checked = entity.getChecked();
                tips = entity.getTips();
                topicId = entity.getTopicId();
                statis = entity.getStatis();
                onlineAt = entity.getOnlineAt();
                title = entity.getTitle();
            } else {
                // Without an entity, every text is null and checked and online are both 0;
                // VerificationUtils still maps that zero pair to a status text and button states.
                topicId = null;
                online = 0;
                checked = 0;
                tips = null;
                title = null;
                statis = null;
                onlineAt = null;
            }
            checkedStatusText = VerificationUtils.personalWorkCheckedStatus(checked);
            editButtonText = VerificationUtils.personalWorkEditButtonText(checked);
            editButtonStatus = VerificationUtils.personalWorkEditButtonStatus(checked, online);
            // The share caption comes from personalTopicShareButtonText, while the other captions
            // and states come from the personalWork helpers; all of them are resource ids or flags
            // keyed on checked and online.
            shareButtonText = VerificationUtils.personalTopicShareButtonText(checked);
            deleteButtonStatus = VerificationUtils.personalWorkDeleteButtonStatus(checked, online);
            shareButtonStatus = VerificationUtils.personalWorkShareButtonStatus(checked, online);
            boolean isEmptyOrNull = StringUtils.isEmpty(tips);
            // The topic id follows a resource prefix; a null id is rendered as the text null by
            // string concatenation.
            topicIdInfo = this.topicIdView.getResources().getString(R.string.topic_id_prefix) + topicId;
            if ((dirtyFlags & 7) != 0) {
                if (isEmptyOrNull) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            int viewCount;
            int shareCount;
            int followCnt;
            int commentCnt;
            // When the statistics bean is absent, every counter is 0; the like count is never read
            // here.
            if (statis != null) {
                viewCount = statis.getViewCnt();
                shareCount = statis.getShareCnt();
                followCnt = statis.getFollowCnt();
                commentCnt = statis.getCommentCnt();
            } else {
                viewCount = 0;
                shareCount = 0;
                followCnt = 0;
                commentCnt = 0;
            }
            // tips are hidden (GONE) when empty
            tipsVisibility = isEmptyOrNull ? View.GONE : View.VISIBLE;
            String viewCountText = this.viewCountView.getResources().getString(R.string.count_separator) + viewCount;
            String shareCountText = this.shareCountView.getResources().getString(R.string.count_separator) + shareCount;
            String followCountText = this.followCountView.getResources().getString(R.string.count_separator) + followCnt;
            String commentCountText = this.commentCountView.getResources().getString(R.string.count_separator) + commentCnt;
            // Each counter reads prefix, number, suffix; for example, 3 follows gives the prefix,
            // then "3", then the follow suffix resource.
            viewCountInfo = viewCountText + this.viewCountView.getResources().getString(R.string.stat_view_suffix);
            shareCountInfo = shareCountText + this.shareCountView.getResources().getString(R.string.stat_share_suffix);
            followCountInfo = followCountText + this.followCountView.getResources().getString(R.string.stat_opinion_suffix);
            commentCountInfo = commentCountText + this.commentCountView.getResources().getString(R.string.stat_follow_suffix);
        } else {
            // These values only satisfy definite assignment: this branch runs with no bits set,
            // and then nothing below uses them.
            submitCommand = null;
            topicIdInfo = null;
            onlineAt = null;
            shareButtonStatus = false;
            deleteButtonStatus = false;
            editorCommand = null;
            topicClickCommand = null;
            followCountInfo = null;
            tips = null;
            reviewCommand = null;
            shareButtonText = 0;
            editButtonStatus = false;
            editButtonText = 0;
            commentCountInfo = null;
            shareCountInfo = null;
            viewCountInfo = null;
            tipsVisibility = 0;
            title = null;
            checkedStatusText = 0;
        }
        // The row and its three buttons get the view model's commands only after a view-model
        // change or an invalidation; a null view model passes null commands.
        if ((dirtyFlags & 6) != 0) {
            ClickBindingAdapter.onClickCommand(this.topicLayout, topicClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.shareButton, reviewCommand, false);
            ClickBindingAdapter.onClickCommand(this.editButton, editorCommand, false);
            ClickBindingAdapter.onClickCommand(this.deleteButton, submitCommand, false);
        }
        // Any pending bit rewrites every text, enabled flag and the tips visibility together.
        if ((dirtyFlags & 7) != 0) {
            TextBindingAdapter.setText(this.followCountView, followCountInfo);
            this.shareButton.setEnabled(shareButtonStatus);
            this.shareButton.setText(shareButtonText);
            this.editButton.setEnabled(editButtonStatus);
            this.editButton.setText(editButtonText);
            this.deleteButton.setEnabled(deleteButtonStatus);
            TextBindingAdapter.setText(this.topicIdView, topicIdInfo);
            TextBindingAdapter.setText(this.onlineAtView, onlineAt);
            TextBindingAdapter.setText(this.tipsView, tips);
            this.tipsView.setVisibility(tipsVisibility);
            TextBindingAdapter.setText(this.viewCountView, viewCountInfo);
            TextBindingAdapter.setText(this.shareCountView, shareCountInfo);
            TextBindingAdapter.setText(this.commentCountView, commentCountInfo);
            this.tvStatus.setText(checkedStatusText);
            TextBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
