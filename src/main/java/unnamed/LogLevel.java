/*
 * Level settings of AbstractLogger. A message's level is one bit (1 verbose, 2 debug, 4 info,
 * 8 warn, 16 error, 32 assert, as LogFormatter names them); a logger's level is the set of those
 * bits it lets through. DEFAULT lets every level through.
 */
package unnamed;

public final class LogLevel {
    public static final int DEFAULT = 1 | 2 | 4 | 8 | 16 | 32;

    private LogLevel() {
    }
}
