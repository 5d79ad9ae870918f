/*
 * Concrete work comment sheet binding: the root is slot 0, the list slot 1 and the title slot 2;
 * back button, refresh layout and input line are found by id (slots 3 to 5). It watches the view
 * model's replyCountText (the title) and commentItems (the list), and hands the list its item
 * binding, items and adapter together.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.dialog.viewmodel.DialogWorkCommentListViewModel;

import unnamed.ItemBindingRecyclerAdapter;
import unnamed.TextBindingAdapter;

/**
 * Turns a DialogWorkCommentListViewModel and an ItemBindingRecyclerAdapter into view state for the
 * comment sheet. Setters and observed-field callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and redoes only the
 * parts they touch: the title text, the list's adapter and items, and, on a full invalidation
 * only, the linear layout manager. The two observed fields are registered again on each such pass,
 * so the watched objects follow the current view model.
 */
public class DialogWorkCommentListLayoutBindingImpl extends DialogWorkCommentListLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots for views found by id rather than by binding tag. mapBindings fills slots 0 to 2 from
     * the tagged views and these three from their ids, six slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.edit, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public DialogWorkCommentListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogWorkCommentListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: local id 0 is replyCountText and 1 is
        // commentItems. These match the ids used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the full-rebind bit, which every mask in
        // executeBindings treats as touching its part.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((ItemBindingRecyclerAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DialogWorkCommentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(ItemBindingRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DialogWorkCommentListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model dirties both the title and the list, since 0x8 lies in both masks 0x19
            // and 0x1e.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReplyCountText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCommentItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReplyCountText(ObservableField<java.lang.String> ViewModelReplyCountText, int fieldId) {
        // Only a change reported as BR._all counts; any other property id returns false and leaves
        // the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelCommentItems, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelReplyCountText = null;
        java.lang.String viewModelReplyCountTextGet = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelCommentItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;
        ItemBindingRecyclerAdapter adapter = mAdapter;
        DialogWorkCommentListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers the full, view model and replyCountText bits. Example: replyCountText
            // changes and onFieldChange sets 0x1. Then 0x1 & 0x19 is nonzero while 0x1 & 0x1e is
            // zero, so only the title is read and set again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyCountText
                        viewModelReplyCountText = viewModel.replyCountText;
                    }
                    // Called even when the field is null, so the listener on an earlier model's
                    // field is dropped. With a null model the title is given null.
                    updateRegistration(0, viewModelReplyCountText);


                    if (viewModelReplyCountText != null) {
                        // read viewModel.replyCountText.get()
                        viewModelReplyCountTextGet = viewModelReplyCountText.get();
                    }
            }
            // 0x1e covers the full, view model, adapter and commentItems bits. A new adapter alone
            // also reads the model's item binding and items again, so all three are handed over
            // together.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.commentItems
                        viewModelCommentItems = viewModel.commentItems;
                    }
                    updateRegistration(1, viewModelCommentItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // With a null model the list gets a null item binding and null items along with the
        // adapter.
        if ((dirtyFlags & 0x1eL) != 0) {
            // api target 1

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelCommentItems, adapter, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            TextBindingAdapter.setText(this.tvTitle, viewModelReplyCountTextGet);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x10 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.replyCountText
        flag 1 (0x2L): viewModel.commentItems
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
