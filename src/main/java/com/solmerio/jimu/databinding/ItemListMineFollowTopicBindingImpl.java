/*
 * Keeps a three-view list row in step with a MineTopicItemViewModel: the root layout gets the view
 * model's topic click command, the first text shows the entity's title and is hidden when that
 * title is empty, and the second text shows the content string. Changes arrive through
 * setViewModel or through the two observable fields the binding registers on. Each change sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose mask meets them, so a view changes only
 * on the pass after its bit is set.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.MineTopicItemViewModel;
import unnamed.StringUtils;
import unnamed.TextBindingAdapter;

public class ItemListMineFollowTopicBindingImpl extends ItemListMineFollowTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so mapBindings fills all three slots from
        // tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemListMineFollowTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 3-entry array indexed by binding tag;
        // the private constructor then takes slots 0, 1 and 2 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListMineFollowTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 watches viewModel.content and slot
        // 1 watches viewModel.entity, matching the ids used in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            );

        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were needed only to locate the views in mapBindings; they are cleared once each
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x8, which lies in every mask (0xd, 0xc,
        // 0xe) used by executeBindings, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only variable id 2 belongs to this layout; any other id is refused with false so the
        // caller can tell the variable did not apply.
        if (BR.viewModel == variableId) {
            setViewModel((MineTopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineTopicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in all three masks, so swapping the view model refreshes the title, the
            // content and the click command together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for content, 1 for entity; any
        // other slot is reported as no change, which causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.solmerio.jimu.response.JMFollowTopicResponse.RowsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; bit 0x1 lies only
        // in mask 0xd, so only the second text is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.solmerio.jimu.response.JMFollowTopicResponse.RowsBean> ViewModelEntity, int fieldId) {
        // Bit 0x2 lies only in mask 0xe, so a new entity rebinds just the title text and its
        // visibility.
        if (fieldId == 0) {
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
        // Flags are copied and zeroed together under the lock, so a change arriving during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        BindingCommand viewModelTopicClickCommand = null;
        java.lang.String viewModelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        int entityTitleIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<com.solmerio.jimu.response.JMFollowTopicResponse.RowsBean> viewModelEntity = null;
        boolean entityTitleIsEmpty = false;
        MineTopicItemViewModel viewModel = mViewModel;
        com.solmerio.jimu.response.JMFollowTopicResponse.RowsBean entityGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after a content change only 0x1 is set; 0x1 & 0xd is nonzero while 0x1 &
            // 0xc and 0x1 & 0xe are zero, so only this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.statsText;
                    }
                    // Registration runs even when viewModelContent is null, which drops the
                    // listener on a previous view model's field so it no longer triggers rebinds
                    // here.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // The click command is a plain field, not observable, so it is reread only for a new
            // view model or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicClickCommand
                        viewModelTopicClickCommand = viewModel.topicClickCommand;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.topic;
                    }
                    updateRegistration(1, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        entityGet = viewModelEntity.get();
                    }


                    // A null view model, entity field or entity leaves entityTitle null before the
                    // emptiness check.
                    if (entityGet != null) {
                        // read viewModel.entity.get().getTitle()
                        entityTitle = entityGet.getTitle();
                    }


                    // read StringUtils.isEmpty(viewModel.entity.get().getTitle())
                    entityTitleIsEmpty = StringUtils.isEmpty(entityTitle);
                if((dirtyFlags & 0xeL) != 0) {
                    if(entityTitleIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read StringUtils.isEmpty(viewModel.entity.get().getTitle()) ? View.GONE : View.VISIBLE
                    entityTitleIsEmptyViewGONEViewVISIBLE = ((entityTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each view is written only when its mask matched; values from skipped branches keep their
        // defaults and are never applied.
        if ((dirtyFlags & 0xcL) != 0) {

            ClickBindingAdapter.onClickCommand(this.mboundView0, viewModelTopicClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.mboundView1, entityTitle);
            // An empty title sets the first text to GONE, so it takes no space; a non-empty one
            // makes it VISIBLE.
            this.mboundView1.setVisibility(entityTitleIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.mboundView2, viewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
