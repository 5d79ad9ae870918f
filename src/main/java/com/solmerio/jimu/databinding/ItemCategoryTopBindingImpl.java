/*
 * Fills a category card from a CategoryItemViewModel. The card's click goes to jumpCommand, the
 * image loads category.bgImage with placeholderRes, and the title shows category.title.
 * setViewModel sets 0x2, a reported change of the observable category sets 0x1, and invalidateAll
 * sets 0x4. executeBindings clears these bits under the lock and uses them to choose which views
 * to update. The category field is re-registered at slot 0 on each pass, so its changes keep
 * reaching onFieldChange.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.ui.list.viewmodel.rv.second.CategoryItemViewModel;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.GlideImageUtils;
import unnamed.ColorDrawableUtils;
import unnamed.ImageDrawableBindingAdapter;
import unnamed.TextBindingAdapter;

public class ItemCategoryTopBindingImpl extends ItemCategoryTopBinding {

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
    private final CardView cardView;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleView;

    /**
     * Every bit stays set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemCategoryTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card, 1 the image and 2 the title. None come from a view table,
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x6 and 0x7 masks, so the first pass sets the click
                // command, the placeholder, the image and the title.
                mDirtyFlags = 0x4L;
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
        // Only id 2 is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CategoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CategoryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the category field registered in executeBindings.
                return onChangeViewModelEntity((ObservableField<JMChannelResponse.Category>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<JMChannelResponse.Category> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks 0x1 and returns true.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JMChannelResponse.Category viewModelEntityGet = null;
        java.lang.String viewModelEntityGetBgImage = null;
        BindingCommand viewModelJumpCommand = null;
        CategoryItemViewModel viewModel = mViewModel;
        int viewModelPlaceholderRes = 0;
        java.lang.String viewModelEntityGetTitle = null;
        ObservableField<JMChannelResponse.Category> viewModelEntity = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // jumpCommand is read only when the model changed or everything was invalidated,
                // matching the block that binds it.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.jumpCommand
                            viewModelJumpCommand = viewModel.jumpCommand;
                        }
                }

                    // placeholderRes is read on every pass with any bit set, since the image load
                    // below needs it even when only category changed.
                    if (viewModel != null) {
                        // read viewModel.placeholderRes
                        viewModelPlaceholderRes = viewModel.placeholderRes;
                        // read viewModel.category
                        viewModelEntity = viewModel.category;
                    }
                // Passes null when there is no model, which stops listening to the earlier
                // category field.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.category.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no category value, bgImage and title stay null and are still pushed to the
                // views below.
                if (viewModelEntityGet != null) {
                    // read viewModel.category.bgImage
                    viewModelEntityGetBgImage = viewModelEntityGet.getBgImage();
                    // read viewModel.category.title
                    viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                }
        }
        // Example: a change to category alone gives 0x1, and 0x1 & 0x6 is 0. The click command and
        // placeholder drawable are left as they were, and only the image load and title below run.
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.cardView, viewModelJumpCommand, false);
            // In the same pass, the drawable built from placeholderRes is set before the load call
            // below.
            ImageDrawableBindingAdapter.setImageDrawable(this.imageView, ColorDrawableUtils.convertColorToDrawable(viewModelPlaceholderRes));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            GlideImageUtils.setImageUri(this.imageView, viewModelEntityGetBgImage, viewModelPlaceholderRes);
            TextBindingAdapter.setText(this.titleView, viewModelEntityGetTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.category
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
