/*
 * Stand-in for SmartRefreshLayout's drawable.ProgressDrawable: a spinner of twelve rounded spokes
 * that turns one spoke every 80 ms while started.
 */
package com.scwang.smart.drawable;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.os.SystemClock;

public class ProgressDrawable extends PaintDrawable implements Animatable, Runnable {
    private static final int SPOKES = 12;
    private static final long STEP = 80;
    private int mStep = 0;
    private boolean mRunning = false;
    private final RectF mSpoke = new RectF();

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        int size = Math.min(b.width(), b.height());
        if (size <= 0) {
            return;
        }
        float w = size / 12f, len = size / 4f;
        int alpha = mPaint.getAlpha();
        canvas.save();
        canvas.translate(b.exactCenterX(), b.exactCenterY());
        mSpoke.set(-w / 2, -size / 2f, w / 2, -size / 2f + len);
        for (int i = 0; i < SPOKES; i++) {
            // The newest spoke is the most opaque, the ones behind it fade out.
            int age = (mStep - i + SPOKES) % SPOKES;
            mPaint.setAlpha(alpha * (SPOKES - age) / SPOKES);
            canvas.drawRoundRect(mSpoke, w / 2, w / 2, mPaint);
            canvas.rotate(360f / SPOKES);
        }
        mPaint.setAlpha(alpha);
        canvas.restore();
    }

    @Override
    public void run() {
        if (mRunning) {
            mStep = (mStep + 1) % SPOKES;
            invalidateSelf();
            scheduleSelf(this, SystemClock.uptimeMillis() + STEP);
        }
    }

    @Override
    public void start() {
        if (!mRunning) {
            mRunning = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + STEP);
        }
    }

    @Override
    public void stop() {
        mRunning = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }
}
