/*
 * Stand-in for the Geetest captcha's loading picture: an image of the given icon and size in dp.
 */
package com.geetest.sdk;

import android.content.Context;
import android.widget.ImageView;

public class GT3LoadImageView extends ImageView {
    public GT3LoadImageView(Context context) {
        super(context);
    }

    public void setIconRes(int resId) {
        setImageResource(resId);
    }

    public void setLoadViewWidth(int dp) {
        setMinimumWidth((int) (dp * getResources().getDisplayMetrics().density));
    }

    public void setLoadViewHeight(int dp) {
        setMinimumHeight((int) (dp * getResources().getDisplayMetrics().density));
    }
}
