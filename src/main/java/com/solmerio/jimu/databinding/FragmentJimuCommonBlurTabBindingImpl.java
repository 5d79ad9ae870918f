/*
 * Binds a layout with a blur view, two image views, a tab layout, a toolbar and a view pager to a
 * HomeIndexViewModel. Its only bound expression wires ivRight's click to the view model's
 * searchCommand. Setting the view model or invalidating sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits under the lock, then applies the click
 * command. No observable fields are registered, so only replacing the whole view model causes a
 * rebind; changes inside it do not.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.home.viewmodel.HomeIndexViewModel;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;

/**
 * The one bound view is ivRight; the other views are only looked up by id and handed to the
 * superclass.
 */
public class FragmentJimuCommonBlurTabBindingImpl extends FragmentJimuCommonBlurTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids without bound expressions, mapped to their binding slots
        sViewsWithIds = new SparseIntArray();
        // Each key is a view id and each value is the slot in the bindings array that mapBindings
        // fills. Slots 2 to 6 feed the superclass constructor, while slots 0 and 1 are the root
        // and ivRight.
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.blur_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ivLeft, 5);
        sViewsWithIds.put(R.id.tabs, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentJimuCommonBlurTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root at 0, ivRight at 1, and the five id-only views at 2 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJimuCommonBlurTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The slots are cast in the order the
        // superclass constructor declares its views.
        super(bindingComponent, root, 0
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clears the tag mapBindings used to find the view, so the view is left untagged.
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so ivRight gets a command even if setViewModel is never called;
        // with no view model that command is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". Because executeBindings tests mask 0x3, this
                // bit alone reapplies the click binding.
                mDirtyFlags = 0x2L;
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
        // Only id 2 is accepted. Any other id returns false, so a caller can tell this layout does
        // not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((HomeIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeIndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced. It is ORed in so that a pending full
            // invalidate (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing was ever registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter called during this
            // bind marks a fresh pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        HomeIndexViewModel viewModel = mViewModel;
        // viewModel.searchCommand
        BindingCommand viewModelSearchCommand = null;

        // Runs for a replaced view model (0x1) or a full invalidate (0x2). A null view model
        // leaves the command null, and that null is still passed on to ivRight.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.ivRight, viewModelSearchCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
