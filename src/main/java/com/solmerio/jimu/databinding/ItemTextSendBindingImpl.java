/*
 * Binds one sent chat-history row to a ChatHistoryItemViewModel, mirroring the receive row's logic
 * over a different view layout. The entity's content and user fields fill tvText, tvName and
 * ivAvatar, time fills tvTime, and avatarCommand handles clicks on ivAvatar. Observable slots 0
 * and 1 set bits 1 and 2, setViewModel sets bit 4 and invalidateAll sets bit 8. executeBindings
 * drains the bits under the lock and writes only views whose mask matches.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMChatHistoryListResponse;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.BindingCommand;
import unnamed.ChatHistoryItemViewModel;
import unnamed.ClickBindingAdapter;
import unnamed.GlideImageUtils;
import unnamed.TextBindingAdapter;

public class ItemTextSendBindingImpl extends ItemTextSendBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order differs from the receive row (error row 5, retry 6, error icon 7, progress 8), so
     * the constructor's index casts must follow this table.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 entity, 2 time, 4 view model replaced, 8 full rebind. The field is guarded by the
     * object lock outside the constructor.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_error, 5);
        sparseIntArray.put(R.id.tv_retry, 6);
        sparseIntArray.put(R.id.iv_error, 7);
        sparseIntArray.put(R.id.pb_sending, 8);
    }

    public ItemTextSendBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 0: fieldId 0 (whole-value change) marks bit 1, and anything else is ignored and
     * reported as unhandled.
     */
    private boolean onChangeViewModelEntity(ObservableField<JMChatHistoryListResponse> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles slot 1: marks bit 2, which only mask 14 consumes.
     */
    private boolean onChangeViewModelTime(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        BindingCommand bindingCommand;
        ObservableField<String> timeField;
        ObservableField<JMChatHistoryListResponse> entityField;
        JMChatHistoryListResponse.UserBean userBean;
        String entityContent;
        long dirtyFlags;
        // Taking and zeroing the flags together means a change made during the writes triggers a
        // fresh pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatHistoryItemViewModel chatHistoryItemViewModel = this.mViewModel;
        String content = null;
        String nickname = null;
        String avatar = null;
        String time = null;
        int placeholder = 0;
        // Example: the view model is replaced, so flags = 4; then 4 & 13, 4 & 14 and 4 & 12 are
        // all nonzero, and every read and every write below runs.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (chatHistoryItemViewModel != null) {
                    entityField = chatHistoryItemViewModel.message;
                    // placeholder is not observable and is refreshed only when the entity branch
                    // runs.
                    placeholder = chatHistoryItemViewModel.placeholder;
                } else {
                    entityField = null;
                }
                updateRegistration(0, entityField);
                if (entityField != null) {
                    JMChatHistoryListResponse response = entityField.get();
                    // Missing response or user fields stay null; content survives a null user.
                    if (response != null) {
                        entityContent = response.getContent();
                        userBean = response.getUser();
                    } else {
                        entityContent = null;
                        userBean = null;
                    }
                    if (userBean != null) {
                        nickname = userBean.getNickname();
                        avatar = userBean.getAvatar();
                        content = entityContent;
                    } else {
                        content = entityContent;
                    }
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (chatHistoryItemViewModel != null) {
                    timeField = chatHistoryItemViewModel.time;
                } else {
                    timeField = null;
                }
                updateRegistration(1, timeField);
                if (timeField != null) {
                    time = timeField.get();
                }
            }
            // The command is captured only on bit 4 or 8, because it has no change notification of
            // its own.
            if ((dirtyFlags & 12) != 0 && chatHistoryItemViewModel != null) {
                bindingCommand = chatHistoryItemViewModel.avatarCommand;
            } else {
                bindingCommand = null;
            }
        } else {
            bindingCommand = null;
        }
        // Avatar image, name and text share mask 13 since they all derive from the entity read
        // above.
        if ((13 & dirtyFlags) != 0) {
            GlideImageUtils.setImageUri(this.ivAvatar, avatar, placeholder);
            TextBindingAdapter.setText(this.tvName, nickname);
            TextBindingAdapter.setText(this.tvText, content);
        }
        if ((dirtyFlags & 12) != 0) {
            // Reattaches the avatar click to the latest command, or to null when no view model is
            // set.
            ClickBindingAdapter.onClickCommand(this.ivAvatar, bindingCommand, false);
        }
        if ((dirtyFlags & 14) != 0) {
            TextBindingAdapter.setText(this.tvTime, time);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone satisfies every mask, forcing a full rewrite on the next pass.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 entity, 1 time.
        if (localFieldId == 0) {
            return onChangeViewModelEntity((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelTime((ObservableField) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 2; other ids return false.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((ChatHistoryItemViewModel) variable);
        return true;
    }

    @Override // com.solmerio.jimu.databinding.ItemTextSendBinding
    public void setViewModel(ChatHistoryItemViewModel chatHistoryItemViewModel) {
        this.mViewModel = chatHistoryItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Listeners of property id 2 are notified, then a rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private ItemTextSendBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot mapping: tvTime 1, tvName 2, tvText 3 and ivAvatar 4 from the layout tags, with the
        // rest from sViewsWithIds. The 2 is the count of observable slots.
        super(bindingComponent, view, 2, (CircleImageView) bindings[4], (CircleImageView) bindings[7], (LinearLayout) bindings[5], (ProgressBar) bindings[8], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[1]);
        // All bits start set; invalidateAll replaces them with 8 and schedules the first pass.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find the bound views.
        this.ivAvatar.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvText.setTag(null);
        this.tvTime.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(view);
        invalidateAll();
    }
}
