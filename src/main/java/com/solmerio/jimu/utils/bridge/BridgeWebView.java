/*
 * Implements a two-way JSON message bridge between page JavaScript and native code on an X5
 * WebView. The page calls postMessage on the JmJSBridge object, and the message is moved to the
 * main thread. There it is routed by handlerName in baseDealwithMessage, which subclasses extend,
 * and then handed to an optional DealwithMessage listener. Replies and native-initiated calls are
 * built as Message objects and passed to dispatchMessage, which serialises them with Gson and
 * evaluates them in the page's bridge function. Network requests run on an RxJava io thread, and
 * their subscriptions are held in a CompositeDisposable that destroy clears.
 */
package com.solmerio.jimu.utils.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.solmerio.jimu.common.JMResponse;
import com.solmerio.jimu.common.net.Exception.MTCodedException;
import com.solmerio.jimu.common.utils.InputMethodManagerUtils;
import com.solmerio.jimu.utils.PropertiesUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;
import unnamed.ThemeUtils;
import unnamed.LogUtils;
import unnamed.HttpLoadManager;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView {

    private final String TAG = "BridgeWebView";

    /**
     * Receives each raw message after the built-in handling. While it is null, postMessage ignores
     * messages completely.
     */
    DealwithMessage dealwithMessage;

    /**
     * Gate checked by postMessage, callHandler and callBackHandler; callHandlerBack ignores it, so
     * replies are still sent when it is false. Volatile so a change is seen by postMessage, which
     * may be called off the main thread.
     */
    public volatile boolean isDeal = true;

    /**
     * Moves work onto the main looper, the only thread on which dispatchMessage evaluates script.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    private CompositeDisposable mCompositeDisposable;


    /**
     * Format string that wraps the escaped message JSON in a single-quoted JavaScript string
     * literal.
     */
    static final String JS_HANDLE_MESSAGE_FROM_JAVA = "javascript:WKWebViewJavascriptBridge._handleMessageFromiOS('%s');";

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    /**
     * Called by all three constructors, before any subclass setup.
     */
    private void init() {
        mCompositeDisposable = new CompositeDisposable();
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        if (getX5WebViewExtension() != null) {
            getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Enables remote debugging of page content on KitKat and later.
            setWebContentsDebuggingEnabled(true);
        }
        WebSettings webSettings = getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 混合内容兼容模式
            webSettings.setMixedContentMode(2);
        }
        //设置自适应屏幕，两者合用
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setJavaScriptEnabled(true);
        //始终允许过度滑动
        getView().setOverScrollMode(WebView.OVER_SCROLL_ALWAYS);
        String ua = webSettings.getUserAgentString();
        // Appends " Jimu/1.1.0" to the default user agent; appInfo reports the same version
        // string.
        webSettings.setUserAgentString(ua + " Jimu/1.1.0");
        // Exposes this object's @JavascriptInterface methods, here postMessage, to page scripts
        // under the name JmJSBridge.
        addJavascriptInterface(this, "JmJSBridge");
    }

    /**
     * Callback for messages the page posts; it receives the raw JSON string.
     */
    public interface DealwithMessage {
        void setMessageListener(String message);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Routes a page message by its handlerName. Messages that expect an answer carry a callbackID
     * that is echoed back through callHandlerBack. Unknown names are ignored, and any JSON error
     * is printed and swallowed.
     */
    public void baseDealwithMessage(String data) {
        try {
            JSONObject obj = new JSONObject(data);
            String handlerName = obj.getString("handlerName");
            if ("appInfo".equals(handlerName)) {
                String callbackID = obj.getString("callbackID");
                Log.d("handlerName", "appInfo");
                HashMap<String, Object> hashMap = new HashMap<>();
                int dark;
                // Replies with dark = 1 when the dark theme is on, otherwise 0, together with the
                // version string.
                if (ThemeUtils.isEnableThemeDark()) {
                    dark = 1;
                } else {
                    dark = 0;
                }
                hashMap.put("dark", dark);
                hashMap.put("version", "1.1.0");
                callHandlerBack(true, callbackID, hashMap);
            } else if ("ignoreKBEvent".equals(handlerName)) {
                // ignoreKBEvent and hideKB both only hide the soft keyboard.
                InputMethodManagerUtils.hideKeyboard();
            } else if ("hideKB".equals(handlerName)) {
                InputMethodManagerUtils.hideKeyboard();
            } else if ("network".equals(handlerName)) {
                String callbackID = obj.getString("callbackID");
                String dataString = obj.getString("data");
                JSONObject dataObj = new JSONObject(dataString);
                Map headers;
                if (dataObj.has("headers")) {
                    String headersString = dataObj.getString("headers");
                    // Headers arrive as a JSON object string and are converted by JsonMap.getMap;
                    // when absent, an empty map is used.
                    headers = JsonMap.getMap(headersString);
                } else {
                    headers = new HashMap<>();
                }
                String encoding = "";
                if (dataObj.has("encoding")) {
                    encoding = dataObj.getString("encoding");
                }
                String urlTemp = dataObj.getString("url");
                String url = urlTemp;
                // 相对地址拼接服务器地址
                if (!urlTemp.toLowerCase().startsWith("http")) {
                    url = urlTemp.replaceFirst("/", "");
                    url = PropertiesUtils.instance(getContext()).getServerUrl() + url;
                }
                String method = dataObj.getString("method");
                String param = "";
                if (dataObj.has("data")) {
                    param = dataObj.getString("data");
                }
                // Effectively final copies, so the anonymous subscriber can capture them.
                String finalEncoding = encoding;
                String finalUrl = url;
                String finalParam1 = param;
                Map finalHeaders = headers;
                Disposable disposable = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // Only post and get are handled. For any other method the observable emits
                        // nothing, so the page gets no reply.
                        if ("post".equalsIgnoreCase(method)) {
                            HttpLoadManager.getInstance().loadStringPost(finalEncoding, finalHeaders, finalUrl, finalParam1, new ProgressCallBack<ResponseBody>() {
                                @Override
                                public void onError(Throwable e) {
                                    if (!emitter.isDisposed()) {
                                        emitter.onError(e);
                                    }
                                }

                                @Override
                                public void onSuccess(ResponseBody responseBody) {
                                    try {
                                        String plan = responseBody.string();
                                        // The body text is emitted and the stream completes. If
                                        // reading fails, the exception message is emitted instead
                                        // and goes through the same parsing in accept.
                                        emitter.onNext(plan);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        emitter.onNext(e.getMessage());
                                    } finally {
                                        emitter.onComplete();
                                    }


                                }

                                @Override
                                public void progress(long progress, long total) {

                                }
                            });
                        } else if ("get".equalsIgnoreCase(method)) {
                            Map finalParam;
                            if (!TextUtils.isEmpty(finalParam1)) {
                                // For get, the data string is a JSON object whose top-level
                                // entries become the parameter map passed to loadStringGet; an
                                // empty string gives no parameters.
                                finalParam = JsonMap.getMap(finalParam1);
                            } else {
                                finalParam = new HashMap<>();
                            }
                            HttpLoadManager.getInstance().loadStringGet(finalHeaders, finalUrl, finalParam, new ProgressCallBack<ResponseBody>() {
                                @Override
                                public void onError(Throwable e) {
                                    if (!emitter.isDisposed()) {
                                        emitter.onError(e);
                                    }
                                }

                                @Override
                                public void onSuccess(ResponseBody responseBody) {
                                    try {
                                        String plan = responseBody.string();
                                        emitter.onNext(plan);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        emitter.onNext(e.getMessage());
                                    } finally {
                                        emitter.onComplete();
                                    }
                                }

                                @Override
                                public void progress(long progress, long total) {

                                }
                            });

                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                try {
                                    // The body is parsed as JMResponse. Code 200 replies success
                                    // with its data, any other code replies failure with its
                                    // message, and text that does not parse is returned as a
                                    // failure carrying the raw body.
                                    JMResponse res = new Gson().fromJson(s, JMResponse.class);
                                    if (200 == res.getCode()) {
                                        callHandlerBack(true, callbackID, res.getData());
                                    } else {
                                        callHandlerBack(false, callbackID, res.getMessage());
                                    }
                                } catch (Exception e) {
                                    callHandlerBack(false, callbackID, s);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                String msg;
                                // Shows a short toast and replies failure with the message, which
                                // comes from getMessages for MTCodedException and getMessage
                                // otherwise.
                                if (throwable instanceof MTCodedException) {
                                    msg = ((MTCodedException) (throwable)).getMessages();
                                } else {
                                    msg = throwable.getMessage();
                                }
                                ToastUtils.showShort(msg);
                                callHandlerBack(false, callbackID, msg);
                            }
                        });
                // Held so destroy can dispose the request, stopping results from being dispatched
                // after teardown.
                mCompositeDisposable.add(disposable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends a native-initiated call with no data. The callback id is "android_" plus the current
     * thread's CPU time in milliseconds. It dispatches directly on the main thread, otherwise
     * posts there, and does nothing while isDeal is false.
     */
    public void callBackHandler(String handlerName) {
        Message message = new Message();
        message.setHandlerName(handlerName);
        message.setCallbackId("android_" + SystemClock.currentThreadTimeMillis());
        if (isDeal) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                BridgeWebView.this.dispatchMessage(message);
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        BridgeWebView.this.dispatchMessage(message);
                    }
                });
            }
        }
    }

    /**
     * Works like callBackHandler but carries data and no callback id.
     */
    public void callHandler(String handlerName, Object data) {
        Message message = new Message();
        message.setHandlerName(handlerName);
        message.setData(data);
        if (isDeal) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                BridgeWebView.this.dispatchMessage(message);
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        BridgeWebView.this.dispatchMessage(message);
                    }
                });
            }
        }
    }

    /**
     * Answers a page request: responseID echoes the page's callbackID and the payload is {code,
     * data}, with code 0 on success and -1 on failure. For example, callHandlerBack(true, "cb1",
     * map) sends code 0 with map.
     */
    public void callHandlerBack(boolean bySuccess, String responseID, Object data) {
        HashMap<String, Object> hashMap = new HashMap();
        int code = -1;
        if (bySuccess) {
            code = 0;
        }
        hashMap.put("code", code);
        hashMap.put("data", data);

        Message message = new Message();
        message.setResponseID(responseID);
        message.setResponseData(hashMap);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            BridgeWebView.this.dispatchMessage(message);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BridgeWebView.this.dispatchMessage(message);
                }
            });
        }
    }

    public void dealwithMessage(DealwithMessage listener) {
        dealwithMessage = listener;
    }

    @Override
    public void destroy() {
        removeJavascriptInterface("JmJSBridge");
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        super.destroy();
    }


    void dispatchMessage(Message m) {
        Gson gson = new Gson();
        String messageJson = gson.toJson(m);
        // Backslashes are doubled first, then each double quote that follows a non-backslash
        // character gets a backslash, so {"a":"b"} becomes {\"a\":\"b\"} inside the quoted
        // argument.
        String javascriptCommand =
                String.format(JS_HANDLE_MESSAGE_FROM_JAVA, messageJson.replaceAll("\\\\", "\\\\\\\\")
                        .replaceAll("(?<=[^\\\\])(\")", "\\\\\""));
        // Off the main thread it only logs, and the message is dropped; the three senders in this
        // class post to the main thread first.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            Log.e("javascriptCommand: ", javascriptCommand);
            // evaluateJavascript is used from KitKat on; older versions run the command as a
            // javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                this.evaluateJavascript(javascriptCommand, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            } else {
                this.loadUrl(javascriptCommand);
            }
        } else {
            LogUtils.e(TAG, "WebView在子线程中");
        }
    }


    @JavascriptInterface
    public void postMessage(String data) {
        String actionName = data;
        if (dealwithMessage != null && isDeal) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    baseDealwithMessage(actionName);
                    // The listener is read again on the main thread because it may have been
                    // replaced or cleared after the post.
                    DealwithMessage listener = dealwithMessage;
                    if (listener != null) {
                        listener.setMessageListener(actionName);
                    }
                }
            });
        }
    }

}
