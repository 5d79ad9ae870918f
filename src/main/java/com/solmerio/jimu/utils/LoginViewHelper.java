/*
 * Replays a recorded button click once the user has logged in. setLoginOperateView stores the view
 * before login. When the login flow then calls loginSuccessOperateForView, performClick fires on
 * that view and the record is cleared. Both methods are synchronized on the singleton, so
 * recording and replaying do not interleave.
 */
package com.solmerio.jimu.utils;

import android.view.View;

import com.solmerio.jimu.AppState;

import java.lang.ref.WeakReference;

import unnamed.DebugLog;
import unnamed.SpUtils;

/**
 * 辅助按钮点击事件登陆后自动触发的工具类
 */
public class LoginViewHelper{
    /**
     * Held weakly so that a pending view does not keep its screen alive; if the view is collected,
     * the replay is skipped.
     */
    private WeakReference<View> loginOperateView = null;

    private static LoginViewHelper instance;

    private LoginViewHelper(){}

    private static final String TAG = "LoginViewHelper";

    public static LoginViewHelper instance(){
        // The lazy singleton is created at most once, and the second null check runs under the
        // class lock.
        if (null == instance) {
            synchronized (LoginViewHelper.class) {
                if (null == instance) {
                    instance = new LoginViewHelper();
                }
            }
        }
        return instance;
    }


    /**
     * 登录成功后操作控件，也就是等于用户操作了一次控件
     */
    public synchronized void loginSuccessOperateForView(){
        DebugLog.d(TAG,"loginSuccessOperateForView");
        // 当前点击的控件  view
        if(loginOperateView != null && loginOperateView.get() != null) {
            // The click replays only if either AppState.loginCached or the LOGIN_FLAG preference
            // is true. If neither is set, the reference is kept so that a later call can still
            // fire it. After a replay the reference is nulled, so each recorded view fires at most
            // once.
            DebugLog.d(TAG,"login view is not null");
            // 是否是刚刚登录
            if(AppState.loginCached || SpUtils.getInstance().getBoolean("LOGIN_FLAG")) {
                // 当前动作是用户操作、或者手动通过代码进行操作
                loginOperateView.get().performClick();
                DebugLog.w(TAG,"login view performClick");
                // 设置空之后，后面的界面不会再次触发点击
                loginOperateView = null;
            }
        } else {
            DebugLog.w(TAG,"login view is null");
        }
    }

    /**
     * 记录登录需要操作的view
     * @param loginOperateView
     */
    public synchronized void setLoginOperateView(View loginOperateView) {
        // Each call replaces any pending view. Passing null stores an empty reference, which makes
        // the next success call log and do nothing.
        this.loginOperateView = new WeakReference<>(loginOperateView);
    }
}
