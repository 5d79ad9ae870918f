/*
 * Stand-in for the X5 web core's answer to a certificate error.
 */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();
}
