/*
 * Drives a reply row from a CommentItemViewModel by tracking four dirty bits in mDirtyFlags.
 * setViewModel and the listeners on the entity and zanCount fields only set bits and request a
 * rebind. executeBindings then turns the collected bits into view updates: the entity fills the
 * avatar, comment and time, zanCount fills the like count, the commands become click handlers, and
 * a full rebind reads the global report config. The bits are shared between these callers and are
 * touched only under synchronized(this).
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import unnamed.CommentItemViewModel;
import unnamed.GlideImageUtils;
import unnamed.TextBindingAdapter;

public class ItemListCommonCommentReplyBindingImpl extends ItemListCommonCommentReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 8 is located by the id lineView, and the constructor passes that view to the base
        // class as ivZan.
        sViewsWithIds.put(R.id.lineView, 8);
    }

    @NonNull
    private final LinearLayout rootContent;
    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final ImageView reportView;
    @NonNull
    private final LinearLayout likeLayout;
    @NonNull
    private final TextView likeCountView;

    // 0x1: entity, 0x2: zanCount, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ItemListCommonCommentReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests nine slots, indices 0 through 8, which the private constructor casts to
        // concrete view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemListCommonCommentReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 watched observables (entity at local id 0, zanCount at local id 1), then the
        // views in slots 8, 4, 2 and 3 as ivZan, tvCall, tvComment and tvTime.
        super(bindingComponent, root, 2
                , (ImageView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootContent = (LinearLayout) bindings[0];
        // Erases the binding tag that let mapBindings find the view.
        this.rootContent.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.reportView = (ImageView) bindings[5];
        this.reportView.setTag(null);
        this.likeLayout = (LinearLayout) bindings[6];
        this.likeLayout.setTag(null);
        this.likeCountView = (TextView) bindings[7];
        this.likeCountView.setTag(null);
        this.tvCall.setTag(null);
        this.tvComment.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is included in every mask checked in executeBindings, so this one bit redraws
            // everything, including report visibility.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than 2 returns false and leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((CommentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR-ing the bit keeps any entity or zanCount bits still waiting for the next
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Both cases return true only for a BR._all notification, which is what
                // ObservableField.set sends; the base class then schedules a rebind.
                return onChangeViewModelEntity((ObservableField<JMComment.TopReplyListBean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelZanCount((ObservableField<Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<JMComment.TopReplyListBean> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelZanCount(ObservableField<Integer> ViewModelZanCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and reset atomically, so updates that land during this
            // method mark the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentItemViewModel ViewModel = mViewModel;
        // AppState.themeResId is fetched only when the avatar branch below will run.
        int AppStateThemeResId = (dirtyFlags & 0xdL) != 0 ? com.solmerio.jimu.R.drawable.logo_aboutus : 0;
        long reportConfigDirty = dirtyFlags & 0x8L;
        int reportViewVisibility = 0;
        String jmTopReplyListBeanContent = null;
        String jmTopReplyListBeanContentBasic = null;
        String jmTopReplyListBeanCreatedBasic = null;
        BindingCommand replyCommandBasic = null;
        BindingCommand userCommandBasic = null;
        BindingCommand likeCommandBasic = null;
        JMComment.TopReplyListBean viewModelEntityGet = null;
        ObservableField<JMComment.TopReplyListBean> ViewModelEntity = null;
        JMComment.UserBean viewModelEntityGetUser = null;
        ObservableField<Integer> ViewModelZanCount = null;
        String viewModelZanCountText = null;

        // Runs only on a full rebind; display must equal 1 for the icon to be VISIBLE, and a null
        // report config counts as 0.
        if (reportConfigDirty != 0) {
            // read AppState.getAppConfig().getReportConfig()
            JMConfigResponse.ReportConfigBean appConfigBasicReportConfig = AppState.getAppConfig().getReportConfig();

            // read AppState.getAppConfig().getReportConfig().getDisplay()
            boolean reportDisplay = (appConfigBasicReportConfig != null ? appConfigBasicReportConfig.getDisplay() : 0) == 1;
            if (reportConfigDirty != 0) {
                if (reportDisplay) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // the report icon keeps its space when reporting is switched off
            reportViewVisibility = reportDisplay ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Commands are re-read on a new view model or a full rebind, never on a field change
            // alone, because they come straight from the view-model object.
            if ((dirtyFlags & 0xcL) != 0 && ViewModel != null) {
                // read ViewModel.replyCommand
                replyCommandBasic = ViewModel.replyCommand;
                // read ViewModel.userCommand
                userCommandBasic = ViewModel.userCommand;
                // read ViewModel.likeCommand
                likeCommandBasic = ViewModel.likeCommand;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.entity
                    ViewModelEntity = ViewModel.replyItem;
                }
                // Re-pointing local id 0 at the current entity field moves the listener when the
                // view model changes; null unregisters it.
                updateRegistration(0, ViewModelEntity);

                if (ViewModelEntity != null) {
                    // read ViewModel.entity.get()
                    viewModelEntityGet = ViewModelEntity.get();
                }

                // A null entity or user stops the chain, leaving the comment, time and avatar
                // values null for the setters below.
                if (viewModelEntityGet != null) {
                    // read ViewModel.entity.get().content
                    jmTopReplyListBeanContent = viewModelEntityGet.getContent();
                    // read ViewModel.entity.get().createdAt
                    jmTopReplyListBeanCreatedBasic = viewModelEntityGet.getCreatedAt();
                    // read ViewModel.entity.get().user
                    viewModelEntityGetUser = viewModelEntityGet.getUser();
                }

                if (viewModelEntityGetUser != null) {
                    // read ViewModel.entity.get().user.avatar
                    jmTopReplyListBeanContentBasic = viewModelEntityGetUser.getAvatar();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.zanCount
                    ViewModelZanCount = ViewModel.likeCount;
                }
                // zanCount is registered under local id 1 before it is read, so a later set() on
                // it marks bit 0x2.
                updateRegistration(1, ViewModelZanCount);

                // safeUnbox maps a null Integer to 0, so the like count reads "0" until a value
                // arrives.
                viewModelZanCountText = String.valueOf(ViewDataBinding.safeUnbox(ViewModelZanCount != null ? ViewModelZanCount.get() : null));
            }
        }
        // Example: setViewModel leaves dirtyFlags at 0x4; 0x4 matches 0xd, 0xc and 0xe, so text,
        // clicks and count are redrawn, but 0x4 & 0x8 is 0, so reportView is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            GlideImageUtils.setImageUri(this.avatarView, jmTopReplyListBeanContentBasic, AppStateThemeResId);
            TextBindingAdapter.setText(this.tvComment, jmTopReplyListBeanContent);
            TextBindingAdapter.setText(this.tvTime, jmTopReplyListBeanCreatedBasic);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.onClickCommand(this.avatarView, userCommandBasic, false);
            ClickBindingAdapter.onClickCommand(this.likeLayout, likeCommandBasic, false);
            // tvCall and tvComment share replyCommandBasic, so both views start the same reply
            // action.
            ViewAdapter.onClickCommand2(this.tvCall, replyCommandBasic, true, false);
            ClickBindingAdapter.onClickCommand(this.tvComment, replyCommandBasic, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.reportView.setVisibility(reportViewVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // An entity-only change (0x1) skips this step, because 0x1 & 0xe is 0.
            TextBindingAdapter.setText(this.likeCountView, viewModelZanCountText);
        }
    }
}
