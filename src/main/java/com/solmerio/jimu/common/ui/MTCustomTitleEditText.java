/*
 * A titled text-input widget that inflates a fixed layout into this FrameLayout. It finds the
 * title, input field, left and right icons, error row and divider, then applies XML attributes to
 * them. The inner edit text reports every change to this view. This view shows the right icon only
 * while the field holds text, then forwards each callback to the watchers registered through
 * addTextWatcher, in registration order. Tapping the right icon empties the field before calling
 * the optional clear listener. Callers mask or reveal the text either by changing the input type
 * or by swapping the transformation method, and can set or clear an error message below the field.
 */
package com.solmerio.jimu.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;

import com.solmerio.middle.R;

import java.util.ArrayList;
import java.util.List;

public class MTCustomTitleEditText extends FrameLayout implements TextWatcher {

    /**
     * Values the mt_edt_input_type attribute is compared against in initAttrs; any value other
     * than 2 or 3 is treated as plain text.
     */
    private static final int INPUT_TYPE_TEXT = 1;
    private static final int INPUT_TYPE_PASSWORD = 2;
    private static final int INPUT_TYPE_NUM = 3;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvMessage;
    private AppCompatImageView ivErrorIcon;
    private LinearLayout llEdt;
    private AppCompatEditText edtInput;

    /**
     * 清除按钮
     */
    private AppCompatImageView ivRight;

    /**
     * 左侧图标
     */
    private AppCompatImageView ivLeft;

    private LinearLayout llErrorMsg;

    /**
     * Set from mt_show_edtLeft in initAttrs, which then decides whether the left icon is visible.
     */
    private boolean showEdtLeft;

    /**
     * 底部分割线
     */
    private View divider;

    /**
     * 是否显示底部分割线
     */
    private boolean edtShowDivider;

    /**
     * Read once in initAttrs; when false the error row is made INVISIBLE rather than GONE, so it
     * keeps its space in the layout.
     */
    private boolean showError;

    /**
     * Called after the field has been emptied, with the tapped right icon as its argument.
     */
    private View.OnClickListener onClearClick;

    /**
     * Receives every text callback of the inner field in the order watchers were added; a watcher
     * added twice is called twice, and none is ever removed.
     */
    private List<TextWatcher> textWatchers = new ArrayList<>();

    /**
     * Notified after each text change so two-way binding can read the new text.
     */
    private InverseBindingListener mtEditTextAttrChanged;

    /**
     * 限制长度
     */
    private int limit;


    /**
     * Code-only constructor: views are inflated but no attributes are applied, so they keep
     * whatever the layout file sets.
     */
    public MTCustomTitleEditText(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * Delegates with defStyleAttr 0, so only attributes given in the XML tag and the theme apply.
     */
    public MTCustomTitleEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MTCustomTitleEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run before initAttrs, because initAttrs writes to the child views that
        // initView looks up.
        initView();
        initAttrs(attrs);
    }

    private void clear() {
        // Setting empty text fires afterTextChanged, which also hides the right icon, so the
        // explicit hide below repeats that result.
        if (edtInput != null)
            edtInput.setText("");

        if (ivRight != null)
            ivRight.setVisibility(GONE);

    }

