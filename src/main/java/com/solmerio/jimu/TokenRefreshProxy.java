/*
 * Wraps an object in a dynamic proxy that exposes the same interfaces and forwards every call to
 * it. Each call's Observable result is routed, on error, to a RefreshErrorHandler, which can
 * refresh the token through authService and repeat the same call on the target. The context
 * argument is not stored.
 */
package com.solmerio.jimu;

import android.content.Context;

import io.reactivex.Observable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import unnamed.AppConfig;

public class TokenRefreshProxy<T> implements InvocationHandler {

    AppConfig authService;
    T target;

    private TokenRefreshProxy(Context context, T target, AppConfig authService) {
        this.target = target;
        this.authService = authService;
    }

    @SuppressWarnings("unchecked")
    public static Object newInstance(Context context, Object target, AppConfig authService) {
        return Proxy.newProxyInstance(
                target.getClass().getClassLoader(),
                target.getClass().getInterfaces(),
                new TokenRefreshProxy<>(context, target, authService));
    }

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        // Assumes every proxied interface method returns an Observable; any other return type
        // fails this cast with ClassCastException.
        return ((Observable) method.invoke(target, args)).onErrorResumeNext(new RefreshErrorHandler(this, method, args));
    }
}
