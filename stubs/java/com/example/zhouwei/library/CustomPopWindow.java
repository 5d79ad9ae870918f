/*
 * Stand-in for CustomPopWindow (com.example.zhouwei.library): a PopupWindow built with a builder
 * (size, content view, outside touch, dimmed background). While it shows with the background
 * dimmed, the activity's window is drawn at the given alpha; dismissing restores it.
 */
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopWindow implements PopupWindow.OnDismissListener {
    private final Context mContext;
    private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
    private int mHeight = WindowManager.LayoutParams.WRAP_CONTENT;
    private View mContentView;
    private boolean mOutsideTouchable = true;
    private boolean mBackgroundDark;
    private float mBgDarkAlpha = 0.7f;
    private PopupWindow mPopupWindow;
    private Window mDimmedWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        if (mPopupWindow != null) {
            if (mBackgroundDark && mContext instanceof Activity) {
                mDimmedWindow = ((Activity) mContext).getWindow();
                WindowManager.LayoutParams lp = mDimmedWindow.getAttributes();
                lp.alpha = mBgDarkAlpha;
                mDimmedWindow.setAttributes(lp);
            }
            mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    public void dissmiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (mDimmedWindow != null) {
            WindowManager.LayoutParams lp = mDimmedWindow.getAttributes();
            lp.alpha = 1f;
            mDimmedWindow.setAttributes(lp);
            mDimmedWindow = null;
        }
    }

    private CustomPopWindow build() {
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, true);
        mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        // A background is needed for outside touches to reach the window.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(this);
        return this;
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow mWindow;

        public PopupWindowBuilder(Context context) {
            mWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder size(int width, int height) {
            mWindow.mWidth = width;
            mWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setView(View view) {
            mWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            mWindow.mOutsideTouchable = touchable;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mWindow.mBackgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            mWindow.mBgDarkAlpha = alpha;
            return this;
        }

        public CustomPopWindow create() {
            return mWindow.build();
        }
    }
}
