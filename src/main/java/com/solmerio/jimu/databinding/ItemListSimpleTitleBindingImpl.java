/*
 * Fills a titled list row from an ItemListSimpleTitleViewModel. The first data entry's image,
 * title and subtitle go to an image view and two text views, and a "more" label is shown only when
 * the response has more text; the label runs moreCommand on click. The view model's
 * channelResponse field is watched as local field 0. A change to it, a new view model, or
 * invalidateAll each set their own dirty bit. executeBindings takes and clears the bits under a
 * lock, reads what the set bits need, and then writes the views in that one pass.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.response.JMChannelResponse;

import unnamed.ClickBindingAdapter;
import unnamed.GlideImageUtils;
import unnamed.ItemListSimpleTitleViewModel;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

public class ItemListSimpleTitleBindingImpl extends ItemListSimpleTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Views with no layout ID are kept by their index in the mapped array: 3 shows the first
     * entry's image and 4 is the "more" label.
     */
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemListSimpleTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root at 0, the two text views at 1 and 2, the image at 3 and
        // the label at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListSimpleTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one listener slot, which is used for
        // channelResponse.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // With the mapping tags cleared and the root tag set, this binding can be found from the
        // root view. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. Every mask in executeBindings includes it, so a full
                // invalidate refreshes every view.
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
        if (BR.viewModel == variableId) {
            setViewModel((ItemListSimpleTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemListSimpleTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model. Apart from the catch-all bit, it is the only bit that
            // makes moreCommand be read again, as mask 0x6 shows.
            mDirtyFlags |= 0x2L;
        }
        // Id 2 matches the variable id that setVariable accepts, so listeners on this binding
        // learn that the view model changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the channelResponse field registered with updateRegistration in
                // executeBindings.
                return onChangeViewModelEntity((ObservableField<JMChannelResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<JMChannelResponse> ViewModelEntity
            , int fieldId) {
        // Only a whole-value notice with field id 0, which is what ObservableField.set sends, sets
        // bit 0x1. Returning true lets the base class schedule a rebind.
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
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataEntityData0Content4 = null;
        java.lang.String viewModelDataEntityData0Content7 = null;
        java.lang.String viewModelDataEntityData0Content8 = null;
        com.solmerio.jimu.response.JMChannelResponse viewModelDataEntity = null;
        java.util.List<com.solmerio.jimu.response.JMChannelResponse.Data> viewModelDataEntityData = null;
        int viewModelDataEntityMoreVisibleInt = 0;
        java.lang.String viewModelDataEntityMore = null;
        com.solmerio.jimu.response.JMChannelResponse.Data.Content viewModelDataEntityData0Content = null;
        com.solmerio.jimu.response.JMChannelResponse.Data viewModelDataEntityData0 = null;
        unnamed.BindingCommand viewModelMoreCommand = null;
        boolean viewModelDataEntityMoreVisibleUtilsIsEmpty = false;
        androidx.databinding.ObservableField<com.solmerio.jimu.response.JMChannelResponse> viewModelDataEntity1 = null;
        unnamed.ItemListSimpleTitleViewModel viewModel = mViewModel;

        // Mask 0x7 covers a channelResponse change, a new view model and a full invalidate. Any
        // one of them recomputes the image, the texts and the label's visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.channelResponse
                    viewModelDataEntity1 = viewModel.channelResponse;
                }
                // Registering the current field moves the listener to it when the view model, and
                // so its field, is replaced. A null field just drops the old registration.
                updateRegistration(0, viewModelDataEntity1);


                if (viewModelDataEntity1 != null) {
                    // read viewModel.channelResponse.get()
                    viewModelDataEntity = viewModelDataEntity1.get();
                }


                if (viewModelDataEntity != null) {
                    // read viewModel.channelResponse.get().getData()
                    viewModelDataEntityData = viewModelDataEntity.getData();
                    // read viewModel.channelResponse.get().getMoreText()
                    viewModelDataEntityMore = viewModelDataEntity.getMoreText();
                }


                // Only the first entry of the data list feeds this row. Each link of the chain is
                // null-checked, so a missing response, list, entry or content leaves the image and
                // texts bound to null.
                if (viewModelDataEntityData != null && !viewModelDataEntityData.isEmpty()) {
                    // read viewModel.channelResponse.get().getData()[0]
                    viewModelDataEntityData0 = viewModelDataEntityData.get(0);
                }
                // read StringUtils.isEmpty(viewModel.channelResponse.get().getMoreText())
                viewModelDataEntityMoreVisibleUtilsIsEmpty = StringUtils.isEmpty(viewModelDataEntityMore);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDataEntityMoreVisibleUtilsIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (viewModelDataEntityData0 != null) {
                    // read viewModel.channelResponse.get().getData()[0].getContent()
                    viewModelDataEntityData0Content = viewModelDataEntityData0.getContent();
                }
                // read StringUtils.isEmpty(moreText) ? View.INVISIBLE : View.VISIBLE
                viewModelDataEntityMoreVisibleInt = ((viewModelDataEntityMoreVisibleUtilsIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                if (viewModelDataEntityData0Content != null) {
                    // read viewModel.channelResponse.get().getData()[0].getContent().getImage()
                    viewModelDataEntityData0Content8 = viewModelDataEntityData0Content.getImage();
                    // read viewModel.channelResponse.get().getData()[0].getContent().getSubTitle()
                    viewModelDataEntityData0Content4 = viewModelDataEntityData0Content.getSubTitle();
                    // read viewModel.channelResponse.get().getData()[0].getContent().getTitle()
                    viewModelDataEntityData0Content7 = viewModelDataEntityData0Content.getTitle();
                }
            // moreCommand is read again only for a new view model or a full invalidate, not when
            // channelResponse alone changes.
            if((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.moreCommand
                    viewModelMoreCommand = viewModel.moreCommand;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All four writes run together under mask 0x7, so the image, the texts and the label's
            // visibility always come from the same response.
            GlideImageUtils.setImageUri(this.mboundView3, viewModelDataEntityData0Content8, 0);
            this.mboundView4.setVisibility(viewModelDataEntityMoreVisibleInt);
            TextBindingAdapter.setText(this.tvSubTitle, viewModelDataEntityData0Content4);
            TextBindingAdapter.setText(this.tvTitle, viewModelDataEntityData0Content7);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The click command is rebound under mask 0x6 only, which matches when it was read
            // above. A channelResponse change keeps the earlier click binding.
            ClickBindingAdapter.onClickCommand(this.mboundView4, viewModelMoreCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.channelResponse
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): StringUtils.isEmpty(moreText) ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): StringUtils.isEmpty(moreText) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
