/*
 * Binds one TextOnImageItemViewModel to a card that holds an image and two text views. Setters
 * and observable callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes the values to the views. Bit 0x1
 * means the channelResponse field reported a change, 0x2 means a new view model was set, and 0x4
 * means everything was invalidated. Image, title and subtitle follow channelResponse, while the
 * click command and placeholder drawable follow only the view model.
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

import java.util.List;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.ColorDrawableUtils;
import unnamed.GlideImageUtils;
import unnamed.TextOnImageItemViewModel;
import unnamed.ImageDrawableBindingAdapter;
import unnamed.TextBindingAdapter;

public class ItemListTextImageBindingImpl extends ItemListTextImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView cardRoot;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subTitleView;
    /**
     * Pending-change bits. The field starts with every bit set, but the constructor's
     * invalidateAll replaces that with 4, so the first executeBindings runs every block.
     */
    private long mDirtyFlags = -1L;

    public ItemListTextImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, which the private constructor casts in order: 0 card, 1
        // image, 2 title, 3 subtitle. No included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemListTextImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot. Index 0 is the channelResponse field registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.cardRoot = (CardView) bindings[0];
        // Clears the tag mapBindings used to find this view, now that the reference is kept in a
        // field.
        this.cardRoot.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subTitleView = (TextView) bindings[3];
        this.subTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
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
        // 2 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((TextOnImageItemViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller learns that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TextOnImageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reread everything from the view model, including jumpCommand
            // and the placeholder.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so changes from any other slot are
                // ignored.
                return onChangeViewModelEntity((ObservableField<JMChannelResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<JMChannelResponse> ViewModelEntity, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. A change reported with any other field id
        // returns false and leaves the bits as they are.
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
            // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextOnImageItemViewModel ViewModel = mViewModel;
        java.lang.String ViewModelEntityContentSubTitle = null;
        int ViewModelPlaceholderResId = 0;
        java.lang.String ViewModelEntityContentImage = null;
        java.lang.String ViewModelEntityContentTitle = null;
        JMChannelResponse ViewModelEntityGet = null;
        BindingCommand ViewModelJumpCommand = null;
        JMChannelResponse.Data.Content ViewModelEntityData0Content = null;
        ObservableField<JMChannelResponse> ViewModelEntity = null;
        List<JMChannelResponse.Data> ViewModelEntityData = null;
        JMChannelResponse.Data ViewModelEntityData0 = null;
        // Runs for any of the three bits. With flags 0x1 alone (only the entity changed) this
        // block runs but both 0x6 blocks are skipped, so the click binding and placeholder
        // drawable stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.placeholderResId
                    ViewModelPlaceholderResId = ViewModel.placeholderResId;
                    // read ViewModel.channelResponse
                    ViewModelEntity = ViewModel.channelResponse;
                }
                // Registered again on every pass, so changes to whichever field the view model
                // currently holds come back through onFieldChange as bit 0x1.
                updateRegistration(0, ViewModelEntity);


                // Each level is read only when the one before it is non-null. A null anywhere in
                // the chain leaves image, title and subtitle null, and those nulls are still
                // pushed to the views below.
                if (ViewModelEntity != null) {
                    // read ViewModel.channelResponse.get()
                    ViewModelEntityGet = ViewModelEntity.get();
                }


                if (ViewModelEntityGet != null) {
                    // read ViewModel.channelResponse.get().data
                    ViewModelEntityData = ViewModelEntityGet.getData();
                }


                // Only the first element of data feeds this item.
                if (ViewModelEntityData != null && !ViewModelEntityData.isEmpty()) {
                    // read ViewModel.channelResponse.get().data[0]
                    ViewModelEntityData0 = ViewModelEntityData.get(0);
                }


                if (ViewModelEntityData0 != null) {
                    // read ViewModel.channelResponse.get().data[0].content
                    ViewModelEntityData0Content = ViewModelEntityData0.getContent();
                }


                if (ViewModelEntityData0Content != null) {
                    // read ViewModel.channelResponse.get().data[0].content.image
                    ViewModelEntityContentImage = ViewModelEntityData0Content.getImage();
                    // read ViewModel.channelResponse.get().data[0].content.subTitle
                    ViewModelEntityContentSubTitle = ViewModelEntityData0Content.getSubTitle();
                    // read ViewModel.channelResponse.get().data[0].content.title
                    ViewModelEntityContentTitle = ViewModelEntityData0Content.getTitle();
                }

        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.jumpCommand
                    ViewModelJumpCommand = ViewModel.jumpCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.cardRoot, ViewModelJumpCommand, false);
            // The placeholder resource id is turned into a drawable and shown. When both blocks
            // apply, this runs before setImageUri below.
            ImageDrawableBindingAdapter.setImageDrawable(this.imageView, ColorDrawableUtils.convertColorToDrawable(ViewModelPlaceholderResId));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The placeholder id is passed here too. It is still read on passes where only 0x1 is
            // set, because it is read inside the 0x7 block.
            GlideImageUtils.setImageUri(this.imageView, ViewModelEntityContentImage, ViewModelPlaceholderResId);
            TextBindingAdapter.setText(this.titleView, ViewModelEntityContentTitle);
            TextBindingAdapter.setText(this.subTitleView, ViewModelEntityContentSubTitle);
        }
    }
}
