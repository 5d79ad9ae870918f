/*
 * Keeps the login layout and a LoginViewModel in sync in both directions. The model's smsCode,
 * phone, password and loginType observable fields are registered as local fields 0 to 3. A change
 * to any of them reaches onFieldChange, sets one dirty bit and requests a rebind. executeBindings
 * snapshots the bits and rewrites only the affected views: texts, hints and visibilities chosen by
 * loginType, the login button's enabled state and the click commands. In the other direction,
 * three text watchers installed on a full rebind copy typed text back into the matching model
 * fields.
 */
package com.solmerio.jimu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.ui.login.viewmodel.LoginViewModel;
import com.solmerio.jimu.utils.VerificationUtils;

import unnamed.BindingCommand;
import unnamed.ClickBindingAdapter;
import unnamed.TextBindingAdapter;

public class FragmentJimuLoginBindingImpl extends FragmentJimuLoginBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the VideoView, slot 23, is found by view id; slots 0 to 22 are views the layout
        // tags for binding, and the constructor clears those tags once they are mapped.
        sViewsWithIds.put(R.id.video_view, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Button mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final ImageView mboundView19;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener edPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
        // Copies typed text into viewModel.phone. mViewModel is read when the text changes, not
        // when the watcher is installed, so input goes to whichever model is current. With no
        // model, or a null phone field, the text is read and then dropped.
        @Override
        public void onChange() {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            java.lang.String textStringEdPhoneNum = null;
            // viewModel
            com.solmerio.jimu.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            textStringEdPhoneNum = TextBindingAdapter.getTextString(edPhoneNum);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Setting the field notifies this binding's registration at local id 1, which
                    // marks bit 0x2 and requests a rebind; that pass writes the text back to
                    // edPhoneNum and recomputes canEnable.
                    viewModelPhone.set(textStringEdPhoneNum);
                }
            }
        }
    };
    private InverseBindingListener edPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow for edPwd: the text goes into viewModel.password, whose change marks bit 0x4
        // and later rewrites edPwd and the button's enabled state.
        @Override
        public void onChange() {
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.solmerio.jimu.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            java.lang.String textStringEdPwd = null;


            textStringEdPwd = TextBindingAdapter.getTextString(edPwd);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);


            // if (viewModel != null) {
            if (viewModelJavaLangObjectNull) {


                // viewModel.password
                viewModelPassword = viewModel.password;
                // viewModel.password != null
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                // if (viewModel.password != null) {
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(textStringEdPwd);
                }
            }
        }
    };
    private InverseBindingListener edVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow for edVerifyCode and viewModel.smsCode, whose change marks bit 0x1.
        @Override
        public void onChange() {
            // viewModel
            com.solmerio.jimu.ui.login.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            java.lang.String textStringEdVerifyCode = null;


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            textStringEdVerifyCode = TextBindingAdapter.getTextString(edVerifyCode);


            // if (viewModel != null) {
            if (viewModelJavaLangObjectNull) {




                // viewModel.smsCode
                viewModelSmsCode = viewModel.smsCode;
                // viewModel.smsCode != null
                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                // if (viewModel.smsCode != null) {
                if (viewModelSmsCodeJavaLangObjectNull) {

                    viewModelSmsCode.set(textStringEdVerifyCode);
                }
            }
        }
    };

    public FragmentJimuLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: slot 0 is the root RelativeLayout, slots 1 to 22 are the tagged views and slot
        // 23 is the VideoView from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentJimuLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding may register, matching local ids 0 to
        // 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.solmerio.jimu.common.ui.ClearEditText) bindings[3]
            , (com.solmerio.jimu.common.ui.ClearEditText) bindings[5]
            , (com.solmerio.jimu.common.ui.ClearEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.VideoView) bindings[23]
            );
        this.edPhoneNum.setTag(null);
        this.edPwd.setTag(null);
        this.edVerifyCode.setTag(null);
        this.flLogin.setTag(null);
        this.ivExit.setTag(null);
        this.ivSwichPasswrod.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvErrorLink.setTag(null);
        this.uiTvVerifyCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces a full pass, because every mask tested in executeBindings
                // contains it: 0x3f, 0x30, 0x37, 0x38, 0x32, 0x34, 0x31 and 0x20 itself.
                mDirtyFlags = 0x20L;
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
        // Accepts only variable id 2, the same id setViewModel announces; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.solmerio.jimu.ui.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmerio.jimu.ui.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies inside every mask except 0x20. The next pass therefore re-reads the
            // commands, re-registers all four fields of the new model and rewrites every dependent
            // view, but leaves the text watchers alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 smsCode, 1
        // phone, 2 password, 3 loginType. An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoginType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        // A plain ObservableField change is reported with BR._all, and only that marks the bit;
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLoginType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 falls only in the 0x38 block, so a login-type change redoes the
                    // hint, texts and visibilities but leaves the three edit texts and the enabled
                    // state untouched.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a field change that arrives while
        // this pass runs sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read, so the whole pass works against a single model even if setViewModel replaces
        // it meanwhile.
        LoginViewModel viewModel = mViewModel;
        java.lang.String phone = null;
        java.lang.String password = null;
        java.lang.String smsCode = null;
        boolean canEnable = false;
        java.lang.String edPhoneNumHint = null;
        java.lang.String mboundView10Text = null;
        java.lang.String mboundView12Text = null;
        int mboundView4Visibility = 0;
        int mboundView7Visibility = 0;
        int mboundView11Visibility = 0;
        BindingCommand viewModelVerifyCodeCommand = null;
        BindingCommand viewModelSwitchLoginTypeCommand = null;
        BindingCommand<String> viewModelThirdPartyLoginCommand = null;
        BindingCommand<String> viewModelLinkCommand = null;
        BindingCommand viewModelHeaderImageCommand = null;
        BindingCommand viewModelSwitchPasswordCommand = null;
        BindingCommand viewModelOptionTextCommand = null;
        BindingCommand viewModelLoginCommand = null;
        BindingCommand viewModelBottomTextCommand = null;
        BindingCommand viewModelExitCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Commands are read only when the model changed or on a full pass. With a null
            // viewModel they stay null, and the 0x30 block below binds those nulls.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelVerifyCodeCommand = viewModel.sendCodeCommand;
                viewModelSwitchLoginTypeCommand = viewModel.switchModeCommand;
                viewModelThirdPartyLoginCommand = viewModel.thirdPartyLoginCommand;
                viewModelLinkCommand = viewModel.linkCommand;
                viewModelHeaderImageCommand = viewModel.emptyCommand;
                viewModelSwitchPasswordCommand = viewModel.toggleAgreementCommand;
                viewModelOptionTextCommand = viewModel.stepCommand;
                viewModelLoginCommand = viewModel.loginCommand;
                viewModelBottomTextCommand = viewModel.registerCommand;
                viewModelExitCommand = viewModel.backCommand;
            }
            // A change to any of the three text fields re-reads all three, so a phone edit (bit
            // 0x2) still computes canEnable from the current password and code.
            if ((dirtyFlags & 0x37L) != 0) {
                ObservableField<String> viewModelSmsCode = null;
                ObservableField<String> viewModelPhone = null;
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelSmsCode = viewModel.smsCode;
                    viewModelPhone = viewModel.phone;
                    viewModelPassword = viewModel.password;
                }
                // Re-registering attaches this binding to the current model's fields under ids 0
                // to 2; passing null when there is no model drops the earlier registration.
                updateRegistration(0, viewModelSmsCode);
                updateRegistration(1, viewModelPhone);
                updateRegistration(2, viewModelPassword);
                if (viewModelSmsCode != null) {
                    smsCode = viewModelSmsCode.get();
                }
                if (viewModelPhone != null) {
                    phone = viewModelPhone.get();
                }
                if (viewModelPassword != null) {
                    password = viewModelPassword.get();
                }
                canEnable = VerificationUtils.canEnable(phone, password, smsCode);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Integer> viewModelLoginType = null;
                if (viewModel != null) {
                    viewModelLoginType = viewModel.loginType;
                }
                updateRegistration(3, viewModelLoginType);
                // safeUnbox turns a missing field or a null value into 0, so with no login type
                // the zero branch is taken.
                int loginType = ViewDataBinding.safeUnbox(viewModelLoginType != null ? viewModelLoginType.get() : null);
                // Example: loginType 1 shows mboundView7 and mboundView11, hides mboundView4 and
                // picks the loginTypeIsOne hint. loginType 2 gets the same texts and visibilities
                // as 1, but the hint that 0 gets, because the hint tests for 1 and the rest test
                // for 0.
                boolean loginTypeIsOne = loginType == 1;
                boolean loginTypeIsZero = loginType == 0;
                // record which branch of each conditional expression was taken
                if (loginTypeIsOne) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                if (loginTypeIsZero) {
                    dirtyFlags |= 0x80L | 0x800L | 0x2000L | 0x8000L | 0x20000L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x400L | 0x1000L | 0x4000L | 0x10000L;
                }

                edPhoneNumHint = loginTypeIsOne ? edPhoneNum.getResources().getString(R.string.login_hint_phone) : edPhoneNum.getResources().getString(R.string.login_hint_account);
                mboundView4Visibility = loginTypeIsZero ? View.VISIBLE : View.GONE;
                mboundView10Text = loginTypeIsZero ? mboundView10.getResources().getString(R.string.login_switch_text_type0) : mboundView10.getResources().getString(R.string.login_switch_text_type1);
                // INVISIBLE keeps mboundView11's space in the layout, while mboundView4 and
                // mboundView7 use GONE and collapse.
                mboundView11Visibility = loginTypeIsZero ? View.INVISIBLE : View.VISIBLE;
                mboundView12Text = loginTypeIsZero ? mboundView12.getResources().getString(R.string.login_option_text_type0) : mboundView12.getResources().getString(R.string.login_option_text_type1);
                mboundView7Visibility = loginTypeIsZero ? View.GONE : View.VISIBLE;
            }
        }
        // Same mask as the block that computed these locals, so they are never applied unfilled.
        if ((dirtyFlags & 0x38L) != 0) {
            this.edPhoneNum.setHint(edPhoneNumHint);
            TextBindingAdapter.setText(this.mboundView10, mboundView10Text);
            this.mboundView11.setVisibility(mboundView11Visibility);
            TextBindingAdapter.setText(this.mboundView12, mboundView12Text);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView7.setVisibility(mboundView7Visibility);
        }
        // Example: a phone change sets 0x2, which passes 0x32 but not 0x34 or 0x31, so only
        // edPhoneNum is rewritten; a full pass rewrites all three.
        if ((dirtyFlags & 0x32L) != 0) {
            TextBindingAdapter.setText(this.edPhoneNum, phone);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are installed only on a full pass (bit 0x20). A model swap does not need
            // them again, because the listeners read mViewModel when they fire.
            TextBindingAdapter.setTextWatcher(this.edPhoneNum, null, null, null, edPhoneNumandroidTextAttrChanged);
            TextBindingAdapter.setTextWatcher(this.edPwd, null, null, null, edPwdandroidTextAttrChanged);
            TextBindingAdapter.setTextWatcher(this.edVerifyCode, null, null, null, edVerifyCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextBindingAdapter.setText(this.edPwd, password);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextBindingAdapter.setText(this.edVerifyCode, smsCode);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // flLogin and mboundView10 share loginCommand. The four third-party views share one
            // command and differ only in the string argument, and the three link views do the
            // same.
            ClickBindingAdapter.onClickCommand(this.flLogin, viewModelLoginCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivExit, viewModelExitCommand, false);
            ClickBindingAdapter.onClickCommand(this.ivSwichPasswrod, viewModelSwitchPasswordCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView10, viewModelLoginCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView12, viewModelSwitchLoginTypeCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView13, viewModelOptionTextCommand, false);
            ClickBindingAdapter.onClickCommand(this.mboundView15, viewModelBottomTextCommand, false);
            ClickBindingAdapter.onClickParameterCommand(this.mboundView16, viewModelThirdPartyLoginCommand, "WX");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView17, viewModelThirdPartyLoginCommand, "QQ");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView18, viewModelThirdPartyLoginCommand, "WB");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView19, viewModelThirdPartyLoginCommand, "DD");
            ClickBindingAdapter.onClickCommand(this.mboundView2, viewModelHeaderImageCommand, false);
            ClickBindingAdapter.onClickParameterCommand(this.mboundView20, viewModelLinkCommand, "User_Policy");
            ClickBindingAdapter.onClickParameterCommand(this.mboundView21, viewModelLinkCommand, "Privacy_Policy");
            ClickBindingAdapter.onClickParameterCommand(this.tvErrorLink, viewModelLinkCommand, "Login_Contact");
            ClickBindingAdapter.onClickCommand(this.uiTvVerifyCode, viewModelVerifyCodeCommand, false);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // The button's enabled state follows canEnable, recomputed under the same 0x37 mask,
            // so any change to phone, password or code updates it.
            this.mboundView10.setEnabled(canEnable);
        }
    }
    // dirty flag: bits 0-3 observable fields, bit 4 viewModel, bit 5 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
