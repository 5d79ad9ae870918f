/*
 * Shortens a long text in a text view to a number of lines that end with a suffix such as
 * "...全文" (full text), and expands it again. Part of the suffix can take a colour and react to
 * taps; a second listener gets taps on the main text. The cut is worked out from the view's width
 * once it is laid out.
 */
package com.solmerio.jimu.wight;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class TextViewSuffixWrapper {
    private final TextView textView;
    private String mainContent = "";
    private String suffix = "";
    private int targetLineCount = 3;
    private int colorStart;
    private int colorEnd;
    private int colorRes;
    private View.OnClickListener suffixClickListener;
    private View.OnClickListener mainContentClickListener;
    private boolean collapsed;

    public TextViewSuffixWrapper(TextView textView) {
        this.textView = textView;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent == null ? "" : mainContent;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix == null ? "" : suffix;
    }

    public void setTargetLineCount(int targetLineCount) {
        this.targetLineCount = targetLineCount;
    }

    /**
     * Characters start to end of the suffix take the colour resource colorRes; taps on them go to
     * suffixClickListener.
     */
    public void suffixColor(int start, int end, int colorRes, View.OnClickListener suffixClickListener) {
        suffixColor(start, end, colorRes, suffixClickListener, null);
    }

    public void suffixColor(int start, int end, int colorRes, View.OnClickListener suffixClickListener,
                            View.OnClickListener mainContentClickListener) {
        this.colorStart = start;
        this.colorEnd = end;
        this.colorRes = colorRes;
        this.suffixClickListener = suffixClickListener;
        this.mainContentClickListener = mainContentClickListener;
    }

    /**
     * Shows the text cut to the target lines with the suffix; text that fits is shown whole. The
     * flag is kept for callers that ask for an animated change; the change is immediate.
     */
    public void collapse(boolean animate) {
        collapsed = true;
        if (textView.getWidth() > 0) {
            showCollapsed();
        } else {
            textView.post(() -> {
                if (collapsed) {
                    showCollapsed();
                }
            });
        }
    }

    /**
     * Expands a cut text, or cuts an expanded one.
     */
    public void toggle() {
        if (collapsed) {
            collapsed = false;
            textView.setText(withSpans(mainContent, null));
        } else {
            collapse(false);
        }
    }

    private void showCollapsed() {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        TextPaint paint = textView.getPaint();
        if (width <= 0 || lineCount(mainContent, paint, width) <= targetLineCount) {
            textView.setText(withSpans(mainContent, null));
            return;
        }
        // The longest start of the text that still fits in the target lines with the suffix.
        int low = 0;
        int high = mainContent.length();
        while (low < high) {
            int mid = (low + high + 1) / 2;
            if (lineCount(mainContent.substring(0, mid) + suffix, paint, width) <= targetLineCount) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        textView.setText(withSpans(mainContent.substring(0, low), suffix));
    }

    private static int lineCount(CharSequence text, TextPaint paint, int width) {
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false).getLineCount();
    }

    private CharSequence withSpans(String main, String tail) {
        SpannableStringBuilder builder = new SpannableStringBuilder(main);
        if (mainContentClickListener != null) {
            builder.setSpan(new Click(mainContentClickListener, 0), 0, main.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (tail != null) {
            int offset = builder.length();
            builder.append(tail);
            int start = offset + Math.max(0, Math.min(colorStart, tail.length()));
            int end = offset + Math.max(0, Math.min(colorEnd, tail.length()));
            if (start < end) {
                int color = colorRes != 0 ? ContextCompat.getColor(textView.getContext(), colorRes) : textView.getCurrentTextColor();
                builder.setSpan(new Click(suffixClickListener, color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (mainContentClickListener != null || suffixClickListener != null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return builder;
    }

    /**
     * A tappable stretch of text without underline, in the given colour (0 keeps the text's own).
     */
    private final class Click extends ClickableSpan {
        private final View.OnClickListener listener;
        private final int color;

        Click(View.OnClickListener listener, int color) {
            this.listener = listener;
            this.color = color;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color != 0 ? color : textView.getCurrentTextColor());
            ds.setUnderlineText(false);
        }
    }
}
