/*
 * Binds one personal-topic list row to a MineWorkItemViewModel. It shows the row's RowsBean
 * (title, opinion text and id, online time, tips, review status and five statistics counters) and
 * attaches the view model's four click commands to the row and its buttons. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and writes only what they call for. Bit 1 means the observed
 * work field changed, bit 2 means a new view model was set, and bit 4 means everything is
 * invalidated. The work field is re-registered on every pass, so the row follows whichever
 * ObservableField the current view model holds.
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
import unnamed.MineWorkItemViewModel;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

public class ItemListMinePersonalTopicBindingImpl extends ItemListMinePersonalTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout opinionLayout;
    @NonNull
    private final TextView commentCountView;
    @NonNull
    private final TextView followCountView;
    @NonNull
    private final TextView likeCountView;
    @NonNull
    private final TextView shareButton;
    @NonNull
    private final TextView editButton;
    @NonNull
    private final TextView deleteButton;
    @NonNull
    private final TextView opinionContentView;
    @NonNull
    private final TextView opinionIdView;
    @NonNull
    private final TextView onlineAtView;
    @NonNull
    private final TextView tipsView;
    @NonNull
    private final TextView viewCountView;
    @NonNull
    private final TextView shareCountView;
    /**
     * Pending-change bits guarded by synchronized(this): 1 for the work field, 2 for the view
     * model, 4 for a full invalidation.
     */
    private long mDirtyFlags;

    public ItemListMinePersonalTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the row's 16 tagged views into an array indexed by binding number,
        // and the private constructor picks each one out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemListMinePersonalTopicBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The base gets one observable slot (slot 0, the work field) and the views at indices 3
        // and 2 as its two public TextViews.
        super(bindingComponent, root, 1, (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // The binding tag is only needed by mapBindings, so it is cleared once the view is held in
        // a field.
        this.rootLayout.setTag(null);
        this.opinionLayout = (LinearLayout) bindings[1];
        this.opinionLayout.setTag(null);
        this.commentCountView = (TextView) bindings[10];
        this.commentCountView.setTag(null);
        this.followCountView = (TextView) bindings[11];
        this.followCountView.setTag(null);
        this.likeCountView = (TextView) bindings[12];
        this.likeCountView.setTag(null);
        this.shareButton = (TextView) bindings[13];
        this.shareButton.setTag(null);
        this.editButton = (TextView) bindings[14];
        this.editButton.setTag(null);
        this.deleteButton = (TextView) bindings[15];
        this.deleteButton.setTag(null);
        this.opinionContentView = (TextView) bindings[4];
        this.opinionContentView.setTag(null);
        this.opinionIdView = (TextView) bindings[5];
        this.opinionIdView.setTag(null);
        this.onlineAtView = (TextView) bindings[6];
        this.onlineAtView.setTag(null);
        this.tipsView = (TextView) bindings[7];
        this.tipsView.setTag(null);
        this.viewCountView = (TextView) bindings[8];
        this.viewCountView.setTag(null);
        this.shareCountView = (TextView) bindings[9];
        this.shareCountView.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag records this binding on the root view so the binding can be looked up from
        // the view later.
        setRootTag(root);
        // invalidateAll replaces the -1 set above with bit 4. That bit falls inside both the 7 and
        // 6 masks, so the first pass binds every view and every click command.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<JMPersonalWorkResponse.RowsBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<JMPersonalWorkResponse.RowsBean> viewModelEntity, int fieldId) {
        // Only a whole-object change marks the row dirty, which is field id 0 and is what
        // ObservableField sends when its value is set; property-specific notifications are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable MineWorkItemViewModel viewModel) {
        // The field is written before the flag is raised. Views change later, in executeBindings,
        // not during this call.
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
        // Only variable id 2 is bound by this row; any other id returns false so the caller knows
        // the variable was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((MineWorkItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String opinionIdInfo;
        String viewCountText;
        String shareCountText;
        String followCountText;
        String likeCountText;
        String commentCountText;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MineWorkItemViewModel viewModel = this.mViewModel;
        BindingCommand checkCommand;
        BindingCommand submitCommand;
        BindingCommand opinionCommand;
        BindingCommand editCommand;
        String opinionContent;
        String onlineAt;
        String tips;
        String topicTitle;
        int checkedStatusText;
        int editButtonText;
        int shareButtonText;
        boolean editButtonStatus;
        boolean deleteButtonStatus;
        boolean shareButtonStatus;
        int tipsVisibility;
        // Any of the three bits makes the entity be re-read. The commands are re-read only for bit
        // 2 or 4, because a change to the work field alone cannot replace them.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) == 0) {
                checkCommand = null;
                submitCommand = null;
                opinionCommand = null;
                editCommand = null;
            } else if (viewModel != null) {
                checkCommand = viewModel.checkCommand;
                submitCommand = viewModel.submitCommand;
                opinionCommand = viewModel.opinionCommand;
                editCommand = viewModel.editCommand;
            } else {
                checkCommand = null;
                submitCommand = null;
                opinionCommand = null;
                editCommand = null;
            }
            // updateRegistration moves the slot-0 listener onto the current view model's work
            // field, or drops it when there is no view model, so later set() calls on that field
            // reach onFieldChange.
            ObservableField<JMPersonalWorkResponse.RowsBean> viewModelEntity = viewModel != null ? viewModel.work : null;
            updateRegistration(0, viewModelEntity);
            JMPersonalWorkResponse.RowsBean entity = viewModelEntity != null ? viewModelEntity.get() : null;
            JMStatisBean statis;
            String opinionId;
            int online;
            int checked;
            if (entity != null) {
                opinionContent = entity.getOpinionContent();
                online = entity.getOnline();
                topicTitle = entity.getTopicTitle();
                checked = entity.getChecked();
                tips = entity.getTips();
                statis = entity.getStatis();
                onlineAt = entity.getOnlineAt();
                opinionId = entity.getOpinionId();
            } else {
                // When there is no view model or the work field is empty, the texts stay null and
                // checked and online are both 0; VerificationUtils then maps those zeros like any
                // other code.
                opinionId = null;
                online = 0;
                checked = 0;
                tips = null;
                opinionContent = null;
                topicTitle = null;
                statis = null;
                onlineAt = null;
            }
            // The status label and button captions are passed to TextView.setText(int), so these
            // values act as string resource ids chosen from the review code. The enabled states
            // also depend on the online code.
            checkedStatusText = VerificationUtils.personalWorkCheckedStatus(checked);
            shareButtonText = VerificationUtils.personalWorkShareButtonText(checked);
            editButtonText = VerificationUtils.personalWorkEditButtonText(checked);
            editButtonStatus = VerificationUtils.personalWorkEditButtonStatus(checked, online);
            deleteButtonStatus = VerificationUtils.personalWorkDeleteButtonStatus(checked, online);
            shareButtonStatus = VerificationUtils.personalWorkShareButtonStatus(checked, online);
            boolean isEmptyOrNull = StringUtils.isEmpty(tips);
            // The id is appended to a resource prefix; a null id appears as the text null, because
            // Java string concatenation renders null that way.
            opinionIdInfo = this.opinionIdView.getResources().getString(R.string.topic_id_prefix) + opinionId;
            if ((dirtyFlags & 7) != 0) {
                if (isEmptyOrNull) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            int viewCount;
            int shareCount;
            int followCount;
            int likeCount;
            int commentCount;
            // When the statistics bean is missing, every counter shows 0.
            if (statis != null) {
                viewCount = statis.getViewCnt();
                shareCount = statis.getShareCnt();
                followCount = statis.getFollowCnt();
                likeCount = statis.getLikeCnt();
                commentCount = statis.getCommentCnt();
            } else {
                viewCount = 0;
                shareCount = 0;
                commentCount = 0;
                followCount = 0;
                likeCount = 0;
            }
            // tips are hidden (GONE) when empty
            tipsVisibility = isEmptyOrNull ? View.GONE : View.VISIBLE;
            // Every counter uses the same prefix resource followed by its number; for example, a
            // viewCnt of 12 gives the prefix followed by "12".
            viewCountText = this.viewCountView.getResources().getString(R.string.count_separator) + viewCount;
            shareCountText = this.shareCountView.getResources().getString(R.string.count_separator) + shareCount;
            followCountText = this.followCountView.getResources().getString(R.string.count_separator) + followCount;
            likeCountText = this.likeCountView.getResources().getString(R.string.count_separator) + likeCount;
            commentCountText = this.commentCountView.getResources().getString(R.string.count_separator) + commentCount;
        } else {
            // These defaults only satisfy Java's definite assignment. This branch runs only when
            // no bit is set, and then neither block below touches the views.
            editCommand = null;
            commentCountText = null;
            followCountText = null;
            shareButtonStatus = false;
            shareButtonText = 0;
            checkCommand = null;
            submitCommand = null;
            likeCountText = null;
            opinionContent = null;
            opinionCommand = null;
            deleteButtonStatus = false;
            editButtonStatus = false;
            editButtonText = 0;
            tipsVisibility = 0;
            tips = null;
            onlineAt = null;
            opinionIdInfo = null;
            viewCountText = null;
            shareCountText = null;
            topicTitle = null;
            checkedStatusText = 0;
        }
        // Click commands are rebound only after a new view model or a full invalidation; with no
        // view model, null commands are passed through.
        if ((6 & dirtyFlags) != 0) {
            ClickBindingAdapter.onClickCommand(this.opinionLayout, opinionCommand, false);
            ClickBindingAdapter.onClickCommand(this.shareButton, checkCommand, false);
            ClickBindingAdapter.onClickCommand(this.editButton, editCommand, false);
            ClickBindingAdapter.onClickCommand(this.deleteButton, submitCommand, false);
        }
        // Texts, enabled states and tips visibility are all written whenever any bit is set, so a
        // change to the work field refreshes the whole row.
        if ((dirtyFlags & 7) != 0) {
            TextBindingAdapter.setText(this.commentCountView, commentCountText);
            TextBindingAdapter.setText(this.followCountView, followCountText);
            TextBindingAdapter.setText(this.likeCountView, likeCountText);
            this.shareButton.setEnabled(shareButtonStatus);
            this.shareButton.setText(shareButtonText);
            this.editButton.setEnabled(editButtonStatus);
            this.editButton.setText(editButtonText);
            this.deleteButton.setEnabled(deleteButtonStatus);
            TextBindingAdapter.setText(this.opinionContentView, opinionContent);
            TextBindingAdapter.setText(this.opinionIdView, opinionIdInfo);
            TextBindingAdapter.setText(this.onlineAtView, onlineAt);
            TextBindingAdapter.setText(this.tipsView, tips);
            this.tipsView.setVisibility(tipsVisibility);
            TextBindingAdapter.setText(this.viewCountView, viewCountText);
            TextBindingAdapter.setText(this.shareCountView, shareCountText);
            this.tvStatus.setText(checkedStatusText);
            TextBindingAdapter.setText(this.tvTitle, topicTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
