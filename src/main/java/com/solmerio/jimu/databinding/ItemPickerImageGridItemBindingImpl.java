/*
 * Binds the picker grid cell: it shows or hides the index label from PicItemViewModel.selected and
 * attaches the select and preview click commands. Dirty bits are 0x1 when the observed selected
 * field changes, 0x2 when setViewModel runs, and 0x4 from invalidateAll. Visibility is recomputed
 * for any bit, while the commands are reattached only for 0x2 or 0x4, because they are plain
 * fields read from the model.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.ShowTypeImageView;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.PicItemViewModel;

public class ItemPickerImageGridItemBindingImpl extends ItemPickerImageGridItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that have ids but no binding expressions, keyed by resource id, to their slot in
   * the mapped array; mapBindings uses it to fill indices 3 to 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vMasker, 3);
    // These two ids go to slots 4 and 5, which the constructor passes as mVideoLayout and
    // mVideoTime.
    sViewsWithIds.put(R.id.m_video_layout, 4);
    sViewsWithIds.put(R.id.m_video_time, 5);
  }
  // views
  @NonNull
  private final CardView mboundView0;

  private long mDirtyFlags = -1L;

  public ItemPickerImageGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the CardView root, 1 and 2 carry binding tags, and 3 to 5 come from the id
    // table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemPickerImageGridItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, index 0, observes viewModel.selected.
    super(bindingComponent, root, 1
        , (ShowTypeImageView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[3]
        );
    this.mImageView.setTag(null);
    this.mTvIndex.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((PicItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PicItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Despite the method name, slot 0 holds viewModel.selected.
        return onChangeViewModelIsOpenCamera((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsOpenCamera(ObservableField<Boolean> ViewModelIsOpenCamera,
      int fieldId) {
    switch (fieldId) {
      // Only BR._all counts as a change; other field ids return false and cause no rebind.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int viewModelSelectedIsOpenCameraInt1 = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
    boolean viewModelSelectedIsOpenCamera = false;
    BindingCommand viewModelSelectCommand = null;
    BindingCommand viewModelPreviewCommand = null;
    PicItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectCommand
                viewModelSelectCommand = viewModel.selectCommand;
                // read viewModel.previewCommand
                viewModelPreviewCommand = viewModel.previewCommand;
            }
        }
        if (viewModel != null) {
            // read viewModel.selected
            viewModelSelected = viewModel.selected;
        }
        // Re-points slot 0 at the current selected field, so later changes to it set 0x1; a null
        // field clears the slot.
        updateRegistration(0, viewModelSelected);


        // safeUnbox turns a null Boolean into false, so an unset selection keeps the label
        // visible.
        if (viewModelSelected != null) {
            // read viewModel.selected.get()
            viewModelSelectedIsOpenCamera = ViewDataBinding.safeUnbox(viewModelSelected.get());
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelSelectedIsOpenCamera) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read viewModel.selected.get() ? View.GONE : View.VISIBLE
        viewModelSelectedIsOpenCameraInt1 = ((viewModelSelectedIsOpenCamera) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The image gets the preview command and the index label gets the select command; with no
        // view model both receive null.
        ClickBindingAdapter.onClickCommand(this.mImageView, viewModelPreviewCommand, false);
        ClickBindingAdapter.onClickCommand(this.mTvIndex, viewModelSelectCommand, false);
    }
    // Example: setting selected to true fires 0x1, the value maps to View.GONE and the label is
    // hidden; the 0x6 block above is skipped, so the click commands stay as before.
    if ((dirtyFlags & 0x7L) != 0) {

        this.mTvIndex.setVisibility(viewModelSelectedIsOpenCameraInt1);
    }
  }
}
