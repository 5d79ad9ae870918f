/*
 * Copies a SimpleCreatorItemViewModel into the creator card: avatar, nickname, profession, creation
 * count, VIP icon, follow button text and visibility, and two click commands. Three of the model's
 * ObservableFields (follow, entity, vipIconStatus) are registered under local ids 0 to 2. A change
 * to one of them reaches onFieldChange and sets that field's bit in mDirtyFlags (0x1, 0x2, 0x4).
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes the mask, recomputes
 * only the groups whose mask overlaps it, and writes only the views those groups feed. Because
 * every group mask includes 0x8 and 0x10, a new model or a full invalidate refreshes everything.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.SimpleCreatorItemViewModel;
import unnamed.ColorDrawableUtils;
import unnamed.ImageDrawableBindingAdapter;
import unnamed.TextBindingAdapter;

public class ItemListInnerSimpleCreatorBindingImpl extends ItemListInnerSimpleCreatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only marginStartView is found by id, in slot 9. Slots 0 to 8 are filled from tags during
        // mapping, giving ten slots in all.
        sViewsWithIds.put(R.id.marginStartView, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public ItemListInnerSimpleCreatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must cover the highest slot used, which is 9, for marginStartView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemListInnerSimpleCreatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observable registrations (ids 0, 1 and 2)
        // made in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 3
            , (CardView) bindings[1]
            , (ImageView) bindings[4]
            , (View) bindings[9]
            , (TextView) bindings[8]
            );
        this.cardview1.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFallow.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass writes every view, using defaults such as null texts and a
        // GONE VIP icon when no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than OR-ing it in; any group mask such as 0x19 or 0x1a
                // matches it, so all groups recompute.
                mDirtyFlags = 0x10L;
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
        // 2 is the id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            // A value with id 2 that is not a SimpleCreatorItemViewModel makes this cast throw; any
            // other id returns false.
            setViewModel((SimpleCreatorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SimpleCreatorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property id 2 changed, then requests the rebind
        // that reads the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateRegistration, so for example id 1
        // always means the entity field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollow((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<JMChannelResponse.Creator>) object, fieldId);
            case 2 :
                return onChangeViewModelVipIconStatus((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFollow(ObservableField<java.lang.String> ViewModelFollow, int fieldId) {
        // Only BR._all marks the field dirty; ObservableField.set notifies with that id, so every
        // set on follow refreshes the follow text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<JMChannelResponse.Creator> ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks the entity group, which rewrites the avatar, nickname, profession and
                    // creation count on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipIconStatus(ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks the VIP group, which recomputes only ivVip's visibility.
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the mask under the lock lets a field change that arrives during
            // binding queue another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFollowText = null;
        java.lang.String viewModelEntityProfession = null;
        int viewModelVipIconRes = 0;
        java.lang.String viewModelEntityCreationCntText = null;
        int viewModelEntityCreationCnt = 0;
        SimpleCreatorItemViewModel viewModel = mViewModel;
        int viewModelFollowVisibility = 0;
        java.lang.String viewModelEntityNickname = null;
        boolean viewModelVipIconStatusInt0 = false;
        BindingCommand viewModelFollowCommand = null;
        ObservableField<java.lang.String> viewModelFollow = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVipIconStatus = 0;
        BindingCommand viewModelShowProfileCommand = null;
        int viewModelPlaceholderColor = 0;
        ObservableField<JMChannelResponse.Creator> viewModelEntity = null;
        ObservableField<java.lang.Integer> viewModelVipIconStatus = null;
        java.lang.Integer viewModelVipIconStatusGet = null;
        int viewModelVipIconStatusVisibility = 0;
        boolean viewModelEntityCreationCntInt0 = false;
        int viewModelEntityCreationCntVisibility = 0;
        JMChannelResponse.Creator viewModelEntityGet = null;
        java.lang.String viewModelEntityAvatar = null;

        // 0x1f is the union of flags 0 to 4; if none of them is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines follow, viewModel and invalidate-all, so a new model re-reads its
            // follow field as well as a set on the old one.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.follow
                        viewModelFollow = viewModel.follow;
                    }
                    // Runs even when viewModelFollow is null, which drops the listener on a
                    // previous model's field; a non-null field gets a listener that feeds
                    // onFieldChange with id 0.
                    updateRegistration(0, viewModelFollow);


                    if (viewModelFollow != null) {
                        // read viewModel.follow.get()
                        viewModelFollowText = viewModelFollow.get();
                    }
            }
            // 0x1a includes 0x8 and 0x10, so whenever the 0x18 write block runs, placeholderColor
            // has already been read here.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                        // read viewModel.placeholderColor
                        viewModelPlaceholderColor = viewModel.placeholderColor;
                    }
                    updateRegistration(1, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // With a null entity the count stays 0, so the count views become INVISIBLE
                    // and the nickname, profession and avatar are bound as null.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().profession
                        viewModelEntityProfession = viewModelEntityGet.getProfession();
                        // read viewModel.entity.get().nickname
                        viewModelEntityNickname = viewModelEntityGet.getNickname();
                        // read viewModel.entity.get().avatar
                        viewModelEntityAvatar = viewModelEntityGet.getAvatar();
                        // read viewModel.entity.get().creationCnt
                        viewModelEntityCreationCnt = viewModelEntityGet.getCreationCnt();
                    }


                    // read viewModel.entity.get().creationCnt == 0
                    viewModelEntityCreationCntInt0 = (viewModelEntityCreationCnt) == (0);
                    // read mboundView7.getResources()
                    viewModelEntityCreationCntText = mboundView7.getResources().getString(R.string.count_separator) + viewModelEntityCreationCnt;
                // When 0x1a is set this records which visibility branch was taken (0x40 for a zero
                // count, 0x20 otherwise) in the local copy of the mask.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelEntityCreationCntInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // INVISIBLE keeps the count views' space in the layout; for example a count of
                    // 5 makes both views VISIBLE, and mboundView7 shows the string resource
                    // followed by 5.
                    viewModelEntityCreationCntVisibility = viewModelEntityCreationCntInt0 ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipIconStatus
                        viewModelVipIconStatus = viewModel.vipIconStatus;
                    }
                    // Registers id 2, replacing any listener on a previous model's vipIconStatus.
                    updateRegistration(2, viewModelVipIconStatus);


                    if (viewModelVipIconStatus != null) {
                        // read viewModel.vipIconStatus.get()
                        viewModelVipIconStatusGet = viewModelVipIconStatus.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vipIconStatus.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVipIconStatus = ViewDataBinding.safeUnbox(viewModelVipIconStatusGet);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vipIconStatus.get())) == (0)
                    viewModelVipIconStatusInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelVipIconStatus) == (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelVipIconStatusInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // ViewDataBinding.safeUnbox turns a null Integer into 0, so a missing field or
                    // a null value hides the VIP icon with GONE; any non-zero status shows it.
                    viewModelVipIconStatusVisibility = viewModelVipIconStatusInt0 ? View.GONE : View.VISIBLE;
            }
            // These four values are plain fields, not observables, so they are re-read only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipIconRes
                        viewModelVipIconRes = viewModel.vipIconRes;
                        // read viewModel.followCommand
                        viewModelFollowCommand = viewModel.followCommand;
                        // read viewModel.followVisibility
                        viewModelFollowVisibility = viewModel.followVisibility;
                        // read viewModel.showProfileCommand
                        viewModelShowProfileCommand = viewModel.showProfileCommand;
                    }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            ClickBindingAdapter.onClickCommand(this.cardview1, viewModelShowProfileCommand, false);
            ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipIconRes, 0);
            ImageDrawableBindingAdapter.setImageDrawable(this.mboundView2, ColorDrawableUtils.convertColorToDrawable(viewModelPlaceholderColor));
            this.tvFallow.setVisibility(viewModelFollowVisibility);
            com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.tvFallow, viewModelFollowCommand, true, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewAdapter.setNameHeadImg(this.mboundView2, null, viewModelEntityAvatar, viewModelPlaceholderColor);
            TextBindingAdapter.setText(this.mboundView3, viewModelEntityNickname);
            TextBindingAdapter.setText(this.mboundView5, viewModelEntityProfession);
            // mboundView6 and mboundView7 always share one visibility, so the count's label and
            // value appear or disappear together.
            this.mboundView6.setVisibility(viewModelEntityCreationCntVisibility);
            TextBindingAdapter.setText(this.mboundView7, viewModelEntityCreationCntText);
            this.mboundView7.setVisibility(viewModelEntityCreationCntVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivVip.setVisibility(viewModelVipIconStatusVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextBindingAdapter.setText(this.tvFallow, viewModelFollowText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.follow
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel.vipIconStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.entity.creationCnt == 0 ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): viewModel.entity.creationCnt == 0 ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vipIconStatus.get()) == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.vipIconStatus.get()) == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
