/*
 * Keeps one comment row's views in step with a CommentItemViewModel using dirty bits. Setting the
 * view model, or a change in its watched entity or zanCount field, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes those bits and clears them under the object's
 * lock, then rewrites only the views whose inputs changed. The entity supplies the avatar, comment
 * text and time, and zanCount supplies the like count. The view model's commands become click
 * handlers, and the app-wide report config sets the report icon's visibility. Every method reads
 * and writes mDirtyFlags only inside synchronized(this).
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

public class ItemListCommonCommentInnerBindingImpl extends ItemListCommonCommentInnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the view with id lineView to slot 8 of the array that mapBindings fills; the
        // constructor then hands it to the base class as its ImageView argument.
        sViewsWithIds = new SparseIntArray();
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

    public ItemListCommonCommentInnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for nine slots because 8 is the highest index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemListCommonCommentInnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch: local id 0 is the entity
        // field and local id 1 is zanCount, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootContent = (LinearLayout) bindings[0];
        // Each setTag(null) removes the layout tag that mapBindings used to find that view.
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
        // Forces the first bind through every branch, including the report-config read that only a
        // full rebind performs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone satisfies every mask in executeBindings
            // (0xd, 0xe, 0xc and 0x8).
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
        // Only variable id 2 is accepted; any other id changes nothing and returns false.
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
            // Bit 0x4 reaches the command, entity and zanCount branches but not the 0x8-only
            // report step, so a new view model leaves the report icon's visibility as it was.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local id 0 is the entity field registered in executeBindings; a true result
                // makes the base class schedule another rebind.
                return onChangeViewModelEntity((ObservableField<JMComment.TopReplyListBean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelZanCount((ObservableField<Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<JMComment.TopReplyListBean> ViewModelEntity, int fieldId) {
        // ObservableField.set announces its change as BR._all, so that is the only id that marks
        // the entity dirty.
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
            // Copying and zeroing the flags under the lock means a change that arrives mid-bind
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentItemViewModel ViewModel = mViewModel;
        // The theme resource id is read only when the avatar may be redrawn, that is for the
        // entity, view-model or full-rebind bits (0x1, 0x4 or 0x8).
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

        // Report visibility is computed only on a full rebind, so a later change to the app config
        // takes effect only after invalidateAll. A null report config counts as display 0, which
        // gives INVISIBLE.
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
            // The commands depend only on the view-model object, so field changes do not re-read
            // them; a null view model leaves all three null.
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
                // Registers the entity field under local id 0 so that its set() calls reach
                // onFieldChange; passing null when there is no view model drops the old listener.
                updateRegistration(0, ViewModelEntity);

                if (ViewModelEntity != null) {
                    // read ViewModel.entity.get()
                    viewModelEntityGet = ViewModelEntity.get();
                }

                // Each level of the chain is checked for null, so a missing entity or user leaves
                // the matching texts and avatar null rather than throwing.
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
                updateRegistration(1, ViewModelZanCount);

                // safeUnbox turns a null field or value into 0, so an unset count shows "0", while
                // a stored 12 becomes "12".
                viewModelZanCountText = String.valueOf(ViewDataBinding.safeUnbox(ViewModelZanCount != null ? ViewModelZanCount.get() : null));
            }
        }
        // Example: if only zanCount fired, dirtyFlags is 0x2; 0x2 & 0xd is 0, so the avatar and
        // texts are skipped, while 0x2 & 0xe is nonzero, so the like count is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            GlideImageUtils.setImageUri(this.avatarView, jmTopReplyListBeanContentBasic, AppStateThemeResId);
            TextBindingAdapter.setText(this.tvComment, jmTopReplyListBeanContent);
            TextBindingAdapter.setText(this.tvTime, jmTopReplyListBeanCreatedBasic);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.onClickCommand(this.avatarView, userCommandBasic, false);
            ClickBindingAdapter.onClickCommand(this.likeLayout, likeCommandBasic, false);
            // The reply command is attached to both tvCall and tvComment, so either view triggers
            // it; tvCall goes through ViewAdapter.onClickCommand2, which takes an extra boolean
            // argument.
            ViewAdapter.onClickCommand2(this.tvCall, replyCommandBasic, true, false);
            ClickBindingAdapter.onClickCommand(this.tvComment, replyCommandBasic, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.reportView.setVisibility(reportViewVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.likeCountView, viewModelZanCountText);
        }
    }
}
