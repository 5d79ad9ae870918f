/*
 * Binds a DownloadViewModel and the row adapter to the download list layout: the recycler view
 * shows the model's rows through the given DownloadStatusBinder in a vertical list, and the
 * refresh layout's pull and load-more run the model's commands. Dirty bits 0x1 for the adapter,
 * 0x2 for the model and 0x4 for a full invalidation.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.download.viewmodel.DownloadViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import unnamed.DownloadStatusBinder;

/**
 * Feeds the download list and its refresh layout from a DownloadViewModel and a
 * DownloadStatusBinder row adapter. setAdapter and setViewModel only set a dirty bit and request a
 * rebind. executeBindings then sets the linear layout manager on a full invalidation. When a model
 * is present, it also hands the recycler view the model's item binding, observableList and the
 * current adapter, and wires pull-to-refresh and load-more to the model's commands.
 */
public class FragmentYunyueDownloadBindingImpl extends FragmentYunyueDownloadBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All four child views are found by id; only the root in slot 0 comes from a binding tag,
        // five slots in all.
        sViewsWithIds.put(R.id.cab_title, 1);
        sViewsWithIds.put(R.id.ll_project_empty, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.twinkling_refresh_layout, 4);
    }
    private long mDirtyFlags = -1L;

    public FragmentYunyueDownloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange never marks anything. The list and commands are
        // sent again only when the adapter, the model or the whole binding is invalidated.
        super(bindingComponent, root, 0
            , (com.solmerio.jimu.common.ui.MTCustomActionBarMenu) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.solmerio.jimu.common.ui.SlideRecyclerView) bindings[3]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that sets the layout manager, and it is inside the 0x7 mask,
                // so a full pass does both parts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (BR.adapter == variableId) {
            setAdapter((DownloadStatusBinder) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DownloadViewModel) variable);
        } else {
            // Any other variable id is refused with false.
            return false;
        }
        return true;
    }

    @Override
    public void setAdapter(DownloadStatusBinder Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // A new adapter alone still sends the model's item binding and list again, since 0x1
            // is inside the 0x7 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DownloadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // If the model is null nothing is handed over. So an adapter set before the model takes
        // effect only on the pass after setViewModel.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.itemBinding, viewModel.observableList, mAdapter, null, null);
            com.solmerio.jimu.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModel.onRefreshCommand, viewModel.onLoadMoreCommand);
        }
    }
}
