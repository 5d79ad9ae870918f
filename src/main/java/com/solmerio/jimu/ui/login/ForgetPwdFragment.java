/*
 * Drives one screen that serves password recovery, phone binding after a third-party sign-in, and
 * setting a login password. It picks the mode from an integer taken from the serialized
 * ForgetPwdDataBind argument. initParam reads the arguments and onCreate restores the same two
 * values after recreation. initData copies the mode into the view model's step, and
 * initViewObservable sets the texts and subscribes to the view model's uiEvents. The fragment and
 * view model share one ForgetPwdDataBind through viewModel.dataBinding, and each next step adds a
 * fresh instance of this fragment with its own bundle.
 */
package com.solmerio.jimu.ui.login;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.solmerio.jimu.BR;
import com.solmerio.jimu.FragmentType;
import com.solmerio.jimu.FragmentUtils;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.YunYueApplication;
import com.solmerio.jimu.app.AppViewModelFactory;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.databinding.ForgetPwdDataBind;
import com.solmerio.jimu.databinding.FragmentJimuForgetPwdBinding;
import com.solmerio.jimu.ui.WebViewFragment;
import com.solmerio.jimu.ui.login.viewmodel.ForgetPwdViewModel;

import java.io.Serializable;

import me.jessyan.autosize.internal.CustomAdapt;

import unnamed.StringUtils;
import unnamed.SimpleAlertDialog;

/**
 * 页面描述：
 * <p>
 * 忘记密码界面
 * <p>
 */
