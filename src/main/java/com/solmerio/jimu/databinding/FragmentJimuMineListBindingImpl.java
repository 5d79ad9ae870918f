/*
 * Keeps the list screen's views in step with a MineListViewModel and a WorkBindingAdapter. Setters
 * and observable callbacks only OR bits into mDirtyFlags under the object lock and then ask for a
 * rebind. executeBindings later takes and clears those bits and pushes only the values whose bits
 * are set into the empty-state panel, its text, the RecyclerView and the refresh layout. The view
 * model's isShowEmptyView, observableList and errorMsg are watched through local field slots 0, 1
 * and 2, and the same slot numbers route their change events back through onFieldChange. A click
 * on the empty-state image goes through _internalCallbackOnClick and starts a refresh.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentJimuMineListBindingImpl extends FragmentJimuMineListBinding implements unnamed.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // One view has an id but no binding expression, so it gets slot 6 of the bindings array;
        // this lets mapBindings find it and the constructor pass it on as the header.
        sViewsWithIds.put(R.id.gif_view, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the inflated tree and fills a seven-slot array: slots 0 to 5 come from
     * tagged views and slot 6 comes from the id table above.
     */
    public FragmentJimuMineListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJimuMineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding watches, matching
        // registration slots 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.solmerio.jimu.wight.JMClassicsHeader) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Clearing the tags removes the markers that were only needed while mapping the views.
        this.empty.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new unnamed.PositionClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-rebind bit, so the
        // first pass binds every view and runs the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 is part of every mask in executeBindings,
                // so this one bit forces every branch to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change was recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 1 and 2 are the adapter and viewModel variables. Any other id returns false, and
            // a value of the wrong type fails at the cast.
            if (BR.adapter == variableId) {
                setAdapter((unnamed.WorkBindingAdapter) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable unnamed.WorkBindingAdapter Adapter) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // adapter. Bit 0x8 reruns only the RecyclerView adapter binding (mask 0x3a).
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel ViewModel) {
        // Bit 0x10 is in every view-model mask, so a new view model, or null, rebinds all
        // dependent views and re-registers all three observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so these cases must stay in
        // step with slots 0, 1 and 2 there; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowEmptyView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
        // Only fieldId 0 marks the flag; that is the whole-value notice sent by
        // ObservableField.set and by list listeners. Returning true lets the base class schedule a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Any change to the list, such as an insert or a removal, sets 0x2, and the
            // RecyclerView adapter is then rebound with the current list.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelErrorMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass sees one adapter and one view model,
        // even if a setter runs meanwhile.
        unnamed.WorkBindingAdapter adapter = mAdapter;
        com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorMsgGet = null;
        unnamed.BindingCommand viewModelRefreshUC = null;
        ObservableList viewModelObservableList = null;
        ItemBinding viewModelItemBinding = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGetViewVISIBLEViewGONE = 0;
        unnamed.BindingCommand viewModelRequestLoadMoreUC = null;
        ObservableField<String> viewModelErrorMsg = null;
        ObservableField<Boolean> viewModelIsShowEmptyView = null;
        java.lang.Boolean viewModelIsShowEmptyViewGet = null;
        boolean viewModelNotNull = false;

        // 0x3f covers all six flags, so all the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3a means a full rebind, a new viewModel, a new adapter or a list change. With a
            // null view model the item binding stays null.
            if ((dirtyFlags & 0x3aL) != 0) {
                        // read viewModel != null
                        viewModelNotNull = viewModel != null;
                    if(viewModelNotNull) {
                            // read ViewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                    }
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                        // read viewModel == null ? null : viewModel.observableList
                        viewModelObservableList = ((viewModel) == null) ? (null) : viewModel.items;
                        // Re-pointing slot 1 moves the change listener from any previous list to
                        // this one; a null list just drops the old listener.
                        updateRegistration(1, viewModelObservableList);
            }
            // 0x34 means a full rebind, a new viewModel or an errorMsg change. A null view model
            // or a null field leaves the text null.
            if ((dirtyFlags & 0x34L) != 0) {
                if(viewModel != null) {
                            // read ViewModel.errorMsg
                            viewModelErrorMsg = viewModel.statusText;
                }
                        updateRegistration(2, viewModelErrorMsg);
                if (viewModelErrorMsg != null) {
                            // read ViewModel.errorMsg.get()
                            viewModelErrorMsgGet = viewModelErrorMsg.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if(viewModel != null) {
                            // read ViewModel.isShowEmptyView
                            viewModelIsShowEmptyView = viewModel.emptyVisible;
                }
                        updateRegistration(0, viewModelIsShowEmptyView);
                if (viewModelIsShowEmptyView != null) {
                            // read ViewModel.isShowEmptyView.get()
                            viewModelIsShowEmptyViewGet = viewModelIsShowEmptyView.get();
                }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isShowEmptyView.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowEmptyViewGet)?android.view.View.VISIBLE:android.view.View.GONE;
            }
            // Nothing observes these two commands, so they are read only when the view model
            // itself changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if(viewModel != null) {
                            // read ViewModel.requestLoadMoreUC
                            viewModelRequestLoadMoreUC = viewModel.loadMoreCommand;
                            // read ViewModel.refreshUC
                            viewModelRefreshUC = viewModel.refreshCommand;
                }
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.empty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowEmptyViewGetViewVISIBLEViewGONE);
        }
        // Runs only after invalidateAll. It attaches the click listener, passes a null item
        // animator and installs a linear layout manager; none of these depend on data.
        if ((dirtyFlags & 0x20L) != 0) {
            this.emptyImage.setOnClickListener(mCallback12);
            unnamed.RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            unnamed.TextBindingAdapter.setText(this.emptyText, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // The item binding, list and adapter are passed together, so a change to any one of
            // them makes the call again with all three current values.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both commands are passed together; each is null when there is no view model.
            com.solmerio.jimu.binding.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshUC, viewModelRequestLoadMoreUC);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel != null
        viewModelNotNull = viewModel != null;
        // sourceId is not checked because only one click callback exists here. A click that comes
        // before a view model is set does nothing.
        if(viewModelNotNull) {
            viewModel.startRefreshEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowEmptyView
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.errorMsg
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
