/*
 * Binds one creator row: it takes a InnerCreatorItemViewModel and writes the creator's cover, avatar,
 * nickname, profession and fans count, plus a VIP icon and its visibility, into the row's views.
 * The model arrives through setViewModel or setVariable, which set a dirty bit and request a
 * rebind. The model's two ObservableFields report changes through onFieldChange, which sets their
 * own bits. executeBindings then takes and clears those bits under a lock and refreshes only the
 * views whose inputs changed, so mDirtyFlags is the state every method here shares.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.response.JMChannelResponse;

import unnamed.TextBindingAdapter;
import unnamed.GlideImageUtils;
import unnamed.InnerCreatorItemViewModel;
import unnamed.ColorDrawableUtils;
import unnamed.ImageDrawableBindingAdapter;

public class ItemListInnerCreatorBindingImpl extends ItemListInnerCreatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 and 8 come after the bound views in slots 0 to 6; the constructor casts them to
        // View and CardView for marginStartView and cardview1.
        sViewsWithIds = new SparseIntArray();
        // marginStartView
        sViewsWithIds.put(R.id.margin_start_view, 7);
        // cardview1
        sViewsWithIds.put(R.id.cardview1, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView headImage;
    @NonNull
    private final android.widget.TextView nicknameView;
    @NonNull
    private final android.widget.TextView professionView;
    @NonNull
    private final android.widget.TextView fansView;

    /**
     * mapBindings fills an array of 9 slots from the root view, enough for the highest slot, 8,
     * before the private constructor casts each slot.
     */
    public ItemListInnerCreatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListInnerCreatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to, matching local ids 0
        // (entity) and 1 (vipIconStatus) in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.imageview1.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headImage = (android.widget.ImageView) bindings[2];
        this.headImage.setTag(null);
        this.nicknameView = (android.widget.TextView) bindings[3];
        this.nicknameView.setTag(null);
        this.professionView = (android.widget.TextView) bindings[5];
        this.professionView.setTag(null);
        this.fansView = (android.widget.TextView) bindings[6];
        this.fansView.setTag(null);
        setRootTag(root);
        // This runs last because it schedules executeBindings, which uses every view field
        // assigned above; it replaces the all-ones field initializer with only the full-refresh
        // bit 0x8.
        invalidateAll();
    }

    /**
     * 0x8 is in every mask in executeBindings (0xc, 0xd and 0xe), so the next pass rewrites all
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed; this row has no nested bindings to check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2, the same id setViewModel announces, is accepted; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InnerCreatorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is assigned before bit 0x4 is raised, so the next pass reads the new one; 0x4 is
     * in all three masks, so any call redraws the whole row, even with the same object.
     */
    @Override
    public void setViewModel(@Nullable InnerCreatorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local ids follow the updateRegistration calls in executeBindings: 0 is the entity field and
     * 1 the vipIconStatus field; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<JMChannelResponse.Creator>) object, fieldId);
            case 1 :
                return onChangeViewModelVipIconStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what ObservableField reports on set(); only that sets bit 0x1 and returns true
     * to ask for a rebind, so changes made inside the Creator object without set() are not seen.
     */
    private boolean onChangeViewModelEntity(ObservableField<JMChannelResponse.Creator> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the 0xe mask covers, so a status change updates nothing but ivVip's
     * visibility.
     */
    private boolean onChangeViewModelVipIconStatus(ObservableField<Integer> ViewModelVipIconStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The bits are taken and zeroed inside the lock, so a change that arrives while views are
     * being written sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InnerCreatorItemViewModel viewModel = mViewModel;
        // Every value starts at 0 or null, and that is what gets bound when the model, its entity
        // field or the creator is null.
        int viewModelVipIconStatusVisibility = 0;
        int viewModelVipIcon = 0;
        java.lang.String viewModelEntityNickname = null;
        java.lang.String viewModelEntityAvatar = null;
        int viewModelDefaultAvatar = 0;
        int viewModelEntityFansCnt = 0;
        java.lang.String fansViewText = null;
        java.lang.String viewModelEntityProfession = null;
        java.lang.String viewModelEntityCover = null;
        JMChannelResponse.Creator viewModelEntityGet = null;
        ObservableField<JMChannelResponse.Creator> viewModelEntity = null;
        java.lang.Integer viewModelVipIconStatusGet = null;
        ObservableField<java.lang.Integer> viewModelVipIconStatus = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.vipIcon
                    viewModelVipIcon = viewModel.vipIcon;
                }
            }
            // Mask 0xd is entity, model or full refresh; defaultAvatar is read here too because
            // the cover and avatar loads below pass it along even when only the entity changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                        // read viewModel.defaultAvatar
                        viewModelDefaultAvatar = viewModel.iconResId;
                    }
                    // Registering whatever field the current model holds moves the listener to the
                    // new model's entity after a swap; local id 0 must match onFieldChange.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // With no creator the texts stay null and the count stays 0, so the fans text
                    // is still the label followed by 0; a creator with fansCnt 12 gives the label
                    // followed by 12.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().profession
                        viewModelEntityProfession = viewModelEntityGet.getProfession();
                        // read viewModel.entity.get().nickname
                        viewModelEntityNickname = viewModelEntityGet.getNickname();
                        // read viewModel.entity.get().avatar
                        viewModelEntityAvatar = viewModelEntityGet.getAvatar();
                        // read viewModel.entity.get().fansCnt
                        viewModelEntityFansCnt = viewModelEntityGet.getFansCnt();
                        // read viewModel.entity.get().cover
                        viewModelEntityCover = viewModelEntityGet.getCover();
                    }


                    // fans label followed by the fans count
                    fansViewText = fansView.getResources().getString(R.string.creator_fans_prefix) + viewModelEntityFansCnt;
                }
            // Mask 0xe is vipIconStatus, model or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipIconStatus
                        viewModelVipIconStatus = viewModel.vipIconStatus;
                    }
                    updateRegistration(1, viewModelVipIconStatus);


                    if (viewModelVipIconStatus != null) {
                        // read viewModel.vipIconStatus.get()
                        viewModelVipIconStatusGet = viewModelVipIconStatus.get();
                    }


                    // the VIP icon is hidden while the status is 0
                    boolean vipIconHidden = ViewDataBinding.safeUnbox(viewModelVipIconStatusGet) == 0;
                if((dirtyFlags & 0xeL) != 0) {
                    if(vipIconHidden) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // safeUnbox turns a null status into 0, so a missing status also gives GONE; a
                    // status of 1 gives VISIBLE.
                    viewModelVipIconStatusVisibility = ((vipIconHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only for a new model or a full refresh: the defaultAvatar value, turned into a
        // drawable, fills imageview1 and headImage before the 0xd block starts their loads, and
        // ivVip gets the model's vipIcon.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageDrawableBindingAdapter.setImageDrawable(this.imageview1, ColorDrawableUtils.convertColorToDrawable(viewModelDefaultAvatar));
            ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipIcon, 0);
            ImageDrawableBindingAdapter.setImageDrawable(this.headImage, ColorDrawableUtils.convertColorToDrawable(viewModelDefaultAvatar));
        }
        // The cover goes to imageview1 and the avatar to headImage, each with defaultAvatar as the
        // last argument; on a full refresh this follows the placeholder set just above.
        if ((dirtyFlags & 0xdL) != 0) {
            GlideImageUtils.setImageUri(this.imageview1, viewModelEntityCover, viewModelDefaultAvatar);
            ViewAdapter.setNameHeadImg(this.headImage, null, viewModelEntityAvatar, viewModelDefaultAvatar);
            TextBindingAdapter.setText(this.nicknameView, viewModelEntityNickname);
            TextBindingAdapter.setText(this.professionView, viewModelEntityProfession);
            TextBindingAdapter.setText(this.fansView, fansViewText);
        }
        // Only ivVip's visibility depends on the status bit.
        if ((dirtyFlags & 0xeL) != 0) {
            this.ivVip.setVisibility(viewModelVipIconStatusVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.vipIconStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.vipIconStatus visible
        flag 5 (0x20L): viewModel.vipIconStatus gone
    flag mapping end*/
}
