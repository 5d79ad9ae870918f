/*
 * Taps as a finger makes them, for the job tests: a tap lands on a view that is shown and has a
 * size on the screen, and reaches the nearest view that takes clicks, as a touch does. A control
 * that is hidden, 0 px or empty fails the tap instead of being clicked through code. A pull up
 * past a list's end is a finger's drag too.
 */
package com.solmerio.jimu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.time.Duration;
import java.util.function.Predicate;

public final class Taps {

    private Taps() {
    }

    /** The shown text view under root whose text is the given one, or null. */
    public static TextView text(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && v.isShown()
                && text.equals(((TextView) v).getText().toString().trim()));
    }

    /** Taps the shown text; fails when no such text shows. */
    public static void tapText(View root, String text) {
        TextView view = text(root, text);
        assertNotNull("no shown text \"" + text + "\"", view);
        tap(view);
    }

    /** Taps the text of the activity's window. */
    public static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /** Taps a view: it must show with a size, and the tap goes to it or the nearest parent that takes clicks. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(name(view) + " is not shown", view.isShown());
        assertTrue(name(view) + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        assertTrue(name(view) + " takes no tap", target.isClickable() && target.getWidth() > 0 && target.getHeight() > 0);
        assertTrue(target.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list under root up past its end with a finger, which loads the next page. */
    public static void pullUp(View root) {
        RecyclerView list = (RecyclerView) find(root, v -> v instanceof RecyclerView);
        for (int i = 0; i < 200 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        View layout = find(root, v -> v instanceof RefreshLayout);
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 600, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root that matches, depth first, or null. */
    public static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
        }
    }
}
