/*
 * Blends two ARGB colors channel by channel.
 */
package unnamed;

import android.graphics.Color;

public class ColorGradient {
    /**
     * The percentage is clamped to 0–1, and each channel is start + (end − start) × percentage,
     * rounded. For example, alpha from 0 to 255 at 0.5 gives Math.round(127.5) = 128.
     */
    public static int computeGradientColor(int start, int end, float percentage) {
        if (percentage < 0.0f) {
            percentage = 0.0f;
        }
        if (percentage > 1.0f) {
            percentage = 1.0f;
        }
        return Color.argb(Math.round(((float) Color.alpha(start)) + (((float) (Color.alpha(end) - Color.alpha(start))) * percentage)), Math.round(((float) Color.red(start)) + (((float) (Color.red(end) - Color.red(start))) * percentage)), Math.round(((float) Color.green(start)) + (((float) (Color.green(end) - Color.green(start))) * percentage)), Math.round(((float) Color.blue(start)) + (((float) (Color.blue(end) - Color.blue(start))) * percentage)));
    }
}
