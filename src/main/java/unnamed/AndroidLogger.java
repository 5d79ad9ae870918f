/*
 * Singleton logger that sends each message to the android.util.Log method matching its numeric
 * level. Thread and timestamp are accepted but not passed on.
 */
package unnamed;

import android.util.Log;

public final class AndroidLogger extends AbstractLogger {
    public static final AndroidLogger INSTANCE = new AndroidLogger();

    @Override
    protected void doLog(int level, Thread thread, long timestamp, String tag, String msg, Throwable err) {
        // Levels 16 and 32 both go to Log.e; any other value, such as 3, matches no case and is
        // silently dropped.
        switch (level) {
            case 1:
                Log.v(tag, msg, err);
                break;

            case 2:
                Log.d(tag, msg, err);
                break;

            case 4:
                Log.i(tag, msg, err);
                break;

            case 8:
                Log.w(tag, msg, err);
                break;

            case 16:
                Log.e(tag, msg, err);
                break;

            case 32:
                Log.e(tag, msg, err);
                break;
        }
    }
}
