/*
 * Tells whether the soft keyboard is open over an activity: it is when the visible part of the
 * window ends well above the bottom of the screen.
 */
package com.solmerio.jimu.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class SoftInput {

    public static boolean softShowing(Activity activity) {
        if (activity == null) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        int screenHeight = decorView.getRootView().getHeight();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        // More than a quarter of the screen hidden below the visible frame means a keyboard, not
        // just a navigation bar.
        return screenHeight > 0 && screenHeight - visible.bottom > screenHeight / 4;
    }
}
