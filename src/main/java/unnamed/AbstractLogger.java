/*
 * Base for loggers that filters messages by level and by an on/off switch, then hands each
 * surviving message to the subclass's doLog. Level and enabled are volatile, so a change made on
 * one thread is seen by threads that are logging. The filter is stored and exposed but plays no
 * part in log's decision.
 */
package unnamed;

public abstract class AbstractLogger {

    private volatile int level = LogLevel.DEFAULT;

    private volatile boolean enabled = true;

    private LogFormatter filter = LogFormatter.INSTANCE;

    public AbstractLogger() {
        this(LogLevel.DEFAULT, true, LogFormatter.INSTANCE);
    }

    protected abstract void doLog(int level,
                                  Thread thread,
                                  long now,
                                  String tag,
                                  String message,
                                  Throwable error);

    public void log(int level,
                    Thread thread,
                    long now,
                    String tag,
                    String message,
                    Throwable error) {
        // A message reaches doLog only if logging is enabled and LogLevelChecker accepts the
        // message level against this logger's configured level.
        if (isEnabled() && LogLevelChecker.INSTANCE.isLoggable(this.level, level))
            doLog(level, thread, now, tag, message, error);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public LogFormatter getFilter() {
        return filter;
    }

    /**
     * Goes through the setters, so subclasses that override them also see the initial values.
     */
    public AbstractLogger(int level, boolean enabled, LogFormatter filter) {
        setLevel(level);
        setEnabled(enabled);
        setFilter(filter);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFilter(LogFormatter filter) {
        this.filter = filter;
    }
}
