/*
 * Image binding of the layouts: shows a drawable (an icon, or a colour made a drawable by
 * ColorDrawableUtils) in an ImageView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageDrawableBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
