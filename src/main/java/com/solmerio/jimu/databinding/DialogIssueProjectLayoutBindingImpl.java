/*
 * Concrete issue dialog binding that keeps its views in step with an IssueViewModel. Setting the
 * model, or a change in its observable avatar field, sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits under a lock and re-applies only the
 * views they cover. An avatar change redraws only the avatar image, while a new model or a full
 * invalidation also rewires the draft and label click commands.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.view.ViewAdapter;
import com.solmerio.jimu.ui.issue.viewmodel.IssueViewModel;

import unnamed.BindingCommand;
import unnamed.GlideImageUtils;

public class DialogIssueProjectLayoutBindingImpl extends DialogIssueProjectLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.btm_view, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.tv_hint, 10);
        sViewsWithIds.put(R.id.iv_video, 11);
        sViewsWithIds.put(R.id.iv_article, 12);
        sViewsWithIds.put(R.id.iv_pic, 13);
        // Views listed here take slots 7 to 14, and slots 0 to 6 hold the root and the six bound
        // views, so mapBindings is asked for 15 slots.
        sViewsWithIds.put(R.id.iv_topic, 14);
    }
    private final android.widget.TextView mboundView1;
    private final com.solmerio.jimu.wight.CircleImageView mboundView2;

    public DialogIssueProjectLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogIssueProjectLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: zoomVideo is slot 3, zoomArticle, zoomPic and
        // zoomTopic are 4, 5 and 6, and rlLayout is the root in slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.solmerio.jimu.wight.ZoomFrameLayout) bindings[4]
            , (com.solmerio.jimu.wight.ZoomFrameLayout) bindings[5]
            , (com.solmerio.jimu.wight.ZoomFrameLayout) bindings[6]
            , (com.solmerio.jimu.wight.ZoomFrameLayout) bindings[3]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.solmerio.jimu.wight.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlLayout.setTag(null);
        this.zoomArticle.setTag(null);
        this.zoomPic.setTag(null);
        this.zoomTopic.setTag(null);
        this.zoomVideo.setTag(null);
        setRootTag(root);
        // Runs last, after the field initializer set mDirtyFlags to all ones; it narrows the word
        // to 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks, so the next executeBindings re-reads
                // and re-applies everything.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IssueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(IssueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model itself as changed, so the next pass re-reads avatar, headerImage
            // and both commands; notifyPropertyChanged then tells this binding's listeners about
            // id 2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the avatar field registered in executeBindings. Only fieldId 0 sets
                // flag 0x1 and returns true, which lets the base class request a rebind; any other
                // change returns false and is ignored.
                return onChangeViewModelHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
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
        java.lang.String viewModelAvatarGet = null;
        BindingCommand viewModelLabelClickCommand = null;
        BindingCommand viewModelDraftCommand = null;
        int viewModelHeaderImage = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        com.solmerio.jimu.ui.issue.viewmodel.IssueViewModel viewModel = mViewModel;

        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: an avatar change alone leaves the flags at 0x1. This block runs and re-reads
        // the avatar, but 0x1 & 0x6 is 0, so the commands are neither read nor rebound.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                        // read viewModel.headerImage
                        viewModelHeaderImage = viewModel.headerImage;
                    }
                    // Runs even when viewModel is null, passing null so that a listener on an
                    // earlier model's avatar field is dropped.
                    updateRegistration(0, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }
            // Commands are read only when the model changed or everything was invalidated.
            // Otherwise they stay null here, and the click setters below are skipped by the same
            // 0x6 test, so the views keep their earlier commands.
            if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.labelClickCommand
                            viewModelLabelClickCommand = viewModel.labelClickCommand;
                            // read viewModel.draftCommand
                            viewModelDraftCommand = viewModel.draftCommand;
                        }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand2(this.mboundView1, viewModelDraftCommand, true, false);
            // All four tiles share labelClickCommand and differ only in the string passed with it.
            ViewAdapter.onClickParameterCommand2(this.zoomArticle, viewModelLabelClickCommand, true, "issue_create_label_article");
            ViewAdapter.onClickParameterCommand2(this.zoomPic, viewModelLabelClickCommand, true, "issue_create_label_pic");
            ViewAdapter.onClickParameterCommand2(this.zoomTopic, viewModelLabelClickCommand, true, "issue_create_label_topic");
            ViewAdapter.onClickParameterCommand2(this.zoomVideo, viewModelLabelClickCommand, true, "issue_create_label_video");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model this receives a null avatar and a headerImage of 0.
            GlideImageUtils.setImageUri(this.mboundView2, viewModelAvatarGet, viewModelHeaderImage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.avatar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
