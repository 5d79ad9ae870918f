/*
 * Stand-in for AutoSize (me.jessyan.autosize): screen adaptation by density. Each activity (and,
 * with custom fragments on, each fragment that is a CustomAdapt) gets a density such that the
 * design size in dp spans the screen's width, or its height. The design size is the manifest's
 * meta-data design_width_in_dp / design_height_in_dp (360 x 640 when absent).
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

public final class AutoSize {

    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init((Application) context.getApplicationContext());
    }

    /** Sets the activity's density so that sizeInDp spans the chosen side of the screen. */
    static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        DisplayMetrics system = android.content.res.Resources.getSystem().getDisplayMetrics();
        float side = isBaseOnWidth ? Math.min(dm.widthPixels, dm.heightPixels) : Math.max(dm.widthPixels, dm.heightPixels);
        if (sizeInDp <= 0 || side <= 0) {
            return;
        }
        float density = side / sizeInDp;
        float fontScale = system.density == 0 ? 1f : system.scaledDensity / system.density;
        dm.density = density;
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        dm.scaledDensity = density * fontScale;
    }
}
