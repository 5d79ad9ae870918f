/*
 * Stand-in for the X5 web core's handle of a JavaScript alert or confirm dialog; the app answers
 * none itself, so it declares nothing.
 */
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
}
