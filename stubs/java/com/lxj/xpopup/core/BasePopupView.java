/*
 * Stand-in for XPopup's core.BasePopupView: a popup drawn as a full-window view over the
 * activity's content. show() builds its content once (getPopupLayoutId, then initPopupContent),
 * adds it to the window with a dim background if asked, animates it in and calls onShow;
 * dismiss() animates it out, removes it and calls onDismiss. A touch outside the content or Back
 * dismisses it.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    protected static final int ANIMATION_DURATION = 250;

    public PopupInfo popupInfo = new PopupInfo();
    private boolean mInitialized;
    private boolean mShowing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** The layout that frames the popup; 0 builds the frame in code. */
    protected abstract int getPopupLayoutId();

    /** The layout of the popup's own content, for popups that put it inside a frame. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected void initPopupContent() {
    }

    public BasePopupView show() {
        Activity activity = scanForActivity(getContext());
        if (activity == null || getParent() != null) {
            return this;
        }
        if (!mInitialized) {
            mInitialized = true;
            if (getPopupLayoutId() != 0) {
                View.inflate(getContext(), getPopupLayoutId(), this);
            }
            initPopupContent();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7f000000 : 0);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mShowing = true;
        requestFocus();
        doShowAnimation();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                doAfterShow();
            }
        }, ANIMATION_DURATION);
        return this;
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        doDismissAnimation();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(BasePopupView.this);
                }
                onDismiss();
            }
        }, ANIMATION_DURATION);
    }

    public void doShowAnimation() {
        setAlpha(0f);
        animate().alpha(1f).setDuration(ANIMATION_DURATION);
    }

    protected void doDismissAnimation() {
        animate().alpha(0f).setDuration(ANIMATION_DURATION);
    }

    protected void doAfterShow() {
        onShow();
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no content view took land here, outside the popup's content.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && popupInfo.isDismissOnBackPressed) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
