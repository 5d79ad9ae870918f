/*
 * Helpers for code without a context at hand: dp to pixels with the app's display density, and
 * running a task on the main thread after a delay.
 */
package com.solmerio.jimu.utils;

import com.solmerio.jimu.common.CommonApplication;

public class UIUtils {

    public static int dip2Px(int dp) {
        return (int) (dp * CommonApplication.getApplication().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void postTaskDelay(Runnable task, int delayMillis) {
        CommonApplication.getMainHandler().postDelayed(task, delayMillis);
    }
}
