/*
 * Click bindings for plain Views, built on RxView click streams. Clicks are optionally throttled
 * to one per CLICK_INTERVAL. When isCheckLogin is set and the user is not logged in, which is
 * judged from AppState.loginCached and then the stored LOGIN_FLAG, the view is handed to
 * LoginViewHelper. The bound command is then executed, with or without a string parameter.
 */
package com.solmerio.jimu.binding.view;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.utils.LoginViewHelper;

import java.util.concurrent.TimeUnit;

import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.SpUtils;

/**
 * @Description: binding普通View
 */
public class ViewAdapter {
    /**
     * Throttle window in milliseconds for throttleFirst. The first click passes, and further
     * clicks within the next 300 ms are dropped.
     */
    public static final int CLICK_INTERVAL = 300;



    public static void onClickCommand2(final View view, final BindingCommand clickCommand, boolean isCheckLogin, boolean noThrottle) {
        // With noThrottle set, every click reaches the command, including rapid double taps.
        if (noThrottle) {
            RxView.clicks(view).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    //需要校验登录且未登录时，交给登录视图处理
                    if (isCheckLogin && !AppState.loginCached && !SpUtils.getInstance().getBoolean("LOGIN_FLAG")) {
                        // The login branch does not return, so clickCommand still executes after
                        // the view is handed to LoginViewHelper.
                        LoginViewHelper.instance().setLoginOperateView(view);
                    }
                    if (clickCommand != null) {
                        clickCommand.execute();
                    }
                }
            });
        } else {
            // This branch is identical to the unthrottled one except that throttleFirst is applied
            // to the click stream.
            RxView.clicks(view)
                    .throttleFirst(CLICK_INTERVAL, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            //需要校验登录且未登录时，交给登录视图处理
                            if (isCheckLogin && !AppState.loginCached && !SpUtils.getInstance().getBoolean("LOGIN_FLAG")) {
                                LoginViewHelper.instance().setLoginOperateView(view);
                            }
                            if (clickCommand != null) {
                                clickCommand.execute();
                            }
                        }
                    });
        }
    }

    /**
     * Always throttled. The fixed content string is passed to execute as the command's parameter.
     */
    public static void onClickParameterCommand2(final View view, final BindingCommand clickCommand, boolean isCheckLogin, String content) {

        RxView.clicks(view)
                .throttleFirst(CLICK_INTERVAL, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        System.out.println("onClickParameterCommand2");
                        System.out.println("isCheckLogin = " + isCheckLogin);
                        //需要校验登录且未登录时，交给登录视图处理
                        if (isCheckLogin && !AppState.loginCached && !SpUtils.getInstance().getBoolean("LOGIN_FLAG")) {
                            // As in onClickCommand2, the command still runs after the login
                            // handover.
                            LoginViewHelper.instance().setLoginOperateView(view);
                        }
                        if (clickCommand != null) {
                            clickCommand.execute(content);
                        }
                    }
                });
    }
}
