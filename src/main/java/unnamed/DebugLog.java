/*
 * The app's debug log. init switches it on or off; when on, each call goes to the Android log
 * under the given tag, or "DebugLog" when none is given.
 */
package unnamed;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = "DebugLog";
    private static volatile boolean enabled = true;

    private DebugLog() {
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
