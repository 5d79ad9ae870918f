/*
 * Configures the detail web view on top of BridgeWebView's bridge. It turns on DOM, database and
 * app cache storage, accepts cookies including third-party ones, and makes the background
 * transparent. Its clients cancel pages that fail the SSL check, keep link navigation inside the
 * view, and answer JavaScript dialogs without showing them. Each bridge message goes through the
 * superclass first; this class then adds ready logging, adjustSize height tracking and
 * previewPhoto, which opens an image viewer popup. The host activity must be supplied through
 * initActivity before a photo preview is requested.
 */
package com.solmerio.jimu.utils.bridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.google.gson.Gson;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.solmerio.jimu.R;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.wight.xpopup.ImageLoader;
import com.solmerio.jimu.wight.xpopup.MyImageViewerPopupView;
import com.solmerio.jimu.wight.xpopup.MyXPopup;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.DebugLog;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeDetailWebView extends BridgeWebView {
    private Activity activity;
    /**
     * Largest height reported by the page's adjustSize messages; -1 until the first one arrives.
     */
    private int webviewHeight = -1;

    public BridgeDetailWebView(Context context) {
        super(context);
        init();
    }


    /**
     * Runs after BridgeWebView's own init, because the superclass constructor finishes first, so
     * these settings are applied on top of the base ones.
     */
    private void init() {
        WebSettings settings = getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setBlockNetworkImage(false);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // 设置这个 webview 是否支持缩放
        settings.setSupportZoom(false);
        // 设置 webview 是否显示默认的放大和缩小操作控件。
        settings.setBuiltInZoomControls(true);
        // 允许 JS 自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置是否开启定位功能
        settings.setGeolocationEnabled(true);


        //webview补充API
        CookieManager cookieManager = CookieManager.getInstance();
        //允许接受Cookie
        cookieManager.setAcceptCookie(true);
        //允许第三方Cookie
        cookieManager.setAcceptThirdPartyCookies(this, true);

        settings.setSaveFormData(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        settings.setDatabaseEnabled(true);
        String cacheDirPath = CommonApplication.getApplication().getDir("web.db", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(cacheDirPath);

        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(CommonApplication.getApplication().getCacheDir().getPath());
        // 5 * 1024 * 1024 = 5,242,880 bytes of application cache.
        settings.setAppCacheMaxSize(1024 * 1024 * 5);

        //背景色
        setBackgroundColor(CommonApplication.getApplication().getResources().getColor(android.R.color.transparent));
        //设置webview背景为透明
        getBackground().setAlpha(0);


        setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // Cancelling the handler stops loading any page whose certificate check fails,
                // instead of continuing.
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this view load every link itself rather than handing it to
                // another app.
                return false;
            }
        });

        setWebChromeClient(new WebChromeClient() {
            /*
             * 处理alert弹出框
             */
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirms the alert at once without showing anything. Returning true tells the
                // WebView the dialog was handled.
                result.confirm();
                return true;
            }

            /*
             * 处理confirm弹出框
             */
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // Cancelling makes confirm() return false in the page, so every confirm is
                // answered as declined.
                result.cancel();
                return true;
            }

            /*
             * 处理prompt弹出框
             */
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // Cancelling makes prompt() return null in the page.
                result.cancel();
                return true;
            }
        });
    }

    @Override
    public void baseDealwithMessage(String actionName) {
        // The superclass handles appInfo, ignoreKBEvent, hideKB and network first. Both parse the
        // same JSON, and the handler names here do not overlap with those.
        super.baseDealwithMessage(actionName);
        try {
            JSONObject obj = new JSONObject(actionName);

            String handlerName = obj.getString("handlerName");
            if ("ready".equals(handlerName)) {
                Log.d("handlerName", "ready");
            } else if ("adjustSize".equals(handlerName)) {
                String data = obj.getString("data");
                JSONObject jsonObject = new JSONObject(data);
                int height = jsonObject.getInt("height");
                // Only increases are kept: reports of 300, 800 and 500 leave 800.
                if (webviewHeight < height) {
                    DebugLog.d("js2android_webviewHeight", webviewHeight + "");
                    webviewHeight = height;
                }
            } else if ("previewPhoto".equals(handlerName)) {
                //这里是大图
                String data = obj.getString("data");
                JSONObject dataObj = new JSONObject(data);
                // Index arrives as a string. A value that fails to parse, such as "abc", leaves
                // index at 0, the first image; "2" opens the third.
                String indexString = dataObj.getString("index");
                // Images is read as text and parsed by Gson into a list of image URL strings.
                String urlString = dataObj.getString("images");
                Gson gson = new Gson();
                List<String> strings = gson.fromJson(urlString, new TypeToken<ArrayList<String>>() {
                }.getType());
                int index = 0;
                try {
                    index = Integer.parseInt(indexString);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Needs initActivity to have been called first. With a null activity this throws,
                // and the outer catch drops the preview.
                MyXPopup.Builder builder = new MyXPopup.Builder(activity);
                builder.asImageViewer(null, index, strings, false, false, activity.getResources().getColor(R.color.image_viewer_bg), -1, -1, false, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                try {
                                    MyImageViewerPopupView myImageViewerPopupView = (MyImageViewerPopupView) popupView;
                                    // Refreshes the page counter each time the viewer moves to
                                    // another image. A popup of another type fails the cast and is
                                    // only logged.
                                    myImageViewerPopupView.setTvPagerIndicator();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new ImageLoader()).show();
            }
        } catch (Exception e) {
            // Malformed JSON or a missing field abandons the message after printing the stack
            // trace.
            e.printStackTrace();
        }
    }


    public Activity getActivity() {
        return activity;
    }

    /**
     * Supplies the activity used to build the image viewer popup and to read its background
     * colour.
     */
    public void initActivity(Activity activity) {
        this.activity = activity;
    }

    public BridgeDetailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeDetailWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


}
