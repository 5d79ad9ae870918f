/*
 * Binds a list screen (a pull-to-refresh RecyclerView, an empty-state panel and a back button) to
 * a MineListViewModel and a WorkBindingAdapter. Setters and observable-field callbacks each OR a
 * bit into mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits
 * and updates only the views whose mask overlaps them. Three observable fields of the view model
 * are registered in local slots 0–2, and onFieldChange maps them back to bits 0x1, 0x2 and 0x4. A
 * tap on emptyImage returns through _internalCallbackOnClick and starts a refresh on the current
 * view model.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;

public class FragmentJimuMineToolbarListBindingImpl extends FragmentJimuMineToolbarListBinding implements unnamed.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7–10 of the bindings array are filled by looking up these ids; the constructor
        // casts each slot to a fixed view type, so a slot number and its cast must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gif_view, 7);
        sViewsWithIds.put(R.id.blur_view, 8);
        sViewsWithIds.put(com.solmerio.jimu.R.id.toolbar, 9);
        sViewsWithIds.put(com.solmerio.jimu.R.id.tv_title, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Built once in the constructor with source id 1, and handed to emptyImage only in the 0x20
     * pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener emptyImageClickListener;

    public FragmentJimuMineToolbarListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 is the size of the bindings array: the root at slot 0, the bound views at 1–6 and the
        // id-mapped views at 7–10.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    private FragmentJimuMineToolbarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching the updateRegistration ids 0, 1 and
        // 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.solmerio.jimu.wight.JMClassicsHeader) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Only views from slots 0–6 get their tags cleared; the id-mapped views in slots 7–10 are
        // left untouched.
        this.empty.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyText.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        emptyImageClickListener = new unnamed.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x20 alone; every mask in
                // executeBindings contains 0x20, so a full invalidate still runs every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including bits from field changes that
            // executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the adapter and id 2 the view model; any other id is ignored and reported as
        // false, so the caller knows this layout has no such variable.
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
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 falls only in the 0x3a mask, so a new adapter redoes the RecyclerView
            // adapter setup but leaves visibility, texts and commands alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 sits in every mask except the one-time 0x20 setup, so a new view model
            // re-reads all its fields and re-registers its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is isShowEmptyView, 1 is
        // observableList, 2 is errorMsg. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowEmptyView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
        // Only fieldId 0, the whole observable, counts; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs only to the 0x3a mask, so a list change redoes the adapter
                    // binding and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies only in the 0x34 mask, so a new error message updates emptyText
                    // without touching the panel's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel viewModel = mViewModel;



        // sourceId is not checked, because emptyImage (id 1) is the only source; with no view
        // model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.startRefreshEvent();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMsgGet = null;
        java.lang.Boolean viewModelIsShowEmptyViewGet = false;
        com.solmerio.jimu.ui.mine.viewmodel.MineListViewModel viewModel = mViewModel;
        int viewModelIsShowEmptyViewViewVISIBLEViewGONE = 0;
        unnamed.BindingCommand onRefreshAndLoadMoreLoadMoreBindingCommand = null;
        unnamed.BindingCommand onRefreshAndLoadMoreRefreshBindingCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding adapterItemBinding = null;
        boolean viewModelIsShowEmptyViewGetJavaLangBooleanFalse = false;
        unnamed.WorkBindingAdapter adapter = mAdapter;
        unnamed.BindingCommand onBackBindingCommand = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowEmptyView = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
        java.lang.Boolean viewModelIsShowEmptyViewViewModelIsShowEmptyViewGetJavaLangBooleanFalse = false;

        // 0x3f covers bits 0–5; when none of them is set, all view-model reads are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 = isShowEmptyView (0x1) | viewModel (0x10) | full invalidate (0x20). For
            // example, a null view model or a null get() makes safeUnbox return false, so empty
            // becomes GONE.
            if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowEmptyView
                    viewModelIsShowEmptyView = viewModel.emptyVisible;
                }
                // The registration is refreshed on every pass that reaches here, so slot 0 follows
                // whichever view model is current, and null is passed when there is none.
                updateRegistration(0, viewModelIsShowEmptyView);


                if (viewModelIsShowEmptyView != null) {
                    // read viewModel.isShowEmptyView.get()
                    viewModelIsShowEmptyViewGet = viewModelIsShowEmptyView.get();
                }


                // read safeUnbox(viewModel.isShowEmptyView.get())
                viewModelIsShowEmptyViewGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowEmptyViewGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsShowEmptyViewGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(viewModel.isShowEmptyView.get()) ? View.VISIBLE : View.GONE
                viewModelIsShowEmptyViewViewModelIsShowEmptyViewGetJavaLangBooleanFalse = viewModelIsShowEmptyViewGetJavaLangBooleanFalse;
                // read safeUnbox(viewModel.isShowEmptyView.get()) ? View.VISIBLE : View.GONE
                viewModelIsShowEmptyViewViewVISIBLEViewGONE = ((viewModelIsShowEmptyViewViewModelIsShowEmptyViewGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 = errorMsg | viewModel | full invalidate; with no view model or an empty field,
            // emptyText receives null.
            if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorMsg
                    viewModelErrorMsg = viewModel.statusText;
                }
                updateRegistration(2, viewModelErrorMsg);


                if (viewModelErrorMsg != null) {
                    // read viewModel.errorMsg.get()
                    viewModelErrorMsgGet = viewModelErrorMsg.get();
                }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced or on a full invalidate (0x30).
            if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onBack
                    onBackBindingCommand = viewModel.backCommand;
                    // read viewModel.onRefreshCommand
                    onRefreshAndLoadMoreRefreshBindingCommand = viewModel.refreshCommand;
                    // read viewModel.onLoadMoreCommand
                    onRefreshAndLoadMoreLoadMoreBindingCommand = viewModel.loadMoreCommand;
                }
            }
            // 0x3a = observableList | adapter | viewModel | full invalidate; itemBinding and
            // observableList are read together, so setAdapter always gets a matching pair.
            if ((dirtyFlags & 0x3aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    adapterItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.items;
                }
                updateRegistration(1, viewModelObservableList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            this.empty.setVisibility(viewModelIsShowEmptyViewViewVISIBLEViewGONE);
        }
        // Bit 0x20 is set only by invalidateAll, so the click listener, the null item animator and
        // the linear layout manager are applied once per full invalidate, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.emptyImage.setOnClickListener(emptyImageClickListener);
            unnamed.RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            unnamed.TextBindingAdapter.setText(this.emptyText, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // When the view model is null, the back command and both refresh commands are null and
            // are still passed on.
            unnamed.ClickBindingAdapter.onClickCommand(this.ivBack, onBackBindingCommand, false);
            com.solmerio.jimu.binding.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, onRefreshAndLoadMoreRefreshBindingCommand, onRefreshAndLoadMoreLoadMoreBindingCommand);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Receives the adapter stored by setAdapter, which may be null, together with the item
            // binding and list read above.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, adapterItemBinding, viewModelObservableList, adapter, null, null);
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
