/*
 * Shows and hides the soft keyboard, and tells whether a touch fell inside a view, so that a tap
 * outside the focused field can close the keyboard.
 */
package com.solmerio.jimu.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import me.goldze.mvvmhabit.base.AppManager;

public class InputMethodManagerUtils {

    /**
     * Returns true when the keyboard was open for the view's window and is now hidden.
     */
    public static boolean hideInput(Context context, View view) {
        if (context == null || view == null) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the keyboard of the activity on top, whichever view has the focus there.
     */
    public static void hideKeyboard() {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        hideInput(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    /**
     * Whether the event's screen position lies inside the view's rectangle on screen.
     */
    public static boolean isEventInVIew(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= location[0] && x <= location[0] + view.getWidth()
                && y >= location[1] && y <= location[1] + view.getHeight();
    }
}
