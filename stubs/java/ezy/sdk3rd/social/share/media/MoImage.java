/*
 * Stand-in for ezy sdk3rd social: a picture to share.
 */
package ezy.sdk3rd.social.share.media;

import android.graphics.Bitmap;

public class MoImage implements IMediaObject {
    public final Bitmap bitmap;

    public MoImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
