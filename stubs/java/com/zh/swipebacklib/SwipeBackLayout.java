/*
 * Stand-in for the swipe-back library's SwipeBackLayout: wraps an activity's content; a drag that
 * starts at the chosen edge (direction mode: 1 left, 2 right, 4 top, 8 bottom) moves the content
 * with the finger, and letting go past a third of the screen slides it out and finishes the
 * activity, otherwise it slides back.
 */
package com.zh.swipebacklib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    public static final int FROM_LEFT = 1;
    public static final int FROM_RIGHT = 2;
    public static final int FROM_TOP = 4;
    public static final int FROM_BOTTOM = 8;

    public boolean gestureEnabled = true;
    public boolean swiping;
    public boolean activityTranslucent;
    boolean swipedAway;

    private Activity mActivity;
    private View mContent;
    private int mDirectionMode = FROM_LEFT;
    private final int mEdgeSize;
    private float mDownX, mDownY;

    public SwipeBackLayout(Context context) {
        super(context);
        mEdgeSize = Math.round(20 * getResources().getDisplayMetrics().density);
    }

    /** Moves the activity's content into this layout, and this layout into the window. */
    void attachToActivity(Activity activity) {
        if (mActivity != null) {
            return;
        }
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0) {
            return;
        }
        mContent = decor.getChildAt(0);
        decor.removeView(mContent);
        addView(mContent);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        activityTranslucent = true;
    }

    public boolean getSwipeBackEnable() {
        return gestureEnabled;
    }

    public void setEnableGesture(boolean enable) {
        gestureEnabled = enable;
    }

    public void setDirectionMode(int directionMode) {
        mDirectionMode = directionMode;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!gestureEnabled || mContent == null || !SwipeBackActivityManager.getInstance().hasActivityBelow(mActivity)) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            swiping = atEdge(mDownX, mDownY);
        }
        return swiping;
    }

    private boolean atEdge(float x, float y) {
        switch (mDirectionMode) {
            case FROM_RIGHT:
                return x > getWidth() - mEdgeSize;
            case FROM_TOP:
                return y < mEdgeSize;
            case FROM_BOTTOM:
                return y > getHeight() - mEdgeSize;
            default:
                return x < mEdgeSize;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swiping) {
            return super.onTouchEvent(ev);
        }
        boolean horizontal = mDirectionMode == FROM_LEFT || mDirectionMode == FROM_RIGHT;
        float delta = horizontal ? ev.getX() - mDownX : ev.getY() - mDownY;
        if (mDirectionMode == FROM_RIGHT || mDirectionMode == FROM_BOTTOM) {
            delta = -delta;
        }
        delta = Math.max(0, delta);
        float sign = mDirectionMode == FROM_RIGHT || mDirectionMode == FROM_BOTTOM ? -1 : 1;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (horizontal) {
                    mContent.setTranslationX(sign * delta);
                } else {
                    mContent.setTranslationY(sign * delta);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                int size = horizontal ? getWidth() : getHeight();
                boolean away = ev.getActionMasked() == MotionEvent.ACTION_UP && delta > size / 3f;
                float target = away ? sign * size : 0;
                (horizontal ? mContent.animate().translationX(target) : mContent.animate().translationY(target))
                        .setDuration(200)
                        .setListener(!away ? null : new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                swipedAway = true;
                                mActivity.finish();
                            }
                        });
                return true;
            default:
                return true;
        }
    }
}
