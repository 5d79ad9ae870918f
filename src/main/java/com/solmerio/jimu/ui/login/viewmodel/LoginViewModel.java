/*
 * Drives a login screen that supports password login, SMS-code login and third-party login,
 * exposing data-binding fields and commands to the layout and LiveEvent signals to the view. Both
 * the password login and the SMS-code request can first pass through the GT3 captcha dialog: a
 * command starts the SDK flow, the listener fetches challenge parameters, and the dialog result is
 * turned into a JMLoginGeeRequest that feeds login or requestVerifyCode. Every successful login
 * stores the access and refresh tokens, then fetches user info and either opens the main screen or
 * asks the view to show a follow-up fragment. geetestInit must run before captcha-gated commands
 * can start a flow, and onDestroy releases the SDK.
 */
package com.solmerio.jimu.ui.login.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.geetest.sdk.GT3LoadImageView;
import com.geetest.sdk.utils.GT3ServiceNode;
import com.google.gson.Gson;
import com.solmerio.jimu.MainActivity;
import com.solmerio.jimu.R;
import com.solmerio.jimu.app.BaseYYViewModel;
import com.solmerio.jimu.databinding.ForgetPwdDataBind;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.model.MTUser;
import com.solmerio.jimu.request.JMLoginGeeRequest;
import com.solmerio.jimu.response.JMGeeResponse;
import com.solmerio.jimu.response.JMLoginResponse;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.utils.CustomToastUtils;

import ezy.sdk3rd.social.result.AuthResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RxSchedulers;
import unnamed.AppRepository;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.BindingConsumer;
import unnamed.ResponseObserver;
import unnamed.UserDataRepository;
import unnamed.Messenger;
import unnamed.AccountRepository;
import io.reactivex.functions.Function;
import unnamed.LiveEvent;

/**
 * Network and persistence calls go through the inherited repository (a UserDataRepository) plus two
 * extra services. Rx subscriptions are registered via addSubscribe.
 */
public class LoginViewModel extends BaseYYViewModel<UserDataRepository> {
    /**
     * Mode selector read throughout: 0 takes the password path (jmLogin, optionally
     * captcha-gated), any other value takes the SMS-code path (jmSmslogin). The full constructor
     * starts it at 1.
     */
    public ObservableField<Integer> loginType = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> smsCode = new ObservableField<>("");

    private GT3GeetestUtils geetestUtils;
    private GT3ConfigBean geetestConfig;

    public ObservableInt viewVisibility = new ObservableInt();
    /**
     * Checked only at the top of login; when false, login returns silently before any validation
     * or request.
     */
    public boolean loginEnabled = true;
    /**
     * Reset to 0 on every login call. The success handlers compare it with 2 to choose between
     * posting stepEvent 3 and finishing the login.
     */
    private int loginStage;

