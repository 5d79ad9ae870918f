/*
 * Static helpers that load an image into an ImageView with Glide. They differ only in scaling,
 * corner rounding, caching, and what is shown when the address is empty. Each method first returns
 * without loading when the view's context is null or its activity is finishing or destroyed, so no
 * load starts for an activity that is going away. Remote addresses are wrapped in ImageUrl, while
 * setLocalImageUri passes the string directly. The given resource id or drawable is the
 * placeholder shown while loading.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 加载网络图片Utils
 */
public final class GlideImageUtils {

    public static boolean isActivityGone(ImageView view) {
        Context context = view.getContext();
        if (context == null) {
            return true;
        }
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }


    public static void setCenterCropUrlImageUri(ImageView view, String uri, int errorImageId) {
        // The context is unwrapped to find its activity, so views inside wrapped or themed
        // contexts are handled too.
        if (isActivityGone(view)) {
            return;
        }
        if (!TextUtils.isEmpty(uri)) {
            Glide.with(view.getContext())
                    .load(new GlideUrl(uri))
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop())
                            .placeholder(errorImageId))
                    .into(view);
        } else {
            // With an empty address, the fallback resource itself is loaded, then cropped and
            // rounded with a 10 pixel radius. The remote branch above only center-crops.
            Glide.with(view.getContext())
                    .load(errorImageId)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10))
                            .placeholder(errorImageId))
                    .into(view);
        }

    }

    public static void setCenterInsideUrlImageUri(ImageView view, String uri, int errorImageId) {
        if (isActivityGone(view)) {
            return;
        }
        // There is no else branch: an empty address leaves the view's current image as it is,
        // whereas setCenterCropUrlImageUri shows the fallback resource.
        if (!TextUtils.isEmpty(uri)) {
            Glide.with(view.getContext())
                    .load(new GlideUrl(uri))
                    .apply(new RequestOptions()
                            .transforms(new CenterInside())
                            .placeholder(errorImageId))
                    .into(view);
        }
    }

    /**
     * Same as setCenterInsideUrlImageUri, but takes the placeholder as a Drawable instead of a
     * resource id.
     */
    public static void setCenterInsideUrlImageUri2(ImageView view, String uri, Drawable placeHolder) {
        if (isActivityGone(view)) {
            return;
        }
        if (!TextUtils.isEmpty(uri)) {
            Glide.with(view.getContext())
                    .load(new GlideUrl(uri))
                    .apply(new RequestOptions()
                            .transforms(new CenterInside())
                            .placeholder(placeHolder))
                    .into(view);
        }
    }

    /**
     * No transformation is applied, so scaling is left to the ImageView's own scale type.
     */
    public static void setImageUri(ImageView view, String uri, int errorImageId) {
        if (isActivityGone(view)) {
            return;
        }
        if (!TextUtils.isEmpty(uri)) {
            Glide.with(view.getContext())
                    .load(new GlideUrl(uri))
                    .apply(new RequestOptions()
                            .placeholder(errorImageId))
                    .into(view);
        } else {
            Glide.with(view.getContext())
                    .load(errorImageId)
                    .apply(new RequestOptions()
                            .placeholder(errorImageId))
                    .into(view);
        }
    }

    public static void setLocalImageUri(ImageView view, String uri, int errorImageId) {
        if (isActivityGone(view)) {
            return;
        }
        // Loaded as a plain string path with disk caching turned off, so a file changed at the
        // same path is read again rather than served from Glide's disk cache.
        if (!TextUtils.isEmpty(uri)) {
            Glide.with(view.getContext())
                    .load(uri)
                    .apply(new RequestOptions()
                            .placeholder(errorImageId).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(view);
        } else {
            Glide.with(view.getContext())
                    .load(errorImageId)
                    .apply(new RequestOptions()
                            .placeholder(errorImageId))
                    .into(view);
        }
    }

    public static void setRoundedCornersImageUri(ImageView view, String uri, int errorImageId) {
        if (isActivityGone(view)) {
            return;
        }
        if (!TextUtils.isEmpty(uri)) {
            // Cropping runs before rounding, so the corners are cut from the already cropped
            // image. Both branches use the same options, so the fallback looks like a loaded
            // image.
            Glide.with(view.getContext())
                    .load(new GlideUrl(uri))
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10))
                            .placeholder(errorImageId))
                    .into(view);
        } else {
            Glide.with(view.getContext())
                    .load(errorImageId)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10))
                            .placeholder(errorImageId))
                    .into(view);
        }
    }


}