    @SuppressLint("NewApi")
    private void initAttrs(AttributeSet attrs) {
        // Each get call below supplies its own default for an attribute the XML leaves out.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MTCustomTitleEditText);
        showEdtLeft = typedArray.getBoolean(R.styleable.MTCustomTitleEditText_mt_show_edtLeft, false);
        if (showEdtLeft) {

            Drawable edtLeft = typedArray.getDrawable(R.styleable.MTCustomTitleEditText_mt_edt_left);

            ivLeft.setImageDrawable(edtLeft);
            ivLeft.setVisibility(View.VISIBLE);
        } else {
            ivLeft.setVisibility(GONE);
        }


        // Without an mt_edt_right drawable, the right icon keeps the image set by the layout.
        Drawable edtRight = typedArray.getDrawable(R.styleable.MTCustomTitleEditText_mt_edt_right);
        if (edtRight != null) {
            ivRight.setImageDrawable(edtRight);
        }
        edtShowDivider = typedArray.getBoolean(R.styleable.MTCustomTitleEditText_mt_edt_show_divider, true);
        showError = typedArray.getBoolean(R.styleable.MTCustomTitleEditText_mt_edt_show_error, true);

        String hint = typedArray.getString(R.styleable.MTCustomTitleEditText_mt_edt_hint);
        edtInput.setHint(hint);
        String text = typedArray.getString(R.styleable.MTCustomTitleEditText_mt_edt_text);
        // The text watcher was attached in initView, so a non-empty mt_edt_text makes the right
        // icon visible right away.
        edtInput.setText(text);
        String title = typedArray.getString(R.styleable.MTCustomTitleEditText_mt_edt_title);
        tvTitle.setText(title);
        // getDimension already returns pixels. The default of 12sp goes through sp2px, so a
        // scaledDensity of 2.0 gives 24px. The int cast drops any fraction.
        int textSize = (int) typedArray.getDimension(R.styleable.MTCustomTitleEditText_mt_edt_text_size, sp2px(getContext(), 12));
        edtInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        int imeOption = typedArray.getInt(R.styleable.MTCustomTitleEditText_mt_edt_imeOptions, EditorInfo.IME_ACTION_DONE);

        limit = typedArray.getInt(R.styleable.MTCustomTitleEditText_mt_edt_limit, Integer.MAX_VALUE);
        setInputLimit(limit);
        // Maps the custom enum to InputType flags: 2 gives a text password, 3 a number, and 1 or
        // any other value plain text.
        int inputType = typedArray.getInt(R.styleable.MTCustomTitleEditText_mt_edt_input_type, INPUT_TYPE_TEXT);
        if (inputType == INPUT_TYPE_PASSWORD) {
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        } else if (inputType == INPUT_TYPE_NUM) {
            inputType = InputType.TYPE_CLASS_NUMBER;
        } else {
            inputType = InputType.TYPE_CLASS_TEXT;
        }
        edtInput.setInputType(inputType);
        // A password input type can make the field switch to a monospace face; resetting to
        // DEFAULT keeps every mode in the same face.
        edtInput.setTypeface(Typeface.DEFAULT);
        edtInput.setImeOptions(imeOption);
        // Only the initial state depends on this flag; setError later shows the row whatever the
        // flag says.
        if (showError) {
            llErrorMsg.setVisibility(View.VISIBLE);

            Drawable errorDraw = typedArray.getDrawable(R.styleable.MTCustomTitleEditText_mt_edt_error);
            if (null != errorDraw) {
                ivErrorIcon.setVisibility(View.VISIBLE);
                ivErrorIcon.setImageDrawable(errorDraw);
            } else {
                ivErrorIcon.setVisibility(GONE);
            }
        } else {
            llErrorMsg.setVisibility(INVISIBLE);
        }

        divider.setVisibility(edtShowDivider ? VISIBLE : GONE);
        // Recycled last, after every attribute has been read from the array.
        typedArray.recycle();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.ui_widget_edit_text_layout, this);
        llEdt = view.findViewById(R.id.llEditTextInput);
        llErrorMsg = view.findViewById(R.id.llEditTextErrorMsg);
        ivErrorIcon = view.findViewById(R.id.ivEditTextErrorIcon);
        ivLeft = view.findViewById(R.id.ivEditTextLeftIcon);
        tvMessage = view.findViewById(R.id.tvEditTextErrorMsg);
        tvTitle = view.findViewById(R.id.tvEditTextTitle);
        ivRight = view.findViewById(R.id.ivEditTextRightIcon);
        divider = view.findViewById(R.id.viewDivider);
        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clear();
                if (onClearClick != null) onClearClick.onClick(v);
            }
        });

        edtInput = view.findViewById(R.id.edtEditTextCenterInput);
        edtInput.addTextChangedListener(this);

        if (showEdtLeft) {
            ivLeft.setVisibility(VISIBLE);
        } else {
            ivLeft.setVisibility(GONE);
        }

    }

    /**
     * Installs a single LengthFilter that replaces any filters already on the field; does nothing
     * if the field is not set up.
     */
    private void setInputLimit(int limit) {
        if (edtInput == null) return;
        edtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
    }

    /**
     * scaledDensity includes the user's font-size setting, so the result grows when that setting
     * is raised.
     */
    private static float sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return spValue * fontScale;
    }

    /**
     * Watchers are appended without a null check, so a null entry would throw once a text callback
     * loops over the list.
     */
    public void addTextWatcher(TextWatcher watcher) {
        textWatchers.add(watcher);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textWatchers.size() > 0) {
            for (TextWatcher textWatcher : textWatchers) {
                textWatcher.beforeTextChanged(s, start, count, after);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (textWatchers.size() > 0) {
            for (TextWatcher textWatcher : textWatchers) {
                textWatcher.onTextChanged(s, start, before, count);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The icon is updated before forwarding, so watchers already see an icon state that
        // matches the new text.
        if (TextUtils.isEmpty(s.toString())) {
            ivRight.setVisibility(GONE);
        } else {
            ivRight.setVisibility(VISIBLE);
        }

        if (textWatchers.size() > 0) {
            for (TextWatcher textWatcher : textWatchers) {
                textWatcher.afterTextChanged(s);
            }
        }
        if (mtEditTextAttrChanged != null) {
            mtEditTextAttrChanged.onChange();
        }
    }

    /**
     * 清除错误显示
     */
    public void clearError() {
        // The row becomes INVISIBLE, not GONE, so the space below the field stays the same when an
        // error appears or clears.
        tvMessage.setText("");
        llErrorMsg.setVisibility(INVISIBLE);
    }

    @SuppressLint("NewApi")
    public void displayPassword() {
        // Shows the text by changing the input type, unlike showPassWord, which swaps the
        // transformation method.
        edtInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        edtInput.setTypeface(Typeface.DEFAULT);
        CharSequence charSequence = edtInput.getText();
        if (charSequence != null) {
            // Changing the input type can move the cursor, so it is put back at the end of the
            // text; the cast relies on the field's Editable text also being Spannable.
            Selection.setSelection((Spannable) charSequence, charSequence.length());
        }
    }

    /**
     * Returns a String copy of the current text; paired with setMtEditText as a get/set pair.
     */
    public String getMtEditText() {
        return edtInput.getText().toString();
    }

    public Editable getText() {
        return edtInput.getText();
    }

    /**
     * 隐藏密码
     */
    public void hidePassWord() {
        if (edtInput == null) return;
        // Masks the characters without changing the input type, unlike hidePassword, which
        // switches to a password input type.
        edtInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @SuppressLint("NewApi")
    public void hidePassword() {
        // Goes back to a password input type; the typeface and cursor steps that follow are the
        // same as in displayPassword.
        edtInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edtInput.setTypeface(Typeface.DEFAULT);
        CharSequence charSequence = edtInput.getText();
        if (charSequence != null) {
            Selection.setSelection((Spannable) charSequence, charSequence.length());
        }
    }

    public void setEdtHint(@StringRes int hintStr) {
        edtInput.setHint(hintStr);
    }

    public void setEdtHint(CharSequence hint) {
        edtInput.setHint(hint);
    }


    public void setError(@StringRes int errorStr) {
        // Shows the row even when mt_edt_show_error was false; the visibility of the error icon is
        // left as it was.
        llErrorMsg.setVisibility(VISIBLE);
        tvMessage.setText(errorStr);
    }

    public void setError(CharSequence message) {
        llErrorMsg.setVisibility(VISIBLE);
        tvMessage.setText(message);
    }

    public void setLimit(int limit) {
        // Changes only the filter; the limit field keeps the value read from XML.
        setInputLimit(limit);
    }

    public void setMtEditText(String text) {
        edtInput.setText(text);
    }

    /**
     * The listener is stored and its onChange runs after each text change; null clears it and
     * logs an error.
     */
    public void setMtEditTextAttrChanged(InverseBindingListener inverseBindingListener) {
        mtEditTextAttrChanged = inverseBindingListener;
        if (inverseBindingListener == null) {
            Log.e("", "InverseBindingListener为空!");
        } else {
            Log.d("", "setMtEditTextAttrChanged");
        }
    }

    public void setOnClearClick(OnClickListener onClearClick) {
        this.onClearClick = onClearClick;
    }

    public void setText(int resid) {
        edtInput.setText(resid);
        CharSequence charSequence = edtInput.getText();
        if (charSequence != null) {
            // Puts the cursor after the new text so further typing appends to it.
            edtInput.setSelection(charSequence.length());
        }
    }

    public void setText(CharSequence text) {
        edtInput.setText(text);
        CharSequence charSequence = edtInput.getText();
        if (charSequence != null) {
            // Same cursor rule as the resource-id overload, applied to the given text.
            edtInput.setSelection(charSequence.length());
        }
    }

    /**
     * 显示密码
     */
    public void showPassWord() {
        if (edtInput == null) return;
        // HideReturnsTransformationMethod shows the characters as typed, undoing the mask set by
        // hidePassWord.
        edtInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

}
