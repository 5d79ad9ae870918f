/*
 * Declares loading an image from an untyped source into an ImageView for a given int scene, and
 * resolving a source to a File.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface ImageLoader2 {

    void loadImage(int scene, Object source, ImageView target);

    File getImageFile(Context context, Object source);
}
