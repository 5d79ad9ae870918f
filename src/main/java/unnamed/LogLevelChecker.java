/*
 * Decides whether a message passes a logger's level: it does when the message's level bit is in
 * the logger's set of levels (see LogLevel). It holds no state, so the shared INSTANCE serves
 * every logger.
 */
package unnamed;

public final class LogLevelChecker {
    public static final LogLevelChecker INSTANCE = new LogLevelChecker();

    public boolean isLoggable(int loggerLevel, int messageLevel) {
        return (loggerLevel & messageLevel) != 0;
    }
}
