/*
 * Binds the message-tab layout to a MineMessageViewModel and a FeedItemBindingAdapter. The model's
 * isEmpty field toggles the empty view, its items feed the RecyclerView, and its refresh and
 * load-more commands are wired to the SmartRefreshLayout. Setters and field callbacks OR bits into
 * mDirtyFlags and request a rebind; executeBindings then takes and clears the bits under lock and
 * updates only the views whose mask matches. Two observable slots are tracked, 0 for isEmpty and 1
 * for items. The commands and the item binding are plain reads, refreshed only when the view model
 * changes or on a full rebind.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.refresh.ViewAdapter;
import com.solmerio.jimu.ui.message.viewmodel.MineMessageViewModel;
import com.solmerio.jimu.wight.JMClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.FeedItemBindingAdapter;
import unnamed.RecyclerViewBindings;
import unnamed.BindingCommand;

public class FragmentMineMessageTabBindingImpl extends FragmentMineMessageTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // empty and gifView are located by layout id into slots 3 and 4, so the constructor does
        // not untag them; slots 0 to 2 are the tagged views.
        sViewsWithIds.put(R.id.empty, 3);
        sViewsWithIds.put(R.id.gifView, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentMineMessageTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMineMessageTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.isEmpty and 1 for viewModel.items.
        super(bindingComponent, root, 2
            , (View) bindings[3]
            , (JMClassicsHeader) bindings[4]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs with every view stored; 0x10 replaces the all-ones
        // start value and lies in every read mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, since the full-rebind bit already forces all reads.
                mDirtyFlags = 0x10L;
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

    /**
     * Unknown BR ids return false; a value of the wrong type fails in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((FeedItemBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MineMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x4 is only inside mask 0x1e, so a new adapter reruns the items read and the RecyclerView
     * adapter call, nothing else.
     */
    public void setAdapter(@Nullable FeedItemBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * 0x8 sits in all three read masks 0x19, 0x1e and 0x18, so a new model refreshes every view
     * and re-registers both observable slots.
     */
    public void setViewModel(@Nullable MineMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is viewModel.isEmpty, although its handler is named for isShowEmptyView; returning
     * true asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowEmptyView((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(ObservableField<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
        // Only a BR._all notification, which an ObservableField sends on set, marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // Bit 0x2 for items, under the same BR._all rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets changes made during the pass queue a fresh pass
        // instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowEmptyView = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGetViewVISIBLEViewGONE = 0;
        BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelLoadMoreCommand = null;
        FeedItemBindingAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;
        MineMessageViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isEmpty 0x1, viewModel 0x8 and full rebind 0x10. Example: isEmpty set to
            // true raises 0x1 only, so only the empty view changes, to VISIBLE; a null model or
            // value unboxes to false and hides it.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.isEmpty : null
                    viewModelIsShowEmptyView = (viewModel != null) ? viewModel.isEmpty : null;
                    updateRegistration(0, viewModelIsShowEmptyView);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsShowEmptyView != null) ? viewModelIsShowEmptyView.get() : null);
                // 0x20 and 0x40 only mark the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1e is items 0x2, adapter 0x4, viewModel and full rebind; items are re-read for an
            // adapter change because the adapter call needs all three values.
            if ((dirtyFlags & 0x1eL) != 0) {


                    // read viewModel != null ? viewModel.items : null
                    viewModelObservableList = (viewModel != null) ? viewModel.items : null;
                    updateRegistration(1, viewModelObservableList);
            }
            // 0x18 only: the commands are plain fields with no observer, so replacing them on a
            // live model shows up only after setViewModel or invalidateAll; with no model both
            // stay null.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
            // itemBinding is likewise unobserved and is read whenever any 0x1e bit is set.
            if ((dirtyFlags & 0x1eL) != 0) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = (viewModel != null) ? viewModel.itemBinding : null;

                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Setup for full rebinds only: no item animator and a linear layout manager, applied
            // again on each invalidateAll.
            RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.empty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Items, item binding and adapter go in together; with no model the first two are
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Both commands go to the refresh layout together, so either one changing rewires
            // both.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): !viewModel.isEmpty.get()
        flag 6 (0x40L): viewModel.isEmpty.get()
    flag mapping end*/
}
