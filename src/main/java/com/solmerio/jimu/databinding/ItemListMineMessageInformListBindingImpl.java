/*
 * Binds an inform-list row to a MessageItemViewModel whose observable entity holds one
 * JMInformListResponse row. The avatar and nickname come from the row's user, content and creation
 * time are shown as text, and a read marker view is shown only while the row's read value is 0.
 * The root layout gets the view model's click command. Bits 0x1 (entity changed), 0x2 (new view
 * model) and 0x4 (invalidateAll) are set by the change paths and consumed by executeBindings,
 * which rewrites the data views for any of them but the click command only for 0x2 or 0x4.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.GlideImageUtils;
import unnamed.MessageItemViewModel;
import unnamed.TextBindingAdapter;

public class ItemListMineMessageInformListBindingImpl extends ItemListMineMessageInformListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The one view found only by id goes to slot 6, after tagged slots 0 to 5; the constructor
        // passes it on as tvFl.
        sViewsWithIds.put(R.id.tv_fl, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemListMineMessageInformListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: six tagged views plus the one found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListMineMessageInformListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for viewModel.entity; slot 1 becomes ivHeadImg, 5 read, 4
        // tvContent, 6 tvFl, 3 tvTime and 2 tvTitle.
        super(bindingComponent, root, 1
            , (com.solmerio.jimu.wight.CircleImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivHeadImg.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.read.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);

        setRootTag(root);
        // Sets the flags to 0x4, which lies in both masks, so the first pass writes every view and
        // the click command.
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
        // Only variable id 2 is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new view model rewrites the data views and the click
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMInformListResponse.RowsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMInformListResponse.RowsBean> ViewModelEntity, int fieldId) {
        // fieldId 0 is the whole-value change from ObservableField.set; bit 0x1 lies only in mask
        // 0x7, so a new row leaves the click command as it was.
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
        // Copying and zeroing under the lock keeps changes that arrive mid-pass for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityReadIsZero = false;
        java.lang.String entityUserNickname = null;
        com.solmerio.jimu.response.JMInformListResponse.RowsBean.UserBean entityUser = null;
        BindingCommand viewModelClickCommand = null;
        int entityReadGetReadViewVISIBLEViewGONE = 0;
        java.lang.String entityCreatedAt = null;
        MessageItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.solmerio.jimu.response.JMInformListResponse.RowsBean> viewModelEntity = null;
        int entityRead = 0;
        java.lang.String entityUserAvatar = null;
        java.lang.String entityContent = null;
        com.solmerio.jimu.response.JMInformListResponse.RowsBean entityGet = null;

        // Example: an entity change sets only 0x1, so this block runs while the 0x6 block for the
        // click command is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null ? viewModel.entity : null
                    viewModelEntity = (viewModel != null) ? viewModel.messageData : null;
                    // Registering null when there is no view model drops the listener from any
                    // earlier entity field.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        entityGet = viewModelEntity.get();
                    }


                // With no row entityRead stays 0, so entityReadIsZero is true and the read marker
                // is shown even for an empty row.
                if (entityGet != null) {
                    // read viewModel.entity.get().getContent()
                    entityContent = entityGet.getContent();
                    // read viewModel.entity.get().read
                    entityRead = entityGet.getRead();
                    // read viewModel.entity.get().getUser()
                    entityUser = entityGet.getUser();
                    // read viewModel.entity.get().getCreatedAt()
                    entityCreatedAt = entityGet.getCreatedAt();
                }


                // read viewModel.entity.get().read == 0
                entityReadIsZero = (entityRead) == (0);
                if((dirtyFlags & 0x7L) != 0) {
                    if(entityReadIsZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // A null user leaves nickname and avatar null while content and time still come
                // from the row.
                if (entityUser != null) {
                    // read viewModel.entity.get().getUser().getNickname()
                    entityUserNickname = entityUser.getNickname();
                    // read viewModel.entity.get().getUser().getAvatar()
                    entityUserAvatar = entityUser.getAvatar();
                }


                // read viewModel.entity.get().read == 0 ? View.VISIBLE : View.GONE
                entityReadGetReadViewVISIBLEViewGONE = ((entityReadIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The click command is a plain field, reread only when the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            GlideImageUtils.setImageUri(this.ivHeadImg, entityUserAvatar, R.mipmap.ic_head_placeholder);
            // A read value of 0 gives VISIBLE; any other value, such as 1, gives GONE.
            this.read.setVisibility(entityReadGetReadViewVISIBLEViewGONE);
            TextBindingAdapter.setText(this.tvContent, entityContent);
            TextBindingAdapter.setText(this.tvTime, entityCreatedAt);
            TextBindingAdapter.setText(this.tvTitle, entityUserNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
