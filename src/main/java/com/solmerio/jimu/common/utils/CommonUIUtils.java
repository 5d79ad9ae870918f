/*
 * Layout helpers shared by the list screens: dp to pixels, the status bar height of an activity,
 * and a text whose first line starts further right so that a stamp drawn over the start of the
 * text view does not cover it.
 */
package com.solmerio.jimu.common.utils;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public class CommonUIUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int getStatusHeight(Activity activity) {
        return StatusBarUtil.getStatusBarHeight(activity);
    }

    /**
     * The first line of text is indented by firstLineIndent pixels; the lines after it are not.
     */
    public static SpannableString getSpannableString(Context context, int firstLineIndent, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        spannable.setSpan(new LeadingMarginSpan.Standard(firstLineIndent, 0), 0, spannable.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }
}
