/*
 * A tab of the main screen's bottom bar: an icon over a title, with an unread badge at the icon's
 * top right. The icon and the title colour change with the checked state.
 */
package com.solmerio.jimu.wight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class MTTabNormalItemView extends BaseTabItem {
    private final ImageView icon;
    private final TextView title;
    private final MTRoundMessageView messages;
    private int defaultDrawable;
    private int checkedDrawable;
    private int defaultTextColor = Color.GRAY;
    private int checkedTextColor = Color.BLACK;
    private boolean checked;

    public MTTabNormalItemView(Context context) {
        this(context, null);
    }

    public MTTabNormalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        int iconSize = (int) (24 * density);
        column.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        title.setGravity(Gravity.CENTER);
        column.addView(title);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        messages = new MTRoundMessageView(context);
        LayoutParams badge = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badge.leftMargin = (int) (16 * density);
        addView(messages, badge);
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String titleText) {
        defaultDrawable = drawableRes;
        checkedDrawable = checkedDrawableRes;
        title.setText(titleText);
        refresh();
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        refresh();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    @Override
    public void setMessageNumber(int number) {
        messages.setMessageNumber(number);
    }

    /**
     * A message without a count shows the badge empty, as a dot.
     */
    @Override
    public void setHasMessage(boolean hasMessage) {
        messages.setText("");
        messages.setVisibility(hasMessage ? VISIBLE : GONE);
    }

    @Override
    public String getTitle() {
        return title.getText().toString();
    }

    private void refresh() {
        int drawable = checked ? checkedDrawable : defaultDrawable;
        if (drawable != 0) {
            icon.setImageResource(drawable);
        }
        title.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }
}
