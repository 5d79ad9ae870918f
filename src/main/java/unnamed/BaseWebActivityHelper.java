/*
 * Base of the helpers that run a sign-in SDK request in its web page: it holds the page's
 * activity, its web view (null until the page has made one) and the request the page carries out.
 */
package unnamed;

import android.webkit.WebView;

import com.sina.weibo.sdk.web.WebActivity;

public abstract class BaseWebActivityHelper {
    protected final WebActivity activity;
    protected final WebView webView;
    protected final BaseRequest request;

    public BaseWebActivityHelper(WebActivity activity, WebView webView, BaseRequest request) {
        this.activity = activity;
        this.webView = webView;
        this.request = request;
    }
}
