/*
 * One wheel of the pickers: a column of text entries the user drags up and down, settling on the
 * entry in the middle band between two lines. It shows visibleCount rows, each lineSpacing times
 * the text size high, and with alphaGradient the rows fade towards the top and bottom. The
 * listener is told the index the wheel settles on.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelView wheel, int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * setItems keeps the list it is given; a null argument becomes an empty list.
     */
    private List<String> items = new ArrayList<>();
    /**
     * Index of the entry in the middle band, clamped to 0..size-1. It is 0 when the list is empty.
     */
    private int current;
    /**
     * Drag distance in pixels since the wheel last settled. A positive value moves later entries
     * up towards the middle.
     */
    private float offset;
    private float lastY;
    private int visibleCount = 5;
    private float lineSpacing = 2f;
    private boolean alphaGradient;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    void setLook(int visibleCount, float lineSpacing, boolean alphaGradient) {
        // An even count would leave no middle row, so it is rounded up to the next odd one.
        this.visibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        this.lineSpacing = lineSpacing;
        this.alphaGradient = alphaGradient;
        requestLayout();
    }

    void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<String>() : items;
        // An empty list gives size-1 = -1. Math.min then yields -1 and Math.max lifts it to 0.
        current = Math.max(0, Math.min(current, this.items.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setCurrentItem(int index) {
        // For example, index 7 with 5 entries becomes 4, and -3 becomes 0.
        current = Math.max(0, Math.min(index, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    private float itemHeight() {
        // For example, 16sp on a density-2 screen is 32px, and with lineSpacing 2 each row is 64px
        // high.
        return paint.getTextSize() * lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 64px rows and 5 visible, the height is 320px whatever the height spec asks; the
        // width follows the spec.
        int height = (int) Math.ceil(itemHeight() * visibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int half = visibleCount / 2;
        paint.setColor(0xffdddddd);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        // ascent is negative and descent positive, so subtracting their mean from y centres the
        // glyphs vertically on y.
        float baseline = (paint.descent() + paint.ascent()) / 2;
        // Rows already dragged past the middle; an offset of 100 with 64px rows rounds 1.56 to 2.
        int shift = Math.round(offset / itemHeight);
        // One row beyond half on each side is drawn so that an entry sliding in at the edge
        // appears before it is fully inside.
        for (int i = shift - half - 1; i <= shift + half + 1; i++) {
            int index = current + i;
            if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY) / itemHeight;
            boolean centered = distance < 0.5f;
            // The fade reaches zero at half+1 rows away. For example, with half 2, a row 1 row
            // away gets 255*(1-1/3) = 170.
            int alpha = alphaGradient ? (int) (255 * Math.max(0f, 1f - distance / (half + 1))) : 255;
            paint.setColor(centered ? Color.BLACK : 0xffa8a8a8);
            paint.setAlpha(centered ? 255 : alpha);
            canvas.drawText(items.get(index), getWidth() / 2f, y - baseline, paint);
        }
        paint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag after it has
                // started.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                lastY = event.getY();
                // Dragging stops at the first and the last entry.
                float min = -current * itemHeight();
                // For example, with current 2 of 5 entries and 64px rows, the offset stays within
                // -128..128, so at most entry 0 or 4 reaches the middle.
                float max = (items.size() - 1 - current) * itemHeight();
                offset = Math.max(min, Math.min(max, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps to the nearest row, so an offset of 100 settles two entries further on.
                // setCurrentItem clears the offset, and the listener is told on every lift, even
                // when the index has not changed.
                int index = current + Math.round(offset / itemHeight());
                setCurrentItem(index);
                if (listener != null) {
                    listener.onItemSelected(this, current);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
