/*
 * The small menu shown where the user long-pressed an item of a web page. Its content depends on
 * what was pressed; for an image (IMAGE, the web view's image hit type) it offers saving the
 * picture, through the view with id pop_lonclick_photo. Callers find the entries with getView
 * and show the window at the touch point.
 */
package com.solmerio.jimu.utils.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solmerio.jimu.R;

public class ItemLongClickedPopWindow extends PopupWindow {
    public static final int IMAGE = 5;

    private final LinearLayout content;

    public ItemLongClickedPopWindow(Context context, int type, int width, int height) {
        super(width, height);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xe6333333);
        background.setCornerRadius(6 * context.getResources().getDisplayMetrics().density);
        content.setBackground(background);
        if (type == IMAGE) {
            TextView savePhoto = new TextView(context);
            savePhoto.setId(R.id.pop_lonclick_photo);
            savePhoto.setText("保存图片");
            savePhoto.setTextColor(Color.WHITE);
            savePhoto.setGravity(Gravity.CENTER);
            content.addView(savePhoto, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        setContentView(content);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public View getView(int id) {
        return content.findViewById(id);
    }
}
