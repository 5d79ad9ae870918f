/*
 * Decides, for an error from a proxied call, whether to refresh the token and retry or pass the
 * error on. It keeps the proxy, method and arguments of the failed call so the retry functions can
 * repeat that exact call. A RefrshTokenException, or an MTCodedException with code 401, triggers a
 * refresh; anything else is re-emitted unchanged.
 */
package com.solmerio.jimu;

import com.solmerio.jimu.common.net.Exception.MTCodedException;
import com.solmerio.jimu.common.net.Exception.RefrshTokenException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.lang.reflect.Method;

import unnamed.DebugLog;
import unnamed.RxSchedulers;
import io.reactivex.functions.Function;

class RefreshErrorHandler implements Function<Throwable, ObservableSource> {

    final TokenRefreshProxy proxy;
    final Method method;
    final Object[] args;

    RefreshErrorHandler(TokenRefreshProxy proxy, Method method, Object[] args) {
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }


    @Override
    public ObservableSource apply(Throwable throwable) throws Exception {
        // The check order matters: RefrshTokenException is tested before the MTCodedException
        // check, so it triggers a refresh even if it is not coded.
        if(throwable instanceof RefrshTokenException){
            DebugLog.d("Token is expired, try to refresh token......");
            return proxy.authService.refreshToken()
                    .compose(RxSchedulers.schedulersTransformer())
                    .flatMap(new RetryAfterRefresh(RefreshErrorHandler.this));

        }else if(!(throwable instanceof MTCodedException)){
            // Errors that are neither kind pass through untouched, for example a network timeout.
            return Observable.error(throwable);
        }else if (((MTCodedException) throwable).getCode() == 401) {
            DebugLog.d("Token is expired, try to refresh token......");
            return proxy.authService.refreshToken()
                    .compose(RxSchedulers.schedulersTransformer())
                    .flatMap(new RetryAfterCodedRefresh(RefreshErrorHandler.this));
        } else {
            // Coded errors other than 401, for example 500, are re-emitted without a refresh.
            return Observable.error(throwable);
        }
    }
}
