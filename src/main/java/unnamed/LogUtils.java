/*
 * Log shorthands for the start-up, web and download code: messages go to the Android log under
 * the given tag, or "LogUtils" when none is given.
 */
package unnamed;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
