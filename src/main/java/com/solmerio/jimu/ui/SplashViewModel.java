/*
 * View model for the splash screen that runs a four-tick timer, one tick per second. At tick 1 it
 * opens either the login container or MainActivity, forwarding any deep-link parameters, and at
 * tick 3 it finishes the screen. The activity fills webLinkParameter and calls startGotoAppTimer,
 * and the timer's disposable is registered with the base view model.
 */
package com.solmerio.jimu.ui;

import android.app.Application;
import android.os.Bundle;

import com.solmerio.jimu.MainActivity;
import com.solmerio.jimu.databinding.WebLinkParameter;
import com.solmerio.jimu.ui.login.LoginFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.LiveEvent;
import unnamed.RxSchedulers;
import unnamed.SpUtils;

public class SplashViewModel extends BaseViewModel {

    public class Holder{
        public Holder() {
            new LiveEvent<Boolean>();
        }
    }

    /**
     * When true, a user without a saved LOGIN_FLAG goes to the login screen instead of
     * MainActivity. The one-argument constructor sets it to false, and the other leaves Java's
     * default of false.
     */
    public boolean needLoginRedirect;
    public WebLinkParameter webLinkParameter;

    public SplashViewModel(Application application) {
        super(application);
        needLoginRedirect = false;
        new Holder();
    }

    public SplashViewModel(Application application, me.goldze.mvvmhabit.base.BaseModel model) {
        super(application, model);
        new Holder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //启动页定时器: 第1秒跳转, 第3秒关闭
    public void startGotoAppTimer() {
        // Ticks 0, 1, 2 and 3 fire at 0, 1, 2 and 3 seconds, then take(4) completes the stream.
        // Tick 1 navigates and tick 3 finishes, about two seconds after navigating.
        Disposable subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(4)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(aLong -> {
                    if (aLong == 1) {
                        // LOGIN_FLAG reads as false when unset, so a fresh install counts as
                        // logged out; both conditions must hold to take the login route.
                        if (!SpUtils.getInstance().getBoolean("LOGIN_FLAG", false) && needLoginRedirect) {
                            if(webLinkParameter != null){

                                Bundle bundle = new Bundle();
                                // On either route, the deep-link data travels as a Serializable
                                // extra under WEB_CONTENT.
                                bundle.putSerializable("WEB_CONTENT",webLinkParameter);
                                startContainerActivity(LoginFragment.class.getCanonicalName(),bundle);
                            }else{

                                startContainerActivity(LoginFragment.class.getCanonicalName());
                            }
                        } else {
                            if(webLinkParameter != null){
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("WEB_CONTENT",webLinkParameter);
                                startActivity(MainActivity.class, bundle);
                            }else{

                                startActivity(MainActivity.class);
                            }
                        }
                    }
                    if (aLong == 3) {
                        finish();
                    }
                });
        addSubscribe(subscribe);
    }

}
