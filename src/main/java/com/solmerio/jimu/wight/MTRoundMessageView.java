/*
 * The unread badge on tabs and menu rows: a red circle (a rounded pill for wider counts) with the
 * count in white, "99+" above 99. A count of 0 or less hides it.
 */
package com.solmerio.jimu.wight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class MTRoundMessageView extends AppCompatTextView {

    public MTRoundMessageView(Context context) {
        this(context, null);
    }

    public MTRoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xfff43530);
        background.setCornerRadius(9 * density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (18 * density));
        setMinHeight((int) (18 * density));
        setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        setMessageNumber(0);
    }

    public void setMessageNumber(int number) {
        setText(number > 99 ? "99+" : String.valueOf(number));
        setVisibility(number > 0 ? VISIBLE : GONE);
    }
}
