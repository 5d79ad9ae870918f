/*
 * Connects the pre-pic layout to a PicViewModel by wiring three click commands: reloadClick to
 * btnSelect, onBackClick to ivBack and onSendClick to preShow. A new view model or a full
 * invalidation sets a dirty bit. executeBindings then takes a snapshot of the bits under a lock
 * and rebinds the clicks when 0x2 or 0x4 is present. No observable field is tracked, so nothing
 * else in the view model triggers a rebind.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.picker.pic.ui.viewmodel.PicViewModel;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.PickImageItemBinder;

public class FragmentJimuPrePicBindingImpl extends FragmentJimuPrePicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // These five views carry no binding tag and are located by id into slots 4 to 8; slots 0
        // to 3 hold the root and the tagged views.
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.tvTitle, 5);
        viewsWithIds.put(R.id.flSelected, 6);
        viewsWithIds.put(R.id.tvSelected, 7);
        viewsWithIds.put(R.id.viewPager, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentJimuPrePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private FragmentJimuPrePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (Toolbar) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ViewPager) bindings[8]
            );
        this.btnSelect.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preShow.setTag(null);
        setRootTag(root);
        // Called last so the first bind sees every field assigned; it replaces the all-ones
        // initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 mask in executeBindings, so one call rebinds all three
                // click commands.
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
        if (BR.adapter == variableId) {
            setAdapter((PickImageItemBinder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable PickImageItemBinder Adapter) {
        // Only stores the field: it sets no dirty bit, sends no notifyPropertyChanged and requests
        // no rebind, so getAdapter returns the new value but the views are untouched.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable PicViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next bind reads fresh commands from the new
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the same lock so that a setter running during this pass sets bits for a
            // further pass instead of having them lost.
            mDirtyFlags = 0;
        }
        PicViewModel viewModel = this.mViewModel;
        BindingCommand viewModelReloadClick = null;
        BindingCommand viewModelOnSendClick = null;
        BindingCommand viewModelOnBackClick = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model all three commands stay null and are handed to
                // onClickCommand as null.
                if (viewModel != null) {
                    // read viewModel.reloadClick
                    viewModelReloadClick = viewModel.reloadClick;
                    // read viewModel.onSendClick
                    viewModelOnSendClick = viewModel.onSendClick;
                    // read viewModel.onBackClick
                    viewModelOnBackClick = viewModel.onBackClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.btnSelect, viewModelReloadClick, false);
            ClickBindingAdapter.onClickCommand(this.ivBack, viewModelOnBackClick, false);
            ClickBindingAdapter.onClickCommand(this.preShow, viewModelOnSendClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
