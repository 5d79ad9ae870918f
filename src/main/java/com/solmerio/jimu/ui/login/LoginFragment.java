/*
 * Drives the login screen: a looping background video plays behind the form, and the screen reacts
 * to events from the LoginViewModel. initData starts the video, sets up the captcha module and
 * observes navigation, third-party authorization, web-page and login-success events.
 * initViewObservable observes the password-visibility, countdown and input-clearing state. The
 * view model holds the form logic, and this fragment only turns its LiveData values into view
 * changes, fragment transactions or activity results. goto3rdLogin is shared between the
 * authorization callback and the pause/resume hooks so that a progress dialog left open while
 * another app has focus is closed on return.
 */
package com.solmerio.jimu.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.FragmentType;
import com.solmerio.jimu.FragmentUtils;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.AppUploadLogManager;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.app.ShareSDKManager;
import com.solmerio.jimu.app.YunYueApplication;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.base.DataFetchable;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.common.utils.InputMethodManagerUtils;
import com.solmerio.jimu.databinding.ForgetPwdDataBind;
import com.solmerio.jimu.databinding.FragmentJimuLoginBinding;
import com.solmerio.jimu.ui.WebViewFragment;
import com.solmerio.jimu.ui.login.viewmodel.LoginViewModel;

import ezy.sdk3rd.social.AuthorizeSDK;
import ezy.sdk3rd.social.result.AuthResult;
import ezy.sdk3rd.social.sdk.OnCallback;

import java.io.Serializable;
import java.util.Objects;

import me.jessyan.autosize.internal.CustomAdapt;

import unnamed.DebugLog;
import unnamed.TextWatcherAdapter;
import unnamed.ToastUtils;

/**
 * 登录成功，返回 resultCode 777
 */
public class LoginFragment extends BaseYunYueFragment<FragmentJimuLoginBinding, LoginViewModel> implements CustomAdapt, DataFetchable {

