/*
 * Stand-in for the X5 web core's set-up: there is no X5 core to download or load; the system web
 * view is the core, so initialisation finishes at once and reports that the X5 view is not in use.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    /**
     * Only the X5 core's download reads this; the system core is never downloaded.
     */
    public static void setDownloadWithoutWifi(boolean allow) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    /**
     * Class-loader settings of the X5 core, which the system core has no use for.
     */
    public static void initTbsSettings(Map<String, Object> settings) {
    }
}
