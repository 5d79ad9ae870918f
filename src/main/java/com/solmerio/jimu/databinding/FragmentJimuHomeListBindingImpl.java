/*
 * Binds a list screen's views to a HomeListViewModel and a HomeListItemBindingAdapter: a
 * RecyclerView fed from the view model's observable list, a refresh layout wired to its refresh
 * and load-more commands, and an empty-state panel whose visibility and text follow
 * isShowEmptyView and errorMsg. Setters and observable-change callbacks only OR bits into
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits under
 * the lock and updates just the views whose mask overlaps them. Bits 0x1, 0x2 and 0x4 track the
 * three observed fields, 0x8 the adapter, 0x10 the view model and 0x20 a full refresh that also
 * does one-time view setup. Tapping the empty image calls startRefreshEvent on the current view
 * model.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import unnamed.PositionClickListener;

/**
 * Implements PositionClickCallback so the listener built in the constructor can route taps on the
 * empty image back to _internalCallbackOnClick.
 */
public class FragmentJimuHomeListBindingImpl extends FragmentJimuHomeListBinding implements unnamed.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no bound expression are found by id; these entries put them in
        // slots 6, 7 and 8 of the bindings array, after the tagged slots 0 to 5.
        sViewsWithIds.put(R.id.top_bg, 6);
        sViewsWithIds.put(R.id.top_bg_gradient, 7);
        sViewsWithIds.put(R.id.gifView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentJimuHomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 9 views, slots 0 to 5 from the
        // views marked for binding and 6 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJimuHomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observable fields this binding can watch at once; slots 0, 1 and 2 are
        // isShowEmptyView, observableList and errorMsg in both updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.solmerio.jimu.wight.JMClassicsHeader) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that marked these views for mapBindings, since they are only needed to
        // locate the views.
        this.empty.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // pass, which therefore runs every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask executeBindings tests (0x3f, 0x3a, 0x30, 0x31,
                // 0x34), so this single bit forces a full rebind; assigning rather than OR-ing
                // drops smaller bits that the full pass covers anyway.
                mDirtyFlags = 0x20L;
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
        // Id 1 goes to setAdapter and id 2 to setViewModel; a value of the wrong type fails its
        // cast with ClassCastException, and any other id returns false so the caller knows this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private boolean onChangeViewModelIsShowEmptyView(ObservableField<Boolean> ViewModelIsShowEmptyView, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; only then is 0x1
        // marked, which re-runs just the 0x31 branch for the empty panel's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // Every change an observed ObservableList reports arrives with fieldId 0, so an insert or
        // removal marks 0x2 and re-runs the 0x3a branch that hands list and adapter to the
        // RecyclerView again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(ObservableField<String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowEmptyView((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMsg((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 falls only in masks 0x3f and 0x3a, so a new adapter rereads the list and
            // item binding and resets the RecyclerView adapter while leaving the other views
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in every mask, so a new view model, or null, rereads all its fields,
            // moves the observers onto its objects and rebinds every view; only the 0x20 one-time
            // setup is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change landing during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMsgGet = null;
        int viewModelIsShowEmptyViewViewEmptyVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<MultiItemViewModel> viewModelObservableList = null;
        com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding<MultiItemViewModel> viewModelItemBinding = null;
        unnamed.BindingCommand viewModelUcLoadMoreCommand = null;
        unnamed.BindingCommand viewModelUcRefreshCommand = null;
        com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowEmptyView = null;
        java.lang.Boolean viewModelIsShowEmptyViewGet = null;
        boolean safeUnboxViewModelIsShowEmptyViewGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // With a null view model the list stays null, and registering null in slot 1
                    // removes the observer from any previous list.
                    updateRegistration(1, viewModelObservableList);
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreCommand
                        viewModelUcLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.refreshCommand
                        viewModelUcRefreshCommand = viewModel.refreshCommand;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowEmptyView
                        viewModelIsShowEmptyView = viewModel.isShowEmptyView;
                    }
                    updateRegistration(0, viewModelIsShowEmptyView);


                    // A missing field leaves the value null; safeUnbox below turns null into
                    // false, so the empty panel is set to View.GONE, for example right after
                    // setViewModel(null).
                    if (viewModelIsShowEmptyView != null) {
                        // read viewModel.isShowEmptyView.get()
                        viewModelIsShowEmptyViewGet = viewModelIsShowEmptyView.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowEmptyView.get())
                    safeUnboxViewModelIsShowEmptyViewGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowEmptyViewGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(safeUnboxViewModelIsShowEmptyViewGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowEmptyView.get()) ? View.VISIBLE : View.GONE
                    viewModelIsShowEmptyViewViewEmptyVISIBLEViewGONE = ((safeUnboxViewModelIsShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg = viewModel.errorMsg;
                    }
                    // Slot 2 follows errorMsg the same way; with no view model the text handed to
                    // setText below is null.
                    updateRegistration(2, viewModelErrorMsg);


                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.get()
                        viewModelErrorMsgGet = viewModelErrorMsg.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            this.empty.setVisibility(viewModelIsShowEmptyViewViewEmptyVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full refresh: the click listener, the null item animator and the
            // linear layout manager are set once, not on each field change.
            this.emptyImage.setOnClickListener(mCallback3);
            unnamed.RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            unnamed.TextBindingAdapter.setText(this.emptyText, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Reached when bit 0x2, 0x8, 0x10 or 0x20 is set, so a list change, a new adapter or a
            // new view model all reapply item binding, list and adapter together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The commands are plain fields and are not observed, so they are reapplied only when
            // the view model is replaced or everything is invalidated (mask 0x30).
            com.solmerio.jimu.binding.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelUcRefreshCommand, viewModelUcLoadMoreCommand);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel viewModel = mViewModel;



        // mViewModel is read at tap time; with no view model the tap does nothing, otherwise the
        // refresh starts on whichever view model is bound at that moment.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.startRefreshEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
