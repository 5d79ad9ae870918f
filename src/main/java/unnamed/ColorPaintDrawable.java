/*
 * Subclasses implement draw() with the shared paint, which starts as an anti-aliased fill with a
 * default color; setAlpha and setColorFilter change it in place.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Base {@link android.graphics.drawable.Drawable} holding a fill paint whose color, alpha and filter can be set.
 */
public abstract class ColorPaintDrawable extends Drawable {
	protected Paint paint;

	protected ColorPaintDrawable() {
		paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setColor(0xFFAAAAAA);
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	public void setColor(int color) {
		paint.setColor(color);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		// Always returns TRANSLUCENT, whatever color or alpha is set.
		return PixelFormat.TRANSLUCENT;
	}
}
