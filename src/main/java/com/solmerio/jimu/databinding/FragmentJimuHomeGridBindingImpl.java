/*
 * Drives the grid home screen from a HomeGridViewModel and a HomeListItemBindingAdapter. The
 * RecyclerView gets a two-column grid plus the model's item binding and observable list; the
 * refresh layout gets refresh and load-more commands; an empty state is shown from
 * isShowEmptyView, with errorMsg as its text. Changes arrive through the two setters, or through
 * onFieldChange for the three observables, and each only sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings takes and clears the bits, reads only the model parts those bits need
 * and writes only the matching views. Tapping the empty image calls _internalCallbackOnClick,
 * which starts a refresh on the current model.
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
import com.solmerio.jimu.binding.refresh.ViewAdapter;
import com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.BindingCommand;
import unnamed.PositionClickListener;
import unnamed.RecyclerViewBindings;
import unnamed.TextBindingAdapter;

public class FragmentJimuHomeGridBindingImpl extends FragmentJimuHomeGridBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expressions go to slots 6 to 13 of the bindings array; slots 0
        // to 5 are the root container and the five views the expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 6);
        sViewsWithIds.put(R.id.top_bg_gradient, 7);
        sViewsWithIds.put(R.id.gif_view, 8);
        sViewsWithIds.put(R.id.blur_view, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tvBack, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvSubTitle, 13);
    }
    // views
    @NonNull
    private final FrameLayout rootContainer;
    /**
     * Created once in the constructor and reused on every pass; it carries source id 1 into
     * _internalCallbackOnClick, which does not branch on the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 isShowEmptyView, 0x2 observableList, 0x4 errorMsg, 0x8 adapter, 0x10 view model,
     * 0x20 full refresh. Starting at -1 reports pending work before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentJimuHomeGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root container, five tagged views and eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentJimuHomeGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three registration slots, matching the cases in onFieldChange: 0 isShowEmptyView, 1
        // observableList, 2 errorMsg.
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
        this.empty.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyText.setTag(null);
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone reaches every block, because each mask tested in executeBindings
                // includes it.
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
        boolean variableSet = true;
        // Id 1 is the adapter and id 2 the view model; any other id returns false.
        if (BR.adapter == variableId) {
            setAdapter((HomeListItemBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.jimu.ui.list.viewmodel.HomeGridViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable HomeListItemBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 re-runs only the RecyclerView adapter block (mask 0x3a), because the adapter is
            // used nowhere else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.list.viewmodel.HomeGridViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 reaches every block, since each of them reads from the model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only a change of the whole value (field id 0) dirties the binding; other ids return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }
    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2 re-runs only the block that hands the list to the RecyclerView, leaving the
            // empty view, text and commands alone.
            mDirtyFlags |= 0x2L;
            return true;
        }
    }
    private boolean onChangeViewModelErrorMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets changes during this pass schedule a
        // fresh one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter adapter = mAdapter;
        int ViewModelShowEmptyViewViewVISIBLEViewGONE = 0;
        java.lang.String viewModelErrorMsgGet = null;
        com.solmerio.jimu.ui.list.viewmodel.HomeGridViewModel viewModel = mViewModel;
        BindingCommand viewModelRefreshCommand = null;
        ItemBinding<MultiItemViewModel> viewModelItemBinding = null;
        ObservableList<MultiItemViewModel> viewModelObservableList = null;
        ObservableField<Boolean> viewModelIsShowEmptyView = null;
        boolean viewModelIsShowEmptyViewGet = false;
        BindingCommand viewModelLoadMoreCommand = null;
        ObservableField<String> viewModelErrorMsg = null;

        // 0x3f covers every input bit, so the model is not touched when nothing relevant is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3a is a list change, adapter, model or full refresh; the item binding is reread
            // with the list, so both always come from the same model.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Moves slot 1 onto the current list, or drops it when the list is null, so
                    // item changes in a replaced model stop triggering rebinds.
                    updateRegistration(1, viewModelObservableList);
            }
                // The commands depend only on the model (0x10) and a full refresh (0x20).
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refreshCommand
                            viewModelRefreshCommand = viewModel.refreshCommand;
                            // read viewModel.loadMoreCommand
                            viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        }
                }
                // 0x31 is an isShowEmptyView change, a new model or a full refresh.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isShowEmptyView
                            viewModelIsShowEmptyView = viewModel.isShowEmptyView;
                        }
                        updateRegistration(0, viewModelIsShowEmptyView);


                        // read viewModel.isShowEmptyView.get(); a missing value counts as false
                        viewModelIsShowEmptyViewGet = ViewDataBinding.safeUnbox(viewModelIsShowEmptyView==null?null:viewModelIsShowEmptyView.get());
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelIsShowEmptyViewGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read viewModel.isShowEmptyView.get() ? View.VISIBLE : View.GONE
                        ViewModelShowEmptyViewViewVISIBLEViewGONE = ((viewModelIsShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x34 is an errorMsg change, a new model or a full refresh; a null model or field
                // leaves the text null.
                if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.errorMsg
                            viewModelErrorMsg = viewModel.errorMsg;
                        }
                        updateRegistration(2, viewModelErrorMsg);


                        if (viewModelErrorMsg != null) {
                            // read viewModel.errorMsg.get()
                            viewModelErrorMsgGet = viewModelErrorMsg.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            this.empty.setVisibility(ViewModelShowEmptyViewViewVISIBLEViewGONE);
        }
        // Parts tied to no variable are written only on a full refresh: the click listener, the
        // null item animator and a grid layout manager with 2 columns.
        if ((dirtyFlags & 0x20L) != 0) {

            this.emptyImage.setOnClickListener(mCallback2);
            RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Null text is passed through when there is no model, no errorMsg field or no value in
            // it.
            TextBindingAdapter.setText(this.emptyText, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Item binding, list and adapter are always passed together, so a change to any one of
            // them (mask 0x3a) rebinds all three.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both commands come from the model, so they are set together and replaced together on
            // a model swap.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solmerio.jimu.ui.list.viewmodel.HomeGridViewModel viewModel = mViewModel;

        // With no model set, a tap on the empty image does nothing.
        if (viewModel != null) {
            // read viewModel.startRefreshEvent()
            viewModel.startRefreshEvent();
        }
    }
}
