/*
 * Base view model that adds login state on top of BaseViewModel: it reads the LOGIN_FLAG
 * preference, clears it on logout or when sending the user to the login screen, and broadcasts a
 * logout message.
 */
package com.solmerio.jimu.app;

import android.app.Application;

import com.solmerio.jimu.ui.login.LoginFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.Messenger;
import unnamed.SpUtils;

public class BaseYYViewModel<M extends me.goldze.mvvmhabit.base.BaseModel> extends BaseViewModel<M> {
    public BaseYYViewModel(Application application) {
        super(application);
    }

    public BaseYYViewModel(Application application, M model) {
        super(application, model);
    }

    // 2秒内只跳转一次登录页
    public static long lastGotoLoginTime;

    /**
     * The static timestamp is shared by every view model, so only the first call in any 2000 ms
     * window clears LOGIN_FLAG and USER_JSON and opens the login container. For example, a second
     * call 1500 ms later does nothing.
     */
    @Override
    public synchronized void gotoLogin() {
        long cur = System.currentTimeMillis();
        if (cur - lastGotoLoginTime > 2000) {
            lastGotoLoginTime = cur;
            SpUtils.getInstance().commit("LOGIN_FLAG", false);
            SpUtils.getInstance().put("USER_JSON", "");
            startContainerActivity(LoginFragment.class.getCanonicalName());
        }
    }

    public boolean isLogin() {
        return SpUtils.getInstance().getBoolean("LOGIN_FLAG", false);
    }
    /**
     * Clears only the flag and leaves USER_JSON in place. It then sends UI_LOGOUT with no payload
     * for subscribers to react to.
     */
    @Override
    public void logout() {
        SpUtils.getInstance().commit("LOGIN_FLAG", false);
        Messenger.getDefault().sendNoMsg("UI_LOGOUT");
    }
}
