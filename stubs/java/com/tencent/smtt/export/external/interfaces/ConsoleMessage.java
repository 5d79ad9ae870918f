/*
 * Stand-in for the X5 web core's message of the page's console.
 */
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessage {
    String message();
}
