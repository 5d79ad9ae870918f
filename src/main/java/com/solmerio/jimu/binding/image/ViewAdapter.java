/*
 * Loads a circular avatar into an ImageView through Glide. The image comes from one of three
 * sources: a non-empty URL wrapped in ImageUrl, a bitmap that HeadBitmapCache builds from the user
 * name, or the placeholder resource itself. Every path applies the same CircleCrop and
 * placeholder. No load starts when the view's host Activity is finishing or destroyed.
 */
package com.solmerio.jimu.binding.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solmerio.jimu.utils.HeadBitmapCache;

/**
 * @Description: binding 图片加载
 */
public final class ViewAdapter {
    /**
     * The URL takes priority, then the username, then the placeholder. For example, a url of ""
     * with a username of "Ann" loads the HeadBitmapCache bitmap for "Ann".
     */
    public static void setNameHeadImg(ImageView view, String username,String userImgUrl, int placeholderRes){
        // This guard keeps Glide from starting a request against an Activity that is finishing or
        // already destroyed. The check unwraps the view's context to reach that Activity.
        if (view.getContext() != null && isHostAlive(view.getContext())) {
            if (TextUtils.isEmpty(userImgUrl)) {
                //url为空，则按username生成头像；username也为空时，展示传递进来的占位头像
                if (TextUtils.isEmpty(username)) {
                    // The placeholder is both the source and the placeholder here, so the view
                    // ends up showing a circular version of it.
                    Glide.with(view.getContext())
                            .load(placeholderRes)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                    .placeholder(placeholderRes))
                            .into(view);
                }else {
                    Glide.with(view.getContext())
                            .load(HeadBitmapCache.getInstance().getHeadBitmap(username))
                            .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                    .placeholder(placeholderRes))
                            .into(view);
                }
            } else {
                Glide.with(view.getContext())
                        .load(new GlideUrl(userImgUrl))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .placeholder(placeholderRes))
                        .into(view);
            }
        }
    }

    /**
     * This overload takes a local drawable resource and applies the same lifecycle guard and
     * CircleCrop as the URL version.
     */
    public static void setNameHeadImg(ImageView view, int resId, int placeholderRes){
        if (view.getContext() != null && isHostAlive(view.getContext())) {
            Glide.with(view.getContext())
                    .load(resId)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())
                            .placeholder(placeholderRes))
                    .into(view);
        }
    }

    private static boolean isHostAlive(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity)
                || (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed());
    }
}
