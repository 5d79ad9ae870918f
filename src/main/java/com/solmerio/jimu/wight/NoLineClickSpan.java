/*
 * A clickable text span that keeps the paint's link colour but removes the underline; its own
 * click handler does nothing.
 */
package com.solmerio.jimu.wight;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 实现点击文字跳转页面时，文字没有下划线
 */
public class NoLineClickSpan  extends ClickableSpan {

    public NoLineClickSpan() {
        super();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {

    }
}
