/*
 * Keeps a bit mask of what has changed, and executeBindings turns that mask into view updates for
 * the topic screen. Six observables on SquareListViewModel are registered in slots 0 to 5; a
 * change in any of them reaches onFieldChange, which sets that slot's bit, while setAdapter,
 * setViewModel and invalidateAll set bits 64, 128 and 256. Each update block in executeBindings
 * tests a mask combining its own bits with 128 and 256, so a new view model or a full invalidate
 * refreshes everything. Clicks on emptyImage come back through _internalCallbackOnClick.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.refresh.ViewAdapter;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;
import com.solmerio.jimu.wight.JMClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.ClickBindingAdapter;
import unnamed.BindingCommand;
import unnamed.FeedBindingAdapter;
import unnamed.PositionClickListener;
import unnamed.RecyclerViewBindings;
import unnamed.TextBindingAdapter;

public class FragmentJimuTopicToolbarBindingImpl extends FragmentJimuTopicToolbarBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids of views without binding expressions to slots in the bindings array; by the
     * constructor's casts, slots 11 to 15 become topBg, topBgGradient, gifView, toolbar and
     * nextOpinion.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView7;
    private final View.OnClickListener mCallback13;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 mirror observable slots 0 to 5, 64 the adapter, 128 the view
     * model and 256 a full invalidate; every read and write goes through synchronized(this)
     * because setters and observer callbacks write it while executeBindings reads and clears it.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.top_bg, 11);
        FragmentJimuTopicToolbarBindingImpl.sViewsWithIds.put(R.id.top_bg_gradient, 12);
        FragmentJimuTopicToolbarBindingImpl.sViewsWithIds.put(R.id.gif_view, 13);
        FragmentJimuTopicToolbarBindingImpl.sViewsWithIds.put(R.id.toolbar, 14);
        FragmentJimuTopicToolbarBindingImpl.sViewsWithIds.put(R.id.next_opinion, 15);
    }

    public FragmentJimuTopicToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the length of the bindings array, indices 0 to 15, covering the tagged views plus
        // the five entries in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, FragmentJimuTopicToolbarBindingImpl.sIncludes, FragmentJimuTopicToolbarBindingImpl.sViewsWithIds));
    }

    private FragmentJimuTopicToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves observable slots 0 to 5 for updateRegistration; the array indices select each
        // view, for example 1 is the SmartRefreshLayout and 2 the RecyclerView.
        super(bindingComponent, root, 6, (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[9], (TextView) bindings[10], (JMClassicsHeader) bindings[13], (TextView) bindings[15], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1], (Toolbar) bindings[14], (ImageView) bindings[11], (View) bindings[12], (ImageView) bindings[3], (ImageView) bindings[5], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.empty.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyImage2.setTag(null);
        this.emptyText.setTag(null);
        FrameLayout rootLayout = (FrameLayout) bindings[0];
        this.mboundView0 = rootLayout;
        rootLayout.setTag(null);
        LinearLayout emptyLayout = (LinearLayout) bindings[7];
        this.mboundView7 = emptyLayout;
        emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvBack.setTag(null);
        this.tvMore.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        // Registers this binding as the click callback with source id 1; _internalCallbackOnClick
        // ignores the id since this is the only callback.
        this.mCallback13 = new PositionClickListener(this, 1);
        // Replaces the -1 with bit 256 and schedules the first executeBindings, which wires every
        // view.
        this.invalidateAll();
    }

    /**
     * Each handler below reacts only to fieldId 0 and sets one dirty bit; returning true lets the
     * base class schedule a rebind, while false leaves the flags untouched. The bit, not the
     * handler's name, decides which block reruns: this one sets 32, which re-reads emptyText.
     */
    private boolean onChangeViewModelErrorMsg(ObservableField<String> field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32;
            }

            return true;
        }

        return false;
    }

    /**
     * Sets bit 1, the bit for slot 0, where executeBindings registers viewModel.contentVisible.
     */
    private boolean onChangeViewModelIsFailEmptyView(ObservableField<Boolean> field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 8 belongs to slot 3, which executeBindings registers to viewModel.emptyVisible.
     */
    private boolean onChangeViewModelIsShowEmptyView(ObservableField<Boolean> field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 4 belongs to slot 2, which executeBindings registers to viewModel.loadingVisible.
     */
    private boolean onChangeViewModelIsShowOpinionEmptyView(ObservableField<Boolean> field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 16 covers slot 4, the items list; it is part of mask 464, so any list change reruns
     * setAdapter on the RecyclerView.
     */
    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> list, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16;
            }

            return true;
        }

        return false;
    }

    /**
     * Bit 2 covers slot 1, viewModel.topicTitle.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> field, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The view model is read at click time, so a click before setViewModel, or after it was
        // set to null, does nothing.
        SquareListViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null ? true : false;
        if(hasViewModel) {
            viewModel.requestNetDate();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and zeroes the flags in one locked step; changes that land during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        FeedBindingAdapter adapter = this.mAdapter;
        SquareListViewModel viewModel = this.mViewModel;
        ItemBinding itemBinding;
        Boolean contentVisibleBoxed;
        int emptyImageVisibility;
        String title;
        String errorMsg;
        boolean emptyVisible;
        BindingCommand backCommand;
        BindingCommand openOpinionEditorCommand;
        BindingCommand reloadCommand;
        int emptyLayoutVisibility;
        BindingCommand shareTopicCommand;
        BindingCommand hideLoadingCommand;
        int emptyImage2Visibility;
        ObservableField<Boolean> contentVisibleField;
        ObservableList items;
        boolean contentVisible;
        // 511 is all bits from 1 to 256; when none is set, every local keeps the defaults from the
        // else branch.
        if((dirtyFlags & 511) != 0L) {
            // 384 is 128|256: the commands are plain fields, not observables, so they are re-read
            // only when the view model is replaced or everything is invalidated.
            if((dirtyFlags & 384) != 0L && viewModel != null) {
                reloadCommand = viewModel.reloadCommand;
                hideLoadingCommand = viewModel.hideLoadingCommand;
                shareTopicCommand = viewModel.shareTopicCommand;
                openOpinionEditorCommand = viewModel.openOpinionEditorCommand;
                backCommand = viewModel.backCommand;
            }
            else {
                reloadCommand = null;
                hideLoadingCommand = null;
                openOpinionEditorCommand = null;
                shareTopicCommand = null;
                backCommand = null;
            }

            if((dirtyFlags & 385) != 0L) {
                if(viewModel != null) {
                    contentVisibleField = viewModel.contentVisible;
                }
                else {
                    contentVisibleField = null;
                }

                // Points observer slot 0 at the current field, so after a new view model the old
                // model's field stops triggering this binding, and null empties the slot.
                this.updateRegistration(0, contentVisibleField);
                if(contentVisibleField != null) {
                    contentVisibleBoxed = contentVisibleField.get();
                }
                else {
                    contentVisibleBoxed = null;
                }

                // safeUnbox turns a null Boolean into false, so a missing field or a null value
                // counts as not visible.
                contentVisible = ViewDataBinding.safeUnbox(contentVisibleBoxed);
                if((dirtyFlags & 385) != 0L) {
                    dirtyFlags = contentVisible ? dirtyFlags | 4096 : dirtyFlags | 2048;
                }

                // The empty layout is hidden while contentVisible is true.
                emptyLayoutVisibility = contentVisible ? View.GONE : View.VISIBLE;
            }
            else {
                contentVisibleField = null;
                contentVisibleBoxed = null;
                emptyLayoutVisibility = 0;
                contentVisible = false;
            }

            if((dirtyFlags & 386) != 0L) {
                ObservableField<String> titleField;
                if(viewModel != null) {
                    titleField = viewModel.topicTitle;
                }
                else {
                    titleField = null;
                }

                this.updateRegistration(1, titleField);
                if(titleField != null) {
                    title = titleField.get();
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }

            // 464 is 16|64|128|256, so replacing the adapter or the view model, or changing the
            // list contents, all re-feed the RecyclerView.
            if((dirtyFlags & 464) != 0L) {
                if(viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    items = viewModel.items;
                }
                else {
                    items = null;
                    itemBinding = null;
                }

                this.updateRegistration(4, items);
            }
            else {
                items = null;
                itemBinding = null;
            }

            if((dirtyFlags & 388) != 0L) {
                ObservableField<Boolean> loadingVisibleField;
                if(viewModel != null) {
                    loadingVisibleField = viewModel.loadingVisible;
                }
                else {
                    loadingVisibleField = null;
                }

                this.updateRegistration(2, loadingVisibleField);
                boolean loadingVisible = ViewDataBinding.safeUnbox(loadingVisibleField != null ? loadingVisibleField.get() : null);
                if((dirtyFlags & 388) != 0L) {
                    dirtyFlags = loadingVisible ? dirtyFlags | 65536 : dirtyFlags | 32768;
                    dirtyFlags = loadingVisible ? dirtyFlags | 262144 : dirtyFlags | 131072;
                }

                // The two images swap: loading true gives emptyImage GONE (8) and emptyImage2
                // VISIBLE (0), and false gives the opposite.
                if(loadingVisible) {
                    emptyImageVisibility = 8;
                }
                else {
                    emptyImageVisibility = 0;
                }

                if(loadingVisible) {
                    emptyImage2Visibility = 0;
                }
                else {
                    emptyImage2Visibility = 8;
                }
            }
            else {
                // These defaults never reach a view, since the matching setVisibility calls are
                // guarded by the same 388 mask.
                emptyImageVisibility = 0;
                emptyImage2Visibility = 0;
            }

            if((dirtyFlags & 393) != 0L) {
                ObservableField<Boolean> emptyVisibleField;
                if(viewModel != null) {
                    emptyVisibleField = viewModel.emptyVisible;
                }
                else {
                    emptyVisibleField = null;
                }

                this.updateRegistration(3, emptyVisibleField);
                // Bit 1024 is added only when emptyVisible is true, which makes the block after
                // this branch fetch contentVisible.
                emptyVisible = ViewDataBinding.safeUnbox(emptyVisibleField != null ? emptyVisibleField.get() : null);
                if((dirtyFlags & 393) != 0L) {
                    dirtyFlags = emptyVisible ? dirtyFlags | 1024 : dirtyFlags | 512;
                }
            }
            else {
                emptyVisible = false;
            }

            if((dirtyFlags & 416) != 0L) {
                ObservableField<String> emptyTextField;
                if(viewModel != null) {
                    emptyTextField = viewModel.emptyText;
                }
                else {
                    emptyTextField = null;
                }

                this.updateRegistration(5, emptyTextField);
                if(emptyTextField != null) {
                    errorMsg = emptyTextField.get();
                }
                else {
                    errorMsg = null;
                }
            }
            else {
                errorMsg = null;
            }
        }
        else {
            backCommand = null;
            emptyVisible = false;
            emptyImageVisibility = 0;
            emptyImage2Visibility = 0;
            errorMsg = null;
            emptyLayoutVisibility = 0;
            reloadCommand = null;
            hideLoadingCommand = null;
            items = null;
            itemBinding = null;
            openOpinionEditorCommand = null;
            shareTopicCommand = null;
            contentVisibleField = null;
            title = null;
            contentVisibleBoxed = null;
            contentVisible = false;
        }

        // the content flag is only needed when the empty flag is set
        if((dirtyFlags & 1024) != 0L) {
            if(viewModel != null) {
                contentVisibleField = viewModel.contentVisible;
            }

            // Re-reading here covers passes where only bit 8 was dirty and the 385 block skipped
            // contentVisible; for example, emptyVisible turning true while contentVisible is
            // already true still gives emptyVisibility 0.
            this.updateRegistration(0, contentVisibleField);
            if(contentVisibleField != null) {
                contentVisibleBoxed = contentVisibleField.get();
            }

            contentVisible = ViewDataBinding.safeUnbox(contentVisibleBoxed);
            if((dirtyFlags & 385) != 0L) {
                if(contentVisible) {
                    dirtyFlags |= 4096;
                }
                else {
                    dirtyFlags |= 8192 - 8192 + 2048;
                }
            }
        }

        int emptyVisibility;
        if((dirtyFlags & 393) != 0L) {
            // the empty view shows only when both flags are set
            if(!emptyVisible) {
                contentVisible = false;
            }

            if((dirtyFlags & 393) != 0L) {
                if(contentVisible) {
                    dirtyFlags |= 16384;
                }
                else {
                    dirtyFlags |= 8192;
                }
            }

            if(contentVisible) {
                emptyVisibility = 0;
            }
            else {
                emptyVisibility = 8;
            }
        }
        else {
            // This default never reaches the view; the setVisibility below runs only under the
            // same 393 mask.
            emptyVisibility = 0;
        }

        if((dirtyFlags & 393) != 0L) {
            this.empty.setVisibility(emptyVisibility);
        }

        // Bit 256 is set only by invalidateAll, so the click listener, the null item animator and
        // the linear layout manager are applied once per full invalidate, not on each data change.
        if((dirtyFlags & 256) != 0L) {
            this.emptyImage.setOnClickListener(this.mCallback13);
            RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }

        if((dirtyFlags & 388) != 0L) {
            this.emptyImage.setVisibility(emptyImageVisibility);
            this.emptyImage2.setVisibility(emptyImage2Visibility);
        }

        if((dirtyFlags & 384) != 0L) {
            // Takes the commands read above, which are all null when the view model is null.
            ClickBindingAdapter.onClickCommand(this.emptyImage2, openOpinionEditorCommand, false);
            ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, reloadCommand, hideLoadingCommand);
            ClickBindingAdapter.onClickCommand(this.tvBack, backCommand, false);
            ClickBindingAdapter.onClickCommand(this.tvMore, shareTopicCommand, false);
        }

        if((dirtyFlags & 416) != 0L) {
            // errorMsg holds viewModel.emptyText and is passed through as-is, including null.
            TextBindingAdapter.setText(this.emptyText, errorMsg);
        }

        if((dirtyFlags & 385) != 0L) {
            this.mboundView7.setVisibility(emptyLayoutVisibility);
        }

        if((dirtyFlags & 464) != 0L) {
            // itemBinding and items come from the view model and the adapter from setAdapter; with
            // a null view model both list arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, adapter, null, null);
        }

        if((dirtyFlags & 386) != 0L) {
            TextBindingAdapter.setText(this.tvTitle, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since bit 256 alone is part of every mask and so reruns
            // every block.
            this.mDirtyFlags = 256;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 contentVisible, 1
        // title, 2 loadingVisible, 3 emptyVisible, 4 items, 5 emptyText.
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelIsFailEmptyView(((ObservableField)object), fieldId);
            }
            case 1: {
                return this.onChangeViewModelTitle(((ObservableField)object), fieldId);
            }
            case 2: {
                return this.onChangeViewModelIsShowOpinionEmptyView(((ObservableField)object), fieldId);
            }
            case 3: {
                return this.onChangeViewModelIsShowEmptyView(((ObservableField)object), fieldId);
            }
            case 4: {
                return this.onChangeViewModelObservableList(((ObservableList)object), fieldId);
            }
            case 5: {
                return this.onChangeViewModelErrorMsg(((ObservableField)object), fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setAdapter(FeedBindingAdapter adapter) {
        // Bit 64 is checked only by the 464 block, so a new adapter rebinds just the RecyclerView.
        this.mAdapter = adapter;
        synchronized(this) {
            this.mDirtyFlags |= 64;
        }

        // Property id 1 is the same id setVariable uses for the adapter.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 2 route to setAdapter and setViewModel; any other id returns false so the
        // caller knows the variable isn't in this layout, and a value of the wrong type throws
        // ClassCastException.
        if(BR.adapter == variableId) {
            this.setAdapter(((FeedBindingAdapter)variable));
        }
        else if(BR.viewModel == variableId) {
            this.setViewModel(((SquareListViewModel)variable));
        }
        else {
            return false;
        }

        return true;
    }

    @Override
    public void setViewModel(SquareListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 128 is in every block mask, so a new view model refreshes all views and
            // re-points all six observer slots.
            this.mDirtyFlags |= 128;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
}
