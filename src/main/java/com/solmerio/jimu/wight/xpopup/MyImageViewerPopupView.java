/*
 * Image viewer popup with a dark grey background that hides the status bar while it is open and
 * shows a "current / total" page indicator. The indicator is refreshed after the show animation
 * starts and again after the show finishes.
 */
package com.solmerio.jimu.wight.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import cn.jzvd.JZUtils;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.solmerio.jimu.R;

public class MyImageViewerPopupView extends ImageViewerPopupView {
    Context mContext;

    public MyImageViewerPopupView(@NonNull Context context) {
        super(context);
        bgColor = Color.rgb(34, 34, 34);
        mContext = context;
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        setTvPagerIndicator();
    }

    @Override
    public void doShowAnimation() {
        super.doShowAnimation();
        setTvPagerIndicator();
    }

    @Override
    protected void onDismiss() {
        JZUtils.showStatusBar(mContext);
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        // The status bar is hidden here on show and brought back in onDismiss before the base
        // class runs.
        JZUtils.hideStatusBar(mContext);

        super.onShow();
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout._xpopup_image_viewer_popup_view;
    }

    public void setTvPagerIndicator() {
        if (urls.size() > 1) {
            // With infinite paging the position can grow past the list size, so the modulo maps it
            // back: position 7 with 3 urls shows "2 / 3".
            int index = isInfinite ? position % urls.size() : position;
            String text = "<b>" + (index + 1) + "</b>  / " + urls.size();

            tv_pager_indicator.setText(Html.fromHtml(text));
            tv_pager_indicator.setVisibility(View.VISIBLE);
        } else {
            tv_pager_indicator.setVisibility(GONE);

        }
    }
}
