/*
 * Stand-in for RealtimeBlurView (com.github.mmin18.widget): a view over what lies behind it. The
 * blur itself is not rebuilt (it would paint the whole window again before every frame); the view
 * draws its overlay colour, which lets what lies behind show through dimmed.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private int mOverlayColor = 0xaaffffff;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is blurred here, so the radius changes nothing. */
    public void setBlurRadius(float radius) {
    }

    public void setOverlayColor(int color) {
        if (mOverlayColor != color) {
            mOverlayColor = color;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mOverlayColor);
    }
}
