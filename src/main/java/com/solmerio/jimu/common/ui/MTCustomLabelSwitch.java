/*
 * A settings row with a title (mt_switch_title) and an on/off switch. A change made by the user
 * goes to the switch listener; setSwitchChecked shows a stored value without telling it.
 */
package com.solmerio.jimu.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.solmerio.jimu.R;

public class MTCustomLabelSwitch extends LinearLayout {

    public interface SlideSwitchListener {
        void onSwitch(boolean isChecked);
    }

    private final SwitchCompat switchView;
    private SlideSwitchListener switchListener;
    private boolean settingChecked;

    public MTCustomLabelSwitch(Context context) {
        this(context, null);
    }

    public MTCustomLabelSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        }
        setMinimumHeight((int) (52 * density));

        TextView titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        switchView = new SwitchCompat(context);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MTCustomLabelSwitch);
        titleView.setText(a.getString(R.styleable.MTCustomLabelSwitch_mt_switch_title));
        a.recycle();

        switchView.setOnCheckedChangeListener((button, isChecked) -> {
            if (!settingChecked && switchListener != null) {
                switchListener.onSwitch(isChecked);
            }
        });
    }

    public void setSwitchListener(SlideSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public void setSwitchChecked(boolean checked) {
        settingChecked = true;
        switchView.setChecked(checked);
        settingChecked = false;
    }
}
