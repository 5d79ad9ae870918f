/*
 * Binds a SearchViewModel and a SearchAuthorBindingAdapter to the search author list layout, which
 * has a recycler view inside a refresh layout and an empty-state panel. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes those bits, reads only the viewModel fields whose bits are set, moves the listener
 * slots onto them and pushes the values into the views. Listener slots 0 to 2 tie each observable
 * back to its bit through onFieldChange. A change in isContent, observableList or errorMsg
 * therefore redoes only the view work that depends on it.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.refresh.ViewAdapter;
import com.solmerio.jimu.ui.search.viewmodel.SearchViewModel;
import com.solmerio.jimu.wight.JMClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.BindingCommand;
import unnamed.RecyclerViewBindings;
import unnamed.SearchAuthorBindingAdapter;
import unnamed.TextBindingAdapter;

public class FragmentJimuSearchAuthorListBindingImpl extends FragmentJimuSearchAuthorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit set of pending work, guarded by synchronized(this). The -1 start is overwritten by
     * invalidateAll in the constructor, which leaves only 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Views found by id instead of by tag. Their ids map to bindings slots 5 and 6, which the
        // constructor casts to the JMClassicsHeader and the ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gif_view, 5);
        sViewsWithIds.put(R.id.empty_image, 6);
    }

    public FragmentJimuSearchAuthorListBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 7 is the size of the bindings array, one entry per view index from 0 to 6. mapBindings
        // fills it from the root view using the view tags and the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJimuSearchAuthorListBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // 3 is the number of observable listener slots, matching the registration ids 0, 1 and 2
        // used in executeBindings.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (JMClassicsHeader) bindings[5]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find the views that carry expressions. The
        // header and the image, found by id through sViewsWithIds, are not touched here.
        this.empty.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; until that pass runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings includes it, so all views are rebound, including the one-time
                // recycler setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; the layout has no included bindings, since
            // sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Numeric variable ids: 1 selects the adapter and 2 the view model. Any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (BR.adapter == variableId) {
            setAdapter((SearchAuthorBindingAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SearchAuthorBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 falls only inside the 0x3a mask, so a new adapter reruns only the recycler
            // adapter binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every variable-dependent mask (0x31, 0x3a, 0x30 and 0x34). A new view
            // model therefore rereads all its fields and moves every listener registration to the
            // new observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsContent((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMsg((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsContent(ObservableField<Boolean> ViewModelIsContent, int fieldId) {
        // Only whole-object changes (BR._all) mark a bit; any other property id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is inside only the 0x3a mask, so a list change reapplies just the
                    // recycler adapter binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is inside only the 0x34 mask, so an errorMsg change reruns just the
                    // emptyText binding.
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
            // Takes and clears the bits under the lock. A change that arrives while the views
            // update sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMsgGet = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList<MultiItemViewModel> viewModelObservableList = null;
        ObservableField<java.lang.String> viewModelErrorMsg = null;
        SearchViewModel viewModel = mViewModel;
        SearchAuthorBindingAdapter adapter = mAdapter;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        int viewModelIsContentViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsContentGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentGet = false;
        ObservableField<java.lang.Boolean> viewModelIsContent = null;

        // 0x3f covers every bit that can be pending on entry; if none is set, no viewModel field
        // is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means isContent changed, the view model changed, or everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isContent
                        viewModelIsContent = viewModel.hasResult;
                    }
                    // Moves slot 0 onto the current isContent field. With no view model, null is
                    // passed and the slot no longer follows the previous field.
                    updateRegistration(0, viewModelIsContent);


                    if (viewModelIsContent != null) {
                        // read viewModel.isContent.get()
                        viewModelIsContentGet = viewModelIsContent.get();
                    }


                    // read safeUnbox(viewModel.isContent.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentGet = ViewDataBinding.safeUnbox(viewModelIsContentGet);
                // safeUnbox turns a null isContent, including the case with no view model, into
                // false, which shows the empty panel. For example, true gives View.GONE and null
                // gives View.VISIBLE.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(viewModel.isContent.get()) ? View.GONE : View.VISIBLE
                viewModelIsContentViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentGet) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x3a means the list, the adapter or the view model changed, or everything was
            // invalidated. itemBinding is read here together with the list because setAdapter
            // needs both.
            if ((dirtyFlags & 0x3aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.items;
                    }
                    // Slot 1 follows the list object itself, so changes to its contents come back
                    // through onChangeViewModelObservableList.
                    updateRegistration(1, viewModelObservableList);


            }
            // The commands are plain fields rather than observables, so they are reread only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg = viewModel.tipText;
                    }
                    // Slot 2 follows errorMsg; when the field or the view model is missing, the
                    // text passed on is null.
                    updateRegistration(2, viewModelErrorMsg);


                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.get()
                        viewModelErrorMsgGet = viewModelErrorMsg.get();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.empty.setVisibility(viewModelIsContentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextBindingAdapter.setText(this.emptyText, viewModelErrorMsgGet);
        }
        // The item animator and the linear layout manager depend on no variable, so they are set
        // only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Rebinds the item binding, the list and the adapter together. With no view model,
            // both itemBinding and the list arrive as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both commands are handed over in one call, so they always change together with the
            // view model.
            ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isContent
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel.errorMsg
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isContent is false
        flag 7 (0x80L): viewModel.isContent is true
    flag mapping end*/
}
