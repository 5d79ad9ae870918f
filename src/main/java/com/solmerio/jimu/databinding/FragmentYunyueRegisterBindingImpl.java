/*
 * Keeps a registration form's views and a RegisterViewModel in step in both directions. The view
 * model arrives through setViewModel or setVariable, and its ObservableField registerData is
 * watched at local slot 0. Either change sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes the email, name,
 * mobile, both passwords, the checked state and the two click commands into the views. The
 * opposite direction runs through one InverseBindingListener per input, which copies the widget's
 * current value into the RegisterDataBind held by registerData.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.mtcustomtitleedittext.ViewAdapter;
import com.solmerio.jimu.common.ui.MTCustomTitleEditText;
import com.solmerio.jimu.ui.login.viewmodel.RegisterViewModel;

import unnamed.BindingCommand;
import unnamed.CheckBoxBindingAdapter;
import unnamed.ClickBindingAdapter;

public class FragmentYunyueRegisterBindingImpl extends FragmentYunyueRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings uses these pairs to fill slots 9 to 17 of the bindings array. Slots 0 to 8
        // hold the views this class binds itself, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip_text, 9);
        sViewsWithIds.put(R.id.ed_verify_code, 10);
        sViewsWithIds.put(R.id.tv_tip_icon, 11);
        sViewsWithIds.put(R.id.tv_user_agreement, 12);
        sViewsWithIds.put(R.id.v_line, 13);
        sViewsWithIds.put(R.id.ll_protocol, 14);
        sViewsWithIds.put(R.id.iv_protocol, 15);
        sViewsWithIds.put(R.id.tv_email_tip, 16);
        sViewsWithIds.put(R.id.tv_protocol, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView backLoginView;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerData.email
            //         is viewModel.registerData.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = edEmail.getMtEditText();
            // localize variables for thread safety
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<RegisterDataBind> viewModelRegisterData = viewModel.registerData;
                if (viewModelRegisterData != null) {
                    RegisterDataBind registerData = viewModelRegisterData.get();
                    if (registerData != null) {
                        registerData.setEmail(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-checked walk as the email listener, storing the name field's text
     * through setName.
     */
    private InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerData.name
            //         is viewModel.registerData.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = edName.getMtEditText();
            // localize variables for thread safety
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<RegisterDataBind> viewModelRegisterData = viewModel.registerData;
                if (viewModelRegisterData != null) {
                    RegisterDataBind registerData = viewModelRegisterData.get();
                    if (registerData != null) {
                        registerData.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Follows the same walk, storing the phone field's text through setMobile.
     */
    private InverseBindingListener phoneNumAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerData.mobile
            //         is viewModel.registerData.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = edPhoneNum.getMtEditText();
            // localize variables for thread safety
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<RegisterDataBind> viewModelRegisterData = viewModel.registerData;
                if (viewModelRegisterData != null) {
                    RegisterDataBind registerData = viewModelRegisterData.get();
                    if (registerData != null) {
                        registerData.setMobile(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Follows the same walk, storing the first password field's text through setPassword.
     */
    private InverseBindingListener pwdAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerData.password
            //         is viewModel.registerData.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = edPwd.getMtEditText();
            // localize variables for thread safety
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<RegisterDataBind> viewModelRegisterData = viewModel.registerData;
                if (viewModelRegisterData != null) {
                    RegisterDataBind registerData = viewModelRegisterData.get();
                    if (registerData != null) {
                        registerData.setPassword(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Follows the same walk, storing the repeated password through setPassword2.
     */
    private InverseBindingListener pwdAgainAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerData.password2
            //         is viewModel.registerData.setPassword2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = edPwdAgain.getMtEditText();
            // localize variables for thread safety
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<RegisterDataBind> viewModelRegisterData = viewModel.registerData;
                if (viewModelRegisterData != null) {
                    RegisterDataBind registerData = viewModelRegisterData.get();
                    if (registerData != null) {
                        registerData.setPassword2(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Reads the checkbox's boolean state rather than text. A null anywhere along viewModel,
     * registerData or its value drops the change.
     */
    private InverseBindingListener checkProtocolCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerData.checked
            //         is viewModel.registerData.setChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = ivCheckProtocol.isChecked();
            // localize variables for thread safety
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<RegisterDataBind> viewModelRegisterData = viewModel.registerData;
                if (viewModelRegisterData != null) {
                    RegisterDataBind registerData = viewModelRegisterData.get();
                    if (registerData != null) {
                        registerData.setChecked(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x4, so
     * the binding never looks clean before its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentYunyueRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 18 slots, indices 0 to 17, covering both the bound views and those
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentYunyueRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable slots; only slot 0, used for registerData, is
        // ever registered.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[7]
            , (MTCustomTitleEditText) bindings[2]
            , (MTCustomTitleEditText) bindings[3]
            , (MTCustomTitleEditText) bindings[1]
            , (MTCustomTitleEditText) bindings[4]
            , (MTCustomTitleEditText) bindings[5]
            , (AppCompatEditText) bindings[10]
            , (AppCompatCheckBox) bindings[6]
            , (AppCompatImageView) bindings[15]
            , (LinearLayout) bindings[14]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatImageView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[12]
            , (View) bindings[13]
            );
        // The bound views come out of mapBindings still carrying their binding tags, which are
        // cleared here once the references are held.
        this.btnRegister.setTag(null);
        this.edEmail.setTag(null);
        this.edName.setTag(null);
        this.edPhoneNum.setTag(null);
        this.edPwd.setTag(null);
        this.edPwdAgain.setTag(null);
        this.ivCheckProtocol.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backLoginView = (AppCompatTextView) bindings[8];
        this.backLoginView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which is the only place the inverse listeners get
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone passes all three masks in
                // executeBindings (0x7, 0x6 and 0x4). The next pass therefore re-reads everything
                // and also attaches the inverse listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts, including 0x1 from a registerData change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, the same id setViewModel notifies with. Any other id
        // returns false and leaves the binding unchanged, and a value of the wrong type fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // The reference is stored before the dirty bit is set, so a pass running after this reads
        // the new model. The old registerData stays observed until that pass calls
        // updateRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass rebind both commands and the form values. It leaves the
            // listeners as they are, since they read mViewModel each time they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the registerData field registered in executeBindings; any other slot
            // returns false.
            case 0 :
                return onChangeViewModelRegisterDataBindObservableField((ObservableField<RegisterDataBind>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegisterDataBindObservableField(ObservableField<RegisterDataBind> ViewModelRegisterData, int fieldId) {
        // Only a change reported with fieldId 0 marks 0x1 and returns true so a rebind is
        // scheduled; other ids are ignored.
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
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRegisterDataName = null;
        java.lang.String viewModelRegisterDataMobile = null;
        ObservableField<RegisterDataBind> viewModelRegisterData = null;
        RegisterDataBind registerData = null;
        java.lang.String viewModelRegisterDataPassword2 = null;
        boolean viewModelRegisterDataChecked = false;
        java.lang.String viewModelRegisterDataPassword = null;
        RegisterViewModel viewModel = mViewModel;
        BindingCommand viewModelRegisterCommand = null;
        BindingCommand viewModelBackLoginCommand = null;
        java.lang.String viewModelRegisterDataEmail = null;

        // Example: after only a registerData change, dirtyFlags is 0x1. Since 0x1 & 0x7 passes,
        // the values are re-read and pushed, but 0x1 & 0x6 is 0, so the commands are neither read
        // nor rebound.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.registerCommand
                            viewModelRegisterCommand = viewModel.registerCommand;
                            // read viewModel.backLoginCommand
                            viewModelBackLoginCommand = viewModel.backLoginCommand;
                        }
                }


                    if (viewModel != null) {
                        // read viewModel.registerData
                        viewModelRegisterData = viewModel.registerData;
                    }
                // Runs on every pass with any bit set, moving the slot 0 listener to the current
                // registerData. With no view model it passes null, which stops listening to the
                // earlier field.
                updateRegistration(0, viewModelRegisterData);


                if (viewModelRegisterData != null) {
                    // read viewModel.registerData.get()
                    registerData = viewModelRegisterData.get();
                }


                // With no view model or no data object, all strings stay null and checked stays
                // false, so the fields receive null and the button is disabled.
                if (registerData != null) {
                    // read viewModel.registerData.password
                    viewModelRegisterDataPassword = registerData.getPassword();
                    // read viewModel.registerData.email
                    viewModelRegisterDataEmail = registerData.getEmail();
                    // read viewModel.registerData.name
                    viewModelRegisterDataName = registerData.getName();
                    // read viewModel.registerData.password2
                    viewModelRegisterDataPassword2 = registerData.getPassword2();
                    // read viewModel.registerData.mobile
                    viewModelRegisterDataMobile = registerData.getMobile();
                    // read viewModel.registerData.checked
                    viewModelRegisterDataChecked = registerData.isChecked();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The register button is enabled only while checked is true.
            this.btnRegister.setEnabled(viewModelRegisterDataChecked);
            ViewAdapter.setMtEditText(this.edEmail, viewModelRegisterDataEmail);
            ViewAdapter.setMtEditText(this.edName, viewModelRegisterDataName);
            ViewAdapter.setMtEditText(this.edPhoneNum, viewModelRegisterDataMobile);
            ViewAdapter.setMtEditText(this.edPwd, viewModelRegisterDataPassword);
            ViewAdapter.setMtEditText(this.edPwdAgain, viewModelRegisterDataPassword2);
            CheckBoxBindingAdapter.setChecked(this.ivCheckProtocol, viewModelRegisterDataChecked);
        }
        // Commands are rebound only when the view model itself changed or everything was
        // invalidated; with a null view model both are bound to null.
        if ((dirtyFlags & 0x6L) != 0) {

            ClickBindingAdapter.onClickCommand(this.btnRegister, viewModelRegisterCommand, false);
            ClickBindingAdapter.onClickCommand(this.backLoginView, viewModelBackLoginCommand, false);
        }
        // Runs only on a full invalidation. Each listener is the same object for the life of this
        // binding, so attaching it once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.edEmail.setMtEditTextAttrChanged(emailAttrChanged);
            this.edName.setMtEditTextAttrChanged(nameAttrChanged);
            this.edPhoneNum.setMtEditTextAttrChanged(phoneNumAttrChanged);
            this.edPwd.setMtEditTextAttrChanged(pwdAttrChanged);
            this.edPwdAgain.setMtEditTextAttrChanged(pwdAgainAttrChanged);
            CheckBoxBindingAdapter.setListeners(this.ivCheckProtocol, null, checkProtocolCheckedAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.registerData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
