/*
 * Binds fragment_jimu_normal_set_edit to a SettingViewModel in both directions: normalEditText is
 * shown in edNickname, and edits flow back through edNicknameTextAttrChanged into the same field.
 * tvSave sends the onSave command. Dirty bits 0x1 (the field), 0x2 (the view model) and 0x4 (full
 * invalidate) decide what executeBindings redoes, and the text watcher is installed only on a full
 * invalidate.
 */
package com.solmerio.jimu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.solmerio.jimu.BR;

public class FragmentJimuNormalSetEditBindingImpl extends FragmentJimuNormalSetEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3–6 are filled by these ids; the root at slot 0, tvSave at slot 1 and edNickname
        // at slot 2 are the views whose tags the constructor clears.
        sViewsWithIds.put(com.solmerio.jimu.R.id.toolbar, 3);
        sViewsWithIds.put(com.solmerio.jimu.R.id.iv_back, 4);
        sViewsWithIds.put(com.solmerio.jimu.R.id.tv_title, 5);
        sViewsWithIds.put(com.solmerio.jimu.R.id.tv_hint, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentJimuNormalSetEditBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJimuNormalSetEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable slot, used by updateRegistration(0, normalEditText) in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.solmerio.jimu.common.ui.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.edNickname.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0x4, which lies in every mask,
                // so the first pass sets text, watcher and save command.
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
        // Only id 2 maps to a variable here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads onSave and normalEditText but does not reinstall the text watcher,
            // which only bit 0x4 triggers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, normalEditText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNormalEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNormalEditText(androidx.databinding.ObservableField<java.lang.String> ViewModelNormalEditText, int fieldId) {
        // Only fieldId 0, the whole field, counts; bit 0x1 reruns just the text branch, not the
        // save command.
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
        java.lang.String viewModelNormalEditTextGet = null;
        com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel viewModel = mViewModel;
        unnamed.BindingCommand viewModelOnSaveBindingCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNormalEditText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 = viewModel | full invalidate; onSave is a plain field, so a text change alone
            // does not re-read it.
            if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onSave
                    viewModelOnSaveBindingCommand = viewModel.saveCardCommand;
                }
            }
            // 0x7 covers all three bits; the text is re-read on a field change, a new view model
            // or a full invalidate, and stays null when either the view model or its field is
            // missing.
            if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.normalEditText
                    viewModelNormalEditText = viewModel.inputValue;
                }
                // The registration is refreshed each pass, so slot 0 follows the field of
                // whichever view model is current.
                updateRegistration(0, viewModelNormalEditText);


                if (viewModelNormalEditText != null) {
                    // read viewModel.normalEditText.get()
                    viewModelNormalEditTextGet = viewModelNormalEditText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            unnamed.TextBindingAdapter.setText(this.edNickname, viewModelNormalEditTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x4 comes only from invalidateAll, so the inverse listener is attached once per
            // full invalidate; the three nulls are the other watcher callbacks.
            unnamed.TextBindingAdapter.setTextWatcher(this.edNickname, null, null, null, edNicknameTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            unnamed.ClickBindingAdapter.onClickCommand(this.tvSave, viewModelOnSaveBindingCommand, false);
        }
    }
    /**
     * Runs whenever edNickname's text changes, copying it into normalEditText; that set fires
     * onFieldChange, sets bit 0x1, and the next pass writes the same string back into edNickname.
     * As an instance field it is initialised before the constructor body, so it exists before
     * invalidateAll schedules the pass that installs it.
     */
    private androidx.databinding.InverseBindingListener edNicknameTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.normalEditText.get()
            //         is viewModel.normalEditText.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = unnamed.TextBindingAdapter.getTextString(edNickname);
            // localize variables for thread safety
            // viewModel
            com.solmerio.jimu.ui.setting.viewmodel.SettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.normalEditText != null
            boolean viewModelNormalEditTextJavaLangObjectNull = false;



            // If the view model or its normalEditText is null, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNormalEditTextJavaLangObjectNull = (viewModel.inputValue) != (null);
                if (viewModelNormalEditTextJavaLangObjectNull) {




                    viewModel.inputValue.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.normalEditText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
