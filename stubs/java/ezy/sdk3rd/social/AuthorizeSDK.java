/*
 * Stand-in for ezy sdk3rd social's authorization: the platform's app is signed in to one account of
 * its own making (no real account), named after the platform ("weixin-user"). WeChat and DingTalk
 * answer a new one-time code each time, "<account>.<nonce>", that the server resolves to the
 * account; QQ and Weibo the account itself, with a new token each time. The answer comes back
 * through onHandleResult; a DingTalk request also waits in DDAuth.services for DDShareActivity.
 */
package ezy.sdk3rd.social;

import android.app.Activity;
import android.content.Intent;

import ezy.sdk3rd.social.platforms.dd.DDAuth;
import ezy.sdk3rd.social.result.AuthResult;
import ezy.sdk3rd.social.sdk.IResult;
import ezy.sdk3rd.social.sdk.OnCallback;

import java.util.UUID;

public class AuthorizeSDK {
    private static OnCallback defaultCallback;

    public static void setDefaultCallback(OnCallback callback) {
        defaultCallback = callback;
    }

    public static void authorize(final Activity activity, final String platform, OnCallback<AuthResult> callback) {
        final OnCallback<AuthResult> cb = PlatformApp.withDefault(callback, defaultCallback);
        cb.onStarted(activity);
        if (!PlatformConfig.isConfigured(platform) || !platform.matches("weixin|qq|weibo|dd")) {
            cb.onFailed(activity, -1, "unsupported platform " + platform);
            cb.onCompleted(activity);
            return;
        }
        IResult request = new IResult() {
            boolean answered;

            @Override
            public void onResult(int requestCode, int resultCode, Intent data) {
                if (answered) {
                    return;
                }
                answered = true;
                DDAuth.services.remove(this);
                Object result = resultCode == Activity.RESULT_OK && data != null ? result(platform, data) : null;
                if (result != null) {
                    cb.onSucceed(activity, new AuthResult(platform, result));
                } else {
                    cb.onFailed(activity, resultCode, "authorization canceled");
                }
                cb.onCompleted(activity);
            }
        };
        if ("dd".equals(platform)) {
            DDAuth.services.put(request, Boolean.TRUE);
        }
        PlatformApp.answer(PlatformApp.waitFor(request), signIn(platform));
    }

    public static void onHandleResult(Activity activity, int requestCode, int resultCode, Intent data) {
        PlatformApp.deliver(requestCode, resultCode, data);
    }

    /**
     * What the platform's app answers: its account id and a token, or a one-time code.
     */
    private static Intent signIn(String platform) {
        String account = platform + "-user";
        return new Intent()
                .putExtra("code", account + "." + UUID.randomUUID().toString().replace("-", ""))
                .putExtra("uid", account)
                .putExtra("access_token", UUID.randomUUID().toString().replace("-", ""));
    }

    private static Object result(String platform, Intent data) {
        String code = data.getStringExtra("code");
        String uid = data.getStringExtra("uid");
        String token = data.getStringExtra("access_token");
        switch (platform) {
            case "weixin":
                return code == null ? null : new AuthResult.WeiXin(code);
            case "qq":
                return uid == null ? null : new AuthResult.QQ(uid, token, uid);
            case "weibo":
                return uid == null ? null : new AuthResult.WeiBo(uid, token);
            default:
                return code;
        }
    }
}
