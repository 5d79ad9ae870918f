/*
 * Binds a theme settings screen to a ThemeSettingViewModel: each of two label cells gets the view
 * model's change command, plus that cell's own string as its click parameter. Setting the view
 * model, or a change in either observable string, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and reapplies only the cells
 * whose masks match. The constructor ends with invalidateAll, so the first pass binds both cells.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.setting.viewmodel.ThemeSettingViewModel;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;

public class FragmentJimuSettingThemeBindingImpl extends FragmentJimuSettingThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry pairs a key with the bindings-array slot that mapBindings fills with that
        // view; slots 3, 4 and 5 become the toolbar, image and text view handed to the superclass.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentJimuSettingThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-slot array, indexes 0 to 5, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentJimuSettingThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching local ids 0
        // (lightField) and 1 (darkField) in onFieldChange.
        super(bindingComponent, root, 2
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[2]
            , (com.solmerio.jimu.common.ui.MTCustomLabelCell) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.cellDark.setTag(null);
        this.cellLight.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the first rebind never meets an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in; every mask in executeBindings (0xf, 0xd,
                // 0xe) contains 0x8, so the next pass rebinds both cells whatever else was
                // pending.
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
        // Only variable id 2 is known here; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.jimu.ui.setting.viewmodel.ThemeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.setting.viewmodel.ThemeSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model re-registers both fields and
            // rebinds both cells.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // lightField, 1 for darkField. Other ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLightField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLightField(ObservableField<String> ViewModelLightField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkField(ObservableField<String> ViewModelDarkField, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during the pass sets
            // fresh bits for another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDarkFieldGet = null;
        BindingCommand viewModelChangeCommand = null;
        ThemeSettingViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelDarkField = null;
        java.lang.String viewModelLightFieldGet = null;
        ObservableField<java.lang.String> viewModelLightField = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.changeCommand
                    viewModelChangeCommand = viewModel.changeCommand;
                }

            // 0xd is the lightField bit 0x1, the view model bit 0x4 and the full bit 0x8. Example:
            // a lightField change alone gives 0x1, which passes here but fails 0xe, so the dark
            // cell is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lightField
                        viewModelLightField = viewModel.lightThemeKey;
                    }
                    // Called even when the field is null, so slot 0 follows whatever the current
                    // view model holds.
                    updateRegistration(0, viewModelLightField);

                    if (viewModelLightField != null) {
                        // read viewModel.lightField.get()
                        viewModelLightFieldGet = viewModelLightField.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.darkField
                        viewModelDarkField = viewModel.darkThemeKey;
                    }
                    updateRegistration(1, viewModelDarkField);

                    if (viewModelDarkField != null) {
                        // read viewModel.darkField.get()
                        viewModelDarkFieldGet = viewModelDarkField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs only when darkField, the view model or a full pass is dirty; with no view
            // model, both the command and the parameter are null.
            ClickBindingAdapter.onClickParameterCommand(this.cellDark, viewModelChangeCommand, viewModelDarkFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ClickBindingAdapter.onClickParameterCommand(this.cellLight, viewModelChangeCommand, viewModelLightFieldGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.lightField
        flag 1 (0x2L): viewModel.darkField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
