/*
 * Watches a view's window for the soft keyboard: after each layout it measures how much of the
 * window the keyboard covers and tells the listener when the keyboard opens, closes or changes
 * height. Also hides the keyboard of a view.
 */
package com.solmerio.jimu.utils.keyboardheight;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.solmerio.jimu.common.utils.StatusBarUtil;

public class SoftInputUtil {

    public interface ISoftInputChanged {
        /**
         * validSoftInputHeight is the keyboard's height in pixels over the window, 0 when closed.
         */
        void onChanged(boolean isVisible, int validSoftInputHeight, int statusBarHeight);
    }

    private boolean visible;
    private int lastHeight = -1;

    public void attachSoftInput(final View anyView, final ISoftInputChanged listener) {
        if (anyView == null || listener == null) {
            return;
        }
        final View rootView = anyView.getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                rootView.getWindowVisibleDisplayFrame(frame);
                int covered = rootView.getHeight() - frame.bottom;
                // A strip below a sixth of the screen is a navigation bar, not a keyboard.
                boolean nowVisible = covered > rootView.getHeight() / 6;
                int height = nowVisible ? covered : 0;
                if (nowVisible != visible || height != lastHeight) {
                    visible = nowVisible;
                    lastHeight = height;
                    listener.onChanged(nowVisible, height, StatusBarUtil.getStatusBarHeight(anyView.getContext()));
                }
            }
        });
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
