/*
 * Stand-in for the X5 web core's callback of a value, such as the result of evaluated JavaScript.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
