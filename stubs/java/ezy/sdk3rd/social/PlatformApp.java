/*
 * Stand-in for ezy sdk3rd social: plays the platform's app. A share or an authorization waits here
 * under its request code until the "app" comes back with its result on the main thread, the way
 * the platform's answer reaches the activity's onActivityResult and from there onHandleResult.
 * The share and authorization callbacks also reach the default callback that was set.
 */
package ezy.sdk3rd.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ezy.sdk3rd.social.sdk.IResult;
import ezy.sdk3rd.social.sdk.OnCallback;

import java.util.HashMap;
import java.util.Map;

final class PlatformApp {
    private static final Map<Integer, IResult> waiting = new HashMap<>();
    private static int nextCode = 0x2e00;

    static int waitFor(IResult request) {
        int requestCode = nextCode++;
        waiting.put(requestCode, request);
        return requestCode;
    }

    /**
     * The platform's app answers the request with data, after the caller's current work is done.
     */
    static void answer(final int requestCode, final Intent data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(requestCode, Activity.RESULT_OK, data);
            }
        });
    }

    static void deliver(int requestCode, int resultCode, Intent data) {
        IResult request = waiting.remove(requestCode);
        if (request != null) {
            request.onResult(requestCode, resultCode, data);
        }
    }

    /**
     * One callback that tells the caller's callback, when there is one, and the default one.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static <T> OnCallback<T> withDefault(final OnCallback<T> callback, final OnCallback fallback) {
        final OnCallback[] all = {callback, fallback};
        return new OnCallback<T>() {
            @Override
            public void onStarted(Activity activity) {
                for (OnCallback c : all) if (c != null) c.onStarted(activity);
            }

            @Override
            public void onCompleted(Activity activity) {
                for (OnCallback c : all) if (c != null) c.onCompleted(activity);
            }

            @Override
            public void onSucceed(Activity activity, T result) {
                for (OnCallback c : all) if (c != null) c.onSucceed(activity, result);
            }

            @Override
            public void onFailed(Activity activity, int code, String message) {
                for (OnCallback c : all) if (c != null) c.onFailed(activity, code, message);
            }
        };
    }
}
