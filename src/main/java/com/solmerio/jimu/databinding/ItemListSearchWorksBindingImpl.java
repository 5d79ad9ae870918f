/*
 * Binds one works row of the search results from a WorksItemViewModel. The observable entity fills
 * the cover, title, category, nickname and duration, and the observable vipIconStatus drives the
 * VIP icon. Plain fields supply the click command, head image type and placeholder, and the
 * app-wide report config decides whether the report icon shows. Changes only set bits in
 * mDirtyFlags through onFieldChange, setViewModel or invalidateAll; executeBindings then snapshots
 * and clears those bits, computes the values each overlapping mask needs and writes only those
 * views. Registration slots 0 and 1 must match the switch in onFieldChange.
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
import com.solmerio.jimu.response.JKeyWordSearchWorksResponse;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.ui.search.viewmodel.WorksItemViewModel;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.ColorDrawableUtils;
import unnamed.GlideImageUtils;
import unnamed.ImageDrawableBindingAdapter;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

public class ItemListSearchWorksBindingImpl extends ItemListSearchWorksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final ImageView ivCover;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvNickname;
    // 0x1 entity, 0x2 vipIconStatus, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView tvCategory;
    @NonNull
    private final ImageView ivReport;

    public ItemListSearchWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's eight views into slots 0 to 7, and the private
        // constructor casts them by index, from the root LinearLayout at 0 to the report ImageView
        // at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListSearchWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked. Slot 6 becomes ivVip and slot 2 becomes tvDurationStr
        // in the superclass.
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            );
        this.ivVip.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivCover = (ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvCategory = (TextView) bindings[4];
        this.tvCategory.setTag(null);
        this.tvNickname = (TextView) bindings[5];
        this.tvNickname.setTag(null);
        this.ivReport = (ImageView) bindings[7];
        this.ivReport.setTag(null);
        this.tvDurationStr.setTag(null);
        setRootTag(root);
        // Both the starting value -1L and invalidateAll's 0x8 count as pending. Bit 0x8 is the
        // only one that reloads the report config, so the config is first read on the pass this
        // schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one handled; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((WorksItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorksItemViewModel ViewModel) {
        // The reference is stored before bit 0x4 is set, so the scheduled pass reads the new
        // model. Bit 0x4 is in masks 0xc, 0xd and 0xe, so every model-driven view is rewritten.
        // The report icon is gated by 0x8 alone and is not refreshed by a model swap.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entity field and slot 1 is vipIconStatus, as registered in
        // executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<JKeyWordSearchWorksResponse.RowsBean>) object, fieldId);
            case 1 :
                return onChangeViewModelVipIconStatus((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<JKeyWordSearchWorksResponse.RowsBean> ViewModelEntity, int fieldId) {
        // Only field id 0, the whole-value change of an ObservableField, sets the bit. The
        // vipIconStatus handler below uses the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipIconStatus(ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that lands while the views
        // are being written starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorksItemViewModel viewModel = mViewModel;
        int appConfigGetReportConfigDisplayVisibility = 0;
        int viewModelPlaceholder = 0;
        int viewModelHeadImgType = 0;
        java.lang.String viewModelEntityGetCategory = null;
        int viewModelVipIconStatusVisibility = 0;
        int viewModelEntityGetDurationStrVisibility = 0;
        java.lang.String viewModelEntityGetCover = null;
        java.lang.String viewModelEntityGetNickname = null;
        BindingCommand viewModelOnItemClickCommand = null;
        java.lang.String viewModelEntityGetDurationStr = null;
        java.lang.String viewModelEntityGetTitle = null;

        // The report config is read from AppState only when everything is invalidated, so a later
        // config change is not shown until invalidateAll runs again. A null config counts as
        // display 0. Only display 1 gives VISIBLE; any other value gives INVISIBLE, which keeps
        // the icon's space in the row.
        if ((dirtyFlags & 0x8L) != 0) {
                // read AppState.getAppConfig().getReportConfig()
                JMConfigResponse.ReportConfigBean appConfigGetReportConfig = AppState.getAppConfig().getReportConfig();
                // read ReportConfigDisplay == 1
                boolean appConfigGetReportConfigDisplayed = (appConfigGetReportConfig != null ? appConfigGetReportConfig.getDisplay() : 0) == 1;
            if((dirtyFlags & 0x8L) != 0) {
                if(appConfigGetReportConfigDisplayed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                appConfigGetReportConfigDisplayVisibility = appConfigGetReportConfigDisplayed ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // headImgType and onItemClickCommand are plain fields, so they are reread only when
            // the model is replaced (0x4) or everything is invalidated (0x8).
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelHeadImgType = viewModel.vipIcon;
                viewModelOnItemClickCommand = viewModel.clickCommand;
            }
            // The placeholder is read here because mask 0xd contains both 0x4 and 0x8. This block
            // therefore always runs whenever the 0xc writes below do, and those writes never see a
            // stale 0. For an entity-only change (0x1), this block runs but the 0xc group does
            // not.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<JKeyWordSearchWorksResponse.RowsBean> viewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.work;
                    viewModelPlaceholder = viewModel.layoutId;
                }
                // Passing null when there is no model releases the listener on slot 0, so an old
                // model's entity stops triggering rebinds.
                updateRegistration(0, viewModelEntity);
                JKeyWordSearchWorksResponse.RowsBean viewModelEntityGet = null;
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
                // Without an entity value, all five strings stay null and are still passed on.
                if (viewModelEntityGet != null) {
                    viewModelEntityGetNickname = viewModelEntityGet.getNickname();
                    viewModelEntityGetCategory = viewModelEntityGet.getCategory();
                    viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                    viewModelEntityGetCover = viewModelEntityGet.getCover();
                    viewModelEntityGetDurationStr = viewModelEntityGet.getDurationStr();
                }
                // read StringUtils.isEmpty(viewModelEntityGetDurationStr)
                boolean viewModelEntityGetDurationStrEmpty = StringUtils.isEmpty(viewModelEntityGetDurationStr);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelEntityGetDurationStrEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // If StringUtils.isEmpty reports the duration empty, tvDurationStr is GONE; any
                // other value makes it VISIBLE with that text.
                viewModelEntityGetDurationStrVisibility = viewModelEntityGetDurationStrEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<java.lang.Integer> viewModelVipIconStatus = null;
                if (viewModel != null) {
                    // read viewModel.vipIconStatus
                    viewModelVipIconStatus = viewModel.identifiedType;
                }
                updateRegistration(1, viewModelVipIconStatus);
                // safeUnbox turns a missing field or a null value into 0, which hides the icon.
                boolean viewModelVipIconStatusIsZero = ViewDataBinding.safeUnbox(viewModelVipIconStatus != null ? viewModelVipIconStatus.get() : null) == 0;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelVipIconStatusIsZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // status 0 hides the VIP icon
                viewModelVipIconStatusVisibility = viewModelVipIconStatusIsZero ? View.GONE : View.VISIBLE;
            }
        }

        // For an entity-only change (dirtyFlags 0x1), only the 0xd group below runs. The cover,
        // texts and duration update, while the click handler and report icon keep their earlier
        // state.
        if ((dirtyFlags & 0xeL) != 0) {
            this.ivVip.setVisibility(viewModelVipIconStatusVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.setNameHeadImg(this.ivVip, viewModelHeadImgType, 0);
            ClickBindingAdapter.onClickCommand(this.layoutRoot, viewModelOnItemClickCommand, false);
            // On a model swap or invalidation, the cover first gets the drawable built from the
            // placeholder value. The 0xd group below then starts the image load with the same
            // placeholder, so the order of these two groups decides what the cover shows while
            // loading.
            ImageDrawableBindingAdapter.setImageDrawable(this.ivCover, ColorDrawableUtils.convertColorToDrawable(viewModelPlaceholder));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            GlideImageUtils.setImageUri(this.ivCover, viewModelEntityGetCover, viewModelPlaceholder);
            TextBindingAdapter.setText(this.tvTitle, viewModelEntityGetTitle);
            TextBindingAdapter.setText(this.tvCategory, viewModelEntityGetCategory);
            TextBindingAdapter.setText(this.tvNickname, viewModelEntityGetNickname);
            TextBindingAdapter.setText(this.tvDurationStr, viewModelEntityGetDurationStr);
            this.tvDurationStr.setVisibility(viewModelEntityGetDurationStrVisibility);
        }
        // Only the 0x8 bit reaches here, so replacing the view model leaves the report icon's
        // visibility as last computed.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivReport.setVisibility(appConfigGetReportConfigDisplayVisibility);
        }
    }
}
