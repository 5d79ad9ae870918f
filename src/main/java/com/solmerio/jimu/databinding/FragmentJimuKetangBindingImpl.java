/*
 * Drives the fragment_jimu_ketang screen from a HomeListViewModel: the RecyclerView shows the view
 * model's observable list through its item binding and a HomeListItemBindingAdapter, the
 * SmartRefreshLayout runs its refresh and load-more commands, and the empty panel's visibility and
 * message follow isShowEmptyView and errorMsg. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes those bits to decide which views
 * to touch. The blur view, toolbar, back icon and title texts are only located and exposed, never
 * bound. A tap on the empty image asks the view model to start a refresh.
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
 * The PositionClickCallback role lets mCallback8 send empty-image taps to
 * _internalCallbackOnClick.
 */
public class FragmentJimuKetangBindingImpl extends FragmentJimuKetangBinding implements unnamed.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 13 hold views found by id rather than by binding tag; slots 0 to 5 are the
        // root and the bound views.
        sViewsWithIds.put(R.id.top_bg, 6);
        sViewsWithIds.put(R.id.top_bg_gradient, 7);
        sViewsWithIds.put(R.id.gifView, 8);
        // The five views added here (blur, toolbar, back, title, subtitle) appear in no branch of
        // executeBindings, so their content is set elsewhere.
        sViewsWithIds.put(R.id.blur_view, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tv_back, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_sub_title, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentJimuKetangBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slots 0 to 5 from binding tags plus 8 id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentJimuKetangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters: note tvSubTitle takes slot 13 and
        // tvTitle slot 12, while three observable slots are reserved for the watched fields.
        super(bindingComponent, root, 3
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.solmerio.jimu.wight.JMClassicsHeader) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Only the six tagged views lose their binding tag; the id-mapped views had none.
        this.empty.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new PositionClickListener(this, 1);
        // Overwrites the all-ones start value with 0x20 and schedules the first pass, so every
        // binding branch runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings (0x3f, 0x3a, 0x30, 0x31, 0x34) contains 0x20, so
                // this bit alone rebinds everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set bit until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the adapter and 2 the view model; other ids report false, and a value of the
        // wrong type throws ClassCastException from the cast.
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
        // Only a whole-value change (fieldId 0) marks 0x1, which re-runs the 0x31 visibility
        // branch and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // List inserts, removals and moves all arrive with fieldId 0, so any list edit marks 0x2
        // and reaches the 0x3a adapter branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(ObservableField<String> ViewModelErrorMsg, int fieldId) {
        // Bit 0x4 re-runs only the 0x34 branch that rereads errorMsg into emptyText.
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
        // The slot number matches the one given to updateRegistration; true asks the base class
        // for a rebind.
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
            // 0x8 overlaps only 0x3f and 0x3a, so replacing the adapter resets the RecyclerView
            // adapter and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 overlaps masks 0x3f, 0x3a, 0x30, 0x31 and 0x34, so a new view model refreshes
            // every bound view, for example 0x10 & 0x31 = 0x10 updates the empty panel.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: bits set while this pass runs survive into mDirtyFlags
        // for the next pass.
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
        // A single snapshot of mViewModel keeps the whole pass consistent if setViewModel runs
        // concurrently.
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
                    // Registering in slot 1 moves the list observer to the current list, or drops
                    // it when the view model is null.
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
                    // Slot 0 now watches the current isShowEmptyView object, or nothing when it is
                    // null.
                    updateRegistration(0, viewModelIsShowEmptyView);


                    // Null here becomes false via safeUnbox, so the empty panel is GONE until the
                    // field holds true.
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
                    // With no view model or no errorMsg object the text passed to setText stays
                    // null.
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

            // One-time setup, reached only through bit 0x20 from invalidateAll.
            this.emptyImage.setOnClickListener(mCallback8);
            unnamed.RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            unnamed.TextBindingAdapter.setText(this.emptyText, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Reapplies item binding, list and adapter together whenever 0x2, 0x8, 0x10 or 0x20 is
            // set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Refresh and load-more commands are not observed, so they change only with a new view
            // model or a full rebind.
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



        // Without a bound view model a tap on the empty image is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.startRefreshEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