    /**
     * Returning false makes AutoSize adapt this screen by its height rather than its width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * Returning 0 leaves the design size to the global AutoSize setting instead of a value
     * specific to this screen.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Plays the bundled raw video as a full-screen background and sets the underlined error-link
     * text; the URI is built from the package name and resource id so VideoView can load it as an
     * android.resource URI.
     */
    private void initVideoBg() {

        final String videoUri = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.slogo;

        // Once prepared, the player crops to fill the view rather than letterboxing, then starts
        // and loops.
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }
        });

        // If playback still reaches completion, the same URI is reloaded and restarted, so the
        // background keeps playing either way.
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                binding.videoView.setVideoURI(Uri.parse(videoUri));
                binding.videoView.start();
            }
        });
        // Aligning to all four parent edges with MATCH_PARENT stretches the VideoView over the
        // whole RelativeLayout.
        RelativeLayout.LayoutParams relativePara = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT);

        relativePara.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativePara.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        relativePara.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativePara.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        binding.videoView.setLayoutParams(relativePara);

        binding.videoView.setVideoURI(Uri.parse(videoUri));
        binding.videoView.start();

        // Html.fromHtml turns the u tag into underline spans, so the text looks like a link.
        binding.tvErrorLink.setText(Html.fromHtml("<u>联系解决</u>"));
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * True only for text of at least 8 characters; "1234567" gives false and "12345678" gives
     * true, while empty or null gives false.
     */
    private boolean isVaild(String str){
        return !TextUtils.isEmpty(str) && str.length() >= 8;
    }

    /**
     * Same test as isVaild with a 4-character minimum, used for the verification code.
     */
    private boolean isVaildCode(String str){
        return !TextUtils.isEmpty(str) && str.length() >= 4;
    }

    /**
     * Makes the field focusable, including in touch mode, before requesting focus, because the
     * soft keyboard is opened for the focused view.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManagerUtils.showInput(activity,editText);
    }

    @Override
    public void initParam() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_login;
    }

    /**
     * Sends the login log upload request first, then sets up the video and layout, then
     * initializes captcha before any observer can start a login that needs it.
     */
    @Override
    public void initData() {

        AppUploadLogManager.getInstance().requestUploadLogApp(viewModel, "login", null);

        //初始化背景视频
        initVideoBg();
        ImageView ivExit = binding.ivExit;
        // Pushes the exit icon below the status bar: top padding is the status bar height plus
        // 20dp converted to pixels.
        ivExit.setPadding(ivExit.getPaddingLeft(), CommonUIUtils.getStatusHeight(getActivity()) + CommonUIUtils.dip2px(getContext(), 20), ivExit.getPaddingRight(), ivExit.getPaddingBottom());
        // 登录使用极验模块
        viewModel.geetestInit(getContext());

        viewModel.uiState.registerEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (getActivity() != null) {
                    FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), LoginFragment.this, FragmentType.Register);
                }
            }
        });
        // Opens the forget-password screen with the requested type wrapped in a ForgetPwdDataBind;
        // a WEB_CONTENT value passed to this fragment is forwarded only when it is present.
        viewModel.uiState.stepEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                if (getActivity() != null) {
                    Bundle bundle = new Bundle();
                    ForgetPwdDataBind forgetPwdDataBind = new ForgetPwdDataBind();
                    forgetPwdDataBind.setType(type);
                    bundle.putSerializable("FRAGMENT_CONTENT", forgetPwdDataBind);

                    Bundle args = getArguments();
                    if (args != null) {
                        Serializable serializable = args.getSerializable("WEB_CONTENT");
                        if (serializable != null) {
                            bundle.putSerializable("WEB_CONTENT", serializable);
                        }
                    }

                    FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), LoginFragment.this, FragmentType.ForgetPwd, false, bundle);
                }
            }
        });

        // Disabling the get-code button means a code request has started, so focus moves to the
        // code field and the keyboard opens.
        viewModel.uiState.codeButtonEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean verifyCodeEnabled) {
                binding.uiTvVerifyCode.setEnabled(verifyCodeEnabled);
                if (!verifyCodeEnabled) {
                    showSoftInputFromWindow(getActivity(), binding.edVerifyCode);
                }
            }
        });

        //3rd
        viewModel.uiState.thirdLoginAuth.observe(this,  new Observer<String>() { //调起分享授权
            @Override
            public void onChanged(String authType) {
                // Marks that another app may take over, so onResume will close the dialog shown in
                // onStarted even if no callback arrives; only onSucceed passes the result on to
                // viewModel.login3rd.
                goto3rdLogin = true;
                ShareSDKManager.getInstance().authorize(getActivity(), authType, new OnCallback<AuthResult>() {
                    @Override
                    public void onCompleted(Activity activity) {
                        dismissDialog();
                        DebugLog.log("authorize", "onCompleted");
                    }

                    @Override
                    public void onFailed(Activity activity, int event, String message) {
                        dismissDialog();
                        DebugLog.log("authorize", "onFailed = " + message);
                        ToastUtils.showLong(message);
                    }

                    @Override
                    public void onStarted(Activity activity) {
                        showDialog("");
                        DebugLog.log("authorize", "start");
                    }

                    @Override
                    public void onSucceed(Activity activity, AuthResult ret) {
                        dismissDialog();
                        DebugLog.log("authorize", "onSucceed");
                        viewModel.login3rd(ret);
                    }
                });
            }
        });
        viewModel.uiState.webPage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String page) {
                Bundle bundle = new Bundle();
                // Each known page key selects a help URL; any other key falls through, and the web
                // page is opened with no WEB_URL.
                switch (page) {
                    case "Login_Contact":
                        bundle.putString("WEB_URL", "https://help.example/article/2?hl=1");
                        break;
                    case "User_Policy":
                        bundle.putString("WEB_URL", "https://help.example/article/71?hl=1");
                        break;
                    case "Privacy_Policy":
                        bundle.putString("WEB_URL", "https://help.example/article/72?hl=1");
                        break;
                }
                startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
            }
        });

        viewModel.uiState.launchIntent.observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                YunYueApplication.instance2.postLoginView();
                // Hands the intent back with result code 777 as the class comment says;
                // requireNonNull throws if the fragment is no longer attached.
                Objects.requireNonNull(getActivity()).setResult(777, intent);
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.uiState.agreementAccepted.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Reads the current LiveData value rather than the callback argument; true shows
                // plain text with the open-eye icon, false masks the text with the closed-eye
                // icon.
                if (viewModel.uiState.agreementAccepted.getValue()) {
                    binding.ivSwichPasswrod.setImageResource(R.drawable.icon_eye);
                    binding.edPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                } else {
                    binding.ivSwichPasswrod.setImageResource(R.drawable.icon_closeseye);
                    binding.edPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //切换后将EditText光标置于末尾
                binding.edPwd.setSelection(binding.edPwd.getText().length());
            }
        });
        viewModel.uiState.countdown.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long countdown) {
                binding.edVerifyCode.setHint("重新获取");
                // The button shows the seconds left as 60 minus the tick, so tick 0 shows 60 and
                // tick 59 shows 1.
                binding.uiTvVerifyCode.setText(String.format("%d", 60 - countdown));
                // On the last tick the button stays disabled for one more second and is then reset
                // to its original hint, text and enabled state; every other tick keeps it
                // disabled.
                if (countdown == 59) {
                    CommonApplication.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.edVerifyCode.setHint("请输入验证码");
                            binding.uiTvVerifyCode.setEnabled(true);
                            binding.uiTvVerifyCode.setText("获取验证码");
                        }
                    }, 1000);
                } else {
                    binding.uiTvVerifyCode.setEnabled(false);
                }

            }
        });
        // The emitted value is ignored; any emission clears both the code and password fields.
        viewModel.uiState.switchModeEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer nouse) {
                binding.edVerifyCode.setText("");
                binding.edPwd.setText("");
            }
        });
        // Opens the forget-password screen with a bundle that the view model has already built,
        // unlike navigateToForgetPwd, which assembles its own.
        viewModel.uiState.fragmentArgs.observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                if (getActivity() != null) {
                    FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), LoginFragment.this,
                            FragmentType.ForgetPwd, false, bundle);
                }
            }
        });

    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(LoginViewModel.class);
    }

    /**
     * Passes activity results to AuthorizeSDK so a third-party authorization started from this
     * screen can finish.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AuthorizeSDK.onHandleResult(getActivity(), requestCode, resultCode, data);
    }

    /**
     * Sends results that arrive through this second hook to AuthorizeSDK as well, so they are
     * handled on either path.
     */
    @Override
    public void onActivityResult_(int requestCode, int resultCode, Intent data) {
        AuthorizeSDK.onHandleResult(getActivity(), requestCode, resultCode, data);
    }

    /**
     * Any pause sets the flag, so leaving for an authorization app is covered even before its
     * callback arrives.
     */
    @Override
    public void onPause() {
        goto3rdLogin = true;
        super.onPause();
    }

    /**
     * After any pause, a dialog still showing on return is dismissed, and the flag is reset.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ( goto3rdLogin == true ) {
            dismissDialog();
        }
        goto3rdLogin = false;

    }

    /**
     * Set on pause and on authorization start, cleared on resume; package-private and shared
     * between those paths.
     */
    boolean goto3rdLogin = false;

    /**
     * Marks login usable when phone and password are both at least 8 characters, or the
     * verification code alone is at least 4; for example an 8-character phone with a 3-character
     * password and a 4-digit code is still enabled.
     */
    private TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 登录按钮的背景（不可用、可用）
            if ((isVaild(binding.edPhoneNum.getText().toString()) && isVaild(binding.edPwd.getText().toString())) ||
                    (isVaildCode(binding.edVerifyCode.getText().toString()))) {
                viewModel.loginEnabled = true;
                binding.flLogin.setBackgroundResource(R.drawable.shape_yy_login_btn_enabled);
            } else {
                viewModel.loginEnabled = false;
                binding.flLogin.setBackgroundResource(R.drawable.shape_yy_login_btn_disabled);
            }
        }
    };
}
