/*
 * Binds one user row: it reads four observable fields of the view model (follow text, user entity,
 * VIP status, start flag) plus several plain fields, and writes avatar, nickname, profession,
 * follow label, click commands and two visibilities into the views. Each source of change owns one
 * bit in mDirtyFlags. setViewModel, invalidateAll and the onChange handlers only set bits and
 * request a rebind. executeBindings later snapshots and clears those bits, recomputes just the
 * values whose masks match, and then pushes them into the views. Its updateRegistration calls keep
 * the field listeners on the current view model's fields, which is where onFieldChange gets its
 * localFieldId.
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

import com.solmerio.jimu.BR;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.response.JMGuessLikeUser;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.ColorDrawableUtils;
import unnamed.GuessCreatorItemViewModel;
import unnamed.GlideImageUtils;
import unnamed.ImageDrawableBindingAdapter;
import unnamed.TextBindingAdapter;

public class ItemFollowInnerGuessCreatorBindingImpl extends ItemFollowInnerGuessCreatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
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

    // pending-change bits: one per observed field, the view model and invalidate-all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFollowInnerGuessCreatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 7 bound views into an array indexed 0 to 6; with no includes and
        // no id-only views, every entry comes from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFollowInnerGuessCreatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, matching slots 0 to 3 in onFieldChange; ivVip and
        // viewStart go to the parent class as bindings[4] and bindings[1].
        super(bindingComponent, root, 4
            , (ImageView) bindings[4]
            , (View) bindings[1]
            );
        // initialize view
        this.ivVip.setTag(null);
        // Each setTag(null) removes the lookup tag mapBindings used, so the view's tag is free
        // again.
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
        this.viewStart.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views would stay empty until a field or
        // the view model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every mask tested in executeBindings
                // includes 0x20, so all values are recomputed and all views written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set after the last snapshot in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the same id that setViewModel reports through notifyPropertyChanged,
        // is accepted; other ids return false so the caller knows this layout lacks that variable,
        // and a value of the wrong type throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((GuessCreatorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuessCreatorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x10, so a new view model re-reads and
            // re-registers all fields and rewrites every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 follow, 1 entity, 2 VIP status,
        // 3 start flag; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((ObservableField<JMGuessLikeUser>) object, fieldId);
            case 2 :
                return onChangeViewModelIdentifiedLevel((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFollowedFlag((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFollowText(ObservableField<java.lang.String> ViewModelFollowText, int fieldId) {
        // fieldId 0 means the whole ObservableField value changed; only then is the bit set and
        // true returned so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(ObservableField<JMGuessLikeUser> ViewModelUser, int fieldId) {
        // Bit 0x2 re-reads the entity and text color and rewrites avatar, nickname and profession.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentifiedLevel(ObservableField<java.lang.Integer> ViewModelIdentifiedLevel, int fieldId) {
        // Bit 0x4 recomputes only the VIP icon visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowedFlag(ObservableField<java.lang.Boolean> ViewModelFollowedFlag, int fieldId) {
        // Bit 0x8 recomputes only viewStart's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while views are being
            // updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStartVisibility = 0;
        java.lang.String viewModelFollowTextGet = null;
        java.lang.String viewModelUserNickname = null;
        int viewModelVipIconRes = 0;
        com.solmerio.jimu.response.JMGuessLikeUser viewModelUserGet = null;
        BindingCommand viewModelFollowClickCommand = null;
        int viewModelTextColorRes = 0;
        java.lang.String viewModelUserAvatar = null;
        boolean viewModelFollowedFlagGet = false;
        java.lang.Boolean viewModelFollowedFlagGetBoolean = null;
        int viewModelVipIcon1Visible = 0;
        BindingCommand viewModelAvatarClickCommand = null;
        java.lang.Integer viewModelIdentifiedLevelGet = null;
        int viewModelIdentifiedLevelGetInt = 0;
        ObservableField<JMGuessLikeUser> viewModelUser = null;
        java.lang.String viewModelUserProfession = null;
        GuessCreatorItemViewModel ViewModel = mViewModel;
        ObservableField<java.lang.String> viewModelFollowText = null;
        ObservableField<java.lang.Integer> viewModelIdentifiedLevel = null;
        ObservableField<java.lang.Boolean> viewModelFollowedFlag = null;

        // Locals keep their defaults (null, 0, false) in any block that does not run; the view
        // writes below use the same masks, so those defaults are never written.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                    // A null view model leaves the image resource 0 and both commands null, and
                    // these are passed to the views as they are.
                    if (ViewModel != null) {
                        // read ViewModel.vipIconRes
                        viewModelVipIconRes = ViewModel.vipIconRes;
                        // read ViewModel.followClickCommand
                        viewModelFollowClickCommand = ViewModel.followClickCommand;
                        // read ViewModel.avatarClickCommand
                        viewModelAvatarClickCommand = ViewModel.avatarClickCommand;
                    }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.followText
                    viewModelFollowText = ViewModel.followText;
                }
                // Runs even when viewModelFollowText is null, so a listener on a previous view
                // model's field is moved to the current one or dropped.
                updateRegistration(0, viewModelFollowText);

                if (viewModelFollowText != null) {
                    // read ViewModel.followText.get()
                    viewModelFollowTextGet = viewModelFollowText.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.user
                    viewModelUser = ViewModel.user;
                    // read ViewModel.textColorRes
                    viewModelTextColorRes = ViewModel.textColorRes;
                }
                updateRegistration(1, viewModelUser);

                if (viewModelUser != null) {
                    // read ViewModel.user.get()
                    viewModelUserGet = viewModelUser.get();
                }

                // A null entity leaves nickname, profession and avatar null, and those nulls are
                // what the text and image adapters receive.
                if (viewModelUserGet != null) {
                    // read ViewModel.user.get().profession
                    viewModelUserProfession = viewModelUserGet.getProfession();
                    // read ViewModel.user.get().nickname
                    viewModelUserNickname = viewModelUserGet.getNickname();
                    // read ViewModel.user.get().avatar
                    viewModelUserAvatar = viewModelUserGet.getAvatar();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.identifiedLevel
                    viewModelIdentifiedLevel = ViewModel.identifiedLevel;
                }
                updateRegistration(2, viewModelIdentifiedLevel);

                if (viewModelIdentifiedLevel != null) {
                    // read ViewModel.identifiedLevel.get()
                    viewModelIdentifiedLevelGet = viewModelIdentifiedLevel.get();
                }


                // safeUnbox turns a null Integer into 0. Example: status null or 0 gives GONE, and
                // status 1 or any other nonzero value gives VISIBLE.
                viewModelIdentifiedLevelGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIdentifiedLevelGet);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelIdentifiedLevelGetInt==0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                viewModelVipIcon1Visible = ((viewModelIdentifiedLevelGetInt) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.followedFlag
                    viewModelFollowedFlag = ViewModel.followedFlag;
                }
                updateRegistration(3, viewModelFollowedFlag);

                if (viewModelFollowedFlag != null) {
                    // read ViewModel.followedFlag.get()
                    viewModelFollowedFlagGetBoolean = viewModelFollowedFlag.get();
                }


                // A null Boolean unboxes to false.
                viewModelFollowedFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFollowedFlagGetBoolean);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelFollowedFlagGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // true gives INVISIBLE, which keeps viewStart's space in the
                // layout; false or null gives GONE, which removes that space.
                viewModelStartVisibility = (viewModelFollowedFlagGet) ? (android.view.View.INVISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.ivVip.setVisibility(viewModelVipIcon1Visible);
        }
        // The image resource, the color drawable and the click commands come from plain fields,
        // not observables, so they refresh only when the view model is set or everything is
        // invalidated; the avatar and nickname views share the avatar command.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipIconRes, 0);
            ImageDrawableBindingAdapter.setImageDrawable(this.mboundView2, ColorDrawableUtils.convertColorToDrawable(viewModelTextColorRes));
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelAvatarClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView3, viewModelAvatarClickCommand, false);
            com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.mboundView6, viewModelFollowClickCommand, true, false);
        }
        // Example: only the entity field changes, so dirtyFlags is 0x2. Just this block and its
        // read block run, and the follow label, visibilities and click handlers stay as they were.
        if ((dirtyFlags & 0x32L) != 0) {

            // The text color value is the same one converted to a drawable for this view in the
            // 0x30 block.
            GlideImageUtils.setImageUri(this.mboundView2, viewModelUserAvatar, viewModelTextColorRes);
            TextBindingAdapter.setText(this.mboundView3, viewModelUserNickname);
            TextBindingAdapter.setText(this.mboundView5, viewModelUserProfession);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextBindingAdapter.setText(this.mboundView6, viewModelFollowTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.viewStart.setVisibility(viewModelStartVisibility);
        }
    }
}
