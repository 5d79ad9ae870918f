/*
 * The search box: a ClearEditText that tells its listener when the clear button empties it
 * (deleteOnClick) and when the user deletes the text down to nothing (emptyOnClick), so the
 * search page can go back to the history.
 */
package com.solmerio.jimu.common.ui;

import android.content.Context;
import android.util.AttributeSet;

public class SearchClearEditText extends ClearEditText {

    public interface OnClearClick {
        void deleteOnClick();

        void emptyOnClick();
    }

    private OnClearClick onClearClick;
    private boolean clearing;

    public SearchClearEditText(Context context) {
        super(context);
    }

    public SearchClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDeleteContent(OnClearClick onClearClick) {
        this.onClearClick = onClearClick;
    }

    @Override
    protected void onClear() {
        clearing = true;
        super.onClear();
        clearing = false;
        if (onClearClick != null) {
            onClearClick.deleteOnClick();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (!clearing && lengthBefore > 0 && text.length() == 0 && onClearClick != null) {
            onClearClick.emptyOnClick();
        }
    }
}
