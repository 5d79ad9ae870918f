/*
 * Implements the opinion toolbar binding. It keeps one bit per input in mDirtyFlags and pushes
 * values from the SquareListViewModel and FeedBindingAdapter into the views inside
 * executeBindings. Setters and observable callbacks only set bits and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. Six observables of the view model are watched under local field ids
 * 0 to 5, and each is re-registered whenever its section is recomputed. A tap on emptyImage comes
 * back through _internalCallbackOnClick and asks the view model to request its data again.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.view.ViewAdapter;
import com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.FeedBindingAdapter;
import unnamed.PositionClickListener;
import unnamed.RecyclerViewBindings;
import unnamed.TextBindingAdapter;

public class FragmentJimuOpinionToolbarBindingImpl extends FragmentJimuOpinionToolbarBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that need only an id lookup to binding slots 14 to 20. Slots 0 to 13 hold the
        // views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 14);
        sViewsWithIds.put(R.id.top_bg_gradient, 15);
        sViewsWithIds.put(R.id.gifView, 16);
        sViewsWithIds.put(R.id.edit, 17);
        sViewsWithIds.put(R.id.fl_btn_comment, 18);
        sViewsWithIds.put(R.id.messages1, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
    }
    /**
     * Bits are assigned as follows: 0x1 count, 0x2 isFailEmptyView, 0x4 title, 0x8
     * isShowEmptyView, 0x10 observableList, 0x20 errorMsg, 0x40 adapter, 0x80 viewModel and 0x100
     * full refresh. The constructor's call to invalidateAll replaces the -1 start value with
     * 0x100, so the first pass runs every section.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The LinearLayout in slot 3 has no public field. Only its visibility is bound, and it hides
     * while the empty state shows.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * A single listener instance is created in the constructor. It is attached to emptyImage only
     * on a full-refresh pass.
     */
    @NonNull
    private final View.OnClickListener emptyImageClickListener;

    public FragmentJimuOpinionToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of binding slots, 0 to 20, that the private constructor indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentJimuOpinionToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of watched observables, which matches local ids 0 to 5 in onFieldChange.
        // The casts pick views by slot; for example, slot 1 is refreshLayout and slot 2 is
        // recyclerView.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            , (com.solmerio.jimu.wight.JMClassicsHeader) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.solmerio.jimu.wight.MTRoundMessageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The bound views' tags are cleared once the slots have been mapped, so the views keep no
        // tag afterwards.
        this.empty.setTag(null);
        this.empty2.setTag(null);
        this.emptyImage.setTag(null);
        this.emptyText.setTag(null);
        this.ivFavorites.setTag(null);
        this.ivRepeat.setTag(null);
        this.ivZan.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvBack.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on root, so that a later lookup of the root view finds this
        // instance.
        setRootTag(root);
        // The listener is created before invalidateAll, so the full pass it requests finds a
        // non-null listener to attach.
        emptyImageClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits rather than ORing them. 0x100 alone is enough
                // because every view mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the 0x100 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 2 select the adapter and the view model. Any other id changes nothing and
        // returns false, which tells the caller that this layout has no such variable.
        boolean variableSet = true;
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
        // 0x40 appears only in mask 0x1d0, so a new adapter re-runs only the RecyclerView adapter
        // section.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.square.viewmodel.SquareListViewModel ViewModel) {
        // 0x80 appears in every view-model mask. A new view model therefore recomputes every
        // section and re-registers all six observables, which drops the listeners on the old
        // model. A null model binds nulls and unregisters them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 count, 1 isFailEmptyView, 2
        // title, 3 isShowEmptyView, 4 observableList and 5 errorMsg. Returning true tells
        // ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFailEmptyView((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowEmptyView((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMsg((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableField<String> ViewModelCount, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other property id
        // returns false and causes no rebind. The five handlers below follow the same pattern,
        // each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFailEmptyView(ObservableField<Boolean> ViewModelIsFailEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowEmptyView(ObservableField<Boolean> ViewModelIsShowEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list bit 0x10 belongs to mask 0x1d0, so a change here re-runs setAdapter on
     * recyclerView.
     */
    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(ObservableField<String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so bits set by setters or listeners
        // during this pass stay pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once, so a setter running during the pass cannot mix two view
        // models within one pass.
        FeedBindingAdapter adapter = mAdapter;
        SquareListViewModel viewModel = mViewModel;
        ObservableList viewModelObservableList;
        boolean isFailEmptyView;
        Boolean viewModelIsFailEmptyViewGet;
        BindingCommand viewModelShareOpinionCommand;
        BindingCommand viewModelLoadMoreCommand;
        BindingCommand viewModelLikeCommand;
        int emptyLayoutVisibility;
        String viewModelTitleGet;
        String viewModelCountGet;
        BindingCommand viewModelBackViewCommand;
        ItemBinding viewModelItemBinding;
        BindingCommand viewModelRefreshCommand;
        BindingCommand viewModelFollowCommand;
        int contentVisibility;
        boolean isShowEmptyView;
        String viewModelErrorMsgGet;
        ObservableField<Boolean> viewModelIsFailEmptyView;

        // 0x1ff covers all nine input bits. When none of them is set, the else branch gives every
        // local its default, no 0x400 bit is added, and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // The commands are plain fields rather than observables. They are read only when the
            // view model itself changes or on a full refresh, so replacing a command on the same
            // model is not seen until setViewModel runs again.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                viewModelFollowCommand = viewModel.followCommand;
                viewModelRefreshCommand = viewModel.reloadCommand;
                viewModelLoadMoreCommand = viewModel.hideLoadingCommand;
                viewModelShareOpinionCommand = viewModel.shareOpinionCommand;
                viewModelLikeCommand = viewModel.likeCommand;
                viewModelBackViewCommand = viewModel.backCommand;
            } else {
                viewModelFollowCommand = null;
                viewModelRefreshCommand = null;
                viewModelBackViewCommand = null;
                viewModelShareOpinionCommand = null;
                viewModelLikeCommand = null;
                viewModelLoadMoreCommand = null;
            }
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<String> viewModelCount;
                if (viewModel != null) {
                    viewModelCount = viewModel.opinionCountText;
                } else {
                    viewModelCount = null;
                }
                // Registering the current field moves the listener off any earlier ObservableField
                // held under id 0. A null view model passes null, which simply unregisters.
                updateRegistration(0, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.get();
                } else {
                    viewModelCountGet = null;
                }
            } else {
                viewModelCountGet = null;
            }
            long isFailEmptyViewFlags = dirtyFlags & 0x182L;
            if (isFailEmptyViewFlags != 0L) {
                if (viewModel != null) {
                    viewModelIsFailEmptyView = viewModel.contentVisible;
                } else {
                    viewModelIsFailEmptyView = null;
                }
                updateRegistration(1, viewModelIsFailEmptyView);
                if (viewModelIsFailEmptyView != null) {
                    viewModelIsFailEmptyViewGet = viewModelIsFailEmptyView.get();
                } else {
                    viewModelIsFailEmptyViewGet = null;
                }
                // safeUnbox turns a null Boolean into false. A missing flag therefore makes empty2
                // VISIBLE.
                isFailEmptyView = ViewDataBinding.safeUnbox(viewModelIsFailEmptyViewGet);
                if (isFailEmptyViewFlags != 0L) {
                    if (isFailEmptyView) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // empty2 is the inverse of the fail flag: true gives GONE and false gives VISIBLE.
                if (isFailEmptyView) {
                    emptyLayoutVisibility = View.GONE;
                } else {
                    emptyLayoutVisibility = View.VISIBLE;
                }
            } else {
                viewModelIsFailEmptyView = null;
                viewModelIsFailEmptyViewGet = null;
                emptyLayoutVisibility = 0;
                isFailEmptyView = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.topicTitle;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            // 0x1d0 includes the adapter bit, so a new adapter rebinds the list even when the view
            // model is unchanged. itemBinding is read only here and is not observed.
            if ((dirtyFlags & 0x1d0L) != 0L) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelObservableList = viewModel.items;
                } else {
                    viewModelObservableList = null;
                    viewModelItemBinding = null;
                }
                updateRegistration(4, viewModelObservableList);
            } else {
                viewModelObservableList = null;
                viewModelItemBinding = null;
            }
            long isShowEmptyViewFlags = dirtyFlags & 0x18aL;
            if (isShowEmptyViewFlags != 0L) {
                ObservableField<Boolean> viewModelIsShowEmptyView;
                if (viewModel != null) {
                    viewModelIsShowEmptyView = viewModel.emptyVisible;
                } else {
                    viewModelIsShowEmptyView = null;
                }
                updateRegistration(3, viewModelIsShowEmptyView);
                // A null field or a null value both unbox to false, which means content is shown.
                isShowEmptyView = ViewDataBinding.safeUnbox(viewModelIsShowEmptyView != null ? viewModelIsShowEmptyView.get() : null);
                if (isShowEmptyViewFlags != 0L) {
                    if (isShowEmptyView) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    dirtyFlags |= isShowEmptyView ? 0x10000L : 0x8000L;
                }
                // The content LinearLayout becomes INVISIBLE, keeping its space, while the empty
                // state shows. For example, isShowEmptyView true under mask 0x188 gives INVISIBLE
                // and false gives VISIBLE.
                if ((dirtyFlags & 0x188L) != 0L && isShowEmptyView) {
                    contentVisibility = View.INVISIBLE;
                } else {
                    contentVisibility = View.VISIBLE;
                }
            } else {
                isShowEmptyView = false;
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                ObservableField<String> viewModelErrorMsg;
                if (viewModel != null) {
                    viewModelErrorMsg = viewModel.emptyText;
                } else {
                    viewModelErrorMsg = null;
                }
                updateRegistration(5, viewModelErrorMsg);
                if (viewModelErrorMsg != null) {
                    viewModelErrorMsgGet = viewModelErrorMsg.get();
                } else {
                    viewModelErrorMsgGet = null;
                }
            } else {
                viewModelErrorMsgGet = null;
            }
        } else {
            viewModelErrorMsgGet = null;
            isShowEmptyView = false;
            contentVisibility = 0;
            viewModelFollowCommand = null;
            viewModelRefreshCommand = null;
            viewModelItemBinding = null;
            viewModelBackViewCommand = null;
            viewModelLoadMoreCommand = null;
            emptyLayoutVisibility = 0;
            viewModelShareOpinionCommand = null;
            viewModelLikeCommand = null;
            viewModelIsFailEmptyView = null;
            viewModelTitleGet = null;
            viewModelIsFailEmptyViewGet = null;
            viewModelCountGet = null;
            isFailEmptyView = false;
            viewModelObservableList = null;
        }
        // the empty view needs isFailEmptyView whenever isShowEmptyView is true
        if ((dirtyFlags & 0x400L) != 0L) {
            // This is needed when only isShowEmptyView changed. In that case the isFailEmptyView
            // section above was skipped and left isFailEmptyView false, so a failed state would
            // wrongly hide the empty image unless it is read again here.
            if (viewModel != null) {
                viewModelIsFailEmptyView = viewModel.contentVisible;
            }
            updateRegistration(1, viewModelIsFailEmptyView);
            // If the field is null, this falls back to the value read earlier. A null still
            // unboxes to false.
            isFailEmptyView = ViewDataBinding.safeUnbox(viewModelIsFailEmptyView != null ? viewModelIsFailEmptyView.get() : viewModelIsFailEmptyViewGet);
            if ((dirtyFlags & 0x182L) != 0L) {
                if (isFailEmptyView) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        long emptyFlags = dirtyFlags & 0x18aL;
        int emptyVisibility;
        if (emptyFlags != 0L) {
            // The empty image shows only when both flags are true. Show true with fail true gives
            // VISIBLE; show true with fail false gives GONE; show false forces GONE whatever the
            // fail flag is.
            if (!isShowEmptyView) {
                isFailEmptyView = false;
            }
            if (emptyFlags != 0L) {
                dirtyFlags |= isFailEmptyView ? 0x4000L : 0x2000L;
            }
            emptyVisibility = isFailEmptyView ? View.VISIBLE : View.GONE;
        } else {
            emptyVisibility = 0;
        }

        if ((dirtyFlags & 0x18aL) != 0L) {
            this.empty.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            this.empty2.setVisibility(emptyLayoutVisibility);
        }
        // This runs only on a full refresh. The click listener, the null item animator and the
        // linear layout manager are set once and persist across later passes.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.emptyImage.setOnClickListener(emptyImageClickListener);
            RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            // The view model's errorMsg is written into emptyText only when that field or the view
            // model changed.
            TextBindingAdapter.setText(this.emptyText, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // These bindings run only under 0x180, that is, on a new view model or a full refresh,
            // matching the point where the commands were read.
            ViewAdapter.onClickCommand2(this.ivFavorites, viewModelFollowCommand, true, false);
            ClickBindingAdapter.onClickCommand(this.ivRepeat, viewModelShareOpinionCommand, false);
            ViewAdapter.onClickCommand2(this.ivZan, viewModelLikeCommand, true, false);
            // The refresh and load-more commands are bound to refreshLayout together in one call.
            com.solmerio.jimu.binding.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
            ClickBindingAdapter.onClickCommand(this.tvBack, viewModelBackViewCommand, false);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            this.mboundView3.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x1d0L) != 0L) {
            // This reruns when the list instance, the adapter or the view model changes, passing
            // the item binding and list from the same pass.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // tvSubTitle shows count and tvTitle shows title. Each is written only when its own
            // bit, the view-model bit or the full-refresh bit is pending.
            TextBindingAdapter.setText(this.tvSubTitle, viewModelCountGet);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is ignored because emptyImage, created with id 1, is the only click source.
        // When no view model is set, the tap does nothing.
        SquareListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestNetDate();
        }
    }
}
