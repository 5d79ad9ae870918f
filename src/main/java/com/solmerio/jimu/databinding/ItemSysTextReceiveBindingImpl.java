/*
 * Binds one received system-message row to a SysMessageItemViewModel. The title and content of
 * the view model's message bean go to tvName and tvText, and its timeText string goes to tvTime.
 * Its contentText string and itemLayout value become the image URI and placeholder passed to
 * GlideImageUtils for ivAvatar. Each of the three ObservableFields is registered in its own slot,
 * and a change to one sets one bit of mDirtyFlags, while setViewModel and invalidateAll set
 * broader bits. executeBindings takes and clears those bits under the object lock and rewrites
 * only the views whose mask matches, so bit numbers and masks must stay in step.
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
import com.solmerio.jimu.response.JMSysMessageListResponse;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.GlideImageUtils;
import unnamed.SysMessageItemViewModel;
import unnamed.TextBindingAdapter;

public class ItemSysTextReceiveBindingImpl extends ItemSysTextReceiveBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views that carry no binding expression fixed slots 5 to 8 in the bindings array.
     * The bound views take slots 0 to 4, which is why mapBindings is asked for 9 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 message field, 2 timeText, 4 contentText, 8 view model replaced, 16 full rebind. It
     * is guarded by synchronized (this) because change callbacks set it and executeBindings reads
     * it.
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

    public ItemSysTextReceiveBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 2 (contentText). fieldId 0 is the whole-value notification an ObservableField
     * sends on set; any other id is reported as unhandled and leaves the flags alone.
     */
    private boolean onChangeViewModelAvatar(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles slot 0 (message) by setting bit 1. Mask 25 in executeBindings turns that bit into a
     * rewrite of tvName and tvText only.
     */
    private boolean onChangeViewModelEntity(ObservableField<JMSysMessageListResponse.RowsBean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles slot 1 (timeText) by setting bit 2. Mask 26 picks that bit up and rewrites tvTime
     * only.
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
        ObservableField<String> avatarField;
        ObservableField<String> timeField;
        JMSysMessageListResponse.RowsBean rowsBean;
        ObservableField<JMSysMessageListResponse.RowsBean> messageField;
        long dirtyFlags;
        // Snapshot and clear happen in one locked step. A change that arrives while the views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SysMessageItemViewModel mineMessageItemViewModel2 = this.mViewModel;
        String avatar = null;
        int placeholder = 0;
        String time = null;
        String content = null;
        String title = null;
        // Mask 31 covers every bit, and each inner mask is one field bit plus 8 and 16, so a new
        // view model or invalidateAll re-reads all three fields. Example: only timeText changed,
        // so flags = 2; then 2 & 25 = 0, 2 & 26 = 2 and 2 & 28 = 0, and only tvTime is rewritten.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (mineMessageItemViewModel2 != null) {
                    messageField = mineMessageItemViewModel2.message;
                } else {
                    messageField = null;
                }
                // Moves the listener on slot 0 to the current field, or drops it when the field is
                // null, so a replaced view model no longer drives this row.
                updateRegistration(0, messageField);
                if (messageField != null) {
                    rowsBean = messageField.get();
                } else {
                    rowsBean = null;
                }
                // A null view model, field or bean leaves title and content null, and those nulls
                // are still written to both text views.
                if (rowsBean != null) {
                    content = rowsBean.getContent();
                    title = rowsBean.getTitle();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (mineMessageItemViewModel2 != null) {
                    timeField = mineMessageItemViewModel2.timeText;
                } else {
                    timeField = null;
                }
                updateRegistration(1, timeField);
                if (timeField != null) {
                    time = timeField.get();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (mineMessageItemViewModel2 != null) {
                    avatarField = mineMessageItemViewModel2.contentText;
                    // itemLayout is a plain int, not observable, so it is re-read only when bit 4,
                    // 8 or 16 is set.
                    placeholder = mineMessageItemViewModel2.itemLayout;
                } else {
                    avatarField = null;
                }
                updateRegistration(2, avatarField);
                if (avatarField != null) {
                    avatar = avatarField.get();
                }
            }
        }
        // Writes run after all reads and use the same masks as the reads, so a value is pushed
        // only in a pass that just computed it.
        if ((28 & dirtyFlags) != 0) {
            GlideImageUtils.setImageUri(this.ivAvatar, avatar, placeholder);
        }
        if ((dirtyFlags & 25) != 0) {
            TextBindingAdapter.setText(this.tvName, title);
            TextBindingAdapter.setText(this.tvText, content);
        }
        if ((dirtyFlags & 26) != 0) {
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
            // Replaces the flags rather than ORing into them, because bit 16 alone already matches
            // every mask in executeBindings.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the first argument of each updateRegistration call in
        // executeBindings.
        if (localFieldId == 0) {
            return onChangeViewModelEntity((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelTime((ObservableField) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelAvatar((ObservableField) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is known to this layout. Returning false tells the caller that the
        // variable was not set.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((SysMessageItemViewModel) variable);
        return true;
    }

    @Override // com.solmerio.jimu.databinding.ItemSysTextReceiveBinding
    public void setViewModel(SysMessageItemViewModel mineMessageItemViewModel2) {
        this.mViewModel = mineMessageItemViewModel2;
        synchronized (this) {
            // Bit 8 falls inside masks 25, 26 and 28, so a new model refreshes every bound view on
            // the next pass.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private ItemSysTextReceiveBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The indices are bindings-array slots: tagged views fill 1 to 4 and untagged views fill 5
        // to 8 from sViewsWithIds. The 3 is the number of observable slots used by
        // updateRegistration.
        super(bindingComponent, view, 3, (CircleImageView) bindings[2], (ImageView) bindings[7], (LinearLayout) bindings[6], (ProgressBar) bindings[5], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[1]);
        // All bits are set during construction; invalidateAll below then replaces them with 16 and
        // requests the first rebind.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views.
        this.ivAvatar.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvText.setTag(null);
        this.tvTime.setTag(null);
        // Links the root view to this binding so that the binding can be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }
}
