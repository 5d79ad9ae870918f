/*
 * Binds one author row of the search results. An AuthorItemViewModel supplies four
 * ObservableFields (localAndPr, entity, vipIconStatus, info) and some plain fields, and the
 * binding copies them into the avatar, nickname, location, statistics, VIP icon and follow views.
 * Changes arrive through onFieldChange, setViewModel or invalidateAll, and each of these only ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears those
 * bits, then rewrites only the views whose mask overlaps them. Each pass re-registers listeners
 * with updateRegistration, so the slot numbers 0 to 3 used there must stay in step with the switch
 * in onFieldChange.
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

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.binding.image.ViewAdapter;
import com.solmerio.jimu.response.JKeyWordSearchAuthorResponse;
import com.solmerio.jimu.ui.search.viewmodel.AuthorItemViewModel;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.GlideImageUtils;
import unnamed.TextBindingAdapter;

public class ItemListSearchAuthorBindingImpl extends ItemListSearchAuthorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final CircleImageView ivAvatar;
    @NonNull
    private final TextView tvNickname;
    // 0x1 localAndPr, 0x2 entity, 0x4 vipIconStatus, 0x8 info, 0x10 viewModel, 0x20 invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView tvLocation;
    @NonNull
    private final TextView tvStatistics;

    public ItemListSearchAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array with the layout's views, and the private constructor
        // casts from those slots by index: 0 is the root LinearLayout and 6 is the follow
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListSearchAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observable fields this binding listens to, matching registration
        // slots 0 to 3 in executeBindings. Slot 3 and slot 6 are handed to the superclass, which
        // stores them as ivVip and tvFallow.
        super(bindingComponent, root, 4
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            );
        // Each setTag(null) clears the tag the layout used so that mapBindings could locate the
        // view.
        this.ivVip.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivAvatar = (CircleImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvNickname = (TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.tvLocation = (TextView) bindings[4];
        this.tvLocation.setTag(null);
        this.tvStatistics = (TextView) bindings[5];
        this.tvStatistics.setTag(null);
        this.tvFallow.setTag(null);
        setRootTag(root);
        // The starting value -1L already makes hasPendingBindings true. invalidateAll narrows it
        // to the single 0x20 bit, which every mask in executeBindings includes, so the first pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only variable id 2 is accepted, and it is routed to setViewModel. Any other id leaves
        // the binding untouched and returns false, so the caller can tell it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((AuthorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthorItemViewModel ViewModel) {
        // The reference is stored before bit 0x10 is set, so the pass that requestRebind schedules
        // sees the new model. Bit 0x10 is in every mask, so all views are rewritten and all four
        // listeners move to the new model's fields. Null is allowed: executeBindings then
        // registers nothing and passes null and zero values to the adapters.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 is localAndPr, 1 is
        // entity, 2 is vipIconStatus and 3 is info. An unknown slot returns false, which tells the
        // base class that nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocalAndPr((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<JKeyWordSearchAuthorResponse.RowsBean>) object, fieldId);
            case 2 :
                return onChangeViewModelVipIconStatus((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelInfo((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLocalAndPr(ObservableField<java.lang.String> ViewModelLocalAndPr, int fieldId) {
        // Only field id 0, the id an ObservableField reports when its whole value is set, marks
        // the dirty bit; any other id is ignored. The three handlers below follow the same rule,
        // each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<JKeyWordSearchAuthorResponse.RowsBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipIconStatus(ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(ObservableField<java.lang.String> ViewModelInfo, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written therefore sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuthorItemViewModel viewModel = mViewModel;
        // The placeholder is fetched only when the avatar will be rebound. Mask 0x32 combines the
        // entity bit 0x2 with 0x10 and 0x20, which is the same mask that gates the setImageUri
        // call below.
        int avatarPlaceholder = (dirtyFlags & 0x32L) != 0 ? com.solmerio.jimu.R.drawable.shape_placeholder : 0;
        java.lang.String viewModelInfo = null;
        java.lang.String viewModelLocalAndPr = null;
        int viewModelHeadImgType = 0;
        BindingCommand viewModelOnFollowCommand = null;
        BindingCommand viewModelOnItemClickCommand = null;
        int viewModelFollowVisibility = 0;
        java.lang.String viewModelEntityGetAvatar = null;
        int viewModelVipIconStatusVisibility = 0;
        java.lang.String viewModelEntityGetNickname = null;

        // Mask 0x3f covers every input bit, so this whole block is skipped only when no flag is
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<java.lang.String> viewModelLocalAndPrField = null;
                if (viewModel != null) {
                    // read viewModel.localAndPr
                    viewModelLocalAndPrField = viewModel.location;
                }
                // Registration runs even when the field is null, because passing null releases the
                // listener held for slot 0. A replaced view model then no longer triggers rebinds
                // here.
                updateRegistration(0, viewModelLocalAndPrField);
                if (viewModelLocalAndPrField != null) {
                    viewModelLocalAndPr = viewModelLocalAndPrField.get();
                }
            }
            // These plain fields are not observable, so they are reread only when the view model
            // is replaced (0x10) or everything is invalidated (0x20). Changing them in place shows
            // nothing until one of those happens.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelHeadImgType = viewModel.vipIcon;
                viewModelOnFollowCommand = viewModel.followCommand;
                viewModelOnItemClickCommand = viewModel.clickCommand;
                viewModelFollowVisibility = viewModel.followVisibility;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<JKeyWordSearchAuthorResponse.RowsBean> viewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.author;
                }
                updateRegistration(1, viewModelEntity);
                JKeyWordSearchAuthorResponse.RowsBean viewModelEntityGet = null;
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // If there is no entity value, the nickname and avatar stay null and are still
                // passed to the adapters below.
                if (viewModelEntityGet != null) {
                    viewModelEntityGetNickname = viewModelEntityGet.getNickname();
                    viewModelEntityGetAvatar = viewModelEntityGet.getAvatar();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<java.lang.Integer> viewModelVipIconStatus = null;
                if (viewModel != null) {
                    // read viewModel.vipIconStatus
                    viewModelVipIconStatus = viewModel.identifiedType;
                }
                updateRegistration(2, viewModelVipIconStatus);
                // safeUnbox turns a missing field or a null value into 0. For example,
                // vipIconStatus holding null gives GONE, while holding 1 gives VISIBLE.
                boolean viewModelVipIconStatusIsZero = ViewDataBinding.safeUnbox(viewModelVipIconStatus != null ? viewModelVipIconStatus.get() : null) == 0;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelVipIconStatusIsZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // status 0 hides the VIP icon
                viewModelVipIconStatusVisibility = viewModelVipIconStatusIsZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<java.lang.String> viewModelInfoField = null;
                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfoField = viewModel.statistics;
                }
                updateRegistration(3, viewModelInfoField);
                if (viewModelInfoField != null) {
                    viewModelInfo = viewModelInfoField.get();
                }
            }
        }

        // The writes are grouped by mask. For example, if only info changes, dirtyFlags is 0x8,
        // which overlaps 0x38 and no other mask, so only tvStatistics is rewritten.
        if ((dirtyFlags & 0x34L) != 0) {
            this.ivVip.setVisibility(viewModelVipIconStatusVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.setNameHeadImg(this.ivVip, viewModelHeadImgType, 0);
            // The click handlers are re-attached whenever the view model is swapped, so the row
            // and the follow view always call the current model's commands.
            ClickBindingAdapter.onClickCommand(this.layoutRoot, viewModelOnItemClickCommand, false);
            this.tvFallow.setVisibility(viewModelFollowVisibility);
            com.solmerio.jimu.binding.view.ViewAdapter.onClickCommand2(this.tvFallow, viewModelOnFollowCommand, true, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The same placeholder resolved above is used for the avatar; it stays 0 only on
            // passes that skip this call.
            GlideImageUtils.setImageUri(this.ivAvatar, viewModelEntityGetAvatar, avatarPlaceholder);
            TextBindingAdapter.setText(this.tvNickname, viewModelEntityGetNickname);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextBindingAdapter.setText(this.tvLocation, viewModelLocalAndPr);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextBindingAdapter.setText(this.tvStatistics, viewModelInfo);
        }
    }
}
