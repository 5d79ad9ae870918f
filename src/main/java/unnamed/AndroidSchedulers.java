/*
 * Supplies Rx schedulers that post work to an Android Looper through HandlerScheduler. The
 * main-thread instance passes through RxAndroidPlugins hooks once when it is created and again on every
 * mainThread() call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;

public final class AndroidSchedulers {
  private static final Scheduler mainThread = RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
    @Override public Scheduler call() throws Exception {
      return MainHolder.DEFAULT;
    }
  });

  private AndroidSchedulers() {
    throw new AssertionError("No instances.");
  }

  /** A {@link Scheduler} which executes actions on the Android main thread. */
  public static Scheduler mainThread() {
    return RxAndroidPlugins.onMainThreadScheduler(mainThread);
  }

  /** A {@link Scheduler} which executes actions on {@code looper}. */
  public static Scheduler from(Looper looper) {
    return from(looper, false);
  }

  /** A {@link Scheduler} which executes actions on {@code looper}. */
  @SuppressLint("NewApi")
  public static Scheduler from(Looper looper, boolean async) {
    if (looper == null) throw new NullPointerException("looper == null");
    // Asynchronous messages are not used below API 16. On API 16 to 21, setAsynchronous is tried
    // on a throwaway Message, and a missing method falls back to synchronous.
    if (Build.VERSION.SDK_INT < 16) {
      async = false;
    } else if (async) {
      if (Build.VERSION.SDK_INT < 22) {
        Message message = Message.obtain();
        try {
          message.setAsynchronous(true);
        } catch (NoSuchMethodError e) {
          async = false;
        }
        message.recycle();
      }
    }
    return new HandlerScheduler(new Handler(looper), async);
  }

  /**
   * The holder class delays creating the main-looper scheduler until DEFAULT is first read.
   */
  private static final class MainHolder {
    static final Scheduler DEFAULT = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
  }
}