    public BindingCommand backCommand;
    public BindingCommand emptyCommand;
    public BindingCommand sendCodeCommand;
    public BindingCommand switchModeCommand;
    public BindingCommand stepCommand;
    public BindingCommand loginCommand;
    public BindingCommand registerCommand;
    public BindingCommand<String> phoneChangedCommand;
    public BindingCommand<String> codeChangedCommand;
    public BindingCommand toggleAgreementCommand;
    /** The platform icons ("WX", "QQ", "WB", "DD"): the view starts that platform's sign-in. */
    public BindingCommand<String> thirdPartyLoginCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String platform) {
            uiState.thirdLoginAuth.setValue(platform);
        }
    });
    /** The policy and contact links: the view opens the page of that key. */
    public BindingCommand<String> linkCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String page) {
            uiState.webPage.setValue(page);
        }
    });

    /**
     * Supplies jmLoginRegister, which requestVerifyCode uses to ask for an SMS code. Assigned only
     * by the four-argument constructor.
     */
    private AccountRepository loginService;
    /**
     * Supplies getAppGeeRegister, the captcha challenge parameters fetched when the SDK calls
     * onButtonClick. Assigned only by the four-argument constructor.
     */
    private AppRepository geeService;
    private UserDataRepository repository;

    /**
     * Kept between captcha callbacks: onButtonClick stores it and onDialogResult reads its
     * geeuser, so a dialog result relies on the earlier fetch having succeeded.
     */
    private JMGeeResponse geeResponse;

    /**
     * One-shot events the view observes to update widgets, navigate or open fragments; nothing
     * here reads them back except agreementAccepted in the toggle.
     */
    public class UiState {
        public LiveEvent<Boolean> agreementAccepted = new LiveEvent<>();
        public LiveEvent<Long> countdown = new LiveEvent<>();
        public LiveEvent<Integer> switchModeEvent = new LiveEvent<>();
        public LiveEvent<String> phoneInput = new LiveEvent<>();
        public LiveEvent<String> codeInput = new LiveEvent<>();
        public LiveEvent<Bundle> fragmentArgs = new LiveEvent<>();
        public LiveEvent<Boolean> codeButtonEnabled = new LiveEvent<>();
        public LiveEvent<Intent> launchIntent = new LiveEvent<>();
        public LiveEvent<Void> registerEvent = new LiveEvent<>();
        public LiveEvent<Integer> stepEvent = new LiveEvent<>();
        public LiveEvent<String> thirdLoginAuth = new LiveEvent<>();
        public LiveEvent<String> webPage = new LiveEvent<>();
    }
    /**
     * Built as the last step of each constructor. The commands above only touch uiState inside
     * their call bodies, so they work as long as they fire after construction.
     */
    public UiState uiState = null;

    /**
     * Builds the same commands as the four-argument constructor but leaves loginService,
     * geeService, phone and loginType at their initial values.
     */
    public LoginViewModel(Application application) {
        super(application);
        BindingCommand<Boolean> changeIconCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean pwdStatus) {
                // 根据状态切换 View 的显示
                if (pwdStatus) {
                    viewVisibility.set(View.VISIBLE);
                } else {
                    viewVisibility.set(View.INVISIBLE);
                }
            }
        });
        backCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                onBackPressed();
            }
        });
        emptyCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
        // Disables the send-code button at once. Every failure path (empty phone, request error,
        // captcha failure, dialog closed, captcha code 0) sets it back to true.
        sendCodeCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                uiState.codeButtonEnabled.setValue(false);
                // A config value of 0 skips the captcha and requests the code directly; otherwise
                // the SDK flow starts and requestVerifyCode runs later from onDialogResult.
                if(AppState.getAppConfig().getEnableGeetest() == 0) {
                    getVerifyCode();
                } else {
                    if(null != geetestUtils) {
                        geetestUtils.startCustomFlow();
                    }
                }
            }
        });
        // Flips between mode 0 and mode 1; any non-zero value becomes 0. The view is told through
        // switchModeEvent so it can swap its inputs.
        switchModeCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if(loginType.get() == 0) {
                    loginType.set(1);
                } else {
                    loginType.set(0);
                }
                uiState.switchModeEvent.call();
            }
        });
        stepCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                uiState.stepEvent.setValue(1);
            }
        });
        // Only password mode can go through the captcha, and the dialog result calls login with a
        // prepared request; SMS mode always calls login(null) directly.
        loginCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if(loginType.get() == 0) {
                    if(AppState.getAppConfig().getEnableGeetest() == 0) {
                        login(null);
                    } else {
                        if(null != geetestUtils) {
                            geetestUtils.startCustomFlow();
                        }
                    }
                } else {
                    login(null);
                }
            }
        });
        registerCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                register();
            }
        });
        phoneChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                System.out.println(s);
                uiState.phoneInput.setValue(s);
            }
        });
        codeChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                System.out.println(s);
                uiState.codeInput.setValue(s);
            }
        });
        toggleAgreementCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                // A null or false value becomes true and true becomes false, so the first tap
                // accepts the agreement.
                uiState.agreementAccepted.setValue(uiState.agreementAccepted.getValue() == null ||
                        !uiState.agreementAccepted.getValue());
            }
        });

        // Must come after the commands are assigned but before any of them is invoked, since every
        // command body dereferences uiState.
        uiState = new UiState();
    }

    /**
     * Main constructor: beyond the shared command setup it wires the two services, fills the phone
     * field from the last saved user phone and starts in SMS mode (loginType 1).
     */
    public LoginViewModel(Application application, UserDataRepository repository, AccountRepository service0, AppRepository service1) {
        super(application,repository);
        BindingCommand<Boolean> changeIconCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean pwdStatus) {
                // 根据状态切换 View 的显示
                if (pwdStatus) {
                    viewVisibility.set(View.VISIBLE);
                } else {
                    viewVisibility.set(View.INVISIBLE);
                }
            }
        });
        backCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                onBackPressed();
            }
        });
        emptyCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
            }
        });
        sendCodeCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                uiState.codeButtonEnabled.setValue(false);
                if(AppState.getAppConfig().getEnableGeetest() == 0) {
                    getVerifyCode();
                } else {
                    if(null != geetestUtils) {
                        geetestUtils.startCustomFlow();
                    }
                }
            }
        });
        switchModeCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if(loginType.get() == 0) {
                    loginType.set(1);
                } else {
                    loginType.set(0);
                }
                uiState.switchModeEvent.call();
            }
        });
        stepCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                uiState.stepEvent.setValue(1);
            }
        });
        loginCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                if(loginType.get() == 0) {
                    if(AppState.getAppConfig().getEnableGeetest() == 0) {
                        login(null);
                    } else {
                        if(null != geetestUtils) {
                            geetestUtils.startCustomFlow();
                        }
                    }
                } else {
                    login(null);
                }
            }
        });
        registerCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                register();
            }
        });
        phoneChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                System.out.println(s);
                uiState.phoneInput.setValue(s);
            }
        });
        codeChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
            @Override
            public void call(String s) {
                System.out.println(s);
                uiState.codeInput.setValue(s);
            }
        });
        toggleAgreementCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                uiState.agreementAccepted.setValue(uiState.agreementAccepted.getValue() == null ||
                        !uiState.agreementAccepted.getValue());
            }
        });
        // Without these assignments requestVerifyCode and the captcha onButtonClick callback would
        // have no service to call.
        loginService = service0;
        geeService = service1;
        this.repository = repository;

        uiState = new UiState();

        // Pre-fills the phone field with whatever the repository saved on the last successful
        // login, so a returning user sees their number.
        phone.set(repository.getCurrentUserPhone());
        loginType.set(1);
    }

    /**
     * Used when the captcha is disabled. It needs a non-empty phone; an empty one re-enables the
     * send button and shows a toast without making a request.
     */
    private void getVerifyCode() {
        if(TextUtils.isEmpty(phone.get())) {
            uiState.codeButtonEnabled.setValue(true);
            ToastUtils.showShort("手机号不能为空");
            return ;
        }
        JMLoginGeeRequest request = new JMLoginGeeRequest();
        request.setPhone(phone.get());

        requestVerifyCode(request);
    }

    private void register() {
        uiState.registerEvent.call();
    }

    /**
     * Shared by the direct path (a request with only the phone) and the captcha path (a request
     * with captcha fields, geeuser and phone), so the service receives whichever the caller built.
     */
    private void requestVerifyCode(JMLoginGeeRequest request) {
        loginService.jmLoginRegister(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this, false) {
                    @Override
                    public void onError(Throwable e) {
                        // The button is re-enabled after the base observer handles the error, and
                        // any open captcha dialog is switched to its failure state.
                        super.onError(e);
                        uiState.codeButtonEnabled.setValue(true);
                        if(null != geetestUtils) {
                            geetestUtils.showFailedDialog();
                        }
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Closes the captcha flow with a success state when it was used;
                        // geetestUtils stays null when geetestInit was never called, so this is
                        // skipped.
                        if(null != geetestUtils) {
                            geetestUtils.showSuccessDialog();
                        }
                        ToastUtils.showShort("获取验证码成功！");
                        // Starts the resend countdown only after the server has confirmed the code
                        // was sent.
                        codeTime();
                    }
                });
    }

    /**
     * Emits 0 at once and then one value per second; take(60) stops it after 60 values (0 through
     * 59). countdown receives the elapsed seconds, not the remaining ones.
     */
    private void codeTime() {
        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        uiState.countdown.setValue(aLong);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Creates the SDK helper and its config with a context, then installs the listener that links
     * the captcha dialog to this view model's requests. Must run before sendCodeCommand or
     * loginCommand can start a captcha flow.
     */
    public void geetestInit(Context context) {
        geetestUtils = new GT3GeetestUtils(context);
        geetestConfig = new GT3ConfigBean();
        // 设置验证模式
        geetestConfig.setPattern(1);
        // Dialog options come from default shared preferences with fallbacks. Both timeouts are
        // stored as strings and parsed, so a non-numeric stored value makes Integer.parseInt throw
        // NumberFormatException here.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // 设置点击灰色区域是否消失
        geetestConfig.setCanceledOnTouchOutside(defaultSharedPreferences.getBoolean("settings_switch_background", true));
        // 设置 webView H5 加载 timeout
        geetestConfig.setWebviewTimeout(Integer.parseInt(defaultSharedPreferences.getString("settings_timeout_h5", "100000")));
        // 设置 native webView load 和 js 执行 timeout
        geetestConfig.setTimeout(Integer.parseInt(defaultSharedPreferences.getString("settings_timeout_load_web", "100000")));
        // 设置返回键是否灵敏
        geetestConfig.setUnCanceledOnTouchKeyCodeBack(defaultSharedPreferences.getBoolean("settings_switch_key_back", true));
        // 设置语言
        geetestConfig.setLang(defaultSharedPreferences.getString("settings_language", null));

        // 设置极验服务节点
        geetestConfig.setGt3ServiceNode(GT3ServiceNode.NODE_CHINA);
        GT3LoadImageView loadingView = new GT3LoadImageView(context);
        loadingView.setIconRes(R.drawable.loading_demo);
        loadingView.setLoadViewWidth(48);
        loadingView.setLoadViewHeight(48);
        geetestConfig.setLoadImageView(loadingView);
        // Callback order in a normal run: onButtonClick fetches challenge data, getGeetest opens
        // the dialog, and onDialogResult carries the user's answer into a login or an SMS-code
        // request.
        geetestConfig.setListener(new GT3Listener() {

                    /**
                     * 请求 api1 参数，成功后拉起验证
                     */
                    @Override
                    public void onButtonClick() {
                        // The challenge request is registered via addSubscribe like every other
                        // call here; on error onUIOperate re-enables the send button before
                        // delegating to the base observer.
                        geeService.getAppGeeRegister()
                                .compose(RxSchedulers.schedulersTransformer())
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        addSubscribe(disposable);
                                    }
                                })
                                .subscribe(new ResponseObserver<JMGeeResponse>(LoginViewModel.this,false) {
                                    @Override
                                    public boolean onUIOperate(Throwable e) {
                                        uiState.codeButtonEnabled.setValue(true);
                                        return super.onUIOperate(e);
                                    }

                                    @Override
                                    public void onNext(JMGeeResponse response) {
                                        // Kept in a field because the later onDialogResult
                                        // callback needs its geeuser value.
                                        geeResponse = response;
                                        try {
                                            // The response object is serialised with Gson and
                                            // reparsed as a JSONObject because the SDK config
                                            // takes org.json input. A parse failure is only
                                            // printed, and getGeetest still runs.
                                            geetestConfig.setApi1Json(new JSONObject(new Gson().toJson(geeResponse)));
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                        }
                                        // Opens the captcha dialog with the parameters just set;
                                        // this must follow setApi1Json.
                                        geetestUtils.getGeetest();
                                    }
                                });
                    }

                    @Override
                    public void onDialogReady(String json) {
                        Log.e("LoginViewModel", "GT3BaseListener-->onDialogReady-->" + json);
                    }

                    /**
                     * 用验证结果登录（密码模式）或请求验证码（短信模式）
                     * @param result 验证结果
                     */
                    @Override
                    public void onDialogResult(String result) {
                        Log.e("LoginViewModel", "GT3BaseListener-->onDialogResult-->"+result);
                        Gson gson = new Gson();
                        JMLoginGeeRequest request = gson.fromJson(result, JMLoginGeeRequest.class);
                        // geeResponse is the value stored by onButtonClick in the same flow. The
                        // phone from the input field is added because the dialog result carries
                        // only captcha fields.
                        request.setGeeuser(geeResponse.getGeeuser());
                        request.setPhone(phone.get());

                        // Mode 0 adds account and password and logs in with this request, so login
                        // does not build its own. Any other mode asks for an SMS code using the
                        // captcha-verified request.
                        if(loginType.get() == 0) {
                            request.setAccount(phone.get());
                            request.setPassword(password.get());
                            login(request);
                        } else {
                            requestVerifyCode(request);
                        }
                    }

                    /**
                     * 验证过程出错，详见GT3ErrorBean
                     * @param errorBean
                     */
                    @Override
                    public void onFailed(GT3ErrorBean errorBean) {
                        Log.e("LoginViewModel", "GT3BaseListener-->onFailed-->"+errorBean.toString());
                        // A failed captcha ends the flow without a request, so the send button is
                        // re-enabled here.
                        uiState.codeButtonEnabled.setValue(true);
                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.e("LoginViewModel", "GT3BaseListener-->onSuccess-->"+result);
                    }

                    /**
                     * dialog被关闭时回调
                     * @param i 关闭方式
                     */
                    @Override
                    public void onClosed(int i) {
                        Log.e("LoginViewModel", "GT3BaseListener-->onClosed-->"+ i);
                        // Closing the dialog, by any means, also re-enables the send button; this
                        // can fire after a successful flow too, and setting true again is
                        // harmless.
                        uiState.codeButtonEnabled.setValue(true);
                    }

                    @Override
                    public void onStatistics(String s) {
                        Log.e("LoginViewModel", "GT3BaseListener-->onStatistics-->"+s);
                    }

                    /**
                     * 验证码返回数据
                     *
                     * @param code 为 0 时恢复发送按钮
                     */
                    @Override
                    public void onReceiveCaptchaCode(int code) {
                        Log.e("LoginViewModel", "GT3BaseListener-->onReceiveCaptchaCode-->"+ code);
                        // Only code 0 restores the send button; other values are just logged.
                        if(code == 0) {
                            uiState.codeButtonEnabled.setValue(true);
                        }
                    }
                });

        // The listener and options take effect only through this init call; config changes after
        // it are not applied except setApi1Json, which is set before getGeetest.
        geetestUtils.init(geetestConfig);
    }

    /**
     * Runs the selected mode's login chain: login response, then token storage and a saved MTUser,
     * then a user-info fetch, then navigation. request is null except when the captcha path passes
     * a prepared one.
     */
    public void login(JMLoginGeeRequest request) {
        loginStage = 0;
        // loginStage is reset before this check, so even a blocked call clears it.
        if(!loginEnabled) return;

        if(TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("手机号不能为空");
            return ;
        }
        // Mode 0 uses account/password; the else branch below uses phone plus smsCode.
        if(loginType.get() == 0) {
            // A null request means no captcha was used, so a plain request is built from the phone
            // and password fields. A captcha request already holds both fields plus the captcha
            // data.
            if(null == request) {
                request = new JMLoginGeeRequest();
                request.setAccount(phone.get());
                request.setPassword(password.get());
            }

            // Each inner request is registered via addSubscribe, and each flatMap starts only
            // after the previous step emits. An error at any stage reaches the single observer
            // below.
            repository.jmLogin(request)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                        }
                    })
                    .flatMap(new Function<JMLoginResponse, ObservableSource<MTUser>>() {
                        @Override
                        public ObservableSource<MTUser> apply(JMLoginResponse response) throws Exception {
                            // Tokens are committed before saveUserInfo and the user-info request,
                            // so the later steps run with the new tokens already stored.
                            SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token",response.getToken());
                            SpUtils.getInstance("pref_name_mtyy").commit("pref_key_refresh_token",response.getRefreshToken());
                            repository.saveCurrentUserPhone(response.getPhone());
                            MTUser mtUser = new MTUser();
                            mtUser.setPhoneNo(response.getPhone());
                            mtUser.setMobile(response.getPhone());
                            mtUser.setFresh(response.getFresh());
                            mtUser.setLoginTime(System.currentTimeMillis());
                            mtUser.setName(response.getUsername());
                            mtUser.setToken(response.getToken());
                            // The string concatenation turns the third-party id into text; a null
                            // value becomes the text "null".
                            mtUser.setThirdId(response.getThirdId() + "");
                            mtUser.setSessionId(response.getSessionId());
                            mtUser.setThirdKey(response.getThirdKey());
                            mtUser.setUuid(response.getUuid());

                            // The saved MTUser is passed on but the next step only uses it as a
                            // trigger for the user-info request.
                            return repository.saveUserInfo(mtUser);
                        }
                    })
                    .flatMap(new Function<MTUser, ObservableSource<JMUserInfoResponse>>() {
                        @Override
                        public ObservableSource<JMUserInfoResponse> apply(MTUser mtUser) throws Exception {
                            // The inner request gets its own scheduler transform and is registered
                            // via addSubscribe, so it is tracked separately from the outer chain.
                            return repository.jmGetUserInfo()
                                    .compose(RxSchedulers.schedulersTransformer())
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                            addSubscribe(disposable);
                                        }
                                    });
                        }
                    })
                    .subscribe(new ResponseObserver<JMUserInfoResponse>(this) {
                        @Override
                        public boolean onUIOperate(Throwable e) {
                            // On any error the captcha dialog (if one was used) is switched to
                            // failure and the password field is cleared, so the user re-enters it.
                            if(null != geetestUtils) {
                                geetestUtils.showFailedDialog();
                            }
                            password.set("");
                            return super.onUIOperate(e);
                        }

                        @Override
                        public void onNext(JMUserInfoResponse jmUserInfoResponse) {
                            // Stores the fetched profile globally before navigation so the next
                            // screen can read it.
                            AppState.setUserInfo(jmUserInfoResponse);
                            if(null != geetestUtils) {
                                geetestUtils.showSuccessDialog();
                            }
                            CustomToastUtils.showImageSuccessToast(getApplication(),"登录成功！");
                            // loginStage 2 keeps the user on this flow by posting stepEvent 3; any
                            // other value completes the login.
                            if (loginStage == 2) {
                                uiState.stepEvent.setValue(3);
                            } else {
                                // Marks the session as logged in in memory and in the default
                                // preferences, then broadcasts UI_LOGIN to registered listeners
                                // before leaving.
                                AppState.loginCached = true;
                                SpUtils.getInstance().commit("LOGIN_FLAG",true);
                                Messenger.getDefault().sendNoMsg("UI_LOGIN");

                                // When the screen was opened with extras they are forwarded to
                                // MainActivity; otherwise the view gets an empty Intent through
                                // launchIntent and decides the target itself.
                                if(null != arguments) {
                                    startActivity(MainActivity.class,arguments);
                                } else {
                                    uiState.launchIntent.setValue(new Intent());
                                }

                                // Closes this screen after navigation has been requested.
                                finish();
                            }
                        }
                    });
        } else {
            // SMS login sends the phone and the typed code without captcha data; the captcha in
            // SMS mode only guards the code request.
            repository.jmSmslogin(phone.get(),smsCode.get())
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                        }
                    })
                    .flatMap(new Function<JMLoginResponse, ObservableSource<MTUser>>() {
                        @Override
                        public ObservableSource<MTUser> apply(JMLoginResponse response) throws Exception {
                            SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token",response.getToken());
                            SpUtils.getInstance("pref_name_mtyy").commit("pref_key_refresh_token",response.getRefreshToken());
                            repository.saveCurrentUserPhone(response.getPhone());
                            MTUser mtUser = new MTUser();
                            mtUser.setPhoneNo(response.getPhone());
                            mtUser.setMobile(response.getPhone());
                            mtUser.setFresh(response.getFresh());
                            mtUser.setLoginTime(System.currentTimeMillis());
                            mtUser.setName(response.getUsername());
                            mtUser.setToken(response.getToken());
                            mtUser.setThirdId(response.getThirdId() + "");
                            mtUser.setSessionId(response.getSessionId());
                            mtUser.setThirdKey(response.getThirdKey());
                            mtUser.setUuid(response.getUuid());

                            return repository.saveUserInfo(mtUser);
                        }
                    })
                    .flatMap(new Function<MTUser, ObservableSource<JMUserInfoResponse>>() {
                        @Override
                        public ObservableSource<JMUserInfoResponse> apply(MTUser mtUser) throws Exception {
                            return repository.jmGetUserInfo()
                                    .compose(RxSchedulers.schedulersTransformer())
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                            addSubscribe(disposable);
                                        }
                                    });
                        }
                    })
                    .subscribe(new ResponseObserver<JMUserInfoResponse>(this) {
                        @Override
                        public boolean onUIOperate(Throwable e) {
                            // On failure only the password field is cleared; there is no captcha
                            // dialog to close in this branch.
                            password.set("");
                            return super.onUIOperate(e);
                        }

                        @Override
                        public void onNext(JMUserInfoResponse jmUserInfoResponse) {
                            // Assigned directly to AppState.userInfo, unlike the password branch,
                            // which calls setUserInfo.
                            AppState.userInfo = jmUserInfoResponse;
                            if (loginStage == 2) {
                                uiState.stepEvent.setValue(3);
                            } else {
                                // An account with a password completes the login, while one
                                // without gets a ForgetPwdDataBind of type 3 posted under
                                // FRAGMENT_CONTENT for the view to open a fragment.
                                if(jmUserInfoResponse.isHasPassword()) {
                                    repository.saveCurrentUserPhone(jmUserInfoResponse.getPhone());
                                    CustomToastUtils.showImageSuccessToast(getApplication(),"登录成功！");
                                    AppState.loginCached = true;
                                    SpUtils.getInstance().commit("LOGIN_FLAG",true);
                                    Messenger.getDefault().sendNoMsg("UI_LOGIN");

                                    if(null != arguments) {
                                        startActivity(MainActivity.class,arguments);
                                    } else {
                                        uiState.launchIntent.setValue(new Intent());
                                    }

                                    finish();
                                } else {
                                    // The same bundle shape is built in requestUserInfo for
                                    // accounts without a password.
                                    Bundle bundle = new Bundle();
                                    ForgetPwdDataBind forgetPwdDataBind = new ForgetPwdDataBind();
                                    forgetPwdDataBind.setType(3);
                                    bundle.putSerializable("FRAGMENT_CONTENT", forgetPwdDataBind);
                                    uiState.fragmentArgs.setValue(bundle);
                                }
                            }
                        }
                    });
        }

    }

    /**
     * Builds a JMLoginGeeRequest from the platform-specific auth result and calls jm3rdLogin. The
     * reply either holds a token, which leads to requestUserInfo, or asks the view to open a
     * fragment with the third-party ids.
     */
    public void login3rd(AuthResult result) {
        final ForgetPwdDataBind forgetPwdDataBind = new ForgetPwdDataBind();

        JMLoginGeeRequest request = new JMLoginGeeRequest();
        Object o = result.getResult();
        String platform = result.getPlatform();
        // Switching on a null platform string throws NullPointerException. An unlisted platform
        // sends an empty request and leaves the display platform unset.
        switch (platform) {
            case "weixin":
                if(o instanceof AuthResult.WeiXin) {
                    request.setCode(((AuthResult.WeiXin)o).getCode());// 微信code
                }
                forgetPwdDataBind.setPlatform("微信");
                break;
            case "qq":
                if(o instanceof AuthResult.QQ) {
                    request.setOpenid(((AuthResult.QQ)o).getOpenid());// qq openid
                    request.setToken(((AuthResult.QQ)o).getToken());// qq token
                    request.setUnionid(((AuthResult.QQ)o).getUnionid());// qq unionid
                }
                forgetPwdDataBind.setPlatform("QQ");
                break;
            case "weibo":
                if(o instanceof AuthResult.WeiBo) {
                    request.setAccessToken(((AuthResult.WeiBo)o).getToken());
                    request.setUid(((AuthResult.WeiBo)o).getUid());
                }
                forgetPwdDataBind.setPlatform("微博");
                break;
            case "dd":
                // The "dd" branch reads the result itself as the code, so only a String result is
                // used; another type leaves the code unset.
                if(o instanceof String) {
                    request.setCode((String)result.getResult());// 钉钉code
                }
                forgetPwdDataBind.setPlatform("钉钉");
                break;
        }

        // The platform string is passed both as a path or selector for the call and implicitly
        // through the request fields filled above.
        repository.jm3rdLogin(result.getPlatform(),request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMLoginResponse>(this) {
                    @Override
                    public boolean onUIOperate(Throwable e) {
                        password.set("");
                        return super.onUIOperate(e);
                    }

                    @Override
                    public void onNext(JMLoginResponse loginResponse) {
                        // A non-empty token means an existing account: it is finished through
                        // requestUserInfo. An empty or null token sends the user to the type 2
                        // fragment instead.
                        if(!StringUtils.isEmpty(loginResponse.getToken())) {
                            requestUserInfo(loginResponse);
                        } else {
                            // Reuses the ForgetPwdDataBind prepared before the request, so the
                            // platform label set in the switch travels with the third-party id and
                            // key.
                            Bundle bundle = new Bundle();
                            forgetPwdDataBind.setType(2);
                            forgetPwdDataBind.setThirdId(loginResponse.getThirdId());
                            forgetPwdDataBind.setThirdKey(loginResponse.getThirdKey());
                            bundle.putSerializable("FRAGMENT_CONTENT", forgetPwdDataBind);
                            // The WEB_CONTENT entry is copied only when extras exist and contain
                            // it, so the next fragment can show the same agreement content.
                            if(null != arguments) {
                                Serializable agreement = arguments.getSerializable("WEB_CONTENT");
                                if(null != agreement) {
                                    bundle.putSerializable("WEB_CONTENT", agreement);
                                }
                            }
                            uiState.fragmentArgs.setValue(bundle);
                        }
                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // While registered, a TOKEN_LOGINVIEWMODEL_REFRESH message reloads the phone field from
        // the repository's saved value; onDestroy removes the registration.
        Messenger.getDefault().register(this, "TOKEN_LOGINVIEWMODEL_REFRESH", new BindingAction() {
            @Override
            public void call() {
                phone.set(repository.getCurrentUserPhone());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters all of this view model's messenger actions, then releases the captcha SDK if
        // geetestInit created it.
        Messenger.getDefault().unregister(this);
        if(null != geetestUtils){
            geetestUtils.destory();
        }
    }

    /**
     * Completes a third-party login that already returned tokens: stores them, fetches user info
     * and either navigates to the main screen or asks for the type 3 fragment.
     */
    public void requestUserInfo(JMLoginResponse response) {
        // The tokens are committed before the user-info request is made, in the same order as the
        // login chains.
        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token",response.getToken());
        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_refresh_token",response.getRefreshToken());

        repository.jmGetUserInfo()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                })
                .subscribe(new ResponseObserver<JMUserInfoResponse>(this,false) {
                    @Override
                    public void onNext(JMUserInfoResponse jmUserInfoResponse) {
                        // With a password, the login completes the same way as password login,
                        // including the cached flag and the UI_LOGIN broadcast. Without one, the
                        // view gets a ForgetPwdDataBind of type 3 and stays on this screen.
                        boolean hasPassword = jmUserInfoResponse.isHasPassword();
                        AppState.userInfo = jmUserInfoResponse;
                        if(hasPassword) {
                            repository.saveCurrentUserPhone(jmUserInfoResponse.getPhone());
                            CustomToastUtils.showImageSuccessToast(getApplication(),"登录成功！");
                            AppState.loginCached = true;
                            SpUtils.getInstance().commit("LOGIN_FLAG",true);
                            Messenger.getDefault().sendNoMsg("UI_LOGIN");

                            if(null != arguments) {
                                startActivity(MainActivity.class,arguments);
                            } else {
                                uiState.launchIntent.setValue(new Intent());
                            }

                            finish();
                        } else {
                            Bundle bundle = new Bundle();
                            ForgetPwdDataBind forgetPwdDataBind = new ForgetPwdDataBind();
                            forgetPwdDataBind.setType(3);
                            bundle.putSerializable("FRAGMENT_CONTENT", forgetPwdDataBind);
                            uiState.fragmentArgs.setValue(bundle);
                        }
                    }
                });
    }
}
