/*
 * Shows a confirm-style dialog built from a Builder. show stores the Builder and the click
 * listener on a new instance and hands it to PickerDialogFragment. onCreateDialog inflates the
 * layout, init binds the icon, title, description and two buttons from the Builder, and
 * configureWindow sizes the window. A static flag allows only one such dialog on screen at a time.
 * A click records which button was pressed (1 positive, 2 negative) and then either dismisses and
 * reports from onDismiss, or reports at once and keeps the dialog open, depending on the Builder's
 * onClickDismiss.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.middle.R;

public class SimpleAlertDialog extends PickerDialogFragment {

    /**
     * Shared by every instance: show sets it and refuses to open a second dialog while it is true.
     * onDismiss clears it, and Builder.setIsInternalShowing can also write it.
     */
    private static boolean showing;

    private Builder config;

    private ButtonClickListener callback;

    /**
     * Stays -1 when the dialog closes without a button press, for example through back or an
     * outside touch, so with onClickDismiss the callback then receives -1.
     */
    private int clickedButton = -1;

    /**
     * Leaves config and callback unset, so instances are expected to come from show, which fills
     * both before the fragment is shown.
     */
    @Deprecated
    public SimpleAlertDialog() {
    }

    /**
     * With onClickDismiss true it only dismisses, and onDismiss delivers the stored button code.
     * With false it calls the callback directly and the dialog stays up until the caller closes
     * it, for example with Builder.dismissDialog.
     */
    private View.OnClickListener buttonClickListener =
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.btnPositive) {
                        clickedButton = 1;
                    } else if (v.getId() == R.id.btnNegative) {
                        clickedButton = 2;
                    }
                    if (config.onClickDismiss) {
                        dismiss();
                    } else if (callback != null) {
                        callback.onClick(clickedButton);
                    }
                }
            };

    /**
     * 按钮点击响应
     */
    public interface ButtonClickListener {
        void onClick(int which);
    }

    /**
     * 初始化
     *
     * @param view
     */
    private void init(View view) {
        ImageView ivIcon = view.findViewById(R.id.ivIcon);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvDescription = view.findViewById(R.id.tvDescription);
        TextView btnPositive = view.findViewById(R.id.btnPositive);
        TextView btnNegative = view.findViewById(R.id.btnNegative);
        View divider = view.findViewById(R.id.divider);

        btnPositive.setOnClickListener(buttonClickListener);
        btnNegative.setOnClickListener(buttonClickListener);

        // An icon resource of 0, the Builder default, means no icon.
        if (config.iconRes == 0) {
            ivIcon.setVisibility(View.GONE);
        } else {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(config.iconRes);
        }

        // Without a title the description copies the title's colour and size, so the text still
        // reads as a heading. Size is passed in pixels because getTextSize returns pixels.
        if (config.title == null || config.title.length() == 0) {
            tvDescription.setTextColor(tvTitle.getTextColors());
            tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTitle.getTextSize());
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(config.title);
        }

        if (config.description != null && config.description.length() != 0) {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(config.description);
        } else {
            tvDescription.setVisibility(View.GONE);
        }

        // The colour is applied only when a resource was set, so the layout's own colour stays for
        // the default 0.
        if (config.confirmColorRes != 0)  // Only alter if not default value of 0
        {
            btnPositive.setTextColor(getResources().getColor(config.confirmColorRes));
        }
        btnPositive.setText(config.positiveButtonText);
        // TextUtils.isEmpty also treats null as empty, so a null or empty label hides the button.
        // The divider is hidden as soon as either button is hidden.
        if (TextUtils.isEmpty(config.positiveButtonText)) {
            btnPositive.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        btnNegative.setText(config.negativeButtonText);
        if (TextUtils.isEmpty(config.negativeButtonText)) {
            btnNegative.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        // This hook is what Builder.dismissDialog calls, so that method does nothing until the
        // dialog's view has been built here.
        config.dismissCallback =
                () -> dismiss();
    }

    /**
     * 显示对话框
     *
     * @param fragmentManager
     * @param builder          参数配置器
     * @param callback         按钮点击响应
     */
    public static void show(androidx.fragment.app.FragmentManager fragmentManager, Builder builder,
                            ButtonClickListener callback) {
        // A second call while a dialog is showing is silently dropped, and its callback is never
        // called.
        if (showing) {
            return;
        }
        showing = true;

        SimpleAlertDialog dialogFragment = new SimpleAlertDialog();
        dialogFragment.config = builder;
        dialogFragment.callback = callback;

        PickerDialogFragment.showDialogFragment(fragmentManager, dialogFragment);
    }

    @Override
    protected void configureWindow() {
        // Relies on getDialog() already returning the created dialog.
        Window window = getDialog().getWindow();
        int[] screenSize = UIUtil.getScreenSize(getActivity());
        int marginlr = getResources().getDimensionPixelOffset(R.dimen.picker_dialog_margin_lr_large);
        // Width is the screen width minus the large margin on both sides, e.g. 1080 - 2 * 60 = 960
        // px. Height wraps the content.
        int width = screenSize[0] - 2 * marginlr;
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // A fully transparent window background lets the inflated layout's own background and
        // shape show instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // init must run before setView and create, so every view is configured and the dismiss
        // hook is in place before the dialog exists.
        View view = inflater.inflate(R.layout.dialog_simple_alert_layout, null);
        init(view);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // Outside-touch cancelling is set on the dialog itself. Back-key cancelling is set on the
        // fragment through setCancelable.
        dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside);
        setCancelable(config.cancelable);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared before the callback runs, so the callback can open a new dialog.
        showing = false;
        // Only in onClickDismiss mode is the result reported here; the other mode already reported
        // it in the click listener.
        if (config.onClickDismiss && callback != null) {
            callback.onClick(clickedButton);
        }
        // Both references are dropped after dismissal, so later clicks or dismissDialog calls no
        // longer reach the old callback.
        callback = null;
        config = null;
    }

    /**
     * Holds the dialog's settings. show hands this very object to the dialog, and onClickDismiss
     * is read again on each click and dismiss.
     */
    public static class Builder {
        private Context context;

        private boolean cancelable;

        private boolean canceledOnTouchOutside;

        private int iconRes;

        private int confirmColorRes;

        private String title;

        private String description;

        private String positiveButtonText;

        private String negativeButtonText;

        private boolean onClickDismiss;

        private interface DismissCallback {
            void dismissDialog();
        }

        /**
         * Set by init once the view is inflated; null until then.
         */
        private DismissCallback dismissCallback;

        /**
         * Defaults are no icon, empty title and description, the OK and Cancel string resources as
         * button labels, cancelable by back and outside touch, and dismiss on button click.
         */
        public Builder(Context context) {
            this.context = context;
            setIconRes(0);
            setTitle("");
            setDescription("");
            setPositiveButtonText(R.string.button_ok);
            setNegativeButtonText(R.string.button_cancel);
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            setOnClickDismiss(true);
        }

        /**
         * No-op when called before the dialog has built its view.
         */
        public void dismissDialog() {
            if (dismissCallback != null) {
                dismissCallback.dismissDialog();
            }
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }



        public Builder setConfirmColorRes(@ColorRes int confirmColorRes) {
            this.confirmColorRes = confirmColorRes;
            return this;
        }

        public Builder setDescription(int descriptionRes) {
            this.description = context.getString(descriptionRes);
            return this;
        }

        public Builder setIconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        /**
         * is used SimpleAlertDialog dismissed.
         *
         * @param bl
         * @return
         */
        public Builder setIsInternalShowing(boolean bl) {
            // Writes the shared static guard rather than a Builder field: true blocks further show
            // calls, false lets show open another dialog even while one is visible.
            showing = bl;
            return this;
        }

        public Builder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        /**
         * 点击按钮是否_dismiss
         * @param bl
         * @return
         */
        public Builder setOnClickDismiss(boolean bl) {
            // True means a click dismisses first and the callback fires from onDismiss. False
            // means the callback fires on the click and the dialog stays open.
            this.onClickDismiss = bl;
            return this;
        }

        public Builder setPositiveButtonText(@StringRes int positiveButtonTextRes) {
            this.positiveButtonText = context.getString(positiveButtonTextRes);
            return this;
        }

        public Builder setTitle(@StringRes int titleRes) {
            this.title = context.getString(titleRes);
            return this;
        }

        /**
         * A null or empty description hides the description view.
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setNegativeButtonText(@StringRes int negativeButtonTextRes) {
            this.negativeButtonText = context.getString(negativeButtonTextRes);
            return this;
        }

        public Builder setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        /**
         * A null or empty title hides the title and restyles the description in its place.
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
