/*
 * Stand-in for the X5 web core's handle of a JavaScript prompt dialog.
 */
package com.tencent.smtt.export.external.interfaces;

public interface JsPromptResult extends JsResult {
}
