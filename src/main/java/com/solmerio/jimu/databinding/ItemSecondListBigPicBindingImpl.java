/*
 * Binds a WorksItemViewModel to a list item of ten views: cover image, badge, title, avatar, VIP
 * icon, creator row and name, duration text, and an icon whose visibility follows the app's report
 * config. Seven observable fields of the model are registered in slots 0 to 6. A change to one of
 * them arrives through onFieldChange and sets its own dirty bit, and the next executeBindings
 * updates only the views whose masks include that bit. Setting a new model or calling
 * invalidateAll sets a bit that every mask contains, which forces a full pass. All dirty-bit
 * access is done under synchronized(this).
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
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.ui.list.viewmodel.rv.second.WorksItemViewModel;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.ColorDrawableUtils;
import unnamed.GlideImageUtils;
import unnamed.ImageDrawableBindingAdapter;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

public class ItemSecondListBigPicBindingImpl extends ItemSecondListBigPicBinding {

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
    private final LinearLayout llRoot;
    @NonNull
    private final ImageView ivCover;
    @NonNull
    private final ImageView ivDelicated;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final LinearLayout llCreator;
    @NonNull
    private final TextView tvCreatorName;
    @NonNull
    private final ImageView ivDisplay;

    public ItemSecondListBigPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots, the root and nine child views; sViewsWithIds is null, so no extra id
        // mapping is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSecondListBigPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 observable slots match the indices 0 to 6 used by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 7
            , (com.solmerio.jimu.wight.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Each captured view has its layout binding tag cleared so the tags do not linger on the
        // views.
        this.ivHeadImg.setTag(null);
        this.ivVip.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.ivDelicated = (android.widget.ImageView) bindings[3];
        this.ivDelicated.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.llCreator = (android.widget.LinearLayout) bindings[6];
        this.llCreator.setTag(null);
        this.tvCreatorName = (android.widget.TextView) bindings[7];
        this.tvCreatorName.setTag(null);
        this.ivDisplay = (android.widget.ImageView) bindings[9];
        this.ivDisplay.setTag(null);
        this.tvDurationStr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x100 is in every mask in executeBindings, so all views update, and it is also
            // the only trigger for the report config read.
            mDirtyFlags = 0x100L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.jimu.ui.list.viewmodel.rv.second.WorksItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.list.viewmodel.rv.second.WorksItemViewModel ViewModel) {
        // Bit 0x80 is part of every field mask (0x181 through 0x1c0), so a new model makes every
        // observable field be re-read and re-registered. notifyPropertyChanged tells listeners on
        // this binding that viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Each handler sets a dirty bit and
     * returns true only for BR._all, which lets the framework schedule a rebind; any other fieldId
     * or slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDelicated1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVipIconStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDurationStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1; the six handlers below follow the same pattern with bits 0x2, 0x4,
     * 0x8, 0x10, 0x20 and 0x40.
     */
    private boolean onChangeViewModelDelicated1(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDelicated1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipIconStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVipIconStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDurationStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHead(androidx.databinding.ObservableField<java.lang.String> ViewModelHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once so the whole pass uses one model even if setViewModel runs
        // meanwhile; a null model leaves every value at its default.
        WorksItemViewModel viewModel = mViewModel;
        // The default avatar is chosen under the same mask (head, model or full rebind) that
        // guards the avatar load below, so the 0 branch is never passed to it.
        int headPlaceholder = (dirtyFlags & 0x1a0L) != 0 ? com.solmerio.jimu.R.drawable.shape_placeholder : 0;
        boolean vipIconHidden = true;
        int reportDisplayVisibility = View.VISIBLE;
        BindingCommand viewModelItemClick = null;
        BindingCommand viewModelUserClick = null;
        int viewModelVipType = 0;
        int viewModelPlaceholderColor = 0;
        int delicatedVisibility = View.VISIBLE;
        int vipVisibility = View.VISIBLE;
        int durationStrVisibility = View.VISIBLE;
        String viewModelTitleGet = null;
        String viewModelImageGet = null;
        String viewModelDurationStrGet = null;
        String viewModelHeadGet = null;
        String viewModelNicknameGet = null;

        if ((dirtyFlags & 0x100L) != 0) {
            // read AppState.getAppConfig().getReportConfig().getDisplay()
            JMConfigResponse.ReportConfigBean reportConfig = AppState.getAppConfig().getReportConfig();
            // A display value of 1 shows the icon; any other value, or a null report config, gives
            // INVISIBLE, which keeps its space. For example, display 0 gives INVISIBLE.
            boolean reportDisplayOn = (reportConfig != null ? reportConfig.getDisplay() : 0) == 1;
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= reportDisplayOn ? 0x400L : 0x200L;
            }
            reportDisplayVisibility = reportDisplayOn ? View.VISIBLE : View.INVISIBLE;
        }

        // 0x1ff covers all nine tracked bits; the reads are skipped only when none of them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The click commands and vipType are plain fields, not observables, so they are
            // re-read only when the model is replaced or on a full rebind.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.itemClick, viewModel.vipType, viewModel.userClick
                viewModelItemClick = viewModel.itemClick;
                viewModelVipType = viewModel.vipIcon;
                viewModelUserClick = viewModel.userClick;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<Boolean> viewModelDelicated1 = null;
                if (viewModel != null) {
                    // read viewModel.delicated1
                    viewModelDelicated1 = viewModel.delicated1;
                }
                // Registers slot 0 on this field so a later change comes back through
                // onFieldChange case 0; passing null drops any earlier registration.
                updateRegistration(0, viewModelDelicated1);

                // read viewModel.delicated1.get()
                boolean viewModelDelicated1Get = ViewDataBinding.safeUnbox(viewModelDelicated1 != null ? viewModelDelicated1.get() : null);
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= viewModelDelicated1Get ? 0x1000L : 0x800L;
                }
                delicatedVisibility = viewModelDelicated1Get ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<Integer> viewModelVipIconStatus = null;
                if (viewModel != null) {
                    // read viewModel.vipIconStatus
                    viewModelVipIconStatus = viewModel.vipIconStatus;
                }
                updateRegistration(1, viewModelVipIconStatus);

                // read viewModel.vipIconStatus.get()
                if (ViewDataBinding.safeUnbox(viewModelVipIconStatus != null ? viewModelVipIconStatus.get() : null) != 0) {
                    vipIconHidden = false;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= vipIconHidden ? 0x10000L : 0x8000L;
                }
                vipVisibility = vipIconHidden ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // A null title field leaves the text null, and that null is still passed to
                // setText below.
                updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // placeholderColor is read together with the image, and this mask contains both 0x80
            // and 0x100, so the color is current whenever the click and drawable block below runs.
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> viewModelImage = null;
                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.image;
                    // read viewModel.placeholderColor
                    viewModelPlaceholderColor = viewModel.placeholderRes;
                }
                updateRegistration(3, viewModelImage);

                if (viewModelImage != null) {
                    // read viewModel.image.get()
                    viewModelImageGet = viewModelImage.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelDurationStr = null;
                if (viewModel != null) {
                    // read viewModel.durationStr
                    viewModelDurationStr = viewModel.durationStr;
                }
                updateRegistration(4, viewModelDurationStr);

                if (viewModelDurationStr != null) {
                    // read viewModel.durationStr.get()
                    viewModelDurationStrGet = viewModelDurationStr.get();
                }

                // read StringUtils.isEmpty(viewModel.durationStr.get())
                boolean viewModelDurationStrGetIsEmpty = StringUtils.isEmpty(viewModelDurationStrGet);
                if ((dirtyFlags & 0x190L) != 0) {
                    dirtyFlags |= viewModelDurationStrGetIsEmpty ? 0x4000L : 0x2000L;
                }
                durationStrVisibility = viewModelDurationStrGetIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelHead = null;
                if (viewModel != null) {
                    // read viewModel.head
                    viewModelHead = viewModel.head;
                }
                updateRegistration(5, viewModelHead);

                if (viewModelHead != null) {
                    // read viewModel.head.get()
                    viewModelHeadGet = viewModelHead.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> viewModelNickname = null;
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                // Slot 6 ties nickname changes to bit 0x40, which is the only field bit in this
                // mask.
                updateRegistration(6, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The avatar loads with the default avatar resource as its placeholder.
            GlideImageUtils.setImageUri(this.ivHeadImg, viewModelHeadGet, headPlaceholder);
        }
        // The avatar and the creator row share userClick, so both run the same command, while the
        // whole item row runs itemClick.
        if ((dirtyFlags & 0x180L) != 0) {
            ClickBindingAdapter.onClickCommand(this.ivHeadImg, viewModelUserClick, false);
            ViewAdapter.setNameHeadImg(this.ivVip, viewModelVipType, 0);
            ClickBindingAdapter.onClickCommand(this.llRoot, viewModelItemClick, false);
            // The cover first gets a color drawable from placeholderColor, and the image load for
            // the same view comes after it in this method.
            ImageDrawableBindingAdapter.setImageDrawable(this.ivCover, ColorDrawableUtils.convertColorToDrawable(viewModelPlaceholderColor));
            ClickBindingAdapter.onClickCommand(this.llCreator, viewModelUserClick, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // vipIconStatus only decides whether the VIP icon is visible; the icon itself is set
            // from vipType in the block above.
            this.ivVip.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            GlideImageUtils.setImageUri(this.ivCover, viewModelImageGet, viewModelPlaceholderColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.ivDelicated.setVisibility(delicatedVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextBindingAdapter.setText(this.tvCreatorName, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The report icon changes only on a full rebind, so a config change made later shows
            // up only after invalidateAll.
            this.ivDisplay.setVisibility(reportDisplayVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The text and the visibility come from the same value read in this pass, so they
            // always agree.
            TextBindingAdapter.setText(this.tvDurationStr, viewModelDurationStrGet);
            this.tvDurationStr.setVisibility(durationStrVisibility);
        }
    }
    // dirty flag bits: 0x1-0x40 observed view model fields, 0x80 view model, 0x100 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
