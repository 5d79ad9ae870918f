package com.solmerio.jimu.ui.login.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solmerio.jimu.app.BaseYYViewModel;

import io.reactivex.disposables.Disposable;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.LiveEvent;
import unnamed.Messenger;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.UserDataRepository;

public class ScanLoginViewModel extends BaseYYViewModel<UserDataRepository>{

    public String scanContent;

    public LoginUiEvents uiEvents = new LoginUiEvents();

    public class LoginUiEvents {
        public LiveEvent<Boolean> loginResult = new LiveEvent<>();
    }

    public BindingCommand confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            requestNetUserScanLoginConfirm();
        }
    });
    public ScanLoginViewModel(@NonNull Application application) {
        super(application);
    }

    public ScanLoginViewModel(@NonNull Application application, UserDataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }


    public void requestNetUserScanLoginConfirm() {

        model.jmScanLoginConfirm(scanContent).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addSubscribe(disposable);
                    }
                }).subscribe(new ResponseObserver<Boolean>(this,false) {
            @Override
            public boolean onUIOperate(Throwable throwable) {
                uiEvents.loginResult.setValue(Boolean.FALSE);
                return super.onUIOperate(throwable);
            }

            @Override
            public void onNext(Boolean b) {
                uiEvents.loginResult.setValue(Boolean.TRUE);
            }
        });
    }
}
