/*
 * Binding adapter for blurred header backgrounds: loads an image address into an ImageView with
 * Glide, scaled down and blurred by YYBlurKit, with the given placeholder while it loads. No load
 * starts for an activity that is finishing or destroyed.
 */
package com.solmerio.jimu.binding.blur;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class ViewAdapter {

    public static void setBlurUrl(ImageView view, String url, int placeholderRes) {
        if (view.getContext() instanceof Activity
                && (((Activity) view.getContext()).isFinishing() || ((Activity) view.getContext()).isDestroyed())) {
            return;
        }
        Glide.with(view.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation()).placeholder(placeholderRes))
                .into(view);
    }

    /**
     * Shrinks the loaded bitmap to a quarter of its size and blurs it with radius 25.
     */
    private static final class BlurTransformation extends BitmapTransformation {
        private static final String ID = "com.solmerio.jimu.binding.blur.BlurTransformation.25.4";

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int width = Math.max(1, toTransform.getWidth() / 4);
            int height = Math.max(1, toTransform.getHeight() / 4);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
            return YYBlurKit.getInstance().blur(small, 25);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }
    }
}
