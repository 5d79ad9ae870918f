package com.solmerio.jimu.ui.login.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.solmerio.jimu.databinding.RegisterDataBind;
import com.solmerio.jimu.request.RegisterRequest;

import java.util.Objects;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.LiveEvent;
import unnamed.Messenger;
import unnamed.RegexUtils;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.ToastUtils;
import unnamed.UserDataRepository;

public class RegisterViewModel extends BaseViewModel<UserDataRepository> {

    public ObservableField<RegisterDataBind> registerData = new ObservableField<>();

    public BindingCommand registerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            register();
        }
    });

    public BindingCommand backLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            backLogin();
        }
    });

    public RegisterUiEvents uiEvents = new RegisterUiEvents();

    public class RegisterUiEvents {
        public LiveEvent<String> mobileError = new LiveEvent<>();
        public LiveEvent<String> emailError = new LiveEvent<>();
        public LiveEvent<String> passwordError = new LiveEvent<>();
        public LiveEvent<String> nameError = new LiveEvent<>();

        public LiveEvent<Boolean> finishEvent = new LiveEvent<>();
    }

    private void backLogin(){
        uiEvents.finishEvent.setValue(Boolean.TRUE);
    }


    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    public RegisterViewModel(@NonNull Application application, UserDataRepository userRepository) {
        super(application, userRepository);
        RegisterDataBind data = new RegisterDataBind();
        registerData.set(data);
    }

    private void register() {
        if (chcek()) {
            RegisterRequest request = new RegisterRequest();
            request.setEmail(Objects.requireNonNull(registerData.get()).getEmail());
            request.setMobile(Objects.requireNonNull(registerData.get()).getMobile());
            request.setPassword(Objects.requireNonNull(registerData.get()).getPassword());
            request.setReal_name(Objects.requireNonNull(registerData.get()).getName());
            model.register(request).compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            addSubscribe(disposable);
                        }
                    }).subscribe(new ResponseObserver<Boolean>(RegisterViewModel.this) {
                @Override
                public void onNext(Boolean aBoolean) {
                    dismissDialog();
                    ToastUtils.showLong("注册成功");
                    model.saveCurrentUserPhone(request.getMobile());
                    Messenger.getDefault().sendNoMsg("TOKEN_LOGINVIEWMODEL_REFRESH");
                    backLogin();
                }
            });

        }
    }

    public boolean chcek() {
        boolean b = true;
        if(!RegexUtils.isMobileExact(Objects.requireNonNull(registerData.get()).getMobile())){
            uiEvents.mobileError.setValue("手机格式不正确");
            b = false;
        }else {
            uiEvents.mobileError.setValue(null);
        }

        if(!RegexUtils.isEmail(Objects.requireNonNull(registerData.get()).getEmail())){
            uiEvents.emailError.setValue("email格式不正确");
            b = false;
        }else {
            uiEvents.emailError.setValue(null);
        }
        if(TextUtils.isEmpty(Objects.requireNonNull(registerData.get()).getName())){
            uiEvents.nameError.setValue("请输入真实姓名");
            b = false;
        }else {
            uiEvents.nameError.setValue(null);
        }

        String regex = "^[a-zA-Z0-9]{6,18}$";
        if(!RegexUtils.isMatch(regex, Objects.requireNonNull(registerData.get()).getPassword())){
            uiEvents.passwordError.setValue("请设置6-18位登录密码");
            b = false;
        }else {
            uiEvents.passwordError.setValue(null);
        }
        // Matching passwords keep any format error set above
        if(!TextUtils.equals(Objects.requireNonNull(registerData.get()).getPassword(), Objects.requireNonNull(registerData.get()).getPassword2())){
            uiEvents.passwordError.setValue("2次密码输入不一致");
            b = false;
        }
        return b;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
