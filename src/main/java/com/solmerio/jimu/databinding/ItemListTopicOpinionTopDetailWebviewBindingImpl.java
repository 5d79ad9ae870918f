/*
 * Binds the opinion top-detail header to an OpinionItemViewModel: the creator's avatar, nickname
 * and date, the VIP icon, and the follow button. Two observables are registered, entity at id 0
 * (bit 0x1) and vipIconStatus at id 1 (bit 0x2); a new view model sets 0x4 and invalidateAll sets
 * 0x8. Setters and observable callbacks only mark bits and request a rebind, and executeBindings
 * takes the bits under the lock and refreshes the groups whose masks match. These ids differ from
 * those in the one-picture item binding, so onFieldChange and updateRegistration here must change
 * together.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMTopicInfoResponse;

import unnamed.OpinionItemViewModel;
import unnamed.TextBindingAdapter;
import unnamed.BindingCommand;
import unnamed.GlideImageUtils;
import unnamed.ClickBindingAdapter;

public class ItemListTopicOpinionTopDetailWebviewBindingImpl extends ItemListTopicOpinionTopDetailWebviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // llWebview is found by resource id in slot 7 and receives no bindings; other code reaches
        // it through the base class field.
        sViewsWithIds.put(com.solmerio.jimu.R.id.llWebview, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;

    public ItemListTopicOpinionTopDetailWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7, cover the highest slot used, which is llWebview's.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListTopicOpinionTopDetailWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local observable slots match registration ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.solmerio.jimu.wight.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.ivHeadImg.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFallow.setTag(null);
        setRootTag(root);
        // The first full bind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every group mask (0xc, 0xd, 0xe), so the next pass refreshes
                // all views and re-registers both observables.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((OpinionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(OpinionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside every group mask, so swapping the view model refreshes all views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids must match the updateRegistration calls below: 0 is the entity and 1 is
        // vipIconStatus.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMTopicInfoResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelVipIconStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMTopicInfoResponse> ViewModelEntity, int fieldId) {
        // A new entity value marks 0x1, which matches only 0xd and 0xf, so avatar, nickname and
        // date refresh while click commands and follow visibility stay as they are.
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
        // Taking and clearing the flags under the lock lets a change that arrives mid-pass set new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpinionItemViewModel viewModel = mViewModel;
        // The default head image is the avatar placeholder whenever the entity group runs.
        int headPlaceholder = (dirtyFlags & 0xdL) != 0 ? com.solmerio.jimu.R.drawable.logo_aboutus : 0;
        java.lang.String viewModelEntityCreatorAvatar = null;
        java.lang.String viewModelEntityOnlineAt = null;
        java.lang.String viewModelEntityCreatorNickname = null;
        BindingCommand viewModelHeadClickCommand = null;
        BindingCommand viewModelFollowClickCommand = null;
        BindingCommand viewModelFollowViewCommand = null;
        int viewModelVipType = 0;
        int followVisibility = 0;
        int vipVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Plain view-model fields are read only when 0x4 or 0x8 is set; with a null view model
            // the commands stay null, the VIP type is 0 and the follow button is VISIBLE.
            if ((dirtyFlags & 0xcL) != 0) {
                boolean viewModelHideFollow = false;
                if (viewModel != null) {
                    viewModelVipType = viewModel.vipType;
                    viewModelHideFollow = viewModel.hideFollow;
                    viewModelHeadClickCommand = viewModel.headClickCommand;
                    viewModelFollowClickCommand = viewModel.followClickCommand;
                    viewModelFollowViewCommand = viewModel.followLabelBinder;
                }
                dirtyFlags |= viewModelHideFollow ? 0x80L : 0x40L;
                followVisibility = viewModelHideFollow ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<JMTopicInfoResponse> viewModelEntity = null;
                if (viewModel != null) {
                    viewModelEntity = viewModel.entity;
                }
                // Moves slot 0's listener to the current entity field, or drops it when there is
                // none, so a replaced field stops marking 0x1.
                updateRegistration(0, viewModelEntity);
                JMTopicInfoResponse viewModelEntityValue = null;
                if (viewModelEntity != null) {
                    viewModelEntityValue = viewModelEntity.get();
                }
                JMChannelResponse.Creator viewModelEntityCreator = null;
                // Each link of entity, then user, is null-checked, so a missing one leaves date,
                // nickname and avatar null.
                if (viewModelEntityValue != null) {
                    viewModelEntityOnlineAt = viewModelEntityValue.getOnlineAt();
                    viewModelEntityCreator = viewModelEntityValue.getUser();
                }
                if (viewModelEntityCreator != null) {
                    viewModelEntityCreatorNickname = viewModelEntityCreator.getNickname();
                    viewModelEntityCreatorAvatar = viewModelEntityCreator.getAvatar();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.Integer> viewModelVipIconStatus = null;
                if (viewModel != null) {
                    viewModelVipIconStatus = viewModel.vipIconStatus;
                }
                updateRegistration(1, viewModelVipIconStatus);
                // A null status unboxes to 0 and hides the VIP icon, just as a status of 0 does.
                boolean noVipIcon = ViewDataBinding.safeUnbox(viewModelVipIconStatus != null ? viewModelVipIconStatus.get() : null) == 0;
                dirtyFlags |= noVipIcon ? 0x20L : 0x10L;
                vipVisibility = noVipIcon ? View.GONE : View.VISIBLE;
            }
        }
        // The apply masks mirror the compute masks, so only the recomputed groups touch their
        // views.
        if ((dirtyFlags & 0xdL) != 0) {
            GlideImageUtils.setImageUri(this.ivHeadImg, viewModelEntityCreatorAvatar, headPlaceholder);
            TextBindingAdapter.setText(this.mboundView3, viewModelEntityCreatorNickname);
            TextBindingAdapter.setText(this.mboundView5, viewModelEntityOnlineAt);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ClickBindingAdapter.onClickCommand(this.ivHeadImg, viewModelHeadClickCommand, false);
            ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipType, 0);
            // The head command also goes on mboundView2, so the avatar and the name row fire the
            // same command.
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelHeadClickCommand, false);
            this.tvFallow.setVisibility(followVisibility);
            // tvFallow is handed to followViewCommand and then gets its click command; both are
            // redone on every view-model rebind.
            ClickBindingAdapter.replyCurrentView(this.tvFallow, viewModelFollowViewCommand);
            com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.tvFallow, viewModelFollowClickCommand, true, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.ivVip.setVisibility(vipVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
