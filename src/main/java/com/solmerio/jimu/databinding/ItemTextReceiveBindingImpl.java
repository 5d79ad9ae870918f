/*
 * Binds one received chat-history row to a ChatHistoryItemViewModel. The entity's content and its
 * user's nickname and avatar fill tvText, tvName and ivAvatar, the time field fills tvTime, and
 * avatarCommand becomes the click handler of ivAvatar. Two ObservableFields are registered in
 * slots 0 and 1, and their callbacks set bits 1 and 2 of mDirtyFlags. setViewModel sets bit 4 and
 * invalidateAll sets bit 8. executeBindings takes and clears the bits under the lock and rewrites
 * only the views whose mask matches.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class ItemTextReceiveBindingImpl extends ItemTextReceiveBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Untagged views (progress bar, error row, error icon and retry text) get slots 5 to 8. Tagged
     * views fill 0 to 4, so mapBindings is asked for 9 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 entity, 2 time, 4 view model replaced, 8 full rebind. After construction the field
     * is guarded by synchronized (this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.pb_sending, 5);
        sparseIntArray.put(R.id.ll_error, 6);
        sparseIntArray.put(R.id.iv_error, 7);
        sparseIntArray.put(R.id.tv_retry, 8);
    }

    public ItemTextReceiveBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 0: a whole-value change (fieldId 0) of entity sets bit 1, and other ids are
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
     * Handles slot 1: a change of time sets bit 2, which only mask 14 picks up.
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
        // Reads and zeroes the flags atomically, so updates that arrive during this pass set new
        // bits for the next one.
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
        // Masks: 13 = 8|4|1 for the entity, 14 = 8|4|2 for time and 12 = 8|4 for avatarCommand.
        // Example: the entity changes, so flags = 1; then 1 & 13 = 1, 1 & 14 = 0 and 1 & 12 = 0.
        // Avatar, name and text are rewritten, while the click handler and the time are left
        // alone.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (chatHistoryItemViewModel != null) {
                    entityField = chatHistoryItemViewModel.message;
                    // placeholder is a plain int read together with the entity, so it refreshes
                    // only on bit 1, 4 or 8.
                    placeholder = chatHistoryItemViewModel.placeholder;
                } else {
                    entityField = null;
                }
                updateRegistration(0, entityField);
                if (entityField != null) {
                    JMChatHistoryListResponse response = entityField.get();
                    // A null response or user leaves the matching strings null. Content is kept
                    // even when the user is missing, so the text still shows without a name or
                    // avatar.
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
            // avatarCommand is not observable, so it is re-read only when the view model is
            // replaced or everything is invalidated. A null view model yields a null command.
            if ((dirtyFlags & 12) != 0 && chatHistoryItemViewModel != null) {
                bindingCommand = chatHistoryItemViewModel.avatarCommand;
            } else {
                bindingCommand = null;
            }
        } else {
            // With no bits set, none of the writes below run.
            bindingCommand = null;
        }
        // The image load and both texts share mask 13 because all three come from the same entity
        // read.
        if ((13 & dirtyFlags) != 0) {
            GlideImageUtils.setImageUri(this.ivAvatar, avatar, placeholder);
            TextBindingAdapter.setText(this.tvName, nickname);
            TextBindingAdapter.setText(this.tvText, content);
        }
        if ((dirtyFlags & 12) != 0) {
            // Rebinds the avatar click to the current command, which is null when there is no view
            // model.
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
            // Bit 8 alone matches masks 13, 14 and 12, so the next pass rewrites every bound view
            // and the click handler.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration in executeBindings.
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
        // Only variable id 2 is handled here; any other id returns false and the model is left
        // unchanged.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((ChatHistoryItemViewModel) variable);
        return true;
    }

    @Override // com.solmerio.jimu.databinding.ItemTextReceiveBinding
    public void setViewModel(ChatHistoryItemViewModel chatHistoryItemViewModel) {
        this.mViewModel = chatHistoryItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Listeners of property id 2 are told before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private ItemTextReceiveBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots used: tvTime 1, ivAvatar 2, tvName 3 and tvText 4 from the layout tags, with the
        // rest from sViewsWithIds. The 2 is the count of observable slots.
        super(bindingComponent, view, 2, (CircleImageView) bindings[2], (ImageView) bindings[7], (LinearLayout) bindings[6], (ProgressBar) bindings[5], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[1]);
        // Every bit is set at first; invalidateAll then narrows the flags to 8 and schedules the
        // initial pass.
        this.mDirtyFlags = -1L;
        // Removes the tags that mapBindings relied on to locate these views.
        this.ivAvatar.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvText.setTag(null);
        this.tvTime.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }
}
