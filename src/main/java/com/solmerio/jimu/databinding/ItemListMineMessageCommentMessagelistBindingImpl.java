/*
 * Fills a comment-message row from a CommentMessageItemViewModel whose observable entity holds one
 * JMCommentMessageResponse row. A single observable slot watches that entity; when it or the view
 * model changes, executeBindings walks from the row to its format content, then to the cited
 * comment and the receiving comment's user, stopping at any null. From that walk it writes the
 * avatar, title, cited comment text, creation time and nickname. Three click commands from the
 * view model go to the avatar, nickname, reply frame and comments layout. Bits 0x1 (entity
 * changed), 0x2 (new view model) and 0x4 (invalidateAll) decide which of these two groups is
 * rewritten.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.CommentMessageItemViewModel;
import unnamed.GlideImageUtils;
import unnamed.TextBindingAdapter;

public class ItemListMineMessageCommentMessagelistBindingImpl extends ItemListMineMessageCommentMessagelistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found only by id are mapped to slots 9 through 17, after the tagged slots 0
        // through 8, so mapBindings places every view in one 18-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.tv_fl, 10);
        sViewsWithIds.put(R.id.tvReply, 11);
        sViewsWithIds.put(R.id.cdv_reply, 12);
        sViewsWithIds.put(R.id.tv_comment_divide, 13);
        sViewsWithIds.put(R.id.iv_topic_type, 14);
        sViewsWithIds.put(R.id.ll_comment, 15);
        sViewsWithIds.put(R.id.iv_topic_type_comment, 16);
        sViewsWithIds.put(R.id.tv_reply1, 17);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;

    public ItemListMineMessageCommentMessagelistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: nine tagged views (0 to 8) plus nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemListMineMessageCommentMessagelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, for viewModel.entity; the slot indexes cast here decide which
        // public field gets which view, for example slot 1 becomes ivHeadImg and slot 12 becomes
        // cdvReply.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.solmerio.jimu.wight.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the tagged views (slots 0 to 8); the id-only views are just stored.
        this.ivHeadImg.setTag(null);

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvComment.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);

        setRootTag(root);
        // 0x4 lies in both masks, 0x7 and 0x6, so the first pass writes the texts, the avatar and
        // the click commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 2 is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CommentMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentMessageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new view model rewrites every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot; any other id returns false and causes no rebind.
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMCommentMessageResponse.RowsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMCommentMessageResponse.RowsBean> ViewModelEntity, int fieldId) {
        // fieldId 0 is the whole-value change from ObservableField.set; bit 0x1 lies only in mask
        // 0x7, so a new entity refreshes texts and avatar but leaves the click commands alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps a change that arrives mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solmerio.jimu.response.JMCommentMessageResponse.RowsBean.FormatContentBean entityFormatContent = null;
        com.solmerio.jimu.response.JMCommentMessageResponse.RowsBean.FormatContentBean.ReceiveCommentBean.UserBeanX entityFormatContentReceiveCommentUser = null;
        java.lang.String entityFormatContentReceiveCommentUserAvatar = null;
        java.lang.String entityCreatedAt = null;
        java.lang.String entityFormatContentTitle = null;
        BindingCommand viewModelReplyClickCommand = null;
        CommentMessageItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.solmerio.jimu.response.JMCommentMessageResponse.RowsBean> viewModelEntity = null;
        BindingCommand viewModelUserClickCommand = null;
        java.lang.String entityFormatContentReceiveCommentUserNickname = null;
        BindingCommand viewModelCommentsClickCommand = null;
        java.lang.String entityFormatContentCiteCommentComment = null;
        com.solmerio.jimu.response.JMCommentMessageResponse.RowsBean entityGet = null;

        // Example: an entity change sets just 0x1, so 0x1 & 0x7 runs this block while 0x1 & 0x6
        // skips the command reads.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null ? viewModel.entity : null
                    viewModelEntity = (viewModel != null) ? viewModel.entity : null;
                    // With no view model this registers null, which removes the listener from any
                    // earlier entity field.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        entityGet = viewModelEntity.get();
                    }


                    // A null row leaves every derived value null, and those nulls are still passed
                    // to the setters below.
                    if (entityGet != null) {
                        // read viewModel.entity.get().getFormatContent()
                        entityFormatContent = entityGet.getFormatContent();
                        // read viewModel.entity.get().getCreatedAt()
                        entityCreatedAt = entityGet.getCreatedAt();
                    }


                // Each nested object is checked before use, so a row lacking format content, cited
                // comment, receiving comment or user yields null only for the values below that
                // point.
                if (entityFormatContent != null) {
                    // read viewModel.entity.get().getFormatContent().getCiteComment()
                    com.solmerio.jimu.response.JMCommentMessageResponse.RowsBean.FormatContentBean.CiteCommentBean entityFormatContentCiteComment = entityFormatContent.getCiteComment();
                    // read viewModel.entity.get().getFormatContent().getTitle()
                    entityFormatContentTitle = entityFormatContent.getTitle();
                    // read viewModel.entity.get().getFormatContent().getReceiveComment()
                    com.solmerio.jimu.response.JMCommentMessageResponse.RowsBean.FormatContentBean.ReceiveCommentBean entityFormatContentReceiveComment = entityFormatContent.getReceiveComment();


                    if (entityFormatContentCiteComment != null) {
                        // read viewModel.entity.get().getFormatContent().getCiteComment().getComment()
                        entityFormatContentCiteCommentComment = entityFormatContentCiteComment.getComment();
                    }


                    if (entityFormatContentReceiveComment != null) {
                        // read viewModel.entity.get().getFormatContent().getReceiveComment().getUser()
                        entityFormatContentReceiveCommentUser = entityFormatContentReceiveComment.getUser();
                    }


                    if (entityFormatContentReceiveCommentUser != null) {
                        // read viewModel.entity.get().getFormatContent().getReceiveComment().getUser().getNickname()
                        entityFormatContentReceiveCommentUserNickname = entityFormatContentReceiveCommentUser.getNickname();
                        // read viewModel.entity.get().getFormatContent().getReceiveComment().getUser().getAvatar()
                        entityFormatContentReceiveCommentUserAvatar = entityFormatContentReceiveCommentUser.getAvatar();
                    }
                }
            // The commands are plain fields, reread only for bits 0x2 or 0x4 and never on an
            // entity change alone.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.replyClickCommand
                        viewModelReplyClickCommand = viewModel.replyClickCommand;
                    }
                    if (viewModel != null) {
                        // read viewModel.commentsClickCommand
                        viewModelCommentsClickCommand = viewModel.commentsClickCommand;
                    }
                    if (viewModel != null) {
                        // read viewModel.userClickCommand
                        viewModelUserClickCommand = viewModel.userClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The avatar comes from the receiving comment's user; the third argument is a fixed
            // constant passed to GlideImageUtils as is.
            GlideImageUtils.setImageUri(this.ivHeadImg, entityFormatContentReceiveCommentUserAvatar, R.mipmap.ic_head_placeholder);
            // The same format-content title is written into two separate text views.
            TextBindingAdapter.setText(this.mboundView6, entityFormatContentTitle);
            TextBindingAdapter.setText(this.mboundView7, entityFormatContentTitle);
            TextBindingAdapter.setText(this.tvComment, entityFormatContentCiteCommentComment);
            TextBindingAdapter.setText(this.tvTime, entityCreatedAt);
            TextBindingAdapter.setText(this.tvTitle, entityFormatContentReceiveCommentUserNickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // ivHeadImg and tvTitle share the user command, so tapping the avatar or the nickname
            // runs the same command.
            ClickBindingAdapter.onClickCommand(this.ivHeadImg, viewModelUserClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView4, viewModelReplyClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView8, viewModelCommentsClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvTitle, viewModelUserClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
