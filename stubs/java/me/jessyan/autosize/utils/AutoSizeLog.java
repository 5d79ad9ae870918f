/*
 * Stand-in for AutoSize's utils.AutoSizeLog: its debug log.
 */
package me.jessyan.autosize.utils;

import android.util.Log;

public class AutoSizeLog {

    public static void d(String message) {
        Log.d("AndroidAutoSize", message);
    }
}
