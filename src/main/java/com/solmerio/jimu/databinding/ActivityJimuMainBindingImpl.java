/*
 * Concrete main-shell binding: the root holds slot 0 and the container, blur strip and tab bar
 * slots 1 to 3. It stores a HomeViewModel, but no view reads from it, so executeBindings only
 * clears the dirty flags.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.HomeViewModel;
import com.solmerio.jimu.R;

/**
 * The base class's view fields are filled from the slots that mapBindings finds, and the
 * HomeViewModel it keeps is stored here but never drives a view.
 */
public class ActivityJimuMainBindingImpl extends ActivityJimuMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 1);
        sViewsWithIds.put(R.id.blur_view, 2);
        sViewsWithIds.put(R.id.pager_bottom_tab, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityJimuMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 4 is the root plus the three ids above; mapBindings walks the tree
        // once and returns the views in that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityJimuMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in blur, container, tab order, so slots 2, 1 and 3
        // are passed in that order. The 0 means no observable field is tracked.
        super(bindingComponent, root, 0
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root to this binding so later lookups on the root find it, then schedules the
        // first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; executeBindings reads no single bit
                // of it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        // Only stores the view model: no dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start is replaced by invalidateAll in the constructor; the code only ever tests
     * it against zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
