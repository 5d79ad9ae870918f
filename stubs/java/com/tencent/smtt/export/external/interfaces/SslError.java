/*
 * Stand-in for the X5 web core's certificate error; the app reads nothing of it.
 */
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
