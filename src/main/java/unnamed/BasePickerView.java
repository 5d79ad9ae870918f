/*
 * The frame the pickers share: a title bar with Cancel and Confirm over a row of wheels, shown
 * at the bottom of the screen either in a dialog (dialog mode) or over the activity's content on a
 * dimmed layer that closes the picker when tapped.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A subclass adds its wheels with addWheel and handles Confirm in onSubmit; show and dismiss hide
 * the difference between the two modes.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions options;
    protected final LinearLayout wheelsLayout;
    private final FrameLayout container;
    private final LinearLayout content;
    /**
     * dialog stays null outside dialog mode, and show and dismiss use that null to take the
     * overlay path.
     */
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
        float density = context.getResources().getDisplayMetrics().density;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // The panel is clickable, so a tap on it stops here and does not reach the container's
        // dismiss listener in overlay mode.
        content.setClickable(true);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(options.titleBgColor);
        // 16 is in dp: at density 2.0 the side padding is 32 px and the vertical padding 16 px.
        int padding = (int) (16 * density);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(options.cancelColor);
        cancel.setPadding(padding, padding / 2, padding, padding / 2);
        cancel.setOnClickListener(v -> {
            if (options.cancelListener != null) {
                options.cancelListener.onClick(v);
            }
            // Cancel runs the optional listener first and then closes the picker.
            dismiss();
        });
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(options.submitColor);
        submit.setPadding(padding, padding / 2, padding, padding / 2);
        submit.setOnClickListener(v -> {
            // onSubmit runs while the picker is still shown, and dismiss follows on every Confirm
            // tap.
            onSubmit(v);
            dismiss();
        });
        titleBar.addView(cancel);
        // A zero-width spacer with weight 1 takes the free width and pushes Confirm to the right
        // edge.
        titleBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        titleBar.addView(submit);
        content.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        wheelsLayout = new LinearLayout(context);
        content.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        container = new FrameLayout(context);
        // Gravity.BOTTOM places the panel at the bottom of the full-size container.
        container.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.setContentView(container);
            if (dialog.getWindow() != null) {
                // A transparent window background leaves only the white panel visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } else {
            // 0x60000000 is black at partial alpha and forms the dim layer; a tap on it closes the
            // picker.
            container.setBackgroundColor(0x60000000);
            container.setOnClickListener(v -> dismiss());
        }
    }

    /**
     * Adds a wheel taking an equal share of the row's width.
     */
    protected WheelView addWheel() {
        WheelView wheel = new WheelView(context);
        wheel.setLook(options.itemVisibleCount, options.lineSpacingMultiplier, options.alphaGradient);
        // Width 0 with weight 1 gives each wheel an equal share, so three wheels take a third
        // each.
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    protected abstract void onSubmit(View submitView);

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * The picker's panel inside its container; its layout params place it there.
     */
    public ViewGroup getDialogContainerLayout() {
        return content;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            return;
        }
        Activity activity = findActivity(context);
        // The container is added only when it has no parent, so a second show does nothing; if no
        // Activity is found, nothing is shown.
        if (activity != null && container.getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(container,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * In overlay mode, when the container is not attached, dismiss does nothing.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }

    private static Activity findActivity(Context context) {
        // Walks the chain of base contexts until it finds an Activity; a context that is not a
        // ContextWrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
