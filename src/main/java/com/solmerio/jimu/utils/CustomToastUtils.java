/*
 * Toasts with a mark above the message: a tick for success, a cross for failure, on a dark
 * rounded panel in the middle of the screen. They may be called from any thread.
 */
package com.solmerio.jimu.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solmerio.jimu.common.CommonApplication;

public class CustomToastUtils {

    public static void showImageSuccessToast(Context context, String message) {
        show(context, "\u2713", message);
    }

    public static void showImageFailToast(Context context, String message) {
        show(context, "\u2715", message);
    }

    private static void show(final Context context, final String mark, final String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            CommonApplication.getMainHandler().post(() -> show(context, mark, message));
            return;
        }
        Context appContext = context.getApplicationContext();
        float density = appContext.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(appContext);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xcc000000);
        background.setCornerRadius(8 * density);
        panel.setBackground(background);

        TextView markView = new TextView(appContext);
        markView.setText(mark);
        markView.setTextColor(Color.WHITE);
        markView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        markView.setGravity(Gravity.CENTER);
        panel.addView(markView);

        TextView messageView = new TextView(appContext);
        messageView.setText(message);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        panel.addView(messageView);

        Toast toast = new Toast(appContext);
        toast.setView(panel);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
