/*
 * Stand-in for the Geetest captcha's listener: the steps of a captcha flow, from the button that
 * asks the app for the challenge (onButtonClick) to the dialog's result and its end.
 */
package com.geetest.sdk;

public abstract class GT3Listener {
    public abstract void onButtonClick();

    public abstract void onDialogReady(String json);

    public abstract void onReceiveCaptchaCode(int code);

    public abstract void onDialogResult(String result);

    public abstract void onStatistics(String json);

    public abstract void onClosed(int num);

    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);
}
