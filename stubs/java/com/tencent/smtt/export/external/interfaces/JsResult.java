/*
 * Stand-in for the X5 web core's handle of a JavaScript alert or confirm dialog: the app answers it
 * with confirm or cancel.
 */
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}
