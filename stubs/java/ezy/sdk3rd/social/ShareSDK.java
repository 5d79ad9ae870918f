/*
 * Stand-in for ezy sdk3rd social's sharing: the platform's app takes the content (a web page's
 * url, or a picture, which it gets as a PNG file in the cache, as QQ does) and answers success
 * with it: the url or the file's path. The answer comes back through onHandleResult.
 */
package ezy.sdk3rd.social;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import ezy.sdk3rd.social.sdk.IResult;
import ezy.sdk3rd.social.sdk.OnCallback;
import ezy.sdk3rd.social.sdk.OnSucceed;
import ezy.sdk3rd.social.share.image.resource.ImageResource;
import ezy.sdk3rd.social.share.media.IMediaObject;
import ezy.sdk3rd.social.share.media.MoImage;
import ezy.sdk3rd.social.share.media.MoWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareSDK {
    private static OnCallback defaultCallback;

    private final Activity activity;
    private final IMediaObject media;
    private String title;
    private String description;
    private ImageResource thumb;

    private ShareSDK(Activity activity, IMediaObject media) {
        this.activity = activity;
        this.media = media;
    }

    public static void setDefaultCallback(OnCallback callback) {
        defaultCallback = callback;
    }

    public static ShareSDK make(Activity activity, IMediaObject media) {
        return new ShareSDK(activity, media);
    }

    public ShareSDK withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareSDK withDescription(String description) {
        this.description = description;
        return this;
    }

    public ShareSDK withThumb(ImageResource thumb) {
        this.thumb = thumb;
        return this;
    }

    /**
     * This stub never reads title, description or thumb and opens no platform app. The share fails
     * at once or succeeds on a later main-thread turn with the url or the PNG path, unlike the
     * library, which hands the content to the platform's app.
     */
    public void share(String platform, final OnSucceed<String> succeed) {
        final OnCallback<String> cb = PlatformApp.withDefault(null, defaultCallback);
        cb.onStarted(activity);
        String content = null;
        String failure = null;
        if (!PlatformConfig.isConfigured(platform) || !platform.matches("wxsession|wxtimeline|weibo|qq|dd")) {
            failure = "unsupported platform " + platform;
        } else if (media instanceof MoWeb && ((MoWeb) media).url != null && !((MoWeb) media).url.isEmpty()) {
            content = ((MoWeb) media).url;
        } else if (media instanceof MoImage && ((MoImage) media).bitmap != null) {
            File file = new File(activity.getCacheDir(), "share_" + platform + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((MoImage) media).bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                content = file.getPath();
            } catch (IOException e) {
                failure = e.getMessage();
            }
        } else {
            failure = "nothing to share";
        }
        if (content == null) {
            cb.onFailed(activity, -1, failure);
            cb.onCompleted(activity);
            return;
        }
        IResult request = new IResult() {
            @Override
            public void onResult(int requestCode, int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String shared = data.getStringExtra("content");
                    if (succeed != null) {
                        succeed.onSucceed(shared);
                    }
                    cb.onSucceed(activity, shared);
                } else {
                    cb.onFailed(activity, resultCode, "share canceled");
                }
                cb.onCompleted(activity);
            }
        };
        PlatformApp.answer(PlatformApp.waitFor(request), new Intent().putExtra("content", content));
    }

    public static void onHandleResult(Activity activity, int requestCode, int resultCode, Intent data) {
        PlatformApp.deliver(requestCode, resultCode, data);
    }
}
