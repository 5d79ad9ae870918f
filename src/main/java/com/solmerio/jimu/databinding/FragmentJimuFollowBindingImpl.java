/*
 * Connects the follow-list layout to a FollowListViewModel and a FollowListBindingAdapter. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * consumes those bits and refreshes only the affected views: the refresh layout's commands, the
 * recycler view's items and the empty-state visibility and text. Three viewmodel observables are
 * registered under ids 0 to 2, matching onFieldChange. A click on the empty image returns through
 * _internalCallbackOnClick and calls startRefreshEvent on the viewmodel.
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
import com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

import unnamed.FollowListBindingAdapter;
import unnamed.PositionClickListener;

public class FragmentJimuFollowBindingImpl extends FragmentJimuFollowBinding implements PositionClickListener.PositionClickCallback {

  /**
   * This layout includes no other layouts.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Top background, gradient and header have no binding expression, so they are located by id into
   * slots 6, 7 and 8.
   */
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_bg, 6);
    sViewsWithIds.put(R.id.top_bg_gradient, 7);
    sViewsWithIds.put(R.id.gif_view, 8);
  }

  @NonNull private final FrameLayout rootLayout;
  @Nullable private final View.OnClickListener emptyImageClickListener;

  public FragmentJimuFollowBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots are filled: 0 to 5 from the layout's binding tags and 6 to 8 from the id table
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentJimuFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match the superclass parameter order; for example slot 8 becomes gifView
    // and slot 6 becomes topBg. The 3 is the count of observable ids used below.
    super(bindingComponent, root, 3, (android.widget.LinearLayout) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5], (com.solmerio.jimu.wight.JMClassicsHeader) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1], (android.widget.ImageView) bindings[6], (android.view.View) bindings[7]);
    // Tags served only to locate the views during mapping and are cleared afterwards. topBg and
    // topBgGradient were found by id, so they are left untouched.
    this.empty.setTag(null);
    this.emptyImage.setTag(null);
    this.emptyText.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    // Associates the root with this binding so a later bind on it returns this instance.
    setRootTag(root);
    // listeners
    emptyImageClickListener = new PositionClickListener(this, 1);
    // Forces a first pass so the constant bindings are applied even before any variable is set.
    invalidateAll();
  }

  /**
   * Setting the flags to exactly 0x20 is enough to refresh everything, because every group mask
   * includes that bit.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Id 1 is the adapter and id 2 the viewmodel; any other id returns false. A wrongly typed value
   * for a known id fails at the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.adapter == variableId) {
      setAdapter((FollowListBindingAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((FollowListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable FollowListBindingAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable FollowListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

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
    // Only id 0, the whole observable changing, marks it dirty; other ids return false and
    // schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
    // Only mask 0x3a contains 0x2, so a list change just rebinds the adapter.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelErrorMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
    // 0x4 is tested only by mask 0x34, the error text.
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
    // Reading and clearing under the lock lets changes that arrive mid-pass schedule the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIsShowEmptyViewViewEmptyJavaLangObjectNullViewEmptyViewGONEViewVISIBLE = 0;
    java.lang.Boolean viewModelIsShowEmptyViewGetValue = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<MultiItemViewModel> viewModelItemBinding = null;
    java.lang.String viewModelErrorMsgGetValue = null;
    unnamed.FollowListBindingAdapter adapter = mAdapter;
    unnamed.BindingCommand viewModelKindCheckCommand = null;
    unnamed.BindingCommand viewModelRefreshCommand = null;
    androidx.databinding.ObservableList<MultiItemViewModel> viewModelObservableList = null;
    com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowEmptyView = null;

    if ((dirtyFlags & 0x3fL) != 0) {



      if ((dirtyFlags & 0x3aL) != 0) {
            if (viewModel != null) {
              // read viewModel.itemBinding
              viewModelItemBinding = viewModel.itemBinding;
            }


            // With a null viewmodel the list stays null, and the adapter call below receives
            // nulls.
            if (viewModel != null) {
              // read viewModel.observableList
              viewModelObservableList = viewModel.observableList;
            }
            // Registering the current list, or null, replaces the previous list's listener.
            updateRegistration(1, viewModelObservableList);
      }
      if ((dirtyFlags & 0x30L) != 0) {



            // Both commands are plain fields, read only on viewmodel change or full invalidate.
            if (viewModel != null) {
              // read viewModel.refreshCommand
              viewModelRefreshCommand = viewModel.refreshCommand;
              // read viewModel.kindCheckCommand
              viewModelKindCheckCommand = viewModel.kindCheckCommand;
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

            // safeUnbox maps a null value to false, so without a viewmodel the empty container is
            // GONE.
            viewModelIsShowEmptyViewViewEmptyJavaLangObjectNullViewEmptyViewGONEViewVISIBLE = viewModelIsShowEmptyViewSafeUnbox
                ? android.view.View.VISIBLE
                : android.view.View.GONE;
      }
      if ((dirtyFlags & 0x34L) != 0) {



            if (viewModel != null) {
              // read viewModel.errorMsg
              viewModelErrorMsg = viewModel.errorMsg;
            }
            // Registered under id 2, so an errorMsg change arrives at case 2.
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

      // These calls depend on no variable and run only with bit 0x20, normally once after
      // construction.
      this.emptyImage.setOnClickListener(emptyImageClickListener);
      unnamed.RecyclerViewBindings.setItemAnimator(this.recyclerView, null);
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x34L) != 0) {

      // The message may be null when there is no viewmodel or the field is empty.
      unnamed.TextBindingAdapter.setText(this.emptyText, viewModelErrorMsgGetValue);
    }
    if ((dirtyFlags & 0x3aL) != 0) {

      // The item binding, list and adapter are rebound together on any of bits 0x2, 0x8, 0x10 or
      // 0x20.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, adapter, null, null);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      // kindCheckCommand is passed in the position of the second command beside refreshCommand;
      // both are null without a viewmodel.
      com.solmerio.jimu.binding.refresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelKindCheckCommand);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.solmerio.jimu.ui.follow.viewmodel.FollowListViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The source id and the view are ignored. If no viewmodel is set, the click has no effect.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.startRefreshEvent();
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
