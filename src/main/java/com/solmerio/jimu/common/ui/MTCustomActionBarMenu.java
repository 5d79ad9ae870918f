/*
 * The title bar of the download pages: a back arrow at the start, the title (mt_bar_title) in the
 * middle and an operation at the end, shown as text (mt_bar_operate_text) or an icon
 * (mt_bar_operate_icon). The page sets what the back arrow and the operation do; the arrow shows
 * once a page gives it something to do (the download list, a main page, gives it nothing).
 */
package com.solmerio.jimu.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmerio.jimu.R;

public class MTCustomActionBarMenu extends FrameLayout {
    private final ImageView backView;
    private final View operateView;

    public MTCustomActionBarMenu(Context context) {
        this(context, null);
    }

    public MTCustomActionBarMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * density));
        int padding = (int) (12 * density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MTCustomActionBarMenu);

        backView = new ImageView(context);
        backView.setImageResource(R.drawable.abc_ic_ab_back_material);
        backView.setPadding(padding, padding, padding, padding);
        backView.setVisibility(GONE);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        TextView titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setText(a.getString(R.styleable.MTCustomActionBarMenu_mt_bar_title));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        Drawable operateIcon = a.getDrawable(R.styleable.MTCustomActionBarMenu_mt_bar_operate_icon);
        if (operateIcon != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(operateIcon);
            operateView = icon;
        } else {
            TextView text = new TextView(context);
            text.setText(a.getString(R.styleable.MTCustomActionBarMenu_mt_bar_operate_text));
            text.setGravity(Gravity.CENTER);
            operateView = text;
        }
        a.recycle();
        operateView.setPadding(padding, padding, padding, padding);
        addView(operateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setBackOnClickListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
        backView.setVisibility(VISIBLE);
    }

    public void setOperateOnClickListener(OnClickListener listener) {
        operateView.setOnClickListener(listener);
    }
}
