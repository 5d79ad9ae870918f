/*
 * Keeps one rank row in step with a TopicRankViewModel. Setting the model, or a change in its
 * content or entity observable field, sets a bit in mDirtyFlags and leads to a rebind, and
 * executeBindings then pushes the values into the views. The bits are 0x1 for content, 0x2 for
 * entity, 0x4 for the model itself and 0x8 for a full refresh from invalidateAll. executeBindings
 * takes and clears the bits under the lock, so changes that arrive during a pass wait for the next
 * one. Only views whose inputs are dirty are rewritten.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.response.JMTopicHotRankResponse;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.TextBindingAdapter;
import unnamed.TopicRankViewModel;

public class ItemListTopicRankBindingImpl extends ItemListTopicRankBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image has an id but no expression, so mapBindings finds it by id and stores it in
        // slot 5; slots 0 to 4 hold the tagged, bound views.
        sViewsWithIds.put(R.id.iv_number_bg, 5);
    }
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView4;

    public ItemListTopicRankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the view array: five bound views plus the id-only image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListTopicRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots are used: slot 0 for content and slot 1 for entity, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's lookup tag is cleared once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes every mask in
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((TopicRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TopicRankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes all three masks (0xd, 0xc and 0xe), so replacing the model rewrites every
            // view on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<JMTopicHotRankResponse.RowsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        // fieldId 0 is the whole-field change that ObservableField.set reports; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<JMTopicHotRankResponse.RowsBean> ViewModelEntity, int fieldId) {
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
        String viewModelEntityGetTitle = null;
        String viewModelNumberGet = null;
        BindingCommand viewModelTopicClick = null;
        TopicRankViewModel viewModel = mViewModel;
        String viewModelContentGet = null;
        ObservableField<String> viewModelContent = null;
        JMTopicHotRankResponse.RowsBean viewModelEntityGet = null;

        synchronized(this) {
            // Reading and clearing together under the lock means a bit set by another thread lands
            // either in this pass or in the next, and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<JMTopicHotRankResponse.RowsBean> viewModelEntity = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd means content, model or full refresh. For example, flags 0x1 after content.set
            // pass here but fail 0xc and 0xe, so only mboundView4 is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Runs even when viewModelContent is null, which drops the listener on the
                    // previous model's content field.
                    updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
            }
            // 0xc means model or full refresh only. topicClick and number are plain fields with no
            // registration, so later changes to them show only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topicClick
                        viewModelTopicClick = viewModel.topicClick;
                        // read viewModel.number
                        viewModelNumberGet = viewModel.number;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    updateRegistration(1, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // A null model, entity field or row leaves the title null, and null is then handed
                // to the TextView.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().title
                    viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model, the command and number passed here are null.
            ClickBindingAdapter.onClickCommand(this.mboundView1, viewModelTopicClick, false);
            TextBindingAdapter.setText(this.tvNumber, viewModelNumberGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.setText(this.mboundView3, viewModelEntityGetTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.setText(this.mboundView4, viewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
