/*
 * Fills a work-detail header row from WorkTopInfoItemViewModel: a title, a round avatar, a
 * nickname and a follow button. Three dirty bits drive executeBindings: 0x1 when the observed
 * entity field changes, 0x2 when setViewModel runs, and 0x4 from invalidateAll. Entity-derived
 * text and image are reapplied for any bit, while the click commands and follow visibility are
 * reapplied only for 0x2 or 0x4, because they are read straight from the model and are not
 * observed.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.binding.view.ViewAdapter;
import com.solmerio.jimu.response.JMChannelResponse;
import com.solmerio.jimu.response.JMWorkDetail;
import com.solmerio.jimu.wight.CircleImageView;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.GlideImageUtils;
import unnamed.TextBindingAdapter;
import unnamed.WorkTopInfoItemViewModel;

public class ItemListWorkTopInfoBindingImpl extends ItemListWorkTopInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Index 1 in the mapped array; shows the entity title.
   */
  @NonNull
  private final TextView mboundView1;
  /**
   * Index 2; receives the user avatar and runs the personal-centre command on click.
   */
  @NonNull
  private final CircleImageView mboundView2;
  /**
   * Index 3; shows the nickname and shares the avatar's click command.
   */
  @NonNull
  private final TextView mboundView3;

  /**
   * Every bit is set before construction; invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemListWorkTopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are mapped: indices 0 to 3 are the private bound views and index 4 is tvFallow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemListWorkTopInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, index 0, is reserved for observing viewModel.entity.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CircleImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvFallow.setTag(null);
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
      setViewModel((WorkTopInfoItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WorkTopInfoItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Bit 0x2 makes the next executeBindings reload the commands, the visibility and the entity
    // values from the new model.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // notifyPropertyChanged tells anything observing this binding's viewModel property about the
    // swap; requestRebind then schedules the pass.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEntity((ObservableField<JMWorkDetail>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(ObservableField<JMWorkDetail> ViewModelEntity,
      int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) marks 0x1 and triggers a rebind; any other field id
      // returns false and is ignored.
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
    synchronized(this) {
        // The dirty bits are copied and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<JMWorkDetail> viewModelEntity = null;
    int followVisibility = 0;
    BindingCommand personalCenterCommand = null;
    java.lang.String viewModelEntityTitle = null;
    java.lang.String viewModelEntityUserAvatar = null;
    java.lang.String viewModelEntityUserNickname = null;
    JMWorkDetail viewModelEntityGet = null;
    int viewModelBackgroundResId = 0;
    BindingCommand viewModelFollowCommand = null;
    JMChannelResponse.Creator viewModelEntityUser = null;
    WorkTopInfoItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



        // Example: a pure entity update leaves dirtyFlags at 0x1, so 0x1 & 0x6 is 0 and these
        // three values stay null; the matching block below is skipped by the same mask, so the
        // views keep their old handlers.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.followCommand
                viewModelFollowCommand = viewModel.followCommand;
                // read viewModel.followVisibility
                followVisibility = viewModel.followVisibility;
                // read viewModel.personalCenterCommand
                personalCenterCommand = viewModel.personalCenterCommand;
            }
        }
        if (viewModel != null) {
            // read viewModel.entity
            viewModelEntity = viewModel.detail;
            // read viewModel.backgroundResId
            viewModelBackgroundResId = viewModel.backgroundResId;
        }
        // Moves the slot-0 listener onto the current entity field and drops the one on any earlier
        // field; with a null entity the slot is cleared.
        updateRegistration(0, viewModelEntity);


        if (viewModelEntity != null) {
            // read viewModel.entity.get()
            viewModelEntityGet = viewModelEntity.get();
        }


        // Each step of the chain is null-guarded, so a missing model, entity or user leaves the
        // title, nickname and avatar null instead of throwing.
        if (viewModelEntityGet != null) {
            // read viewModel.entity.get().title
            viewModelEntityTitle = viewModelEntityGet.getTitle();
            // read viewModel.entity.get().user
            viewModelEntityUser = viewModelEntityGet.getUser();
        }


        if (viewModelEntityUser != null) {
            // read viewModel.entity.get().user.nickname
            viewModelEntityUserNickname = viewModelEntityUser.getNickname();
            // read viewModel.entity.get().user.avatar
            viewModelEntityUserAvatar = viewModelEntityUser.getAvatar();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        TextBindingAdapter.setText(this.mboundView1, viewModelEntityTitle);
        // backgroundResId is passed alongside the avatar string and is 0 when there is no view
        // model.
        GlideImageUtils.setImageUri(this.mboundView2, viewModelEntityUserAvatar, viewModelBackgroundResId);
        TextBindingAdapter.setText(this.mboundView3, viewModelEntityUserNickname);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        ClickBindingAdapter.onClickCommand(this.mboundView2, personalCenterCommand, false);
        ClickBindingAdapter.onClickCommand(this.mboundView3, personalCenterCommand, false);
        // followVisibility goes straight to setVisibility, so the model must hold a View
        // visibility constant; with no model it is 0, which is View.VISIBLE.
        this.tvFallow.setVisibility(followVisibility);
        ViewAdapter.onClickCommand2(this.tvFallow, viewModelFollowCommand, true, false);
    }
  }
}
