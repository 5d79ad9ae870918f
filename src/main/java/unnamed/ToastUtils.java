/*
 * Shows a toast with a text, from any thread: the toast is made on the main thread, with the
 * application as its context.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import me.goldze.mvvmhabit.base.BaseApplication;


public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT, -1);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG, -1);
    }

    /** A long toast placed by gravity (android.view.Gravity). */
    public static void showLongSafe(String text, int gravity) {
        show(text, Toast.LENGTH_LONG, gravity);
    }

    private static void show(final String text, final int duration, final int gravity) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(BaseApplication.getInstance(), text, duration);
                if (gravity != -1) {
                    toast.setGravity(gravity, 0, 0);
                }
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }
}
