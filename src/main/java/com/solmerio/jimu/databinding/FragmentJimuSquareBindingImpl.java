/*
 * Drives the square screen from a HomeIndexViewModel: the view model's hasNewMessage flag shows or
 * hides the messages view, and a click on the second frame runs mineMessageCommand. Setters and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, then updates the click handler and the visibility according to
 * which masks match.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.view.ViewAdapter;
import com.solmerio.jimu.ui.home.viewmodel.HomeIndexViewModel;

import unnamed.BindingCommand;

public class FragmentJimuSquareBindingImpl extends FragmentJimuSquareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Keys map to bindings slots 3 to 7, which feed the view pager, blur view, toolbar, tabs
        // and message icon.
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.blur_view, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.ivMessage, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentJimuSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, 0 to 7; slots 0 to 2 are the views whose tags the private
        // constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentJimuSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used by hasNewMessage.
        super(bindingComponent, root, 1
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.messages.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is contained in both 0x7 and 0x6, so the first
                // pass sets both the click command and the visibility.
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
            // 0x2 sits in both 0x7 and 0x6, so replacing the view model refreshes both the
            // visibility and the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasNewMessage((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasNewMessage(ObservableField<Boolean> ViewModelHasNewMessage, int fieldId) {
        // A change with field id 0 sets 0x1, which is in 0x7 but not in 0x6, so only the
        // visibility is redone.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Boolean> viewModelHasNewMessage = null;
        boolean javaLangBooleanViewModelHasNewMessageGet = false;
        int viewModelHasNewMessageViewVISIBLEViewGONE = 0;
        HomeIndexViewModel viewModel = mViewModel;
        BindingCommand viewModelMineMessageCommand = null;

        // 0x7 covers the flag, view model and full bits, so any dirty state reaches this block.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasNewMessage
                    viewModelHasNewMessage = viewModel.hasNewMessage;
                }
                // Re-registers slot 0 on each pass, even with null, so the listener follows the
                // current view model's field.
                updateRegistration(0, viewModelHasNewMessage);

            // read safeUnbox(viewModel.hasNewMessage.get())
            javaLangBooleanViewModelHasNewMessageGet = ViewDataBinding.safeUnbox(viewModelHasNewMessage != null ? viewModelHasNewMessage.get() : null);
            // 0x8 and 0x10 are set only in the local copy, and no later mask includes them, so
            // they do not change what gets bound.
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangBooleanViewModelHasNewMessageGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(viewModel.hasNewMessage.get()) ? View.VISIBLE : View.GONE
                viewModelHasNewMessageViewVISIBLEViewGONE = ((javaLangBooleanViewModelHasNewMessageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // The command is read only for a new view model or a full pass. A flag change alone
            // (0x1) leaves it null, which does no harm because the click is not rebound then.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mineMessageCommand
                        viewModelMineMessageCommand = viewModel.mineMessageCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under 0x6, so it is skipped on plain flag changes; with no view model, the
            // command passed is null.
            ViewAdapter.onClickCommand2(this.mboundView1, viewModelMineMessageCommand, true, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a missing field or a null value into false, so the messages view is
            // GONE unless the flag is true.
            this.messages.setVisibility(viewModelHasNewMessageViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hasNewMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewModel.hasNewMessage.get()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): safeUnbox(viewModel.hasNewMessage.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
