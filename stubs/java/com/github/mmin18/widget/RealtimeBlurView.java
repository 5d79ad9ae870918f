/*
 * Stand-in for RealtimeBlurView (com.github.mmin18.widget): a view that shows a blurred copy of
 * what lies behind it under an overlay colour. Before each draw it paints the window's content
 * behind it into a small bitmap (one pixel per blur step) and draws that bitmap stretched with
 * filtering, which smears it, then the overlay colour on top.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class RealtimeBlurView extends View {
    private float mBlurRadius;
    private int mOverlayColor = 0xaaffffff;
    private Bitmap mBitmap;
    /** How many blur views are painting the window now; every blur view leaves itself out then. */
    private static int sRenderingCount;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect mDst = new Rect();
    private final int[] mLocation = new int[2];
    private final int[] mRootLocation = new int[2];

    private final ViewTreeObserver.OnPreDrawListener mPreDraw = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            capture();
            return true;
        }
    };

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBlurRadius = 10 * getResources().getDisplayMetrics().density;
    }

    public void setBlurRadius(float radius) {
        if (mBlurRadius != radius) {
            mBlurRadius = radius;
            invalidate();
        }
    }

    public void setOverlayColor(int color) {
        if (mOverlayColor != color) {
            mOverlayColor = color;
            invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(mPreDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(mPreDraw);
        mBitmap = null;
        super.onDetachedFromWindow();
    }

    private void capture() {
        View root = getRootView();
        if (root == this || !isShown() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float step = Math.max(1f, Math.min(mBlurRadius, 50f));
        int w = Math.max(1, (int) (getWidth() / step));
        int h = Math.max(1, (int) (getHeight() / step));
        boolean created = false;
        if (mBitmap == null || mBitmap.getWidth() != w || mBitmap.getHeight() != h) {
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            created = true;
        }
        getLocationInWindow(mLocation);
        root.getLocationInWindow(mRootLocation);
        mBitmap.eraseColor(0);
        Canvas canvas = new Canvas(mBitmap);
        int save = canvas.save();
        canvas.scale(w / (float) getWidth(), h / (float) getHeight());
        canvas.translate(mRootLocation[0] - mLocation[0], mRootLocation[1] - mLocation[1]);
        sRenderingCount++;
        try {
            root.draw(canvas);
        } finally {
            sRenderingCount--;
            canvas.restoreToCount(save);
        }
        if (created) {
            invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // While the window is painted into a blur bitmap the blur views leave themselves out.
        if (sRenderingCount == 0) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            mDst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(mBitmap, null, mDst, mPaint);
        }
        canvas.drawColor(mOverlayColor);
    }
}
