/*
 * Size conversions for layout code: dp and sp to pixels with the display density of the given
 * context, and the screen size in pixels as {width, height}.
 */
package com.solmerio.jimu.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class UIUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
