/*
 * Wraps the ezy third-party social SDK for web and image sharing and for authorization. It maps
 * the app's short platform codes ("WX", "WXQ", "WB", "QQ", "DD") onto the names used by sharing,
 * by authorization and by the server's share counter. init must run before any share or authorize
 * call so the platform keys and default callbacks are registered. The share-count requests report
 * to the user repository and tie their subscription to a view model. They can use ids stored on
 * the static shareIds holder or ids passed in directly.
 */
package com.solmerio.jimu.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import ezy.sdk3rd.social.AuthorizeSDK;
import ezy.sdk3rd.social.PlatformConfig;
import ezy.sdk3rd.social.ShareSDK;
import ezy.sdk3rd.social.result.AuthResult;
import ezy.sdk3rd.social.sdk.OnCallback;
import ezy.sdk3rd.social.sdk.OnSucceed;
import ezy.sdk3rd.social.share.image.resource.ImageResource;
import ezy.sdk3rd.social.share.media.MoImage;
import ezy.sdk3rd.social.share.media.MoWeb;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;

import io.reactivex.functions.Consumer;
import unnamed.RepositoryProvider;
import unnamed.RxSchedulers;

public class ShareSDKManager {
    private static ShareSDKManager instance;
    /**
     * Holds the pid/bid pair used by the three-argument requestNetShareAddCount. It is created by
     * the constructor, so it stays null until getInstance has run at least once.
     */
    public static ShareCountIds shareIds;

    /**
     * Logs each SDK lifecycle event under the "ezy" tag, prefixed with the label given at
     * construction, so share and auth events can be told apart in the log.
     */
    public static class DefaultCallback implements OnCallback {
        final String tag;

        public DefaultCallback(String tag) {
            this.tag = tag;
        }

        @Override
        public void onStarted(Activity activity) {
            Log.e("ezy", tag + " started");
        }

        @Override
        public void onSucceed(Activity activity, Object o) {
            Log.e("ezy", tag + " succeed");
        }

        @Override
        public void onFailed(Activity activity, int i, String s) {
            Log.e("ezy", tag + " failed [" + i + "]" + s);
        }

        @Override
        public void onCompleted(Activity activity) {
            Log.e("ezy", tag + " completed");
        }
    }

    public static class ShareCountIds {
        public String pid;
        public String bid;
    }

    private ShareSDKManager() {
        shareIds = new ShareCountIds();
    }

    public static ShareSDKManager getInstance() {
        if (instance == null) {
            instance = new ShareSDKManager();
        }
        return instance;
    }

    /**
     * Registers every platform's keys and then installs the logging callbacks as defaults for
     * sharing and authorization. Calls made before this have no configuration.
     */
    public void init() {
        PlatformConfig.useDD("YOUR_DINGTALK_APP_ID");
        PlatformConfig.useQQ("YOUR_QQ_APP_ID");
        PlatformConfig.useWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.useWeibo("YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html");

        ShareSDK.setDefaultCallback(new DefaultCallback("share"));
        AuthorizeSDK.setDefaultCallback(new DefaultCallback("auth"));
    }

    /**
     * Shares a web page card. The platform code is translated first, so callers pass codes such as
     * "WX", not SDK names.
     */
    public void share(Activity activity, String url, String title, String description, ImageResource thumb, String platform, OnSucceed<String> succeedCallback) {
        ShareSDK.make(activity, new MoWeb(url))
                .withTitle(title)
                .withDescription(description)
                .withThumb(thumb)
                .share(translation(platform), succeedCallback);
    }

    public void shareBitmap(Activity activity, Bitmap bitmap, String platform, OnSucceed<String> succeedCallback) {
        ShareSDK.make(activity, new MoImage(bitmap)).share(translation(platform), succeedCallback);
    }

    /**
     * Maps a share code to the SDK's platform name, for example "WXQ" to "wxtimeline". Unknown
     * codes pass through unchanged, and a null code throws, as switching on a null String always
     * does.
     */
    public static String translation(String platform) {
        switch (platform) {
            case "WX":
                return "wxsession";
            case "WXQ":
                return "wxtimeline";
            case "WB":
                return "weibo";
            case "QQ":
                return "qq";
            case "DD":
                return "dd";
            default:
                return platform;
        }
    }

    /**
     * Maps a code to the name the share counter expects. "DD" and any unknown code fall to
     * "system".
     */
    public static String translationForShareAddCount(String platform) {
        switch (platform) {
            case "WX":
                return "wechat";
            case "WXQ":
                return "moments";
            case "WB":
                return "weibo";
            case "QQ":
                return "qq";
            default:
                return "system";
        }
    }


    /**
     * Maps a code to the authorization platform name. "WXQ" has no entry and is returned
     * unchanged.
     */
    public static String translationForAuth(String platform) {
        switch (platform) {
            case "WX":
                return "weixin";
            case "WB":
                return "weibo";
            case "QQ":
                return "qq";
            case "DD":
                return "dd";
            default:
                return platform;
        }
    }

    /**
     * Turns an authorization name back into a login type, for example "WX" to "weixin" via
     * translationForAuth, then "weixin" to 0. Any other name gives -1.
     */
    public static int translationForLogin(String platform) {
        switch (platform) {
            case "weixin":
                return 0;
            case "qq":
                return 1;
            case "weibo":
                return 2;
            case "dd":
                return 3;
            default:
                return -1;
        }
    }

    public void authorize(Activity activity, String platform, OnCallback<AuthResult> callback) {
        AuthorizeSDK.authorize(activity, translationForAuth(platform), callback);
    }

    /**
     * Takes pid and bid from the static shareIds and sends the bid argument in the last slot. The
     * disposable is added to the view model so it is released with it, and the result is never
     * observed.
     */
    public static void requestNetShareAddCount(BaseViewModel viewModel, String platform, String bid) {
        RepositoryProvider.provideUserRepository().jmShareWorkCount(translationForShareAddCount(platform), "android", shareIds.pid, shareIds.bid, bid)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                })
                .subscribe();
    }

    /**
     * Same request as above, but with all three ids supplied by the caller instead of read from
     * shareIds.
     */
    public static void requestNetShareAddCount(BaseViewModel viewModel, String platform, String pid, String bid, String fid) {

        RepositoryProvider.provideUserRepository().jmShareWorkCount(translationForShareAddCount(platform), "android", pid, bid, fid)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                        viewModel.addSubscribe(disposable);
                    }
                })
                .subscribe();
    }

    /**
     * Builds a system share chooser. An empty or null image path makes the intent plain text, and
     * an existing regular file is attached as an image stream.
     */
    public static void shareMsg(Activity activity, String activityTitle, String msgTitle, String msgText,
                                String imgPath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (imgPath == null || imgPath.equals("")) {
            intent.setType("text/plain"); // 纯文本
        } else {
            File f = new File(imgPath);
            if (f.exists() && f.isFile()) {
                intent.setType("image/jpg");
                Uri u = Uri.fromFile(f);
                intent.putExtra(Intent.EXTRA_STREAM, u);
            }
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, msgTitle);
        intent.putExtra(Intent.EXTRA_TEXT, msgText);
        // NEW_TASK lets the chooser start from any context the activity hands in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(Intent.createChooser(intent, activityTitle));
    }
}
