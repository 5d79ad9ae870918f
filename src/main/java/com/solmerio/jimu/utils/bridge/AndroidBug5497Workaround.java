/*
 * Resizes the activity's content view while the soft keyboard is open. A global layout listener on
 * the first child of the content frame measures the window's visible height on each layout pass.
 * When that height changes, the child is shrunk to fit above the keyboard or restored to the
 * height it had at the first layout. The first layout also records the baseline that reset() later
 * reapplies. assistActivity is the only way to build an instance.
 */
package com.solmerio.jimu.utils.bridge;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    /**
     * Cast to FrameLayout's params because android.R.id.content is a FrameLayout. Setting height
     * here and then calling requestLayout is what resizes the page.
     */
    private FrameLayout.LayoutParams frameLayoutParams;
    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always runs the resize logic.
     */
    private int usableHeightPrevious;

    /**
     * Must run after the activity's content view is set. On an empty content frame getChildAt(0)
     * returns null and registering the listener throws.
     */
    private AndroidBug5497Workaround(Activity activity) {
        int resourceId = activity.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Only the first layout records the child's natural height, which is the
                        // restore target, and the visible height, which is the baseline for
                        // reset().
                        if (isfirst) {
                            contentHeight = mChildOfContent.getHeight();
                            usableHeightInit = computeUsableHeight();
                            isfirst = false;
                        }
                        possiblyResizeChildOfContent();
                    }
                });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    public static AndroidBug5497Workaround assistActivity(Activity activity) {
        return new AndroidBug5497Workaround(activity);
    }


    private boolean isfirst = true;
    private int contentHeight;
    private int usableHeightInit;

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A drop of more than a quarter of the root view counts as the keyboard being shown.
            // For example, root 2000 and visible 1200 give 800 > 500, so the height becomes 2000 -
            // 800 + status bar height; visible 1900 gives 100, so contentHeight is restored.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
                } else {
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                }

            } else {// keyboard probably just became hidden
                frameLayoutParams.height = contentHeight;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int statusBarHeight;


    /**
     * Applies the same rule to the first-layout visible height and stores it as the previous
     * value, so the next layout that sees a different height resizes again. Before any layout both
     * values are 0 and nothing happens.
     */
    public void reset() {
        if (usableHeightInit != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightInit;
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
                } else {
                    frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
                }

            } else {// keyboard probably just became hidden
                frameLayoutParams.height = contentHeight;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightInit;
        }
    }


}
