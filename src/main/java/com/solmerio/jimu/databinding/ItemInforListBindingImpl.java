/*
 * Binds a MineMessageItemViewModel to a message row: the avatar image and nickname come from
 * formatContent's user, the message text from formatContent's content, and the time string from
 * time. mDirtyFlags holds one bit per source: 0x1 means formatContent changed, 0x2 means time
 * changed, 0x4 means a new view model was set, and 0x8 means everything was invalidated.
 * setViewModel, onFieldChange and invalidateAll only set bits and request a rebind.
 * executeBindings later takes and clears the bits, reads just the view-model parts whose masks are
 * hit, re-registers the observed fields and pushes the values into the views.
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
import com.solmerio.jimu.response.JMInforMessageListResponse;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.GlideImageUtils;
import unnamed.MineMessageItemViewModel;
import unnamed.TextBindingAdapter;

public class ItemInforListBindingImpl extends ItemInforListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    // one bit per observed field and per variable; a set bit marks bindings that still have to run
    private long mDirtyFlags = -1L;

    public ItemInforListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects five views into an array, which the private
        // constructor casts by index: 0 is the root LinearLayout, 1 the avatar, and 2 to 4 the
        // name, text and time views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInforListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching registration ids
        // 0 (formatContent) and 1 (time) used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Tags are cleared once the views have been located through them.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvText.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all four views
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies in every mask tested in executeBindings (0xf,
                // 0xd, 0xe, 0xc), so this bit alone forces a full refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller learns this
        // layout has no such variable. The cast throws ClassCastException if another type arrives
        // under id 2.
        if (BR.viewModel == variableId) {
            setViewModel((MineMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineMessageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside masks 0xd, 0xe and 0xc, so a new view model re-reads formatContent,
            // time and jumpCommand and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that variable 2 changed, then schedules the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for formatContent and 1 for time.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormatContent((ObservableField<JMInforMessageListResponse.RowsBean.FormatContentBean>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormatContent(ObservableField<JMInforMessageListResponse.RowsBean.FormatContentBean> ViewModelFormatContent, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks the field
        // dirty. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFormatContentUserNickname = null;
        JMInforMessageListResponse.RowsBean.FormatContentBean.UserBean viewModelFormatContentUser = null;
        java.lang.String viewModelFormatContentUserAvatar = null;
        ObservableField<JMInforMessageListResponse.RowsBean.FormatContentBean> viewModelFormatContent = null;
        JMInforMessageListResponse.RowsBean.FormatContentBean viewModelFormatContentGet = null;
        int viewModelPlaceholderRes = 0;
        java.lang.String viewModelFormatContentContent = null;
        ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        BindingCommand viewModelJumpCommand = null;
        MineMessageItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is formatContent (0x1) | view model (0x4) | all (0x8). A change to time
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formatContent
                        viewModelFormatContent = viewModel.formatContent;
                        // read viewModel.placeholderRes
                        viewModelPlaceholderRes = viewModel.placeholderRes;
                    }
                    // Runs even when viewModelFormatContent is null, so having no view model, or a
                    // view model without that field, drops any listener left on the previous
                    // field.
                    updateRegistration(0, viewModelFormatContent);


                    if (viewModelFormatContent != null) {
                        // read viewModel.formatContent.get()
                        viewModelFormatContentGet = viewModelFormatContent.get();
                    }


                    // Each step of the chain is null-checked, and a null leaves the later strings
                    // null, which are still passed to the views below. Example: a bean whose user
                    // is null still shows its content, while the name and avatar receive null.
                    if (viewModelFormatContentGet != null) {
                        // read viewModel.formatContent.get().content
                        viewModelFormatContentContent = viewModelFormatContentGet.getContent();
                        // read viewModel.formatContent.get().user
                        viewModelFormatContentUser = viewModelFormatContentGet.getUser();
                    }


                    if (viewModelFormatContentUser != null) {
                        // read viewModel.formatContent.get().user.avatar
                        viewModelFormatContentUserAvatar = viewModelFormatContentUser.getAvatar();
                        // read viewModel.formatContent.get().user.nickname
                        viewModelFormatContentUserNickname = viewModelFormatContentUser.getNickname();
                    }
            }
            // Mask 0xe is time (0x2) | view model | all, so a formatContent change leaves the time
            // view untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(1, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // jumpCommand is a plain field, not observed, so it is read again only when the view
            // model is replaced or everything is invalidated (0xc).
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.jumpCommand
                        viewModelJumpCommand = viewModel.jumpCerateCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The avatar and the name both fire the same jumpCommand. With no view model, a null
            // command is passed.
            ClickBindingAdapter.onClickCommand(this.ivAvatar, viewModelJumpCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvName, viewModelJumpCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelPlaceholderRes stays 0 when the view model is null.
            GlideImageUtils.setImageUri(this.ivAvatar, viewModelFormatContentUserAvatar, viewModelPlaceholderRes);
            TextBindingAdapter.setText(this.tvName, viewModelFormatContentUserNickname);
            TextBindingAdapter.setText(this.tvText, viewModelFormatContentContent);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
    }
}