public class ForgetPwdFragment extends BaseYunYueFragment<FragmentJimuForgetPwdBinding, ForgetPwdViewModel>
        implements CustomAdapt {


    /**
     * Mode selector: 0 when there is no bind object, otherwise the bind's type. Values 1, 2 and 3
     * each get their own title and button setup in initViewObservable, and any other value takes
     * the default recovery branch.
     */
    private int contentType;


    /**
     * 第三方注册数据需要绑定的手机号码
     */
    public ForgetPwdDataBind forgetPwdDataBind;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jimu_forget_pwd;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Runs only on recreation and reads the keys written in onSaveInstanceState. contentType
        // is always overwritten, and Bundle.getInt yields 0 if the key is missing. A null saved
        // bind leaves the field as it was instead of clearing it.
        if (savedInstanceState != null) {
            ForgetPwdDataBind forgetPwdDataBind = (ForgetPwdDataBind) savedInstanceState.getSerializable("FRAGMENT_CONTENT");
            this.contentType = savedInstanceState.getInt("FRAGMENT_CONTENT2");
            if (forgetPwdDataBind != null) {
                this.forgetPwdDataBind = forgetPwdDataBind;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must stay identical to the ones read back in onCreate, or the mode and bind
        // data are lost on recreation.
        outState.putSerializable("FRAGMENT_CONTENT", forgetPwdDataBind);
        outState.putInt("FRAGMENT_CONTENT2", contentType);
    }

    @Override
    public ForgetPwdViewModel initViewModel() {


        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(CommonApplication.getApplication())).get(ForgetPwdViewModel.class);
    }

    @Override
    public void initParam() {
        Bundle bundle = getArguments();
        // Without any arguments both fields keep their defaults, null and 0. Arguments that lack
        // FRAGMENT_CONTENT also give mode 0.
        if (bundle != null) {
            //接受第三方登陆信息的辅助类
            forgetPwdDataBind = (ForgetPwdDataBind) bundle.getSerializable("FRAGMENT_CONTENT");

            if (forgetPwdDataBind == null) {
                contentType = 0;
            } else {
                contentType = forgetPwdDataBind.getType();
            }
        }
    }

    private void initVideoBg() {


        // Resource URI built from the package name and the raw resource id. The completion
        // listener reuses it to reload the same clip.
        String str = "android.resource://" + getActivity().getPackageName() + "/" + R.raw.design_idea;
        //设置加载监听
        String finalStr = str;
        // Once prepared, the player crops the video to fill the view without distortion and loops
        // it.
        binding.videoView.setOnPreparedListener(mp -> {
            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mp.start();
            mp.setLooping(true);

        });
        binding.videoView.setOnCompletionListener(mp -> {
            binding.videoView.setVideoURI(Uri.parse(finalStr));
            binding.videoView.start(); //如果不调用,就不能自动【循环播放视频】
        });

        // MATCH_PARENT plus all four ALIGN_PARENT rules pins the video to every edge. These are
        // RelativeLayout params, so the video view's parent must be a RelativeLayout.
        RelativeLayout.LayoutParams vp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        vp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        vp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        vp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        vp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        //设置视频铺满父布局
        binding.videoView.setLayoutParams(vp);
        binding.videoView.setVideoURI(Uri.parse(str));
        binding.videoView.start();


        // The HTML u tag makes the contact link text appear underlined.
        binding.tvErrorLink.setText(Html.fromHtml("<u>" + "联系解决" + "</u>"));
    }

    /**
     * True only for a non-empty string of at least 8 characters: "abc12345" (8) passes, while
     * "abc1234" (7), "" and null fail.
     */
    private boolean isVaild(String inputstr) {
        if (TextUtils.isEmpty(inputstr) || inputstr.length() < 8) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void initData() {


        // Gives the view model the same mode this fragment uses for its texts, so both sides agree
        // on which step is shown.
        viewModel.step.set(contentType);

        ImageView iv = binding.ivExit;
        // Top padding is the status bar height plus 20dp converted to pixels, which keeps the exit
        // icon below the status bar. The other three paddings are kept as they were.
        iv.setPadding(iv.getPaddingLeft(), CommonUIUtils.getStatusHeight(getActivity()) + CommonUIUtils.dip2px(getContext(), 20), iv.getPaddingRight(), iv.getPaddingBottom());

    }


    @Override
    public void initViewObservable() {


        initVideoBg();
        // Modes 1 and 2 call upadeCentent after the defaults, so a non-empty title from the bind
        // object replaces the title set here. Modes 2, 3 and the default clear the phone field,
        // and mode 1 keeps it.
        if (contentType == 1) {
            binding.tvTitle.setText("找回密码");
            binding.btn.setText("下一步");
            upadeCentent();
        } else if (contentType == 2) {
            binding.tvTitle.setText("绑定手机号");
            binding.btn.setText("完成绑定");
            viewModel.phone.set("");
            upadeCentent();
        } else if (contentType == 3) {
            // Mode 3 reuses the title view as a small accent-coloured prompt to set a password,
            // and does not apply the bind's title or hint.
            binding.tvTitle.setText("为了您能更方便的使用密码登录，请设置登录密码\n您也可以稍后在“我的-设置-账号与安全”中进行设置");
            binding.tvTitle.setTextColor(getResources().getColor(R.color.colorAccent1));
            binding.tvTitle.setTextSize(12);
            binding.btn.setText("确定");
            viewModel.phone.set("");
            viewModel.visibleFlag.set(true);
        } else {
            binding.tvTitle.setText("找回密码");
            binding.btn.setText("确定");
            viewModel.phone.set("");
            viewModel.visibleFlag.set(true);
        }



        // Set after the texts so the view model works on the same bind object this fragment saves
        // and restores.
        viewModel.dataBinding = forgetPwdDataBind;


        //监听短信发送的倒计时
        viewModel.uiEvents.countdownEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {

                //模拟60秒倒计时
                binding.edVerifyCode.setHint("重新获取");
                // Displayed seconds are 60 minus the emitted value: 0 shows "60" and 59 shows "1".
                binding.uiTvVerifyCode.setText(String.format("%d", (60 - aLong)));
                // The last tick is 59, so the button is re-enabled one second later. This keeps
                // "1" on screen for a full second before "获取验证码" returns. Every earlier tick keeps
                // the button disabled.
                if (aLong == 59) {
                    //倒计时完毕,监听60秒，回调时已经是59秒了
                    //倒计时完毕，启用获取验证码按钮

                    CommonApplication.getMainHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.uiTvVerifyCode.setEnabled(true);
                            binding.uiTvVerifyCode.setText("获取验证码");

                        }
                    }, 1000);


                } else {
                    //正在倒计时，禁用获取验证码按钮
                    binding.uiTvVerifyCode.setEnabled(false);

                }
            }
        });


        viewModel.uiEvents.loadingEvent.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.uiTvVerifyCode.setEnabled(aBoolean);

                // A false value marks the moment a code request starts, so focus and the soft
                // keyboard go to the verification code field.
                if (aBoolean == false) {

                    LoginFragment.showSoftInputFromWindow(getActivity(), binding.edVerifyCode);
                }
            }
        });


        viewModel.uiEvents.dataBindEvent.observe(this, new androidx.lifecycle.Observer<ForgetPwdDataBind>() {
            @Override
            public void onChanged(ForgetPwdDataBind forgetPwdDataBind) {
                // Null payloads are ignored, and so are events that arrive while the fragment has
                // no activity, since the fragment manager comes from the activity.
                if (forgetPwdDataBind != null && getActivity() != null) {


                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FRAGMENT_CONTENT", forgetPwdDataBind);
                    // Forwards WEB_CONTENT from this fragment's arguments so it travels along the
                    // whole chain of steps.
                    if (getArguments() != null) {
                        Serializable serializable = getArguments().getSerializable("WEB_CONTENT");
                        if (serializable != null) {
                            bundle.putSerializable("WEB_CONTENT", serializable);
                        }
                    }

                    // The new instance reads the bind object in its own initParam, so its mode
                    // comes from that bind's type.
                    FragmentUtils.addFragment(getActivity().getSupportFragmentManager(), ForgetPwdFragment.this, FragmentType.ForgetPwd, true, bundle);

                }
            }
        });

        //监听第一个密码框的眼睛事件
        viewModel.uiEvents.mailCheckedEvent.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // Uses the LiveData's current value rather than the callback argument. True shows
                // plain text with the visible icon, and false masks the field.
                if (viewModel.uiEvents.mailCheckedEvent.getValue()) {
                    binding.ivSwichPasswrod1.setImageResource(R.drawable.ts_visible);
                    binding.edPwd1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.ivSwichPasswrod1.setImageResource(R.drawable.ts_hide);
                    binding.edPwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation method is
                // swapped.
                binding.edPwd1.setSelection(binding.edPwd1.getText().length());

            }
        });

        //监听第二个密码框的眼睛事件
        viewModel.uiEvents.phoneCheckedEvent.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {


                // Same toggle as the first field, applied to the confirmation password field and
                // its icon.
                if (viewModel.uiEvents.phoneCheckedEvent.getValue()) {
                    binding.ivSwichPasswrod2.setImageResource(R.drawable.ts_visible);
                    binding.edPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.ivSwichPasswrod2.setImageResource(R.drawable.ts_hide);
                    binding.edPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                binding.edPwd2.setSelection(binding.edPwd2.getText().length());
            }
        });


        //监听页面关闭事件
        viewModel.uiEvents.finishEvent.observe(this, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object o) {


                // finishEvent and backEvent do the same thing: they call onBackPressed(true) only
                // when the host is a BaseContainerActivity, and otherwise they do nothing.
                if (getActivity() != null && getActivity() instanceof BaseContainerActivity) {
                    ((BaseContainerActivity) getActivity()).onBackPressed(true);
                }

            }
        });
        viewModel.uiEvents.backEvent.observe(this, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object o) {


                if (getActivity() != null && getActivity() instanceof BaseContainerActivity) {
                    ((BaseContainerActivity) getActivity()).onBackPressed(true);
                }


            }
        });


        viewModel.uiEvents.bindRequiredEvent.observe(this, new androidx.lifecycle.Observer() {
            @Override
            public void onChanged(Object o) {
                // The description is filled with the platform name from the shared bind object.
                SimpleAlertDialog.Builder builder = new SimpleAlertDialog.Builder(getContext())
                        .setTitle(R.string.user_bind_phone_dialog_title)
                        .setDescription(String.format(getString(R.string.user_bind_phone_dialog_content), forgetPwdDataBind.getPlatform()))
                        .setNegativeButtonText(R.string.yunyue_component_cancel)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmColorRes(R.color.yunyue_color_theme)
                        .setPositiveButtonText(R.string.user_bind_phone_dialog_confirm);
                SimpleAlertDialog.show(getFragmentManager(), builder, new SimpleAlertDialog.ButtonClickListener() {
                    @Override
                    public void onClick(int buttonIndex) {
                        // Only button index 1 sends the bind-mobile request through the view
                        // model.
                        if (buttonIndex == 1) {
                            //点击同意去绑定第三方注册
                            viewModel.requestNetDoBindMobile();

                        }
                    }
                });
            }
        });


        viewModel.uiEvents.messageEvent.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String key) {


                Bundle bundle = new Bundle();
                // Maps a key to the page URL placed in the bundle. For any other key the bundle
                // stays empty, but the web container is still started.
                switch (key) {
                    case "Privacy_Policy":
                        bundle.putString("WEB_URL", "https://kb.example/article/71?hl=1");
                        break;

                    case "Login_Contact":

                        bundle.putString("WEB_URL", "https://kb.example/article/2?hl=1");
                        break;
                    case "User_Policy":

                        bundle.putString("WEB_URL", "https://kb.example/article/72?hl=1");
                        break;
                }
                startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
            }
        });

        viewModel.uiEvents.intentEvent.observe(this, new androidx.lifecycle.Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                // Notifies the application first, then returns result code 777 with the event's
                // intent to the host activity's caller.
                YunYueApplication.instance2.postLoginView();
                getActivity().setResult(777, intent);
            }
        });

    }

    /**
     * Applies the bind object's title and hint only when they are non-empty, so the mode defaults
     * stay otherwise. isHideHintt can set visibleFlag to true, but nothing here ever sets it back
     * to false.
     */
    public void upadeCentent() {

        if (forgetPwdDataBind != null) {
            if (!StringUtils.isEmpty(forgetPwdDataBind.getTitle())) {
                binding.tvTitle.setText(forgetPwdDataBind.getTitle());
            }

            if (!StringUtils.isEmpty(forgetPwdDataBind.getHint())) {
                binding.tvHint.setText(forgetPwdDataBind.getHint());
            }

            if (forgetPwdDataBind.isHideHintt()) {
                viewModel.visibleFlag.set(true);
            }
        }

    }

    /**
     * Returning false tells the auto-size library to adapt this screen by screen height instead of
     * width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
