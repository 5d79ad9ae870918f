/*
 * Turns a translucent activity window opaque again once a swipe-back gesture no longer needs to
 * show the activity below it, through the platform's hidden convertFromTranslucent call.
 */
package unnamed;

import android.app.Activity;

import java.lang.reflect.Method;

public class TranslucentUtils {

    public static void convertActivityFromTranslucent(Activity activity) {
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable t) {
            // The call is not open on this system; the window stays translucent.
        }
    }
}
