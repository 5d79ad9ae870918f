/*
 * Binds a refreshable feed list to a SquareListViewModel and a FeedBindingAdapter. The view
 * model's item binding and observable list fill the recycler view, isShowEmptyView toggles the
 * empty panel, errorMsg fills its text, and two commands drive refresh and load-more. Each setter
 * or observed-field change ORs a bit into mDirtyFlags and requests a rebind; executeBindings
 * snapshots and clears the bits and reapplies only the pieces whose masks match. Tapping the empty
 * image reaches _internalCallbackOnClick through mCallback4, which starts a refresh on the current
 * view model.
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
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.BindingCommand;
import unnamed.FeedBindingAdapter;
import unnamed.PositionClickListener;
import unnamed.RecyclerViewBindings;
import unnamed.TextBindingAdapter;

/**
 * PositionClickCallback is how mCallback4 reports taps back into _internalCallbackOnClick.
 */
public class FragmentJimuSquareListBindingImpl extends FragmentJimuSquareListBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slot 6, the header view, is registered by key; slots 0 to 5 are the views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.gif_view, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentJimuSquareListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJimuSquareListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable field slots: 0 for isShowEmptyView, 1 for observableList and 2 for
        // errorMsg, as used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.solmerio.jimu.wight.JMClassicsHeader) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.empty.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 1);
        // mCallback4 is created before this call so that the full pass, which attaches it to
        // emptyImage, finds it set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit: every mask in executeBindings includes it, and it
                // alone gates the one-time recycler and click setup.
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
        // Id 1 routes to setAdapter and id 2 to setViewModel; any other id returns false.
        if (BR.adapter == variableId) {
            setAdapter((FeedBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SquareListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable FeedBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 appears only in 0x3a, so a new adapter just re-runs setAdapter on the recycler
            // view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SquareListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in 0x3a, 0x30, 0x31 and 0x34, so a new view model re-reads every field and
            // both commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    private boolean onChangeViewModelIsShowEmptyView(ObservableField<Boolean> ViewModelIsShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes during this pass set new bits and
            // cause another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        FeedBindingAdapter adapter = mAdapter;
        int viewModelIsShowEmptyViewViewVISIBLEViewGONE = 0;
        SquareListViewModel viewModel = mViewModel;
        ObservableList viewModelObservableList = null;
        java.lang.String viewModelErrorMsgGet = null;
        ObservableField<java.lang.String> viewModelErrorMsg = null;
        ItemBinding viewModelItemBinding = null;
        ObservableField<java.lang.Boolean> viewModelIsShowEmptyView = null;
        boolean viewModelIsShowEmptyViewGet = false;
        BindingCommand viewModelReloadCommand = null;
        BindingCommand viewModelHideLoadingCommand = null;

        // 0x3f is every input bit, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3a joins the list bit 0x2, adapter 0x8, view model 0x10 and full 0x20. Example:
            // when the list changes, dirty is 0x2, so only this block and the setAdapter call
            // below run.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelObservableList = viewModel.items;
                    }
                    // Registering slot 1 even when null keeps the list listener on the current
                    // view model's list.
                    updateRegistration(1, viewModelObservableList);
            }
            // Commands are read only when the view model changes or on a full pass; list or field
            // changes leave the refresh layout untouched.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reloadCommand
                        viewModelReloadCommand = viewModel.reloadCommand;
                        // read viewModel.hideLoadingCommand
                        viewModelHideLoadingCommand = viewModel.hideLoadingCommand;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisible
                        viewModelIsShowEmptyView = viewModel.emptyVisible;
                    }
                    updateRegistration(0, viewModelIsShowEmptyView);

                // read safeUnbox(viewModel.emptyVisible.get())
                viewModelIsShowEmptyViewGet = ViewDataBinding.safeUnbox(viewModelIsShowEmptyView != null ? viewModelIsShowEmptyView.get() : null);
                // 0x40 and 0x80 record the branch only in the local copy; no later test reads
                // them.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsShowEmptyViewGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read safeUnbox(viewModel.emptyVisible.get()) ? View.VISIBLE : View.GONE
                    viewModelIsShowEmptyViewViewVISIBLEViewGONE = ((viewModelIsShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
            // 0x34 is errorMsg 0x4 plus the view model and full bits; with no view model or a null
            // value, the text is set from null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyText
                        viewModelErrorMsg = viewModel.emptyText;
                    }
                    updateRegistration(2, viewModelErrorMsg);

                    if (viewModelErrorMsg != null) {
                        // read viewModel.emptyText.get()
                        viewModelErrorMsgGet = viewModelErrorMsg.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // The empty panel shows only when isShowEmptyView is true; safeUnbox maps a missing
            // field or a null value to false, giving GONE.
            this.empty.setVisibility(viewModelIsShowEmptyViewViewVISIBLEViewGONE);
        }
        // Runs only on a full pass, since no setter or field callback sets 0x20; the click
        // listener, the null item animator and the linear layout manager are set once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.emptyImage.setOnClickListener(mCallback4);
            RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextBindingAdapter.setText(this.emptyText, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The adapter variable is combined with the view model's itemBinding and list; the
            // last two arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Reload and hide-loading commands go to the refresh layout together; with no view
            // model, both are null.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelReloadCommand, viewModelHideLoadingCommand);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SquareListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // mViewModel is read at tap time, so a tap with no view model set does nothing; sourceId
        // is not checked because mCallback4 is the only callback.
        if (viewModelJavaLangObjectNull) {

            viewModel.startRefreshEvent();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyVisible
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.emptyText
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.emptyVisible.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): safeUnbox(viewModel.emptyVisible.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
