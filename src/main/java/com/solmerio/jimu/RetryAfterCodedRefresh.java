/*
 * Same flow as RetryAfterRefresh, used by RefreshErrorHandler for the 401 MTCodedException branch.
 * It stores the refreshed tokens, then re-invokes the failed method on the proxy's target with its
 * original arguments.
 */
package com.solmerio.jimu;

import com.solmerio.jimu.response.LoginResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import unnamed.DebugLog;
import unnamed.RxSchedulers;
import unnamed.SpUtils;
import io.reactivex.functions.Function;

class RetryAfterCodedRefresh implements Function<LoginResponse, ObservableSource<?>> {
    final RefreshErrorHandler handler;

    RetryAfterCodedRefresh(RefreshErrorHandler handler) {
        this.handler = handler;
    }


    @Override
    public ObservableSource<?> apply(LoginResponse loginResponse) throws Exception {
        Observable retried;
        try {
            SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token", loginResponse.getToken());
            SpUtils.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", loginResponse.getRefreshToken());
            //Reinvoke current method with arguments if token was refreshed
            DebugLog.d("Token has been refreshed, retry previous request......");
            // The retried Observable gets the same scheduler transformer as the refresh call
            // before it is returned.
            retried = (Observable) handler.method.invoke(handler.proxy.target, handler.args);
        } catch (Exception e) {
            // A failed save or retry marks the user logged out, and the error becomes the stream's
            // error.
            SpUtils.getInstance().commit("LOGIN_FLAG", false);

            return Observable.error(e);
        }
        return retried.compose(RxSchedulers.schedulersTransformer());
    }
}
