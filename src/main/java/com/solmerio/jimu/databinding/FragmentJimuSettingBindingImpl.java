/*
 * Binds a SettingViewModel to the settings list: loggedIn decides which account rows, dividers and
 * the bottom text are shown, and every row gets the model's itemClick command with its own string
 * key. Only two dirty bits exist, 0x1 for a new model and 0x2 for a full invalidation, and no
 * observable slots are registered, so onFieldChange never triggers a rebind. A change to loggedIn
 * inside an existing model therefore reaches the views only when setViewModel is called again or
 * invalidateAll runs.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.afollestad.materialdialogs.R;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel;

import unnamed.ClickBindingAdapter;

/**
 * Concrete binding for FragmentJimuSettingBinding; its private mboundView fields hold the rows and
 * views that have bindings but no public field.
 */
public class FragmentJimuSettingBindingImpl extends FragmentJimuSettingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // views that have an id but no binding expression, mapped to their binding index
        sViewsWithIds = new SparseIntArray();
        // Id-only views, mapped to slots 11 to 13; the scroll view id is taken from the R class
        // imported from the material dialogs library.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.solmerio.jimu.common.ui.MTCustomLabelCell mboundView1;
    private final android.view.View mboundView2;
    private final com.solmerio.jimu.common.ui.MTCustomLabelCell mboundView3;
    private final android.widget.TextView mboundView10;
    private final android.view.View mboundView4;
    private final com.solmerio.jimu.common.ui.MTCustomLabelCell mboundView5;
    private final com.solmerio.jimu.common.ui.MTCustomLabelCell mboundView6;
    private final com.solmerio.jimu.common.ui.MTCustomLabelCell mboundView7;
    // dirty flags: 0x1 viewModel, 0x2 all; higher bits mark the chosen branches
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 14 views, indexed by binding slot, from the inflated root.
     */
    public FragmentJimuSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentJimuSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since every value this layout reads from the model is a plain
        // field.
        super(bindingComponent, root, 0
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[8]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[7];
        this.mboundView7.setTag(null);
        this.mtCellCache.setTag(null);
        this.mtCellVersion.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first pass applies visibility and click handlers to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit; both executeBindings masks (0x3) include it.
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
        // Only variable id 2 is accepted; any other id returns false without touching the binding.
        boolean variableSet = true;
            // 2 is the id of the viewModel variable
            if (BR.viewModel == variableId) {
                setViewModel((SettingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is the only per-variable flag, so any new model rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields were registered through updateRegistration.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel during this pass schedules
            // another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.BindingCommand viewModelItemClick = null;
        boolean viewModelLoggedIn = false;
        unnamed.BindingCommand viewModelLoginClick = null;
        int viewModelLoggedInViewVISIBLEViewGONE = 0;
        int viewModelLoggedInViewVISIBLEViewINVISIBLE = 0;
        com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model loggedIn stays false and both commands stay null, so the views
            // take their logged-out visibility with null commands.
            if (viewModel != null) {
                // read viewModel.loggedIn
                viewModelLoggedIn = viewModel.loggedIn;
                // read viewModel.itemClick
                viewModelItemClick = viewModel.itemClick;
                // read viewModel.loginClick
                viewModelLoginClick = viewModel.loginClick;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The higher bits only record which branch was taken on the local copy. Example:
                // loggedIn false makes mboundView1 to mboundView4 GONE and mboundView10 INVISIBLE,
                // which keeps its space; true makes all five VISIBLE.
                if (viewModelLoggedIn) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                    // read viewModel.loggedIn ? View.VISIBLE : View.GONE
                    viewModelLoggedInViewVISIBLEViewGONE = ((viewModelLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.loggedIn ? View.VISIBLE : View.INVISIBLE
                    viewModelLoggedInViewVISIBLEViewINVISIBLE = ((viewModelLoggedIn) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(viewModelLoggedInViewVISIBLEViewGONE);
            // Each row shares the single itemClick command and passes its own key string as the
            // parameter.
            ClickBindingAdapter.onClickParameterCommand(this.mboundView1, viewModelItemClick, "set_account_safe");
            this.mboundView10.setVisibility(viewModelLoggedInViewVISIBLEViewINVISIBLE);
            // The bottom text uses loginClick, the only handler here that carries no key.
            ClickBindingAdapter.onClickCommand(this.mboundView10, viewModelLoginClick, false);
            this.mboundView2.setVisibility(viewModelLoggedInViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelLoggedInViewVISIBLEViewGONE);
            ClickBindingAdapter.onClickParameterCommand(this.mboundView3, viewModelItemClick, "set_jimu_card");
            this.mboundView4.setVisibility(viewModelLoggedInViewVISIBLEViewGONE);
            ClickBindingAdapter.onClickParameterCommand(this.mboundView5, viewModelItemClick, "set_jimu_message");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView6, viewModelItemClick, "set_jimu_theme");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView7, viewModelItemClick, "set_jimu_policy");
            // The cache and version cells are public fields but are bound like the other rows,
            // with their own keys.
            ClickBindingAdapter.onClickParameterCommand(this.mtCellCache, viewModelItemClick, "set_jimu_cache");
            ClickBindingAdapter.onClickParameterCommand(this.mtCellVersion, viewModelItemClick, "set_jimu_about");
        }
    }
}
