/*
 * Bottom panel that asks where to share: WeChat, WeChat moments, QQ, Weibo, DingTalk or the
 * system's own share sheet. A tap hands the platform's short code ("WX", "WXQ", "QQ", "WB", "DD",
 * "MORE") to the listener and closes the panel; the screen that opened it does the sharing.
 */
package com.solmerio.jimu.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.PickerDialogFragment;

public class ShareDialog extends PickerDialogFragment {

    public interface ShareDialogItemClickListener {
        void onItemClick(String type);
    }

    private static final String[] CODES = {"WX", "WXQ", "QQ", "WB", "DD", "MORE"};
    private static final String[] NAMES = {"微信", "朋友圈", "QQ", "微博", "钉钉", "更多"};

    private ShareDialogItemClickListener listener;

    public void setOnItemClickListener(ShareDialogItemClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(inflater.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        for (int i = 0; i < CODES.length; i++) {
            final String code = CODES[i];
            TextView item = new TextView(inflater.getContext());
            item.setText(NAMES[i]);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(code);
                    }
                    dismissAllowingStateLoss();
                }
            });
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }
}
