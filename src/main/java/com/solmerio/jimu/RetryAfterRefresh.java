/*
 * After a successful token refresh, saves the new access and refresh tokens in preferences and
 * repeats the call that failed, using the method, target and arguments kept by
 * RefreshErrorHandler. The handler uses it for the RefrshTokenException branch.
 */
package com.solmerio.jimu;

import com.solmerio.jimu.response.LoginResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import unnamed.DebugLog;
import unnamed.RxSchedulers;
import unnamed.SpUtils;
import io.reactivex.functions.Function;

class RetryAfterRefresh implements Function<LoginResponse, ObservableSource<?>> {

    final RefreshErrorHandler handler;

    RetryAfterRefresh(RefreshErrorHandler handler) {
        this.handler = handler;
    }


    @Override
    public ObservableSource<?> apply(LoginResponse loginResponse) throws Exception {
        Observable retried;
        try {
            // The tokens are saved before the retry, so they are already stored when the repeated
            // call is made.
            SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token", loginResponse.getToken());
            SpUtils.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", loginResponse.getRefreshToken());
            //Reinvoke current method with arguments if token was refreshed
            DebugLog.d("Token has been refreshed, retry previous request......");
            // Method.invoke wraps anything the target throws in an InvocationTargetException,
            // which lands in the catch below.
            retried = (Observable) handler.method.invoke(handler.proxy.target, handler.args);
        } catch (Exception e) {
            //On failure, mark the user as logged out and pass the error on
            SpUtils.getInstance().commit("LOGIN_FLAG", false);
            // Any failure while saving or re-invoking clears LOGIN_FLAG, which AppState.isLogin
            // reads, and ends the stream with that error.
            return Observable.error(e);
        }
        return retried.compose(RxSchedulers.schedulersTransformer());
    }
}
