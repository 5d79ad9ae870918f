/*
 * Drives a multi-step account screen that covers resetting a password, recovering one by a texted
 * or mailed code, binding or changing a phone number or mailbox, and setting a first password. The
 * current step, held in the observable step field, picks which request the shared getCode, submit
 * and next commands start. Each request runs through the repositories on RxSchedulers'
 * transformer, and its disposable is handed to addSubscribe as it subscribes. Results reach the
 * view only through the LiveEvent fields of UiEvents, through Messenger broadcasts and through
 * SpUtils preferences. The view must set dataBinding before any step-2 action or the
 * mobile-binding calls run, since those read it without a null check.
 */
package com.solmerio.jimu.ui.login.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.solmerio.jimu.AppState;
import com.solmerio.jimu.MainActivity;
import com.solmerio.jimu.common.net.Exception.MTCodedException;
import com.solmerio.jimu.databinding.ForgetPwdDataBind;
import com.solmerio.jimu.model.MTUser;
import com.solmerio.jimu.request.JMBindMobileRequest;
import com.solmerio.jimu.request.JMLoginGeeRequest;
import com.solmerio.jimu.request.JMModifyUserInfoRequest;
import com.solmerio.jimu.request.VerifyCodeRequest;
import com.solmerio.jimu.response.JMLoginResponse;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.utils.CustomToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.RxSchedulers;
import unnamed.SpUtils;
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
 * The one-argument constructor leaves repository null, so the verify-code paths and
 * verifyCodeForPwd need the three-argument constructor.
 */
public class ForgetPwdViewModel extends BaseViewModel<UserDataRepository> {
    //可观察对象和状态管理
    public ObservableField<Integer> step = new ObservableField<>(); //第几步 0:重置密码 1:找回密码 2:绑定/修改手机号或邮箱 3:设置密码
    public ObservableField<Boolean> visibleFlag = new ObservableField<>();;
    /**
     * Holds either a phone number or a mail address, depending on which step-2 mode the binding
     * reports. The three-argument constructor pre-fills it with the stored current-user phone.
     */
    public ObservableField<String> phone = new ObservableField<>("") ; //手机号或邮箱
    public ObservableField<String> password = new ObservableField<>("") ; //密码
    public ObservableField<String> confirmPassword = new ObservableField<>("") ; //确认密码
    /**
     * verifyCodeForPwd rejects codes shorter than four characters, and a failed bind-mobile call
     * resets this field to empty.
     */
    public ObservableField<String> verifyCode = new ObservableField<>("") ; //验证码

