/*
 * Binds the picture-list layout to a PicViewModel and a PickImageItemBinder. The setters and list
 * changes set bits in mDirtyFlags and request a rebind, and executeBindings then reads those bits
 * to choose which views to update. The view model's itemBinding and observableList, together with
 * the adapter, feed the RecyclerView, while reloadClick and onSendClick go to btnSelect and
 * preShow. The grid layout and item animator are set only on a full invalidation, and the flags
 * are always read and written under a lock on this object.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.picker.pic.ui.viewmodel.PicViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.PicItemViewModel;
import unnamed.PickImageItemBinder;
import unnamed.RecyclerViewBindings;

public class FragmentJimuPicListBindingImpl extends FragmentJimuPicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The view with this id has no binding tag, so it is found by id and placed in slot 4, the
        // slot cast to SmartRefreshLayout.
        viewsWithIds.put(R.id.refresh_layout, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentJimuPicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private FragmentJimuPicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable-field slot, used by the observableList registration at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[4]
            );
        this.btnSelect.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preShow.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet 0x8 & 0xf, 0x8 & 0xc and 0x8 itself are all non-zero, so
                // one call rebinds the list, both clicks, the animator and the grid; it also
                // replaces the all-ones initial value.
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
        if (BR.adapter == variableId) {
            setAdapter((PickImageItemBinder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable PickImageItemBinder Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 falls inside 0xf but not 0xc, so a new adapter rebinds the RecyclerView and
            // leaves the click commands alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xf and 0xc, so the list, its registration and both click
            // commands are all rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<PicItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<PicItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a BR._all change marks the list dirty and returns true to ask for a rebind; any
        // other field id is ignored.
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
            // Copying and zeroing the flags in one locked step means a setter that runs mid-bind
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickImageItemBinder adapter = this.mAdapter;
        PicViewModel viewModel = this.mViewModel;
        ObservableList<PicItemViewModel> viewModelObservableList = null;
        ItemBinding<PicItemViewModel> viewModelItemBinding = null;
        BindingCommand viewModelReloadClick = null;
        BindingCommand viewModelOnSendClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.observableList
                viewModelObservableList = viewModel.observableList;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Moves the list listener from the previous list to the current one; a null view model
            // leaves a null list here, so field 0 is then unwatched.
            updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.reloadClick
                    viewModelReloadClick = viewModel.reloadClick;
                    // read viewModel.onSendClick
                    viewModelOnSendClick = viewModel.onSendClick;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingAdapter.onClickCommand(this.btnSelect, viewModelReloadClick, false);
            ClickBindingAdapter.onClickCommand(this.preShow, viewModelOnSendClick, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any of 0x1, 0x2, 0x4 or 0x8, so a list change, a new adapter or a new view
            // model each pass the current itemBinding, list and adapter to the RecyclerView again.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
