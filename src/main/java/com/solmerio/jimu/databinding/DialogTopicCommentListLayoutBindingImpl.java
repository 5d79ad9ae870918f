/*
 * Binds the topic comment reply dialog: the reply list (the view model's items through its item
 * binding and the given adapter, linear layout), the reply-count title, the empty text (its view
 * shown only while the view model's visible, the thread's content, is false) and the load-more
 * command of the refresh layout. The layout tags only its root, so the views are found
 * through sViewsWithIds. Any change of the view model, the adapter or an observed field rebinds
 * everything.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.dialog.viewmodel.DialogTopicCommentListViewModel;
import com.solmerio.jimu.wight.JMClassicsHeader;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import unnamed.ItemBindingRecyclerAdapter;
import unnamed.TextBindingAdapter;

public class DialogTopicCommentListLayoutBindingImpl extends DialogTopicCommentListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids get slots 1 to 9 in the order the base constructor takes the views; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit, 1);
        sViewsWithIds.put(R.id.empty2, 2);
        sViewsWithIds.put(R.id.empty_image, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
        sViewsWithIds.put(R.id.gifView, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }

    /**
     * The all-ones start is replaced with 1 by invalidateAll in the constructor; the code only
     * tests it against zero.
     */
    private long mDirtyFlags = -1L;

    public DialogTopicCommentListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root plus nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogTopicCommentListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable fields registered in executeBindings, at ids 0 to 2 for
        // title, empty text and visible.
        super(bindingComponent, root, 3
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (JMClassicsHeader) bindings[5]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[8]
                , (TextView) bindings[9]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, which reads the view model if one is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is handled here; the adapter reaches this binding through setAdapter
        // alone.
        if (BR.viewModel == variableId) {
            setViewModel((DialogTopicCommentListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable ItemBindingRecyclerAdapter adapter) {
        // Setting the adapter rebinds everything, so the next pass hands it to the recycler.
        this.mAdapter = adapter;
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DialogTopicCommentListViewModel viewModel) {
        this.mViewModel = viewModel;
        // Notifies property listeners, then marks everything dirty, so the next pass re-reads all
        // three fields and registers them on the new view model.
        notifyPropertyChanged(2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change in any of the three registered fields marks the whole binding dirty;
            // returning true lets the base class schedule the rebind.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change during the pass sets
            // them again and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        DialogTopicCommentListViewModel viewModel = mViewModel;
        // With no view model all three are null, which drops the old registrations and sets null
        // title and empty texts.
        ObservableField<String> title = viewModel != null ? viewModel.replyCountText : null;
        ObservableField<String> empty = viewModel != null ? viewModel.emptyText : null;
        ObservableField<Boolean> visible = viewModel != null ? viewModel.visible : null;
        // Registers each field so that its changes reach onFieldChange; the ids match the 3 given
        // to the constructor.
        updateRegistration(0, title);
        updateRegistration(1, empty);
        updateRegistration(2, visible);
        TextBindingAdapter.setText(this.tvTitle, title != null ? title.get() : null);
        TextBindingAdapter.setText(this.emptyText, empty != null ? empty.get() : null);
        // Shows empty2 unless visible holds TRUE: a null or false value gives VISIBLE, and true
        // gives GONE.
        this.empty2.setVisibility(visible != null && Boolean.TRUE.equals(visible.get()) ? View.GONE : View.VISIBLE);
        // With no view model the list and load-more wiring are skipped, so the recycler keeps what
        // the last pass gave it.
        if (viewModel != null) {
            // A layout manager is set only when the recycler has none, so later passes keep the
            // first one instead of installing a new linear manager each time.
            if (this.recyclerView.getLayoutManager() == null) {
                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            }
            // Items and item binding are read from the view model on every pass; mAdapter may
            // still be null here.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModel.itemBinding, viewModel.items, mAdapter, null, null);
            // Only load-more is wired; the refresh command argument is null.
            com.solmerio.jimu.binding.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, null, viewModel.loadMoreCommand);
        }
    }
}
