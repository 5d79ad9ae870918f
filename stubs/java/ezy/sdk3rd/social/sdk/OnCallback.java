/*
 * Stand-in for ezy sdk3rd social: the callback of a share or an authorization, told when the
 * platform's app is started, when it answers with a result or a failure, and when it is done.
 */
package ezy.sdk3rd.social.sdk;

import android.app.Activity;

public interface OnCallback<T> {
    void onStarted(Activity activity);

    void onCompleted(Activity activity);

    void onSucceed(Activity activity, T result);

    void onFailed(Activity activity, int code, String message);
}
