/*
 * Binds a row of the user's published works (item_list_mine_personal_work) to its
 * MinePersonalWorkItemViewModel: cover and second image, the "+n" more-images count, the title, duration
 * text and review status come from the observed fields; the row opens the work, the status runs
 * itemClickCommand (share when passed, reason when refused), and the two actions edit or delete
 * the work. Each observed field owns one dirty bit; a new view model or invalidateAll rebinds all.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.response.JMPersonalWorkResponse;
import com.solmerio.jimu.utils.VerificationUtils;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.GlideImageUtils;
import unnamed.MinePersonalWorkItemViewModel;
import unnamed.TextBindingAdapter;

/**
 * Binding for one row of the user's works: mapBindings finds the nine tagged views once. Each
 * rebind then runs executeBindings, and the bits in mDirtyFlags choose which of its four update
 * blocks run.
 */
public class ItemListMinePersonalWorkBindingImpl extends ItemListMinePersonalWorkBinding {

    /**
     * This layout has no included layouts and no extra views with ids, so mapBindings gets null
     * for both lookups.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * 9 is the number of views mapBindings must collect. Each view's index in the returned array
     * is the index the private constructor casts.
     */
    public ItemListMinePersonalWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListMinePersonalWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, one for each registration slot 0 to 4 in
        // executeBindings. The two text views at indexes 5 and 6 go to the base class, which
        // exposes them as public fields.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view, so
        // the view's tag is free after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDurationStr.setTag(null);
        this.tvStatus.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first pass with
        // every block enabled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in all four masks that executeBindings uses (0x63, 0x64, 0x78,
                // 0x60), so a full invalidation rewrites every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending, including the all-ones start value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is handled. Any other id returns false, which tells the
        // caller this layout does not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((MinePersonalWorkItemViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is in every mask, so a new or null view model rebinds all views and re-registers
     * all five observed fields.
     */
    @Override
    public void setViewModel(@Nullable MinePersonalWorkItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * fieldId 0 is the whole-object change notice from an observed ObservableField. Other field
     * ids, and slots outside 0 to 4, return false and request no rebind. Example: coverImage in
     * slot 1 fires, so bit 0x2 is set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n (work, coverImage, secondImage, imageCountText, hasMoreImages) owns bit 1 << n.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 5) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MinePersonalWorkItemViewModel viewModel = mViewModel;
        ObservableField<JMPersonalWorkResponse.RowsBean> viewModelWork = null;
        ObservableField<String> viewModelCoverImage = null;
        ObservableField<String> viewModelSecondImage = null;
        ObservableField<String> viewModelImageCountText = null;
        ObservableField<Boolean> viewModelHasMoreImages = null;
        JMPersonalWorkResponse.RowsBean workGet = null;
        java.lang.String workTitle = null;
        java.lang.String workDurationStr = null;
        int workChecked = 0;
        int viewModelPlaceholderResId = 0;
        BindingCommand viewModelWorksCommand = null;
        BindingCommand viewModelItemClickCommand = null;
        BindingCommand viewModelEditCommand = null;
        BindingCommand viewModelSelectPositionCommand = null;

        // With a null view model every local stays null or 0, so the adapters below get null
        // values, a 0 placeholder and null commands.
        if (viewModel != null) {
            // read viewModel.work, coverImage, secondImage, imageCountText, hasMoreImages
            viewModelWork = viewModel.work;
            viewModelCoverImage = viewModel.coverImage;
            viewModelSecondImage = viewModel.secondImage;
            viewModelImageCountText = viewModel.imageCountText;
            viewModelHasMoreImages = viewModel.hasMoreImages;
            viewModelPlaceholderResId = viewModel.placeholderResId;
            viewModelWorksCommand = viewModel.worksCommand;
            viewModelItemClickCommand = viewModel.itemClickCommand;
            viewModelEditCommand = viewModel.editCommand;
            viewModelSelectPositionCommand = viewModel.selectPositionCommand;
        }
        // Registration runs on every pass, whatever the flags. updateRegistration moves the
        // listener of slot n to the current field object, or drops it when that object is null, so
        // onFieldChange hears only the current view model's fields.
        updateRegistration(0, viewModelWork);
        updateRegistration(1, viewModelCoverImage);
        updateRegistration(2, viewModelSecondImage);
        updateRegistration(3, viewModelImageCountText);
        updateRegistration(4, viewModelHasMoreImages);
        if (viewModelWork != null) {
            workGet = viewModelWork.get();
        }
        // Without a work row the title and duration stay null and the checked value stays 0.
        if (workGet != null) {
            workTitle = workGet.getTitle();
            workDurationStr = workGet.getDurationStr();
            workChecked = workGet.getChecked();
        }
        // 0x63 covers work, coverImage, the view model and invalidateAll. Example: only coverImage
        // fires, so dirty is 0x2. 0x2 & 0x63 is nonzero, so this block runs, while 0x2 & 0x64, 0x2
        // & 0x78 and 0x2 & 0x60 are all zero.
        if ((dirtyFlags & 0x63L) != 0) {
            GlideImageUtils.setImageUri(this.mboundView1, viewModelCoverImage != null ? viewModelCoverImage.get() : null, viewModelPlaceholderResId);
            TextBindingAdapter.setText(this.mboundView4, workTitle);
            TextBindingAdapter.setText(this.tvDurationStr, workDurationStr);
            // VerificationUtils derives the status text from the work's checked value, so the text
            // refreshes whenever the work field changes.
            this.tvStatus.setText(VerificationUtils.personalWorkCheckedStatus(workChecked));
        }
        // Runs on a secondImage change, a new view model or invalidateAll. A null url hides the
        // second image, and any non-null url shows it before the load is requested.
        if ((dirtyFlags & 0x64L) != 0) {
            String second = viewModelSecondImage != null ? viewModelSecondImage.get() : null;
            this.mboundView2.setVisibility(second == null ? View.GONE : View.VISIBLE);
            GlideImageUtils.setImageUri(this.mboundView2, second, viewModelPlaceholderResId);
        }
        // imageCountText and hasMoreImages share this block, so a change to either one rewrites
        // both the count text and its visibility.
        if ((dirtyFlags & 0x78L) != 0) {
            TextBindingAdapter.setText(this.mboundView3, viewModelImageCountText != null ? viewModelImageCountText.get() : null);
            // safeUnbox turns a null Boolean into false, so the count stays hidden until
            // hasMoreImages holds true.
            boolean more = safeUnbox(viewModelHasMoreImages != null ? viewModelHasMoreImages.get() : null);
            this.mboundView3.setVisibility(more ? View.VISIBLE : View.GONE);
        }
        // The commands are plain view-model fields, not observed ones. They are reattached only
        // when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {
            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelWorksCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvStatus, viewModelItemClickCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView7, viewModelEditCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView8, viewModelSelectPositionCommand, false);
        }
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor then narrows it to 0x40, which
     * still selects every block.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.work
        flag 1 (0x2L): viewModel.coverImage
        flag 2 (0x4L): viewModel.secondImage
        flag 3 (0x8L): viewModel.imageCountText
        flag 4 (0x10L): viewModel.hasMoreImages
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
