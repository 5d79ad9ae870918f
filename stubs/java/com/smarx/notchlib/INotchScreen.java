/*
 * Stand-in for the notch tool's INotchScreen: the answer to "has this screen a notch, and where".
 */
package com.smarx.notchlib;

import android.graphics.Rect;

import java.util.List;

public interface INotchScreen {

    interface NotchScreenCallback {
        void onResult(NotchScreenInfo notchScreenInfo);
    }

    class NotchScreenInfo {
        public boolean hasNotch;
        /** The notch areas in window pixels, or null without a notch. */
        public List<Rect> notchRects;
    }
}
