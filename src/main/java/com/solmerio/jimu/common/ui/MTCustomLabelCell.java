/*
 * A row of the settings and "mine" pages: a title at the start, and at the end a value text
 * (subtitle), an optional round avatar and an arrow (or a check mark on an option row). The title, subtitle and which of avatar and
 * arrow show come from the layout (mt_cell_* attributes); the screens change the subtitle and
 * load the avatar.
 */
package com.solmerio.jimu.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmerio.jimu.R;
import com.solmerio.jimu.wight.CircleImageView;

public class MTCustomLabelCell extends LinearLayout {
    private final TextView titleView;
    private final TextView subTitleView;
    private final CircleImageView avatarIcon;
    private final TextView arrow;

    public MTCustomLabelCell(Context context) {
        this(context, null);
    }

    public MTCustomLabelCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        }
        setMinimumHeight((int) (52 * density));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        avatarIcon = new CircleImageView(context);
        int avatarSize = (int) (40 * density);
        LayoutParams avatarParams = new LayoutParams(avatarSize, avatarSize);
        avatarParams.rightMargin = (int) (8 * density);
        addView(avatarIcon, avatarParams);

        subTitleView = new TextView(context);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        subTitleView.setTextColor(0xff999999);
        subTitleView.setSingleLine(true);
        subTitleView.setEllipsize(TextUtils.TruncateAt.END);
        subTitleView.setMaxWidth((int) (220 * density));
        addView(subTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        arrow = new TextView(context);
        arrow.setText("\u203a");
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        arrow.setTextColor(0xffbbbbbb);
        arrow.setPadding((int) (8 * density), 0, 0, 0);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MTCustomLabelCell);
        titleView.setText(a.getString(R.styleable.MTCustomLabelCell_mt_cell_title));
        subTitleView.setText(a.getString(R.styleable.MTCustomLabelCell_mt_cell_sub_title));
        avatarIcon.setVisibility(a.getBoolean(R.styleable.MTCustomLabelCell_mt_cell_show_avatar, false) ? VISIBLE : GONE);
        arrow.setVisibility(a.getBoolean(R.styleable.MTCustomLabelCell_mt_cell_show_arrow, true) ? VISIBLE : GONE);
        a.recycle();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
    }

    public void setSubTitle(int resId) {
        subTitleView.setText(resId);
    }

    /** Shows a check mark in place of the arrow on a chosen option, and nothing when not chosen. */
    public void setCheckState(boolean checked) {
        arrow.setText(checked ? "\u2713" : "");
        arrow.setVisibility(VISIBLE);
    }

    public TextView getSubTitleTextView() {
        return subTitleView;
    }

    public CircleImageView getAvatarIcon() {
        return avatarIcon;
    }
}
