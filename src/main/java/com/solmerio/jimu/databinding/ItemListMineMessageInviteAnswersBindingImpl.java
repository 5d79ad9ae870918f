/*
 * Keeps the views of one invite-answers list item in step with a InviteAnswerItemViewModel. Each
 * trigger sets a dirty bit under the object lock and schedules a rebind: a new view model, a
 * change reported by the observed rowBean field, or a full invalidation. executeBindings then
 * takes and clears those bits and follows viewModel.rowBean.get().formatContent.user, checking
 * each link for null. It writes the texts, the avatar and the click commands into the views. Texts
 * and the avatar are rewritten for any bit, but click commands only when the view model itself
 * changed or everything was invalidated.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;

public class ItemListMineMessageInviteAnswersBindingImpl extends ItemListMineMessageInviteAnswersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound value sit at fixed indexes 9 and 10 of the bindings
     * array; indexes 0 to 8 hold the views that the bindings write to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_fl, 9);
        sViewsWithIds.put(R.id.iv_team_check, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no id and are reachable only here. View 5 takes the formatContent title, 6
     * and 7 the formatted opinion and view counts, and 8, like the root at 0, only receives a
     * click command.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // every binding starts out dirty
    private long mDirtyFlags = -1L;

    public ItemListMineMessageInviteAnswersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, indexes 0 to 10, which the private constructor casts to
        // their view types. The 1 passed on is the number of watched observables: only
        // viewModel.rowBean, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemListMineMessageInviteAnswersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.solmerio.jimu.wight.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view that the bindings write to has its tag reset to null once it has been mapped.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the starting value with 0x4 and schedules the first pass, so the views get
        // filled even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone passes both the 0x7 and 0x6 masks in
                // executeBindings and so covers any bits already pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, since the field starts at -1 and then holds 0x4,
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.InviteAnswerItemViewModel) variable);
        }
        else {
            // An unknown id is reported as not set. A known id with an object of the wrong type
            // fails in the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.InviteAnswerItemViewModel ViewModel) {
        // Null is accepted. The next pass then clears every text, passes a null avatar and null
        // click commands, and formats both counts as 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 2 changed, then schedules the pass that
        // will see bit 0x2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMInviteAnswersResponse.RowsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMInviteAnswersResponse.RowsBean> ViewModelEntity, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change marks the row dirty. Returning true makes the
                    // base class schedule a rebind, while other field ids return false and are
                    // ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step matters: a change that arrives while the
            // views are being written sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.InviteAnswerItemViewModel viewModel = mViewModel;
        // Each value starts as null or 0, so a null link anywhere in the chain leaves every later
        // value at its default.
        java.lang.String viewModelRowBeanFormatContentUserAvatar = null;
        java.lang.String stringValueOfViewModelRowBeanFormatContentOpinionCnt = null;
        com.solmerio.jimu.response.JMInviteAnswersResponse.RowsBean.FormatContentBean.UserBean viewModelRowBeanFormatContentUser = null;
        int viewModelRowBeanFormatContentViewCnt = 0;
        androidx.databinding.ObservableField<com.solmerio.jimu.response.JMInviteAnswersResponse.RowsBean> viewModelRowBean = null;
        java.lang.String viewModelRowBeanTitle = null;
        java.lang.String viewModelRowBeanFormatContentTitle = null;
        java.lang.String stringValueOfViewModelRowBeanFormatContentViewCnt = null;
        java.lang.String viewModelRowBeanFormatContentUserNickname = null;
        com.solmerio.jimu.response.JMInviteAnswersResponse.RowsBean viewModelRowBeanGet = null;
        com.solmerio.jimu.response.JMInviteAnswersResponse.RowsBean.FormatContentBean viewModelRowBeanFormatContentGet = null;
        java.lang.String viewModelRowBeanCreatedAt = null;
        int viewModelRowBeanFormatContentOpinionCnt = 0;
        unnamed.BindingCommand viewModelTopicClickCommand = null;
        unnamed.BindingCommand viewModelWebClickCommand = null;
        unnamed.BindingCommand viewModelUserClickCommand = null;

        // Any of the three bits rereads the data. Example: a rowBean change alone gives 0x1; 0x1 &
        // 0x7 = 1 enters here, while 0x1 & 0x6 = 0 skips the click commands.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rowBean
                    viewModelRowBean = viewModel.rowBean;
                }
                // Called even with a null field, so the slot-0 observer always follows the rowBean
                // of the view model set now rather than of one it replaced.
                updateRegistration(0, viewModelRowBean);


                if (viewModelRowBean != null) {
                    // read viewModel.rowBean.get()
                    viewModelRowBeanGet = viewModelRowBean.get();
                }


                if (viewModelRowBeanGet != null) {
                    // read viewModel.rowBean.get().formatContent
                    viewModelRowBeanFormatContentGet = viewModelRowBeanGet.getFormatContent();
                    // read viewModel.rowBean.get().title
                    viewModelRowBeanTitle = viewModelRowBeanGet.getTitle();
                    // read viewModel.rowBean.get().createdAt
                    viewModelRowBeanCreatedAt = viewModelRowBeanGet.getCreatedAt();
                }


                if (viewModelRowBeanFormatContentGet != null) {
                    // read viewModel.rowBean.get().formatContent.user
                    viewModelRowBeanFormatContentUser = viewModelRowBeanFormatContentGet.getUser();
                    // read viewModel.rowBean.get().formatContent.opinionCnt
                    viewModelRowBeanFormatContentOpinionCnt = viewModelRowBeanFormatContentGet.getOpinionCnt();
                    // read viewModel.rowBean.get().formatContent.title
                    viewModelRowBeanFormatContentTitle = viewModelRowBeanFormatContentGet.getTitle();
                    // read viewModel.rowBean.get().formatContent.viewCnt
                    viewModelRowBeanFormatContentViewCnt = viewModelRowBeanFormatContentGet.getViewCnt();
                }


                if (viewModelRowBeanFormatContentUser != null) {
                    // read viewModel.rowBean.get().formatContent.user.avatar
                    viewModelRowBeanFormatContentUserAvatar = viewModelRowBeanFormatContentUser.getAvatar();
                    // read viewModel.rowBean.get().formatContent.user.nickname
                    viewModelRowBeanFormatContentUserNickname = viewModelRowBeanFormatContentUser.getNickname();
                }


                // read viewModel.rowBean.get().formatContent.opinionCnt
                stringValueOfViewModelRowBeanFormatContentOpinionCnt = mboundView6.getResources().getString(R.string.invite_answers_opinion_count, viewModelRowBeanFormatContentOpinionCnt);
                // read viewModel.rowBean.get().formatContent.viewCnt
                stringValueOfViewModelRowBeanFormatContentViewCnt = mboundView7.getResources().getString(R.string.invite_answers_view_count, viewModelRowBeanFormatContentViewCnt);

                // Click commands are read from the view model itself, so a rowBean change alone
                // keeps the handlers already in place.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read the click commands of viewModel
                        viewModelTopicClickCommand = viewModel.topicClickCommand;
                        viewModelUserClickCommand = viewModel.userClickCommand;
                        viewModelWebClickCommand = viewModel.webClickCommand;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            unnamed.GlideImageUtils.setImageUri(this.ivHeadImg, viewModelRowBeanFormatContentUserAvatar, R.mipmap.ic_head_placeholder);
            // tvTitle receives the user nickname and tvContent the row's own title, while view 5
            // gets the title inside formatContent.
            unnamed.TextBindingAdapter.setText(this.mboundView5, viewModelRowBeanFormatContentTitle);
            unnamed.TextBindingAdapter.setText(this.mboundView6, stringValueOfViewModelRowBeanFormatContentOpinionCnt);
            unnamed.TextBindingAdapter.setText(this.mboundView7, stringValueOfViewModelRowBeanFormatContentViewCnt);
            unnamed.TextBindingAdapter.setText(this.tvContent, viewModelRowBeanTitle);
            unnamed.TextBindingAdapter.setText(this.tvTime, viewModelRowBeanCreatedAt);
            unnamed.TextBindingAdapter.setText(this.tvTitle, viewModelRowBeanFormatContentUserNickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar and the nickname share userClickCommand, the whole row gets
            // topicClickCommand, and view 8 gets webClickCommand. False is passed unchanged to
            // each call.
            unnamed.ClickBindingAdapter.onClickCommand(this.ivHeadImg, viewModelUserClickCommand, false);
            unnamed.ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelTopicClickCommand, false);
            unnamed.ClickBindingAdapter.onClickCommand(this.mboundView8, viewModelWebClickCommand, false);
            unnamed.ClickBindingAdapter.onClickCommand(this.tvTitle, viewModelUserClickCommand, false);
        }
    }


    /* flag mapping
        flag 0 (0x1L): viewModel.rowBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
