/*
 * Binds a horizontal auto-scrolling recycler to the view model's item list, item binding and
 * adapter. The list is observed in slot 0, and a list event, a new view model or a full invalidate
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings sets the layout manager and
 * clears the item animator once per full invalidate, then hands list, item binding and adapter to
 * BindingRecyclerViewAdapters whenever any bit is set.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.wight.AutoPollRecyclerView;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.FollowListAdapter;
import unnamed.RecyclerViewBindings;

public class ItemFollowListHorizotalAutopollBindingImpl extends ItemFollowListHorizotalAutopollBinding  {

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
    private final RelativeLayout mboundView0;

    // pending-change bits: the observed list, the view model and invalidate-all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFollowListHorizotalAutopollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the root and index 1 the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFollowListHorizotalAutopollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, the list; the recycler goes to the parent class as bindings[1].
        super(bindingComponent, root, 1
            , (AutoPollRecyclerView) bindings[1]
            );
        // initialize view
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone also triggers the one-time layout manager and animator setup in
                // executeBindings.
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
        // Only id 2 is accepted, the same id setViewModel reports; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((FollowListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowListAdapter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 rebinds the adapter but does not redo the layout manager, which only 0x4 sets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<MultiItemViewModel> ViewModelItems, int fieldId) {
        // fieldId 0 is the one id that marks the list dirty here.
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
            // Snapshot and clear under the lock, so list events during binding start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowListAdapter ViewModel = mViewModel;
        BindingRecyclerViewAdapter<MultiItemViewModel> viewModelAdapter = null;
        ObservableList<MultiItemViewModel> viewModelItems = null;
        ItemBinding<MultiItemViewModel> viewModelItemBinding = null;

        // With a null view model, the adapter, list and item binding all stay null and are passed
        // on that way.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.adapter
                    viewModelAdapter = ViewModel.adapter;
                    // read ViewModel.items
                    viewModelItems = ViewModel.items;
                    // read ViewModel.itemBinding
                    viewModelItemBinding = ViewModel.itemBinding;
                }
            // Moves the slot-0 listener to the current list, dropping the one on a previous view
            // model's list.
            updateRegistration(0, viewModelItems);
        }
        // Runs only on invalidateAll, which the constructor calls once, so the layout manager is
        // not replaced on ordinary updates.
        if ((dirtyFlags & 0x4L) != 0) {

            RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            // Two rows in a horizontal staggered grid, so items fill top and bottom and the list
            // scrolls sideways.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.StaggeredGridLayoutManager.HORIZONTAL));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the view model's adapter, list and item binding; the two trailing nulls leave
            // the remaining options unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, viewModelAdapter, null, null);
        }
    }
}
