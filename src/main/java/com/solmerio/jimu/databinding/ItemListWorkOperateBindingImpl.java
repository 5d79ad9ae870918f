/*
 * Binds a WorkOperateViewModel to an item row that holds like, repeat and zan controls and a
 * TickerView count. Three events each set a bit in mDirtyFlags and request a rebind: setting the
 * view model, a change in its observable entity, and invalidateAll. executeBindings later swaps
 * the flags out under the lock and refreshes only the views those bits affect. Click commands are
 * re-attached only when the view model changes or a full invalidate is pending. The count text is
 * recomputed on any of the three bits.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.view.ViewAdapter;
import com.solmerio.jimu.response.JMStatisBean;
import com.solmerio.jimu.response.JMWorkDetail;
import com.robinhood.ticker.TickerView;

import unnamed.BindingCommand;
import unnamed.WorkOperateViewModel;
import unnamed.ClickBindingAdapter;

public class ItemListWorkOperateBindingImpl extends ItemListWorkOperateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the view with this id into slot 5 of the bindings array that mapBindings fills.
        // That view becomes the third ImageView passed to the parent constructor.
        sViewsWithIds.put(R.id.ivZan, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ItemListWorkOperateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns six slots: index 0 is the root FrameLayout and
        // indices 1 to 5 are the child views the parent class stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListWorkOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; slot 0 is used for viewModel.entity.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (TickerView) bindings[3]
            );
        // These tags are only used by mapBindings to locate the views, so they are cleared once
        // the views are captured.
        this.ivLike.setTag(null);
        this.ivRepeat.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlZan.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own passes both the 0x7 and the 0x6 checks in executeBindings, so
                // a full invalidate rebinds both the click commands and the count text.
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
        // Id 2 is the view model variable; any other id returns false, so the caller knows the
        // variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((WorkOperateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkOperateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes both masks in executeBindings, so a new model re-reads the commands
            // and the entity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is viewModel.entity, registered in executeBindings. A change to it
                // sets bit 0x1, which refreshes only the count text.
                return onChangeViewModelEntity((ObservableField<JMWorkDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<JMWorkDetail> ViewModelEntity, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its own value changes; other ids are
        // ignored and return false.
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
        // Copying and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntityStatisLikeCnt = null;
        BindingCommand viewModelRepeatClickCommand = null;
        BindingCommand viewModelLikeClickCommand = null;
        BindingCommand viewModelZanClickCommand = null;
        JMStatisBean viewModelEntityStatis = null;
        JMWorkDetail viewModelEntityGet = null;
        WorkOperateViewModel viewModel = mViewModel;
        ObservableField<JMWorkDetail> viewModelEntity = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel's click commands
                    viewModelZanClickCommand = viewModel.zanClickCommand;
                    viewModelLikeClickCommand = viewModel.likeClickCommand;
                    viewModelRepeatClickCommand = viewModel.repeatClickCommand;
                    // read viewModel.entity
                    viewModelEntity = viewModel.detail;
                }
                // Moves the slot-0 listener to the current entity field and drops the one on any
                // previous field. With a null view model it unregisters, so an old entity no
                // longer triggers rebinds.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().statis
                    viewModelEntityStatis = viewModelEntityGet.getStatis();
                }


                // read viewModel.entity.get().statis.likeCnt, "0" when there are no statistics
                viewModelEntityStatisLikeCnt = String.valueOf(viewModelEntityStatis != null ? viewModelEntityStatis.getLikeCnt() : 0);
        }
        // Only 0x2 and 0x4 reach here. An entity-only change (0x1) leaves the click listeners
        // alone, because the commands come from the view model and not from the entity.
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model set, null commands are passed to both adapters.
            ViewAdapter.onClickCommand2(this.ivLike, viewModelLikeClickCommand, true, false);
            ClickBindingAdapter.onClickCommand(this.ivRepeat, viewModelRepeatClickCommand, false);
            ViewAdapter.onClickCommand2(this.rlZan, viewModelZanClickCommand, true, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: statis.likeCnt 12 shows "12". A missing view model or entity ends in the
            // same "0" as missing statistics.
            this.tvCount.setText(viewModelEntityStatisLikeCnt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
