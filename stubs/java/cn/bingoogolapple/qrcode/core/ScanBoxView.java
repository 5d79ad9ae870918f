/*
 * Stand-in for BGAQRCode's core.ScanBoxView: the scanning frame, a square with corner marks in
 * the middle of the view, with a line of tip text beneath it.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class ScanBoxView extends View {
    private String mTipText = "将二维码放入框内，即可自动扫描";
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public ScanBoxView(Context context) {
        super(context);
        mDensity = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()) * 0.65f;
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        float corner = 20 * mDensity, stroke = 3 * mDensity;
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        canvas.drawRect(left, top, left + size, top + size, mPaint);
        mPaint.setStrokeWidth(stroke);
        float[][] corners = {{left, top, 1, 1}, {left + size, top, -1, 1}, {left, top + size, 1, -1}, {left + size, top + size, -1, -1}};
        for (float[] c : corners) {
            canvas.drawLine(c[0], c[1], c[0] + c[2] * corner, c[1], mPaint);
            canvas.drawLine(c[0], c[1], c[0], c[1] + c[3] * corner, mPaint);
        }
        if (mTipText != null) {
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(mTipText, getWidth() / 2f, top + size + 30 * mDensity, mPaint);
        }
    }
}
