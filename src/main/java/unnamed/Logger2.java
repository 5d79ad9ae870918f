/*
 * The app's debug log. init switches it on or off; when on, each call goes to the Android log
 * under the given tag, or "Logger2" when none is given.
 */
package unnamed;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "Logger2";
    private static volatile boolean enabled = true;

    private Logger2() {
    }

    public static void init(boolean enable) {
        enabled = enable;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        if (enabled) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (enabled) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    /** Logs at info level. */
    public static void log(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
