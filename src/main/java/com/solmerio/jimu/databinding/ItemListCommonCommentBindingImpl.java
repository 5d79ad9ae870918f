/*
 * Fills one comment row from a CommentItem: avatar, text, time, like count, click commands, and a
 * report icon whose visibility depends on app config. Each change source sets a bit in mDirtyFlags
 * and requests a rebind: 0x1 when the comment field changes, 0x2 when the like count changes, 0x4
 * when the view model is replaced and 0x8 on full invalidation. executeBindings then takes and
 * clears those bits and refreshes only the views whose masks match. It also re-registers listeners
 * on the comment and zanCount observables, so later value changes come back in through
 * onFieldChange.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.view.ViewAdapter;
import com.solmerio.jimu.response.JMComment;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.CommentItem;
import unnamed.GlideImageUtils;
import unnamed.TextBindingAdapter;

public class ItemListCommonCommentBindingImpl extends ItemListCommonCommentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_zan has an id but no bound expression. mapBindings therefore stores it at slot 8,
        // after the tagged views in slots 0 to 7.
        sViewsWithIds.put(R.id.iv_zan, 8);
    }
    /**
     * These views have bound expressions but no public field; they are kept so executeBindings can
     * update them.
     */
    private final LinearLayout rootLayout;
    private final CircleImageView avatarView;
    private final ImageView reportView;
    private final LinearLayout likeLayout;
    private final TextView zanCountView;

    public ItemListCommonCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the tagged views take 0 to 7 and iv_zan takes 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListCommonCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields. Slot 0 watches viewModel.comment and slot 1 watches
        // viewModel.zanCount, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker mapBindings read from that view.
        this.rootLayout.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.reportView = (ImageView) bindings[5];
        this.reportView.setTag(null);
        this.likeLayout = (LinearLayout) bindings[6];
        this.likeLayout.setTag(null);
        this.zanCountView = (TextView) bindings[7];
        this.zanCountView.setTag(null);
        this.tvCall.setTag(null);
        this.tvComment.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x8 alone already selects every branch in
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, the same id announced by notifyPropertyChanged in setViewModel.
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((CommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CommentItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reruns the command, comment and like-count branches, since all of them read from
            // the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((ObservableField<JMComment>) object, fieldId);
            case 1 :
                return onChangeViewModelZanCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(ObservableField<JMComment> viewModelComment, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what an ObservableField reports when its value is set; any other id is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelZanCount(ObservableField<Integer> viewModelZanCount, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits. That triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCommentContent = null;
        BindingCommand viewModelLikeCommand = null;
        Integer viewModelZanCountGet = null;
        BindingCommand viewModelReplyCommand = null;
        JMComment.UserBean viewModelCommentUser = null;
        String viewModelCommentUserAvatar = null;
        String viewModelZanCountString = null;
        int safeUnboxViewModelZanCount = 0;
        CommentItem viewModel = mViewModel;
        int appStateThemeResId = 0;
        String viewModelCommentGetCreatedAt = null;
        ObservableField<JMComment> viewModelComment = null;
        ObservableField<Integer> viewModelZanCount = null;
        JMComment viewModelCommentGet = null;
        int reportVisibility = 0;
        BindingCommand viewModelUserCommand = null;

        // 0xd is 0x1, 0x4 or 0x8. The theme id is read only in the cases where the avatar gets
        // reloaded.
        if ((dirtyFlags & 0xdL) != 0) {
                appStateThemeResId = com.solmerio.jimu.R.drawable.logo_aboutus;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // This runs only on full invalidation, so a later change to the report config
                // reaches the row only after invalidateAll. A null config counts as display 0,
                // which keeps the icon invisible.
                JMConfigResponse.ReportConfigBean reportConfig = AppState.getAppConfig().getReportConfig();

                int reportConfigDisplay = (reportConfig != null) ? reportConfig.getDisplay() : 0;
                boolean reportDisplayed = (reportConfigDisplay) == (1);
            if((dirtyFlags & 0x8L) != 0) {
                if(reportDisplayed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the report icon keeps its space when hidden
                reportVisibility = ((reportDisplayed) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            viewModelReplyCommand = viewModel.replyCommand;
                            viewModelUserCommand = viewModel.userCommand;
                            viewModelLikeCommand = viewModel.likeCommand;
                        }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            viewModelComment = viewModel.comment;
                        }
                        // Re-registering on every pass moves the listener from the old model's
                        // field to the new one. A null model passes null and drops the listener.
                        updateRegistration(0, viewModelComment);

                        if (viewModelComment != null) {
                            viewModelCommentGet = viewModelComment.get();
                        }

                        // When the comment is missing, content, time and avatar stay null, and
                        // those views are then cleared.
                        if (viewModelCommentGet != null) {
                            viewModelCommentContent = viewModelCommentGet.getContent();
                            viewModelCommentGetCreatedAt = viewModelCommentGet.getCreatedAt();
                            viewModelCommentUser = viewModelCommentGet.getUser();
                        }

                        if (viewModelCommentUser != null) {
                            viewModelCommentUserAvatar = viewModelCommentUser.getAvatar();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            viewModelZanCount = viewModel.zanCount;
                        }
                        updateRegistration(1, viewModelZanCount);

                        if (viewModelZanCount != null) {
                            viewModelZanCountGet = viewModelZanCount.get();
                        }
                        // A null count unboxes to 0, so the row shows "0". A count of 12 becomes
                        // the text "12".
                        safeUnboxViewModelZanCount = ViewDataBinding.safeUnbox(viewModelZanCountGet);

                        viewModelZanCountString = String.valueOf(safeUnboxViewModelZanCount);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            GlideImageUtils.setImageUri(this.avatarView, viewModelCommentUserAvatar, appStateThemeResId);
            TextBindingAdapter.setText(this.tvComment, viewModelCommentContent);
            TextBindingAdapter.setText(this.tvTime, viewModelCommentGetCreatedAt);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The reply command is attached to both the reply label and the comment text, so
            // tapping either one runs it.
            ClickBindingAdapter.onClickCommand(this.avatarView, viewModelUserCommand, false);
            ClickBindingAdapter.onClickCommand(this.likeLayout, viewModelLikeCommand, false);
            ViewAdapter.onClickCommand2(this.tvCall, viewModelReplyCommand, true, false);
            ClickBindingAdapter.onClickCommand(this.tvComment, viewModelReplyCommand, false);
        }
        // Visibility is written only on full invalidation, the same condition under which
        // reportVisibility is computed above.
        if ((dirtyFlags & 0x8L) != 0) {
            this.reportView.setVisibility(reportVisibility);
        }
        // 0xe covers a count change, a new model or full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.zanCountView, viewModelZanCountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
