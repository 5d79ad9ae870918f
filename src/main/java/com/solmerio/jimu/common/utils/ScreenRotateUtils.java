/*
 * Follows how the device is held, through the orientation sensor, and tells one listener each
 * time it turns to another of 0, 90, 180 or 270 degrees, while the system lets the screen rotate.
 * One instance serves the app; the visible activity starts it and stops it when paused.
 */
package com.solmerio.jimu.common.utils;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.OrientationEventListener;

public class ScreenRotateUtils {

    public interface OrientationChangeListener {
        void orientationChange(int orientation);
    }

    private static ScreenRotateUtils instance;

    private final OrientationEventListener eventListener;
    private OrientationChangeListener listener;
    private Activity activity;
    private int orientation = -1;

    private ScreenRotateUtils(Context context) {
        eventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                onDegrees(degrees);
            }
        };
    }

    public static synchronized ScreenRotateUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenRotateUtils(context.getApplicationContext());
        }
        return instance;
    }

    public void setOrientationChangeListener(OrientationChangeListener listener) {
        this.listener = listener;
    }

    public void start(Activity activity) {
        this.activity = activity;
        if (eventListener.canDetectOrientation()) {
            eventListener.enable();
        }
    }

    public void stop() {
        eventListener.disable();
        activity = null;
    }

    void onDegrees(int degrees) {
        if (degrees == OrientationEventListener.ORIENTATION_UNKNOWN || activity == null) {
            return;
        }
        // Rotation locked by the user: the screen keeps its orientation, so nothing is reported.
        if (Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1) == 0) {
            return;
        }
        // Nearest quarter turn: 0-44 and 315-359 give 0, 45-134 give 90, and so on.
        int quarter = ((degrees + 45) / 90 % 4) * 90;
        if (quarter != orientation) {
            orientation = quarter;
            if (listener != null) {
                listener.orientationChange(quarter);
            }
        }
    }
}
