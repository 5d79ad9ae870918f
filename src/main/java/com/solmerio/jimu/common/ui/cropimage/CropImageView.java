/*
 * The picture of the crop page with its crop frame: the image as the view shows it, darkened
 * outside the largest centred square, which is outlined in white. crop() gives what the square
 * shows as a bitmap.
 */
package com.solmerio.jimu.common.ui.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xffffffff);
        framePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float side = Math.min(width, height);
        float left = (width - side) / 2;
        float top = (height - side) / 2;
        canvas.drawRect(0, 0, width, top, shadePaint);
        canvas.drawRect(0, top + side, width, height, shadePaint);
        canvas.drawRect(0, top, left, top + side, shadePaint);
        canvas.drawRect(left + side, top, width, top + side, shadePaint);
        canvas.drawRect(left, top, left + side, top + side, framePaint);
    }

    public Bitmap crop() {
        int side = Math.min(getWidth(), getHeight());
        if (getDrawable() == null || side <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-(getWidth() - side) / 2f, -(getHeight() - side) / 2f);
        canvas.concat(getImageMatrix());
        getDrawable().draw(canvas);
        return bitmap;
    }
}
