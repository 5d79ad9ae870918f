/*
 * Binds one feed picture card. A WorkRecommendItemViewModel supplies a placeholder resource, a
 * click command and an observable recommendation, and the recommendation's cover, title and
 * category fill an image and two text views. Replacing the view model, a change inside the
 * observed recommendation and a full invalidation each only set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits and pushes just the affected values to the views.
 * The bits are 0x1 for the recommendation field, 0x2 for the view model and 0x4 for invalidateAll,
 * so the masks 0x7 and 0x6 decide which views to touch.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMUserWorkRecommend;

import unnamed.WorkRecommendItemViewModel;

public class ItemListWorkFeedPicBindingImpl extends ItemListWorkFeedPicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the linearLayout0 id to slot 4 of the bindings array, so that view is found by id
     * rather than by a binding tag and becomes the ConstraintLayout handed to the base
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout0, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemListWorkFeedPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of view slots; mapBindings fills the array from the root's tagged
        // views and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListWorkFeedPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.ivImage.setTag(null);
        this.llItem.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // something else marks them dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already forces every branch of
                // executeBindings (both the 0x7 and 0x6 masks include it).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((WorkRecommendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkRecommendItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so a new view model rebinds the placeholder, click
            // command, image and texts; notifyPropertyChanged(2) then tells observers of this
            // binding that the viewModel property changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the registration made for viewModel.recommendBean in
            // executeBindings; other ids are ignored.
            case 0 :
                return onChangeViewModelEntity((ObservableField<JMUserWorkRecommend>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<JMUserWorkRecommend> ViewModelEntity, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change reported for a single
        // property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRecommendBeanCover = null;
        int viewModelPlaceholderResId = 0;
        java.lang.String viewModelRecommendBeanTitle = null;
        java.lang.String viewModelRecommendBeanCategory = null;
        JMUserWorkRecommend viewModelRecommendBeanGet = null;
        WorkRecommendItemViewModel viewModel = mViewModel;
        unnamed.BindingCommand viewModelJumpCommand = null;
        androidx.databinding.ObservableField<JMUserWorkRecommend> viewModelRecommendBean = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.placeholderResId
                viewModelPlaceholderResId = viewModel.placeholderResId;
                // read viewModel.recommendBean
                viewModelRecommendBean = viewModel.recommendBean;
            }
            // Re-registers local field 0 on every pass so the listener follows whichever
            // ObservableField the current view model holds; with a null view model it is given
            // null and stops observing the old field.
            updateRegistration(0, viewModelRecommendBean);


            if (viewModelRecommendBean != null) {
                // read viewModel.recommendBean.get()
                viewModelRecommendBeanGet = viewModelRecommendBean.get();
            }


            // A null recommendation leaves cover, title and category null, and the views below are
            // then bound with those nulls rather than skipped.
            if (viewModelRecommendBeanGet != null) {
                // read viewModel.recommendBean.get().cover
                viewModelRecommendBeanCover = viewModelRecommendBeanGet.getCover();
                // read viewModel.recommendBean.get().category
                viewModelRecommendBeanCategory = viewModelRecommendBeanGet.getCategory();
                // read viewModel.recommendBean.get().title
                viewModelRecommendBeanTitle = viewModelRecommendBeanGet.getTitle();
            }
        }
        // Example: when only the recommendation changes, dirtyFlags is 0x1, so 0x1 & 0x6 is 0 and
        // the command and placeholder drawable are left alone, while the 0x7 block still reloads
        // the image and texts.
        if ((dirtyFlags & 0x6L) != 0) {






                if (viewModel != null) {
                    // read viewModel.jumpCommand
                    viewModelJumpCommand = viewModel.jumpCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Sets the placeholder drawable before the cover load below, which always runs in the
            // same pass because 0x6 is a subset of 0x7.
            unnamed.ImageDrawableBindingAdapter.setImageDrawable(this.ivImage, unnamed.ColorDrawableUtils.convertColorToDrawable(viewModelPlaceholderResId));
            unnamed.ClickBindingAdapter.onClickCommand(this.llItem, viewModelJumpCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            unnamed.GlideImageUtils.setImageUri(this.ivImage, viewModelRecommendBeanCover, viewModelPlaceholderResId);
            unnamed.TextBindingAdapter.setText(this.tvTitle, viewModelRecommendBeanTitle);
            unnamed.TextBindingAdapter.setText(this.tvType, viewModelRecommendBeanCategory);
        }
    }

}
