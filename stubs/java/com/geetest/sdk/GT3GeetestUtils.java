/*
 * Stand-in for the Geetest captcha: no captcha is shown. The flow goes through the listener's
 * steps in the order the SDK takes them: startCustomFlow asks the app for the challenge
 * (onButtonClick); getGeetest, with the challenge set as api1 json, passes the captcha at once and
 * hands back a made-up validation of that challenge (onDialogResult), which the app sends on to
 * its server; the app then ends the dialog with success or failure.
 */
package com.geetest.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GT3GeetestUtils {
    private GT3ConfigBean config;
    private String result;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        if (config != null && config.getListener() != null) {
            config.getListener().onButtonClick();
        }
    }

    public void getGeetest() {
        if (config == null || config.getListener() == null) {
            return;
        }
        GT3Listener listener = config.getListener();
        JSONObject api1 = config.getApi1Json();
        String challenge = api1 == null ? "" : api1.optString("challenge");
        if (challenge.isEmpty()) {
            listener.onFailed(new GT3ErrorBean("-1", "no challenge in api1 json"));
            return;
        }
        listener.onDialogReady(api1.toString());
        listener.onReceiveCaptchaCode(1);
        try {
            String validate = md5(challenge + api1.optString("gt"));
            result = new JSONObject()
                    .put("geetest_challenge", challenge)
                    .put("geetest_validate", validate)
                    .put("geetest_seccode", validate + "|jordan")
                    .toString();
        } catch (JSONException e) {
            listener.onFailed(new GT3ErrorBean("-1", e.getMessage()));
            return;
        }
        listener.onDialogResult(result);
    }

    public void showSuccessDialog() {
        if (config != null && config.getListener() != null) {
            config.getListener().onSuccess(result);
        }
    }

    public void showFailedDialog() {
        if (config != null && config.getListener() != null) {
            config.getListener().onFailed(new GT3ErrorBean("-2", "validation refused"));
        }
    }

    public void destory() {
        config = null;
        result = null;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
