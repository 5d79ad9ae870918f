/*
 * Stand-in for the extension of a web view that runs on the X5 core; on the system core there is
 * none.
 */
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebViewExtension {
    void setVerticalScrollBarEnabled(boolean enabled);
}
