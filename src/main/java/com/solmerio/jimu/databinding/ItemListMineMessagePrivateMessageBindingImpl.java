/*
 * Keeps the views of one private-message list item in step with a PrivateMessageItemViewModel. A
 * new view model, a change reported by the observed rowData field, or a full invalidation each
 * sets a dirty bit under the lock and schedules a rebind. executeBindings takes and clears the
 * bits and, when every link is non-null, reads nickname, avatar, content, read and createdAt from
 * rowData.get(). It writes them into the views, turning read into the visibility of the read view.
 * The row-wide click command is refreshed only when the view model changes or everything is
 * invalidated.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;

public class ItemListMineMessagePrivateMessageBindingImpl extends ItemListMineMessagePrivateMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_fl has an id but no bound value and sits at fixed index 6. Indexes 0 to 5 hold the
        // views the bindings write to, so mapBindings is given 7 slots.
        sViewsWithIds.put(R.id.tv_fl, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // every binding starts out dirty
    private long mDirtyFlags = -1L;

    public ItemListMineMessagePrivateMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListMineMessagePrivateMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single watched observable, viewModel.rowData, in slot 0. The read view
        // comes from index 5 and tvFl from index 6.
        super(bindingComponent, root, 1
            , (com.solmerio.jimu.wight.CircleImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.read.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root so that a later bind on that view finds it. The 0x4
        // from invalidateAll then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, since 0x4 alone passes every mask checked in
                // executeBindings.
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
        // 2 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.PrivateMessageItemViewModel) variable);
        }
        else {
            // Returns false for ids other than 2, so the caller can tell the variable was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.PrivateMessageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that variable 2 changed. The scheduled pass then sees
        // bit 0x2 and also refreshes the click command.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMChatListResponse.RowsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMChatListResponse.RowsBean> ViewModelEntity, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Only whole-object changes mark the row dirty and return true, which lets the
                    // base class schedule the rebind.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together means that updates arriving during this pass
            // set new bits and produce another pass.
            mDirtyFlags = 0;
        }
        unnamed.PrivateMessageItemViewModel viewModel = mViewModel;
        int viewModelRowDataReadNum0VISIBLEVISIBLEGONE = 0;
        java.lang.String viewModelRowDataContent = null;
        java.lang.String viewModelRowDataCreatedAt = null;
        java.lang.String viewModelRowDataAvatar = null;
        androidx.databinding.ObservableField<com.solmerio.jimu.response.JMChatListResponse.RowsBean> viewModelRowData = null;
        java.lang.String viewModelRowDataNickname = null;
        boolean viewModelRowDataRead0 = false;
        com.solmerio.jimu.response.JMChatListResponse.RowsBean viewModelRowDataGet = null;
        int viewModelRowDataRead = 0;
        unnamed.BindingCommand viewModelClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rowData
                    viewModelRowData = viewModel.rowData;
                }
                // Called with null too, so the slot-0 observer tracks only the rowData of the view
                // model set now.
                updateRegistration(0, viewModelRowData);


                if (viewModelRowData != null) {
                    // read viewModel.rowData.get()
                    viewModelRowDataGet = viewModelRowData.get();
                }


                if (viewModelRowDataGet != null) {
                    // read viewModel.rowData.get().nickname
                    viewModelRowDataNickname = viewModelRowDataGet.getNickname();
                    // read viewModel.rowData.get().avatar
                    viewModelRowDataAvatar = viewModelRowDataGet.getAvatar();
                    // read viewModel.rowData.get().content
                    viewModelRowDataContent = viewModelRowDataGet.getContent();
                    // read viewModel.rowData.get().read
                    viewModelRowDataRead = viewModelRowDataGet.getRead();
                    // read viewModel.rowData.get().createdAt
                    viewModelRowDataCreatedAt = viewModelRowDataGet.getCreatedAt();
                }


                // read (viewModel.rowData.get().read) == (0)
                viewModelRowDataRead0 = ((viewModelRowDataRead) == (0));
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelRowDataRead0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read (viewModel.rowData.get().read) == (0) ? View.VISIBLE : View.GONE
                viewModelRowDataReadNum0VISIBLEVISIBLEGONE = ((viewModelRowDataRead0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A rowData change alone (0x1) fails this 0x6 test, so the click command already
                // on the row stays in place.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The second argument is always null here, and the avatar string may be null when any
            // link in the chain was missing.
            com.solmerio.jimu.binding.image.ViewAdapter.setNameHeadImg(this.ivHeadImg, null, viewModelRowDataAvatar, R.mipmap.ic_head_placeholder);
            this.read.setVisibility(viewModelRowDataReadNum0VISIBLEVISIBLEGONE);
            unnamed.TextBindingAdapter.setText(this.tvContent, viewModelRowDataContent);
            unnamed.TextBindingAdapter.setText(this.tvTime, viewModelRowDataCreatedAt);
            unnamed.TextBindingAdapter.setText(this.tvTitle, viewModelRowDataNickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the root view receives a click command in this binding.
            unnamed.ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
    }


    /* flag mapping
        flag 0 (0x1L): viewModel.rowData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): viewModel.rowData.get().read != 0
        flag 4 (0x10L): viewModel.rowData.get().read == 0
    flag mapping end*/
}
