/*
 * Stops the app bar's own handling at the end of a nested scroll while a fling is under way.
 * onNestedFling sets a flag, the first non-touch pre-scroll clears it, and onStopNestedScroll
 * calls the parent only while the flag is clear.
 */
package com.solmerio.jimu.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarBehavior extends AppBarLayout.Behavior {

    /**
     * Shared by all three overrides: set by onNestedFling, cleared on the next non-touch
     * pre-scroll, and while true onStopNestedScroll skips the parent.
     */
    private boolean isFlinging = false;

    public FixAppBarBehavior() {
        super();
    }

    public FixAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        isFlinging = true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Non-touch pre-scrolls are the fling's own scroll steps, so the first one ends the
        // pending state.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            isFlinging = false;
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        // A stop that arrives between onNestedFling and the first non-touch pre-scroll is ignored.
        if (!isFlinging) {
            super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        }
    }
}
