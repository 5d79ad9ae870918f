/*
 * Stand-in for MVVMHabit: how much LoggingInterceptor writes.
 */
package me.goldze.mvvmhabit.http.interceptor.logging;

public enum Level {
    /** Nothing. */
    NONE,
    /** Request line and response status. */
    BASIC,
    /** Also the headers. */
    HEADERS,
    /** Also the bodies. */
    BODY
}
