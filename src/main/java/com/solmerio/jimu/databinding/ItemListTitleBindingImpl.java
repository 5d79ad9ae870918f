/*
 * Pushes a ChannelTitleItemViewModel into a title row. tvTitle shows the channel's subTitle,
 * moreView shows moreText and is hidden when that text is empty, and a click on moreView runs
 * moreCommand. Change bits are 0x1 for the channel field, 0x2 for a new view model and 0x4 for
 * full invalidation. executeBindings takes and clears them under the lock, applies channel-derived
 * values for any bit, and rebinds the command only for 0x2 or 0x4.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMChannelResponse;

import unnamed.BindingCommand;
import unnamed.ChannelTitleItemViewModel;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;
import unnamed.ClickBindingAdapter;

public class ItemListTitleBindingImpl extends ItemListTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view_text_bg carries no binding tag, so it is found by its id and placed in slot 3. The
        // constructor passes that slot to the base class as viewTextBg.
        sViewsWithIds.put(R.id.view_text_bg, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView moreView;
    private long mDirtyFlags = -1L;

    public ItemListTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 title, 2 the more text, 3 the background view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemListTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the channel field registered in executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreView = (TextView) bindings[2];
        this.moreView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 sets the invalidate-all bit, so the next pass runs both the 0x7 and the 0x6
            // blocks.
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
            setViewModel((ChannelTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChannelTitleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 forces the channel chain and moreCommand to be reread on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<com.solmerio.jimu.response.JMChannelResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<com.solmerio.jimu.response.JMChannelResponse> ViewModelEntity, int fieldId) {
        // Only a whole-object change (BR._all) of the channel field sets 0x1. Any other field id
        // is reported as unhandled.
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
            // Snapshot and clear under the lock, so changes made during this pass schedule a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelEntityMoreText = null;
        java.lang.String ViewModelEntitySubTitle = null;
        ObservableField<JMChannelResponse> ViewModelEntity = null;
        int ViewModelEntityMoreTextViewINVISIBLEViewVISIBLE = 0;
        boolean ViewModelEntityMoreTextEmpty = false;
        BindingCommand ViewModelMoreCommand = null;
        JMChannelResponse ViewModelEntity1 = null;
        ChannelTitleItemViewModel ViewModel = mViewModel;
        // Any bit reloads the channel chain. A null view model, field or value leaves subTitle and
        // moreText null, and those nulls are still bound below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.channel
                    ViewModelEntity = ViewModel.channel;
                }
                // Registered again each pass, so whichever field the view model now holds reports
                // back as bit 0x1.
                updateRegistration(0, ViewModelEntity);


                if (ViewModelEntity != null) {
                    // read ViewModel.channel.get()
                    ViewModelEntity1 = ViewModelEntity.get();
                }


                if (ViewModelEntity1 != null) {
                    // read ViewModel.channel.get().subTitle
                    ViewModelEntitySubTitle = ViewModelEntity1.getSubTitle();
                    // read ViewModel.channel.get().moreText
                    ViewModelEntityMoreText = ViewModelEntity1.getMoreText();
                }


                // read StringUtils.isEmpty(ViewModel.channel.get().moreText)
                ViewModelEntityMoreTextEmpty = StringUtils.isEmpty(ViewModelEntityMoreText);
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelEntityMoreTextEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the more text is hidden when it is empty
                ViewModelEntityMoreTextViewINVISIBLEViewVISIBLE = ((ViewModelEntityMoreTextEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Only a new view model or full invalidation rereads moreCommand. With a channel-only
        // change (flags 0x1) the click handler bound earlier stays in place.
        if ((dirtyFlags & 0x6L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.moreCommand
                    ViewModelMoreCommand = ViewModel.moreCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.moreView, ViewModelMoreCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is set even when it is empty, and the visibility call then decides whether
            // it shows.
            TextBindingAdapter.setText(this.moreView, ViewModelEntityMoreText);
            // INVISIBLE rather than GONE, so an empty more text still keeps its space in the row.
            this.moreView.setVisibility(ViewModelEntityMoreTextViewINVISIBLEViewVISIBLE);
            TextBindingAdapter.setText(this.tvTitle, ViewModelEntitySubTitle);
        }
    }
}
