/*
 * Stand-in for the OSS SDK's log: to the Android log until it is turned off.
 */
package com.alibaba.sdk.android.oss.common;

import android.util.Log;

public class OSSLog {
    private static volatile boolean enabled = true;

    public static void disableLog() {
        enabled = false;
    }

    public static void logError(String message) {
        if (enabled) {
            Log.e("OSS-Android-SDK", message);
        }
    }

    public static void logDebug(String message) {
        if (enabled) {
            Log.d("OSS-Android-SDK", message);
        }
    }
}
