/*
 * Binds an InviteItem to the invite-user row: avatar image, nickname, tips text, a VIP icon whose
 * visibility follows an observable status, and two click commands. Changes are stored as bits in
 * mDirtyFlags (0x1 entity field, 0x2 VIP status field, 0x4 new view model, 0x8 full invalidate).
 * setViewModel, the field callbacks and invalidateAll set these bits and then ask for a rebind.
 * executeBindings later takes the bits and clears them under the lock, refreshes only the views
 * whose inputs changed, and re-registers listeners on the two observable fields each time it reads
 * them.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.response.JMFansResponse;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.GlideImageUtils;
import unnamed.InviteItem;
import unnamed.TextBindingAdapter;

public class ItemListTopicInviteUserBindingImpl extends ItemListTopicInviteUserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: all six views are found by their positions in
        // the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final CircleImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView4;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows this to 0x8, which
     * still forces a full first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemListTopicInviteUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 covers indexes 0 to 5: root, avatar, nickname, VIP icon, tips and invite
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListTopicInviteUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is viewModel.entity and 1 is viewModel.vipIconStatus, the same
        // numbers onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.solmerio.jimu.wight.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvInvite.setTag(null);
        setRootTag(root);
        // Queues the first bind so the row fills in as soon as a view model is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, and 0x8 alone matches every mask in executeBindings
                // (0xc, 0xd, 0xe, 0xf), so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change is recorded until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the same id passed to notifyPropertyChanged, is handled; any other
        // id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((InviteItem) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(InviteItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all three masks, so a new view model refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMFansResponse.RowsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelVipIconStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMFansResponse.RowsBean> ViewModelEntity, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipIconStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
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
            // Taking the bits and clearing them in one locked step means a change that arrives
            // during binding sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteItem viewModel = mViewModel;
        int placeholderRes = 0;
        java.lang.String viewModelEntityNickname = null;
        java.lang.String viewModelEntityTips = null;
        java.lang.String viewModelEntityAvatar = null;
        java.lang.Integer viewModelVipIconStatusGet = null;
        int viewModelVipIconVisibility = 0;
        JMFansResponse.RowsBean viewModelEntityGet = null;
        ObservableField<JMFansResponse.RowsBean> viewModelEntity = null;
        ObservableField<Integer> viewModelVipIconStatus = null;
        int viewModelIcon = 0;
        BindingCommand viewModelInviteCommand = null;
        BindingCommand viewModelAvatarClickCommand = null;

        // 0xd is the entity bit 0x1 plus 0x4 and 0x8; the placeholder is read only when the avatar
        // will be reloaded.
        if ((dirtyFlags & 0xdL) != 0) {
            placeholderRes = com.solmerio.jimu.R.drawable.logo_aboutus;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // icon and the two commands are plain fields, so they are re-read only on a new view
            // model or a full invalidate; with a null view model they stay 0 and null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelIcon = viewModel.icon;
                viewModelInviteCommand = viewModel.inviteCommand;
                viewModelAvatarClickCommand = viewModel.avatarClickCommand;
            }

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelEntity = viewModel.entity;
                }
                // Registering slot 0 here moves the change listener onto the current model's
                // entity field, so edits to a replaced model's field stop causing rebinds.
                updateRegistration(0, viewModelEntity);
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
                if (viewModelEntityGet != null) {
                    viewModelEntityNickname = viewModelEntityGet.getNickname();
                    viewModelEntityAvatar = viewModelEntityGet.getAvatar();
                    viewModelEntityTips = viewModelEntityGet.getTips();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelVipIconStatus = viewModel.vipIconStatus;
                }
                updateRegistration(1, viewModelVipIconStatus);
                if (viewModelVipIconStatus != null) {
                    viewModelVipIconStatusGet = viewModelVipIconStatus.get();
                }
                // the VIP icon is hidden while the status is 0
                boolean vipIconHidden = ViewDataBinding.safeUnbox(viewModelVipIconStatusGet) == 0;
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= vipIconHidden ? 0x20L : 0x10L;
                }
                // safeUnbox turns a null status into 0, so a missing status also hides the icon;
                // for example, null gives 8 (GONE) and 1 gives 0 (VISIBLE).
                viewModelVipIconVisibility = vipIconHidden ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
                this.ivVip.setVisibility(viewModelVipIconVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // The icon image is set on a 0xc change, while the icon's visibility follows the
                // status on 0xe, so the two can update on separate passes.
                ViewAdapter.setNameHeadImg(this.ivVip, viewModelIcon, 0);
                // A tap anywhere on the row root runs avatarClickCommand and a tap on the invite
                // text runs inviteCommand; both are null when there is no view model.
                ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelAvatarClickCommand, false);
                ClickBindingAdapter.onClickCommand(this.tvInvite, viewModelInviteCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // The avatar, nickname and tips all come from one entity snapshot, so replacing
                // the entity updates all three in the same pass.
                GlideImageUtils.setImageUri(this.mboundView1, viewModelEntityAvatar, placeholderRes);
                TextBindingAdapter.setText(this.mboundView2, viewModelEntityNickname);
                TextBindingAdapter.setText(this.mboundView4, viewModelEntityTips);
        }
    }
}
