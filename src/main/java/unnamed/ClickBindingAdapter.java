/*
 * Click bindings of the layouts: a click on the view executes the bound command, plainly, with a
 * fixed parameter, or with the clicked view. Unless isThrottleFirst is set, clicks within
 * CLICK_INTERVAL of the last accepted one are dropped, so a double tap runs a command once.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

public class ClickBindingAdapter {
    /**
     * Throttle window in milliseconds.
     */
    public static final int CLICK_INTERVAL = 300;

    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new CommandClick(!isThrottleFirst) {
            @Override
            void onCommand(View v) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    public static void onClickParameterCommand(View view, final BindingCommand clickCommand, final String parameter) {
        view.setOnClickListener(new CommandClick(true) {
            @Override
            void onCommand(View v) {
                if (clickCommand != null) {
                    clickCommand.execute(parameter);
                }
            }
        });
    }

    /**
     * Hands the clicked view itself to the command.
     */
    public static void replyCurrentView(View view, final BindingCommand<View> clickCommand) {
        view.setOnClickListener(new CommandClick(true) {
            @Override
            void onCommand(View v) {
                if (clickCommand != null) {
                    clickCommand.execute(v);
                }
            }
        });
    }

    private abstract static class CommandClick implements View.OnClickListener {
        private final boolean throttle;
        private long lastClick = -CLICK_INTERVAL;

        CommandClick(boolean throttle) {
            this.throttle = throttle;
        }

        @Override
        public final void onClick(View v) {
            long now = SystemClock.elapsedRealtime();
            if (throttle && now - lastClick < CLICK_INTERVAL) {
                return;
            }
            lastClick = now;
            onCommand(v);
        }

        abstract void onCommand(View v);
    }
}
