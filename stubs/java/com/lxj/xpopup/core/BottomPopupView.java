/*
 * Stand-in for XPopup's core.BottomPopupView: a popup whose content (getImplLayoutId) sits at the
 * bottom of the window and slides up into view.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        bottomPopupContainer = new FrameLayout(getContext());
        // The content takes its own touches, so only touches beside it dismiss the popup.
        bottomPopupContainer.setClickable(true);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (getImplLayoutId() != 0) {
            View.inflate(getContext(), getImplLayoutId(), bottomPopupContainer);
        }
    }

    @Override
    public void doShowAnimation() {
        super.doShowAnimation();
        bottomPopupContainer.setTranslationY(getResources().getDisplayMetrics().heightPixels / 2f);
        bottomPopupContainer.animate().translationY(0).setDuration(ANIMATION_DURATION);
    }

    @Override
    protected void doDismissAnimation() {
        super.doDismissAnimation();
        bottomPopupContainer.animate().translationY(bottomPopupContainer.getHeight()).setDuration(ANIMATION_DURATION);
    }
}
