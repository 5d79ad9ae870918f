/*
 * Connects a list screen's layout to a HomeListViewModel and a HomeListItemBindingAdapter. Setters
 * and observable callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes those bits once, re-reads only the viewmodel members whose bits are set, and pushes
 * them into the refresh layout, the recycler view and the empty-state views. Three viewmodel
 * observables are registered under local ids 0 to 2, which match the onFieldChange switch. A click
 * on the empty-state image comes back through _internalCallbackOnClick and calls
 * requestNetChannelDate on the viewmodel.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter;
import com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import unnamed.PositionClickListener;

public class FragmentJimuCommonListBindingImpl extends FragmentJimuCommonListBinding
    implements PositionClickListener.PositionClickCallback {

  /**
   * There are no included layouts, so mapBindings gets null here.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that carry no binding expression but must still be reached are looked up by id; gif_view
   * is mapped to slot 6 of the bindings array.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gif_view, 6);
  }

  @NonNull private final FrameLayout rootLayout;
  @Nullable private final View.OnClickListener emptyImageClickListener;

  public FragmentJimuCommonListBindingImpl(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 7-slot array. Slots 0 to 5 come from
    // the layout's binding tags, and slot 6 comes from the id lookup above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentJimuCommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable slots this binding may register, ids 0, 1 and 2 in
    // executeBindings. The casts fix which slot becomes which field: slot 1 is the refresh layout,
    // slot 2 the recycler view and slot 6 the header.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.solmerio.jimu.wight.JMClassicsHeader) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    // The tags were only needed to find the views while mapping, so they are cleared on every
    // bound view.
    this.empty.setTag(null);
    this.emptyImage.setTag(null);
    this.emptyText.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    // Links the root view to this binding instance so a later bind on the same root can find it.
    setRootTag(root);
    // listeners
    emptyImageClickListener = new PositionClickListener(this, 1);
    // Queues a first full bind, so the constant setup runs even if no variable is ever assigned.
    invalidateAll();
  }

  /**
   * This replaces the flags instead of ORing into them. 0x20 alone is enough because every group
   * mask in executeBindings includes 0x20; for example 0x20 & 0x34 is non-zero, so the error text
   * is re-read as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  /**
   * Returns true while any change is waiting for executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Id 1 selects the adapter and id 2 the viewmodel. Any other id returns false so the caller
   * knows the value was not taken. A value of the wrong type for id 1 or 2 throws
   * ClassCastException at the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.adapter == variableId) {
      setAdapter((HomeListItemBindingAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((HomeListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x8 appears only in mask 0x3a, so a new adapter rebinds the recycler view and nothing
   * else.
   */
  public void setAdapter(@Nullable HomeListItemBindingAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  /**
   * Bit 0x10 is in every group mask, so a new viewmodel, or null, re-reads all members and
   * re-registers all three observables.
   */
  public void setViewModel(@Nullable HomeListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * The local ids here must match the ids passed to updateRegistration in executeBindings. An
   * unknown id returns false and schedules nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsShowEmptyView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelObservableList((androidx.databinding.ObservableList<MultiItemViewModel>) object, fieldId);
      case 2 :
        return onChangeViewModelErrorMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsShowEmptyView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
    // Only field id 0, a change of the observable as a whole, sets the bit. Other ids return
    // false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
    // Bit 0x2 is only in mask 0x3a, so a list change rebinds only the recycler view adapter.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
    // Bit 0x4 is only in mask 0x34, which refreshes just the empty-state text.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * The bits are: 0x1 isShowEmptyView, 0x2 observableList, 0x4 errorMsg, 0x8 adapter, 0x10
   * viewModel, 0x20 full invalidate. Each block tests the mask of the bits it depends on; for
   * example 0x31 is the empty flag plus viewmodel plus full.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a change that arrives during this pass
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsShowEmptyViewViewEmptyJavaLangObjectNullViewEmptyViewGONEViewVISIBLE = 0;
    java.lang.Boolean viewModelIsShowEmptyViewGetValue = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<MultiItemViewModel> viewModelItemBinding = null;
    java.lang.String viewModelErrorMsgGetValue = null;
    com.solmerio.jimu.ui.list.adapter.HomeListItemBindingAdapter adapter = mAdapter;
    unnamed.BindingCommand viewModelFinishLoadMoreCommand = null;
    unnamed.BindingCommand viewModelRefreshCommand = null;
    androidx.databinding.ObservableList<MultiItemViewModel> viewModelObservableList = null;
    com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowEmptyView = null;

    if ((dirtyFlags & 0x3fL) != 0) {



      if ((dirtyFlags & 0x3aL) != 0) {
            // With no viewmodel, the item binding and the list stay null, and the recycler view is
            // bound with nulls.
            if (viewModel != null) {
              // read viewModel.itemBinding
              viewModelItemBinding = viewModel.itemBinding;
            }


            if (viewModel != null) {
              // read viewModel.observableList
              viewModelObservableList = viewModel.observableList;
            }
            // Re-registering moves the listener to the current list. A null list drops the old
            // registration, so a replaced viewmodel's list stops triggering rebinds.
            updateRegistration(1, viewModelObservableList);
      }
      if ((dirtyFlags & 0x30L) != 0) {



            // The commands are plain fields, not observables, so they are re-read only when the
            // viewmodel is set or on a full invalidate.
            if (viewModel != null) {
              // read viewModel.refreshCommand
              viewModelRefreshCommand = viewModel.refreshCommand;
              // read viewModel.finishLoadMoreCommand
              viewModelFinishLoadMoreCommand = viewModel.finishLoadMoreCommand;
            }
      }
      if ((dirtyFlags & 0x31L) != 0) {



            if (viewModel != null) {
              // read viewModel.isShowEmptyView
              viewModelIsShowEmptyView = viewModel.isShowEmptyView;
            }
            updateRegistration(0, viewModelIsShowEmptyView);


            if (viewModelIsShowEmptyView != null) {
              // read viewModel.isShowEmptyView.get()
              viewModelIsShowEmptyViewGetValue = viewModelIsShowEmptyView.get();
            }


            // read safeUnbox(viewModel.isShowEmptyView.get())
            boolean viewModelIsShowEmptyViewSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsShowEmptyViewGetValue);
            if ((dirtyFlags & 0x31L) != 0) {
              if (viewModelIsShowEmptyViewSafeUnbox) {
                dirtyFlags |= 0x80L;
              }
              else {
                dirtyFlags |= 0x40L;
              }
            }

            // safeUnbox turns a null Boolean, including the no-viewmodel case, into false. The
            // empty container is therefore GONE unless the field holds true.
            viewModelIsShowEmptyViewViewEmptyJavaLangObjectNullViewEmptyViewGONEViewVISIBLE = viewModelIsShowEmptyViewSafeUnbox
                ? android.view.View.VISIBLE
                : android.view.View.GONE;
      }
      if ((dirtyFlags & 0x34L) != 0) {



            if (viewModel != null) {
              // read viewModel.errorMsg
              viewModelErrorMsg = viewModel.errorMsg;
            }
            // errorMsg is registered under id 2, so its changes reach onFieldChange case 2.
            updateRegistration(2, viewModelErrorMsg);


            if (viewModelErrorMsg != null) {
              // read viewModel.errorMsg.get()
              viewModelErrorMsgGetValue = viewModelErrorMsg.get();
            }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x31L) != 0) {

      this.empty.setVisibility(viewModelIsShowEmptyViewViewEmptyJavaLangObjectNullViewEmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // These calls take no viewmodel input, so they run only when bit 0x20 is set, which normally
      // happens once, after construction.
      this.emptyImage.setOnClickListener(emptyImageClickListener);
      unnamed.RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // A missing viewmodel or an empty field passes null as the text.
      unnamed.TextBindingAdapter.setText(this.emptyText, viewModelErrorMsgGetValue);
    }
    if ((dirtyFlags & 0x3aL) != 0) {

      // The item binding, items and adapter are passed together whenever any of them or the
      // viewmodel changes. The last two arguments are always null.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // refreshCommand and finishLoadMoreCommand are handed to the refresh layout as one pair,
      // both null when there is no viewmodel.
      com.solmerio.jimu.binding.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelFinishLoadMoreCommand);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.solmerio.jimu.ui.list.viewmodel.HomeListViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Neither sourceId nor the clicked view is consulted. With no viewmodel set, the click does
    // nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.requestNetChannelDate();
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
