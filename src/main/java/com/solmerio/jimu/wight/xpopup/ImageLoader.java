/*
 * Supplies image loading for the popup viewer through Glide. getImageFile fetches an image into a
 * local file and blocks until it is ready, while loadImage shows an image at its original size in
 * a view, with a placeholder.
 */
package com.solmerio.jimu.wight.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import com.solmerio.jimu.R;
import java.io.File;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageLoader implements XPopupImageLoader {
    @Override
    public File getImageFile(Context context, Object uri) {
        File file = null;
        try {
            // submit().get() waits on the calling thread; any exception leaves file null, and null
            // is then returned.
            file = Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    public void loadImage(int position, Object url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.shape_placeholder)
                .override(Target.SIZE_ORIGINAL);
        Glide.with(imageView).load(url).apply(options).into(imageView);

    }
}
