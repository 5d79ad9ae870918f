/*
 * Keeps a topic title row in step with a TopicItemViewModel. setViewModel sets bit 0x2, a change
 * in the model's entity field sets 0x1, and invalidateAll sets 0x4; each of these leads to a
 * rebind. executeBindings takes and clears the bits under the lock, then reads entity, cardColor
 * and jump from the model. Only the text follows entity changes; the background tint and click
 * command are reapplied only when the model is replaced or everything is refreshed.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.ColorDrawableUtils;
import unnamed.TextBindingAdapter;
import unnamed.TopicItemViewModel;

public class ItemListTopicTitleBindingImpl extends ItemListTopicTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final TextView mboundView1;

    public ItemListTopicTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the FrameLayout root and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListTopicTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, slot 0, for the model's entity field, matching onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.flRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks in executeBindings, so the first pass fills every
                // view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TopicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one ever registered; any other localFieldId returns false.
                return onChangeViewModelEntity((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<java.lang.String> ViewModelEntity, int fieldId) {
        // Only fieldId 0, the whole-field change that ObservableField.set reports, sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String entityValueGet = null;
        int viewModelCardColor = 0;
        BindingCommand viewModelJump = null;
        TopicItemViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> entityValue = null;

        // Reading and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7 covers every bit, so any change reads the whole model. With a null model,
        // entityValue stays null, cardColor stays 0 and jump stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    entityValue = viewModel.title;
                    // read viewModel.cardColor
                    viewModelCardColor = viewModel.position;
                    // read viewModel.jump
                    viewModelJump = viewModel.jumpCommand;
                }
                // Registering null when the model is null drops the listener on the previous
                // model's entity field.
                updateRegistration(0, entityValue);


            if (entityValue != null) {
                // read viewModel.entity.get()
                entityValueGet = entityValue.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                // Reached only under mask 0x6, meaning model replaced or full refresh. An entity
                // change alone (0x1) leaves the tint as it was.
                this.flRoot.setBackgroundTintList(ColorDrawableUtils.convertColorToColorStateList(viewModelCardColor));
            }
            // With a null model, a null command is passed here.
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelJump, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit. For example, entity.set gives 0x1, which fails 0x6, so only this
            // text is rewritten.
            TextBindingAdapter.setText(this.mboundView1, entityValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
