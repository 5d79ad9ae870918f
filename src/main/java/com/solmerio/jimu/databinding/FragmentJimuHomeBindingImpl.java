/*
 * Connects the home layout to a HomeIndexViewModel: the search icon and a message container get
 * click commands, and the messages view is shown or hidden from the model's hasNewMessage flag.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views whose
 * bits are set. Bit 0x1 marks a change in hasNewMessage, 0x2 a new view model and 0x4 a full
 * refresh; the constructor calls invalidateAll, so the first pass writes everything.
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

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;

public class FragmentJimuHomeBindingImpl extends FragmentJimuHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no expressions to their slots in the bindings array, 4 to
        // 8; slots 0 to 3 hold the root container, ivSearch, container2 and messages.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.blur_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.ivMessage, 8);
    }
    // views
    @NonNull
    private final FrameLayout container0;
    @NonNull
    private final FrameLayout container2;
    /**
     * Starts with all bits set, so hasPendingBindings reports work even before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentJimuHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 9 slots, filling both the tagged views and the
        // id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentJimuHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0, the one used for hasNewMessage.
        super(bindingComponent, root, 1
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the views are in fields.
        this.ivSearch.setTag(null);
        this.container0 = (android.widget.FrameLayout) bindings[0];
        this.container0.setTag(null);
        this.container2 = (android.widget.FrameLayout) bindings[2];
        this.container2.setTag(null);
        this.messages.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x4 alone is enough, because both
                // masks tested in executeBindings (0x7 and 0x6) include it.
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
        // Only id 2 is handled; any other id returns false so the caller knows the variable was
        // not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.jimu.ui.home.viewmodel.HomeIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.home.viewmodel.HomeIndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reread both hasNewMessage and the two click commands from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasNewMessage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasNewMessage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasNewMessage, int fieldId) {
        // Only a change of the whole value (field id 0) dirties the binding; other ids return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelHasNewMessageViewVISIBLEViewGONE = 0;
        com.solmerio.jimu.ui.home.viewmodel.HomeIndexViewModel viewModel = mViewModel;
        BindingCommand toSearchOnClickCommand = null;
        BindingCommand toMessagesOnClickCommand = null;
        boolean viewModelHasNewMessageGet = false;
        ObservableField<Boolean> viewModelHasNewMessage = null;

        // Runs for any of the three bits, because a new model or a full refresh must also move the
        // observer, not only a change of the field.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasNewMessage
                    viewModelHasNewMessage = viewModel.hasNewMessage;
                }
                // Moves the listener in slot 0 onto the current model's field, or removes it when
                // the model or field is null, so updates from a replaced model no longer reach
                // this binding.
                updateRegistration(0, viewModelHasNewMessage);

                // read viewModel.hasNewMessage.get(); a missing value counts as false
                viewModelHasNewMessageGet = ViewDataBinding.safeUnbox(viewModelHasNewMessage==null?null:viewModelHasNewMessage.get());
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelHasNewMessageGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.hasNewMessage.get() ? View.VISIBLE : View.GONE
                ViewModelHasNewMessageViewVISIBLEViewGONE = ((viewModelHasNewMessageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The commands change only with the model itself, so this mask leaves out 0x1; a null
        // model passes both commands on as null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // click command for the search icon
                    toSearchOnClickCommand = viewModel.toSearchCommand;
                    // click command for the messages container
                    toMessagesOnClickCommand = viewModel.toMessagesCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Both click targets are written in the same pass, so after a model swap neither keeps
            // a command from the old model.
            ClickBindingAdapter.onClickCommand(this.ivSearch, toSearchOnClickCommand, false);
            ViewAdapter.onClickCommand2(this.container2, toMessagesOnClickCommand, true, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask as the block that computed the visibility, so a value is
            // never applied before it is read.
            this.messages.setVisibility(ViewModelHasNewMessageViewVISIBLEViewGONE);
        }
    }
}
