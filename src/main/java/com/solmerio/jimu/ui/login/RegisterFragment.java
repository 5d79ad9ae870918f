/*
 * Runs the registration form: the RegisterViewModel emits a close event and per-field error
 * messages, and this fragment shows them on the matching inputs. One shared text watcher, attached
 * to every field through observeEditText, copies all five inputs into registerData on each change
 * and enables the register button only when every field is non-empty and the protocol is accepted.
 * The protocol checkbox click runs the same copy-and-check logic, so toggling it alone also
 * updates the button. Both paths return early while registerData holds null.
 */
package com.solmerio.jimu.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.ui.MTCustomTitleEditText;
import com.solmerio.jimu.databinding.FragmentYunyueRegisterBinding;
import com.solmerio.jimu.ui.login.viewmodel.RegisterViewModel;

import me.jessyan.autosize.internal.CustomAdapt;

import unnamed.LiveEvent;
import unnamed.TextWatcherAdapter;

/**
 * Uses AutoSize height-based adaptation with the default design size, like the login screen.
 */
public class RegisterFragment extends BaseYunYueFragment<FragmentYunyueRegisterBinding,RegisterViewModel> implements CustomAdapt {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_yunyue_register;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public RegisterViewModel initViewModel() {
        return ViewModelProviders.of(this,AppViewModelFactory.getInstance(CommonApplication.getApplication()))
                .get(RegisterViewModel.class);
    }

    /**
     * The close event always pops this screen with onBackPressed(false), whatever value it
     * carries.
     */
    @Override
    public void initViewObservable() {
        viewModel.uiEvents.finishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                onBackPressed(false);
            }
        });
        observeEditText(viewModel.uiEvents.mobileError,binding.edPhoneNum);
        observeEditText(viewModel.uiEvents.emailError,binding.edEmail);
        observeEditText(viewModel.uiEvents.nameError,binding.edName);
        observeEditText(viewModel.uiEvents.passwordError,binding.edPwd);
        // Both password fields observe the same pwdError event, so one message is shown on both
        // inputs and cleared from both together.
        observeEditText(viewModel.uiEvents.passwordError,binding.edPwdAgain);
        // Copies the inputs before checking them so registerData matches the screen; unlike the
        // text watcher, it reads the checked state from the checkbox view itself.
        binding.ivCheckProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.registerData.get() == null) {
                    return;
                }
                viewModel.registerData.get().setEmail(binding.edEmail.getText().toString());
                viewModel.registerData.get().setMobile(binding.edPhoneNum.getText().toString());
                viewModel.registerData.get().setName(binding.edName.getText().toString());
                viewModel.registerData.get().setPassword(binding.edPwd.getText().toString());
                viewModel.registerData.get().setPassword2(binding.edPwdAgain.getText().toString());

                // Every field must be non-empty and the protocol checked; one empty field, such as
                // the repeated password, keeps commitEnable false and the button disabled.
                if (!TextUtils.isEmpty(binding.edPhoneNum.getText())
                        && !TextUtils.isEmpty(binding.edEmail.getText())
                        && !TextUtils.isEmpty(binding.edName.getText())
                        && !TextUtils.isEmpty(binding.edPwdAgain.getText())
                        && !TextUtils.isEmpty(binding.edPwd.getText())
                        && binding.ivCheckProtocol.isChecked()) {
                    viewModel.registerData.get().setCommitEnable(true);
                    binding.btnRegister.setEnabled(true);
                } else {
                    viewModel.registerData.get().setCommitEnable(false);
                    binding.btnRegister.setEnabled(false);
                }
            }
        });
    }
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Built when the fragment object is created, so it already exists when initViewObservable
     * attaches it; binding and viewModel are read only when text changes.
     */
    private TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (viewModel.registerData.get() == null) {
                return;
            }
            viewModel.registerData.get().setEmail(binding.edEmail.getText().toString());
            viewModel.registerData.get().setMobile(binding.edPhoneNum.getText().toString());
            viewModel.registerData.get().setName(binding.edName.getText().toString());
            viewModel.registerData.get().setPassword(binding.edPwd.getText().toString());
            viewModel.registerData.get().setPassword2(binding.edPwdAgain.getText().toString());

            // Same rule as the checkbox click, but the protocol state comes from
            // registerData.isChecked().
            if (!TextUtils.isEmpty(binding.edPhoneNum.getText())
                    && !TextUtils.isEmpty(binding.edEmail.getText())
                    && !TextUtils.isEmpty(binding.edName.getText())
                    && !TextUtils.isEmpty(binding.edPwdAgain.getText())
                    && !TextUtils.isEmpty(binding.edPwd.getText())
                    && viewModel.registerData.get().isChecked()) {
                viewModel.registerData.get().setCommitEnable(true);
                binding.btnRegister.setEnabled(true);
            } else {
                viewModel.registerData.get().setCommitEnable(false);
                binding.btnRegister.setEnabled(false);
            }
        }
    };

    /**
     * Attaches the shared watcher to the field, then binds the error event to that same field for
     * this fragment's lifecycle.
     */
    private void observeEditText(final LiveEvent<String> liveEvent, final MTCustomTitleEditText editText) {
        editText.addTextWatcher(textWatcher);
        liveEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // A non-empty message is shown as the field's error; an empty or null message
                // clears it.
                if (!TextUtils.isEmpty(msg)){
                    editText.setError(msg);
                } else {
                    editText.clearError();
                }
            }
        });
    }
}
