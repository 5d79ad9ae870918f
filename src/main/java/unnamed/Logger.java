/*
 * Static switch that sends debug and error messages to Android Log, prefixed with the caller's
 * file, line and method, e.g. "Foo.java(42) bar: msg". Nothing is logged until
 * setLoggerEnable(true) is called.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private static boolean enabled = false;

    public static void debug(String tag, String msg) {
        if (enabled) {
            // Index 3 skips the stack-trace frames and this method itself to reach the method that
            // called debug.
            StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
            String callerInfo = caller.getFileName() + "(" + caller.getLineNumber() + ") " + caller.getMethodName();
            Log.d(tag, callerInfo + ": " + msg);
        }
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
            String callerInfo = caller.getFileName() + "(" + caller.getLineNumber() + ") " + caller.getMethodName();
            Log.e(tag, callerInfo + ": " + msg);
        }
    }

    public static void setLoggerEnable(boolean enable) {
        enabled = enable;
    }
}
