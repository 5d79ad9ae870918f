/*
 * Stand-in for the X5 web core's chrome client type, of which the app uses the callback that ends
 * a full-screen custom view.
 */
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