    {
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // 无逻辑
            }
        });
    }

    /**
     * Requests a fresh verification code for the current step. On steps 0 and 3 it only emits
     * loadingEvent(false) and sends no request.
     */
    public BindingCommand getCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Emitted as false before any request. Every validation failure or request error below
            // emits true again, so the view can track the pair.
            uiEvents.loadingEvent.setValue(false);
            if( step.get() == 1){
                getVerifyCode();
            }else if(step.get() == 2){
                // In step 2 the update-phone flag is checked before the update-mail flag, so if
                // both are set the phone path wins. If neither is set, it falls back to binding a
                // mobile number.
                if(dataBinding.isUpdatePhone()){
                    getVerifyCodeForUpdateMobile();
                }else if(dataBinding.isUpdateMail()){
                    getVerifyCodeForBindMail();
                }else{
                    getVerifyCodeForBindMobile();
                }
            }
        }
    });

    /**
     * On step 3 the user is treated as logged in. It sets the cached flag and the LOGIN_FLAG
     * preference, broadcasts UI_LOGIN, opens the main screen or emits an empty Intent, and then
     * finishes. Any other step only asks the view to advance.
     */
    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(step.get() == 3){
                AppState.loginCached = true;
                SpUtils.getInstance().commit("LOGIN_FLAG", true);
                Messenger.getDefault().sendNoMsg("UI_LOGIN");
                if (arguments != null) {
                    startActivity(MainActivity.class, arguments);
                } else {
                    uiEvents.intentEvent.setValue(new Intent());
                }
                finish();
            }else{
                uiEvents.nextStepEvent.call();
            }
        }
    });

    /**
     * Echoes a bound string to standard output and forwards it unchanged to messageEvent for
     * display.
     */
    public BindingCommand<String> messageCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String message) {
            System.out.println(message);
            uiEvents.messageEvent.setValue(message);
        }
    });

    /**
     * Toggles one of two checkbox states. The value "2" flips phoneCheckedEvent and any other
     * value, null included, flips mailCheckedEvent.
     */
    public BindingCommand<String> agreeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String value) {
            if(TextUtils.equals(value, "2")){
                // A null current value counts as false, so the first toggle always yields true.
                uiEvents.phoneCheckedEvent.setValue(!(uiEvents.phoneCheckedEvent.getValue() != null && uiEvents.phoneCheckedEvent.getValue()));
            }else{
                uiEvents.mailCheckedEvent.setValue(!(uiEvents.mailCheckedEvent.getValue() != null && uiEvents.mailCheckedEvent.getValue()));
            }
        }
    });

    /**
     * The submit counterpart of getCodeCommand. It picks the request by step, and within step 2 it
     * uses the same phone, then mail, then mobile-bind order.
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (step.get() == 0) {
                requestNetForgetPwd();
            } else if (step.get() == 1) {
                verifyCodeForPwd();
            } else if (step.get() == 2) {
                if(dataBinding.isUpdatePhone()){
                    requestNetUpdateMobile();
                }else if(dataBinding.isUpdateMail()){
                    requestNetBindEMail();
                }else{
                    requestNetBindMobile();
                }
            } else if (step.get() == 3) {
                setPassword();
            }
        }
    });

    /**
     * Both constructors create this, so it is never null once the view model exists.
     */
    public UiEvents uiEvents;

    /**
     * Holds the screen mode flags and third-party ids, and is reused as the payload of
     * dataBindEvent. Nothing in this class assigns it except by mutation, so the view must supply
     * it.
     */
    public ForgetPwdDataBind dataBinding;


    /**
     * Plain LiveEvent channels from view model to view. Some are fired with call() for signals and
     * others with setValue for payloads.
     */
    public class UiEvents {
        public LiveEvent finishEvent = new LiveEvent();
        public LiveEvent nextStepEvent = new LiveEvent();
        public LiveEvent<Long> countdownEvent = new LiveEvent<>();
        public LiveEvent<ForgetPwdDataBind> dataBindEvent = new LiveEvent<>();
        public LiveEvent<Boolean> phoneCheckedEvent = new LiveEvent<>();
        public LiveEvent<Boolean> mailCheckedEvent = new LiveEvent<>();
        public LiveEvent bindRequiredEvent = new LiveEvent();
        public LiveEvent<String> messageEvent = new LiveEvent();
        public LiveEvent<Boolean> loadingEvent = new LiveEvent();
        public LiveEvent<Intent> intentEvent = new LiveEvent();
        public LiveEvent backEvent = new LiveEvent();
    }

    /**
     * Starts a 60-tick countdown once a code has been sent. Each tick index is emitted to
     * countdownEvent for the view to show.
     */
    private void codeTime() {
        // With an initial delay of 0 and a period of 1 second, take(60) emits 0 at once and 59
        // after 59 seconds, then completes. A second call starts a parallel timer, because the
        // earlier one is not cancelled here.
        addSubscribe(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        uiEvents.countdownEvent.setValue(aLong);
                    }
                }));
    }

    /**
     * Serves all the verify-code requests and verifyCodeForPwd. The other requests go through a
     * different object.
     */
    private AccountRepository repository;
    /** The user repository (the model) that the binding, password and user-info calls go through. */
    private UserDataRepository userRepository;

    /** The exit icon: closes this step. */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.backEvent.call();
        }
    });

    public ForgetPwdViewModel(Application application, UserDataRepository userRepository, AccountRepository repository) {
        super(application, userRepository);
        this.repository = repository;
        this.userRepository = userRepository;
        uiEvents = new UiEvents();
        // Pre-fills the account field with the stored current-user phone.
        String phone = userRepository.getCurrentUserPhone();
        this.phone.set(phone);
    }

    public ForgetPwdViewModel(Application application) {
        super(application);
        uiEvents = new UiEvents();
    }

    /****
     * 获取验证码
     */
    private void getVerifyCode() {

        // An empty account stops the request before any network call. loadingEvent is reset to
        // true and a toast is shown.
        if (TextUtils.isEmpty(phone.get())) {
            uiEvents.loadingEvent.setValue(true);
            ToastUtils.showShort("手机号不能为空");
            return;
        }

        JMLoginGeeRequest request = new JMLoginGeeRequest();
        request.setAccount(phone.get());

        // Asks for a forgot-password code using a request whose account field holds the phone or
        // mail text. The countdown starts only after a successful response.
        repository.jmForgetPassVerifyCode(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addSubscribe(d);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this, false) {
                    @Override
                    public void onNext(Boolean success) {
                        ToastUtils.showShort("获取验证码成功！");
                        //正常逻辑
                        codeTime();
                    }

                    @Override
                    public boolean onUIOperate(Throwable throwable) {
                        // On failure it restores loadingEvent to true and then defers to the base
                        // observer's error handling.
                        uiEvents.loadingEvent.setValue(true);
                        return super.onUIOperate(throwable);
                    }
                });
    }

    /**
     * 发送邮箱验证
     */
    private void getVerifyCodeForBindMail() {
        // Mail mode reuses the phone field as the address. An empty value is handled the same way
        // as an empty phone.
        String mail = phone.get();
        if (TextUtils.isEmpty(mail)) {
            uiEvents.loadingEvent.setValue(true);
            ToastUtils.showShort("请输入邮箱！");
            return;
        }

        repository.jmBindEmailVerifyCode(phone.get())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addSubscribe(d);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this, false) {
                    @Override
                    public void onNext(Boolean success) {
                        ToastUtils.showShort("获取验证码成功！");
                        //正常逻辑
                        codeTime();
                    }

                    @Override
                    public boolean onUIOperate(Throwable throwable) {
                        uiEvents.loadingEvent.setValue(true);
                        return super.onUIOperate(throwable);
                    }
                });
    }

    /**
     * Sends a code for binding a phone number. The request body here carries the number in its
     * phone field rather than its account field.
     */
    private void getVerifyCodeForBindMobile() {
        String phoneNo = phone.get();
        if (TextUtils.isEmpty(phoneNo)) {
            uiEvents.loadingEvent.setValue(true);
            ToastUtils.showShort("手机号不能为空！");
            return;
        }

        VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest();
        verifyCodeRequest.setMobile(phone.get());
        verifyCodeRequest.setOperation("without");
        verifyCodeRequest.setAppClientType("ANDROID");
        verifyCodeRequest.setAppId("jimu");
        JMLoginGeeRequest request = new JMLoginGeeRequest();
        // Only this request reaches the repository. The VerifyCodeRequest filled above is not
        // passed on.
        request.setPhone(phone.get());

        repository.jmBindMoblieVerifyCode(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addSubscribe(d);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this, false) {
                    @Override
                    public void onNext(Boolean success) {
                        ToastUtils.showShort("获取验证码成功！");
                        codeTime();
                    }

                    @Override
                    public boolean onUIOperate(Throwable throwable) {
                        uiEvents.loadingEvent.setValue(true);
                        return super.onUIOperate(throwable);
                    }
                });
    }

    /**
     * Sends a code for changing the bound phone number. The raw number is passed as a plain
     * argument rather than in a request object.
     */
    private void getVerifyCodeForUpdateMobile() {
        if (TextUtils.isEmpty(phone.get())) {
            uiEvents.loadingEvent.setValue(true);
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        repository.jmVerifyCodeUpdatePhone(phone.get())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addSubscribe(d);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this, false) {
                    @Override
                    public void onNext(Boolean success) {
                        ToastUtils.showShort("获取验证码成功！");
                        //正常逻辑
                        codeTime();
                    }

                    @Override
                    public boolean onUIOperate(Throwable throwable) {
                        uiEvents.loadingEvent.setValue(true);
                        return super.onUIOperate(throwable);
                    }
                });
    }

    /**
     * Checks the phone and the code, then exchanges them for tokens. Unlike the code requests, it
     * does not touch loadingEvent when validation fails.
     */
    private void verifyCodeForPwd() {
        String phoneStr = phone.get();
        String verifyCodeStr = verifyCode.get();
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }

        // The length check means "123" is rejected with a toast while "1234" is sent, and null is
        // caught by isEmpty first.
        if (TextUtils.isEmpty(verifyCodeStr) || verifyCodeStr.length()<4 ) {
            ToastUtils.showShort("请输入验证码！");
            return;
        }

        repository.jmVerifyCodeForgetPass(phoneStr,verifyCodeStr)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addSubscribe(d);
                    }
                })
                .subscribe(new ResponseObserver<JMLoginResponse>(this, false) {
                    @Override
                    public void onNext(JMLoginResponse jmLoginResponse) {
                        // Both tokens are written to the pref_name_mtyy preferences before the
                        // view is told to move on, so later password calls can run with them.
                        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token", jmLoginResponse.getToken());
                        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", jmLoginResponse.getRefreshToken());

                        // A fresh binding carrying only the entered code and account is emitted.
                        // The shared dataBinding field is left unchanged here.
                        ForgetPwdDataBind forgetPwdDataBind = new ForgetPwdDataBind();
                        forgetPwdDataBind.setCode(verifyCode.get());
                        forgetPwdDataBind.setName(phone.get());
                        uiEvents.dataBindEvent.setValue(forgetPwdDataBind);
                    }

                    @Override
                    public boolean onUIOperate(Throwable throwable) {
                        return super.onUIOperate(throwable);
                    }
                });
    }

    /**
     * Binds the entered mail address with the entered code. No length or empty check is done
     * first, so empty input goes straight to the server.
     */
    public void requestNetBindEMail() {
        userRepository.jmbindEmail(phone.get(), verifyCode.get())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addSubscribe(d);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean success) {
                        // On success it broadcasts the new mail address under UI_MODIFY_USERINFO
                        // so other screens can update, then leaves the screen.
                        dismissDialog();
                        JMModifyUserInfoRequest request = new JMModifyUserInfoRequest();
                        request.setMail(phone.get());
                        Messenger.getDefault().send(request, "UI_MODIFY_USERINFO");
                        CustomToastUtils.showImageSuccessToast(getApplication(), "绑定成功！");
                        onBackPressed();
                    }
                });

    }

    /**
     * First phase of binding a phone to a third-party login. Only its success triggers
     * requestNetDoBindMobile, which repeats the same request fields.
     */
    public void requestNetBindMobile() {
        JMBindMobileRequest request = new JMBindMobileRequest();
        request.setSmscode(verifyCode.get());//验证码
        request.setPhone(phone.get());//手机号
        // The third-party id and key come from dataBinding, so it must be set before this runs.
        request.setThirdId(dataBinding.getThirdId());
        request.setThirdKey(dataBinding.getThirdKey());

        userRepository.jmBindMoblie(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addSubscribe(d);
                    }
                })
                .subscribe(new ResponseObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        requestNetDoBindMobile();
                    }

                    @Override
                    public boolean onUIOperate(Throwable throwable) {
                        // Error code 40106 raises bindRequiredEvent, keeps the entered code and
                        // returns true instead of calling the base handler.
                        if ((throwable instanceof MTCodedException) && (((MTCodedException) throwable).getCode() ==40106)) {
                            uiEvents.bindRequiredEvent.call();
                            return true;
                        }
                        // Any other error clears the code so it has to be typed again, and returns
                        // false.
                        verifyCode.set(""); //其它错误要清除验证码
                        return false;
                    }
                });
    }

    /**
     * Second phase of the binding, chained in three stages. It first saves the returned tokens and
     * user, then fetches the full user info, and only then decides between finishing the login and
     * asking for a password.
     */
    public void requestNetDoBindMobile() {
        JMBindMobileRequest request = new JMBindMobileRequest();
        request.setSmscode(verifyCode.get());//验证码
        request.setPhone(phone.get());//手机号
        request.setThirdId(dataBinding.getThirdId());
        request.setThirdKey(dataBinding.getThirdKey());

        userRepository.jmDoBindMoblie(request)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addSubscribe(d);
                    }
                })
                .flatMap(new Function<JMLoginResponse, ObservableSource<MTUser>>() {
                    // The login response is persisted before anything else. The tokens go to
                    // preferences and the phone to storage, and an MTUser built from the same
                    // response is saved, whose result feeds the next stage.
                    @Override
                    public ObservableSource<MTUser> apply(JMLoginResponse loginResponse) throws Exception {
                        //存储当前登录用户的token and phone
                        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token", loginResponse.getToken());
                        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", loginResponse.getRefreshToken());
                        userRepository.saveCurrentUserPhone(loginResponse.getPhone());

                        MTUser mtUser = new MTUser();
                        mtUser.setPhoneNo(loginResponse.getPhone());
                        mtUser.setMobile(loginResponse.getPhone());
                        mtUser.setFresh(loginResponse.getFresh());
                        mtUser.setLoginTime(System.currentTimeMillis());
                        mtUser.setName(loginResponse.getUsername());
                        mtUser.setToken(loginResponse.getToken());
                        // String concatenation turns the third-party id into text, so a null id
                        // becomes "null".
                        mtUser.setThirdId(loginResponse.getThirdId()+"");
                        mtUser.setSessionId(loginResponse.getSessionId());
                        mtUser.setThirdKey(loginResponse.getThirdKey());
                        mtUser.setUuid(loginResponse.getUuid());
                        return userRepository.saveUserInfo(mtUser);
                    }

                })
                .flatMap(new Function<MTUser, ObservableSource<JMUserInfoResponse>>() {

                    @Override
                    public ObservableSource<JMUserInfoResponse> apply(MTUser user) throws Exception {
                        // The user-info call gets its own scheduler transform and subscription
                        // registration, because it is created inside the flatMap.
                        return userRepository.jmGetUserInfo()
                                .compose(RxSchedulers.schedulersTransformer())
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable d) throws Exception {
                                        addSubscribe(d);
                                    }
                                });
                    }

                })
                .subscribe(new ResponseObserver<JMUserInfoResponse>(this) {
                    @Override
                    public void onNext(JMUserInfoResponse infoBean) {
                        // The fetched info is stored app-wide before the branch, so both outcomes
                        // see it.
                        AppState.setUserInfo(infoBean);//保存用户信息

                        ToastUtils.showShort("绑定成功！");
                        //设置界面布局类型
                        if (infoBean.isHasPassword()) { //已设置密码
                            // A user who already has a password is logged in exactly as in
                            // nextCommand's step 3.
                            AppState.loginCached = true;
                            SpUtils.getInstance().commit("LOGIN_FLAG", true);

                            Messenger.getDefault().sendNoMsg("UI_LOGIN");
                            if (arguments != null) {
                                startActivity(MainActivity.class, arguments);
                            } else {
                                uiEvents.intentEvent.setValue(new Intent());
                            }

                            finish();
                        } else {
                            // Without a password, the shared binding is switched to type 3 and
                            // filled with the account and code, then emitted so the view can show
                            // the set-password step.
                            dataBinding.setType(3);
                            dataBinding.setName(phone.get());
                            dataBinding.setCode(verifyCode.get());

                            uiEvents.dataBindEvent.setValue(dataBinding);
                        }

                    }
                });
    }

    /**
     * Submits the two password fields for step 0. On success it saves dataBinding's name as the
     * current user phone, shows a toast, asks the login screen to refresh and fires finishEvent.
     */
    public void requestNetForgetPwd() {

        // The arguments go in confirm-then-password order, while setPassword passes them in
        // password-then-confirm order.
        userRepository.jmSetPassword(confirmPassword.get(), password.get())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addSubscribe(d);
                    }
                })
                .subscribe(new ResponseObserver(this) {
                    @Override
                    public void onNext(Object response) {
                        // dataBinding must carry the account name here, otherwise a null name is
                        // saved.
                        userRepository.saveCurrentUserPhone(dataBinding.getName());

                        CustomToastUtils.showImageSuccessToast(getApplication(), "修改成功");

                        dismissDialog();
                        //通知登录页刷新
                        Messenger.getDefault().sendNoMsg("TOKEN_LOGINVIEWMODEL_REFRESH");

                        // finishEvent is fired after the TOKEN_LOGINVIEWMODEL_REFRESH broadcast,
                        // so the login screen is told before this one closes.
                        uiEvents.finishEvent.call();
                    }
                });
    }

    /***
     * 修改手机号
     */
    public void requestNetUpdateMobile(){
        // Changes the bound phone number using the entered number and code, with no local
        // validation.
        userRepository.jmUpdateMoblie(phone.get(), verifyCode.get())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addSubscribe(d);
                    }
                })
                .subscribe(new ResponseObserver<JMLoginResponse>(this) {
                    @Override
                    public void onNext(JMLoginResponse response) {
                        CustomToastUtils.showImageSuccessToast(getApplication(), "绑定成功！");
                        JMModifyUserInfoRequest request = new JMModifyUserInfoRequest();
                        // The new number is broadcast in a JMModifyUserInfoRequest under
                        // UI_MODIFY_USERINFO, matching the mail-binding path, before the screen is
                        // popped.
                        request.setPhone(phone.get());
                        Messenger.getDefault().send(request, "UI_MODIFY_USERINFO");
                        onBackPressed();
                    }
                });
    }

    /***
     * 设置密码
     */
    public void setPassword() {
        // Final step 3 call. Success completes the login the same way as an existing-password
        // bind.
        userRepository.jmSetPassword(password.get(), confirmPassword.get())
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addSubscribe(d);
                    }
                })
                .subscribe(new ResponseObserver(this) {
                    @Override
                    public void onNext(Object response) {
                        ToastUtils.showShort("设置密码成功！");

                        // The in-memory flag and the persisted LOGIN_FLAG are both set before
                        // UI_LOGIN is broadcast, so listeners already see the user as logged in.
                        AppState.loginCached = true;
                        SpUtils.getInstance().commit("LOGIN_FLAG", true);
                        Messenger.getDefault().sendNoMsg("UI_LOGIN");
                        if (arguments != null) {
                            startActivity(MainActivity.class, arguments);
                        } else {
                            uiEvents.intentEvent.setValue(new Intent());
                        }
                        finish();
                    }
                });

    }
}
