/*
 * Sets up a toolbar's blur view for the current theme: the blur strength, and a light or a dark
 * tint over the blurred content.
 */
package com.solmerio.jimu.utils;

import android.app.Activity;

import com.github.mmin18.widget.RealtimeBlurView;

import unnamed.ThemeUtils;

public class BlurViewUtils {

    public static void setBlurView(Activity activity, RealtimeBlurView blurView) {
        if (activity == null || blurView == null) {
            return;
        }
        blurView.setBlurRadius(20 * activity.getResources().getDisplayMetrics().density);
        blurView.setOverlayColor(ThemeUtils.isEnableThemeDark() ? 0xcc1a1a1a : 0xccffffff);
    }
}
