/*
 * Binds the blur-toolbar list screen to a HomeListViewModel and a HomeListItemBindingAdapter: a
 * refreshable RecyclerView, a back button, and an empty view with message text. Each setter,
 * observable-field change or invalidate sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then uses masks to update only the views that depend on the changed bits. Three
 * view model fields (isShowEmptyView, observableList, errorMsg) are observed through
 * updateRegistration slots 0 to 2, so their changes flow back in through onFieldChange. A click on
 * emptyImage is routed through PositionClickListener to _internalCallbackOnClick, which asks the
 * current view model to reload.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.PositionClickListener;
import unnamed.RecyclerViewBindings;
import unnamed.TextBindingAdapter;

/**
 * It implements PositionClickCallback so that the emptyImage listener can call back into
 * _internalCallbackOnClick.
 */
public class FragmentJimuCommonBlurToolbarBindingImpl extends FragmentJimuCommonBlurToolbarBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids without bound expressions, mapped to their binding slots
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 7 to 13, which hold the views that only need lookup by id. Slots
        // 1 to 6 hold the tagged views that carry expressions.
        sViewsWithIds.put(R.id.top_bg, 7);
        sViewsWithIds.put(R.id.top_bg_gradient, 8);
        sViewsWithIds.put(R.id.gif_view, 9);
        sViewsWithIds.put(R.id.blur_view, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvSubTitle, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The click listener for emptyImage. It is created once in the constructor and attached during
     * the first full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentJimuCommonBlurToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: the root at 0, the six bound views at 1 to 6, and the seven
        // id-only views at 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentJimuCommonBlurToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: isShowEmptyView, observableList and errorMsg,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.solmerio.jimu.wight.JMClassicsHeader) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the lookup tags on the six bound views and the root once mapBindings has located
        // them.
        this.empty.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 1);
        // The constructor must assign mCallback5 before this call, because the full bind attaches
        // that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so a full invalidate
                // refreshes every view. It also reapplies the one-time setup.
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
        // Id 1 sets the adapter and id 2 sets the view model; anything else is rejected with
        // false.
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

    @Override
    public void setAdapter(@Nullable com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 only reaches the RecyclerView adapter block (mask 0x3a). For example,
            // setting a new adapter re-reads itemBinding and observableList and rebinds the list,
            // leaving every other view untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every mask, so a new view model re-reads all its fields, moves
            // the three registrations, and rebinds the commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids are the indexes passed to updateRegistration in executeBindings. Returning
        // true asks the framework for a rebind.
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
        // Only a change reported with fieldId 0 sets bit 0x1. Any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // Bit 0x2 falls in mask 0x3a, so a change to the list contents rebinds the RecyclerView
        // adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        // Bit 0x4 falls only in masks 0x34 and 0x3f. For example, a new errorMsg value updates
        // emptyText alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. Changes that arrive while this method runs set
            // new bits and cause another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.isShowEmptyView
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowEmptyView = null;
        // viewModel.isShowEmptyView.get()
        boolean viewModelIsShowEmptyViewGet = false;
        int viewModelIsShowEmptyViewEmptyViewVISIBLEViewGo = 0;
        // viewModel.observableList
        ObservableList<MultiItemViewModel> viewModelObservableList = null;
        // viewModel.errorMsg
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
        // adapter
        com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter adapter = mAdapter;
        // viewModel.itemBinding
        ItemBinding<MultiItemViewModel> viewModelItemBinding = null;
        // viewModel.errorMsg.get()
        java.lang.String viewModelErrorMsgGet = null;
        // viewModel
        com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel viewModel = mViewModel;
        // viewModel.finishLoadMoreCommand
        BindingCommand viewModelFinishLoadMoreCommand = null;
        // viewModel.backCommand
        BindingCommand viewModelBackCommand = null;
        // viewModel.refreshCommand
        BindingCommand viewModelRefreshCommand = null;

        // Mask 0x3f covers all six source bits, so this block is skipped only when nothing
        // relevant is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x3a is 0x20 | 0x10 | 0x8 | 0x2: a full bind, a new view model, a new adapter,
            // or a list change.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // The list is registered on every pass of this block. A replaced view model
                    // therefore moves the listener to its new list, and a null view model
                    // registers null.
                    updateRegistration(1, viewModelObservableList);
            }
            // Mask 0x30 is a full bind or a new view model. The commands are plain fields, so only
            // these two cases re-read them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.finishLoadMoreCommand
                        viewModelFinishLoadMoreCommand = viewModel.finishLoadMoreCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
            // Mask 0x31 adds the isShowEmptyView change bit, so toggling that field alone
            // recomputes the empty view's visibility.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowEmptyView
                        viewModelIsShowEmptyView = viewModel.isShowEmptyView;
                    }
                    // Re-registering slot 0 here keeps the empty-view flag observed on whichever
                    // view model is current.
                    updateRegistration(0, viewModelIsShowEmptyView);


                    if (viewModelIsShowEmptyView != null) {
                        // read viewModel.isShowEmptyView.get(); a null value counts as false
                        viewModelIsShowEmptyViewGet = ViewDataBinding.safeUnbox(viewModelIsShowEmptyView.get());
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsShowEmptyViewGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isShowEmptyView.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowEmptyViewEmptyViewVISIBLEViewGo = ((viewModelIsShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x34 is a full bind, a new view model, or an errorMsg change.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg = viewModel.errorMsg;
                    }
                    // Slot 2 follows the current errorMsg field. A null view model leaves the
                    // field null, and the text stays null too.
                    updateRegistration(2, viewModelErrorMsg);


                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.get()
                        viewModelErrorMsgGet = viewModelErrorMsg.get();
                    }
            }
        }
        // With a null view model or a null flag, the local value stays false, so the empty view is
        // set to GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.empty.setVisibility(viewModelIsShowEmptyViewEmptyViewVISIBLEViewGo);
        }
        // Only a full invalidate, or the all-ones starting value, sets 0x20. The click listener,
        // the null item animator and the linear layout manager are therefore set once and not on
        // later partial binds.
        if ((dirtyFlags & 0x20L) != 0) {

            this.emptyImage.setOnClickListener(mCallback5);
            RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Receives null when the view model or its errorMsg is null.
            TextBindingAdapter.setText(this.emptyText, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The item binding, list and adapter are rebound together, because any one of them
            // changing requires the RecyclerView adapter to be rebuilt.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Refresh and load-more commands are bound as a pair on refreshLayout. They are null
            // when there is no view model.
            com.solmerio.jimu.binding.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelFinishLoadMoreCommand);
            ClickBindingAdapter.onClickCommand(this.tvBack, viewModelBackCommand, false);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel viewModel = mViewModel;



        // The click reads mViewModel at click time rather than the value from the last bind, so it
        // always targets the current view model. A click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.requestNetChannelDate();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowEmptyView
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.errorMsg
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isShowEmptyView.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isShowEmptyView.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
