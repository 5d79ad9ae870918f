/*
 * Stand-in for the swipe-back library's SwipeBackActivityHelper: gives an activity a
 * SwipeBackLayout around its content, so a swipe from the chosen edge closes it.
 */
package com.zh.swipebacklib;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class SwipeBackActivityHelper {
    private final Activity mActivity;
    private final SwipeBackLayout mSwipeBackLayout;
    private boolean mSupportFinishAnim;

    public SwipeBackActivityHelper(Activity activity) {
        mActivity = activity;
        mSwipeBackLayout = new SwipeBackLayout(activity);
    }

    /** supportFinishAnim: whether closing plays the window's exit animation. */
    public void onActivityCreate(boolean supportFinishAnim) {
        mSupportFinishAnim = supportFinishAnim;
        mActivity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void onPostCreate() {
        mSwipeBackLayout.attachToActivity(mActivity);
    }

    public void finish() {
        // A swipe already slid the screen away, and without finish animation none is wanted.
        if (mSwipeBackLayout.swipedAway || !mSupportFinishAnim) {
            mActivity.overridePendingTransition(0, 0);
        }
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }
}
