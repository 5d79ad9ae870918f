/*
 * Blurs pictures in code for the blurred page headers: a blur of a view's current drawing, made
 * on a scaled-down copy for speed, and the blur of a bitmap. The blur is three passes of a box
 * blur over each colour channel, which comes close to a Gaussian blur of the same radius.
 */
package com.solmerio.jimu.binding.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class YYBlurKit {
    private static YYBlurKit instance;

    private YYBlurKit() {
    }

    public static void init(Context context) {
        getInstance();
    }

    public static synchronized YYBlurKit getInstance() {
        if (instance == null) {
            instance = new YYBlurKit();
        }
        return instance;
    }

    /**
     * Draws the view at downscale of its size (0.1 gives a tenth) and blurs that with radius
     * pixels; the caller stretches the small result back over the view.
     */
    public Bitmap fastBlur(View view, int radius, float downscale) {
        int width = Math.max(1, Math.round(view.getWidth() * downscale));
        int height = Math.max(1, Math.round(view.getHeight() * downscale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(downscale, downscale);
        view.draw(canvas);
        return blur(bitmap, radius);
    }

    /**
     * Returns a blurred copy of the bitmap; the radius is in pixels of that bitmap.
     */
    public Bitmap blur(Bitmap source, int radius) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each pixel with its neighbours up to radius away along rows (horizontal) or
     * columns, clamping at the edges, from src into dst.
     */
    private static void boxBlur(int[] src, int[] dst, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = src[index(line, clamp(i, length), width, horizontal)];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                dst[index(line, i, width, horizontal)] = ((a / window) << 24) | ((r / window) << 16)
                        | ((g / window) << 8) | (b / window);
                int out = src[index(line, clamp(i - radius, length), width, horizontal)];
                int in = src[index(line, clamp(i + radius + 1, length), width, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }
}
