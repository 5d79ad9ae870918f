/*
 * Hosts an X5 BridgeWebView page and serves its JSON bridge messages with native features: picking
 * and uploading photos and videos, saving local drafts, login and user info, toolbar changes,
 * dialogs and keyboard height. onViewCreated reads the URL and type arguments, may load a stored
 * draft or open the picker, and then initWebView configures and loads the page. Page requests
 * arrive in setMessageListener by handlerName. Picker and login results come back through
 * onActivityResult, keyed by the request codes stored in fields alongside the page's callback ids.
 * Each upload assigns request ids (rids), reports them to the page, then forwards its Rx events as
 * jm:uploadProgress. Every subscription goes into mCompositeDisposable, which onCreate must create
 * before onViewCreated runs and which onDestroy clears.
 */
package com.solmerio.jimu.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.jzvd.JZUtils;

import com.geetest.sdk.R;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.app.AppUploadLogManager;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.common.base.BaseYunYueFragment;
import com.solmerio.jimu.common.net.Exception.MTCodedException;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.db.model.DBDraft;
import com.solmerio.jimu.picker.pic.bean.ImageItem;
import com.solmerio.jimu.picker.pic.bean.MimeType;
import com.solmerio.jimu.picker.pic.bean.selectconfig.BaseSelectConfig;
import com.solmerio.jimu.picker.pic.ui.PicFragment;
import com.solmerio.jimu.response.JMUploadVideoResponse;
import com.solmerio.jimu.response.JMUserInfoResponse;
import com.solmerio.jimu.ui.login.LoginFragment;
import com.solmerio.jimu.ui.mine.MinePagerParam;
import com.solmerio.jimu.ui.mine.MineTabFragment;
import com.solmerio.jimu.utils.CustomToastUtils;
import com.solmerio.jimu.utils.InputHelper;
import com.solmerio.jimu.utils.PropertiesUtils;
import com.solmerio.jimu.utils.UIUtils;
import com.solmerio.jimu.utils.bridge.BridgeWebView;
import com.solmerio.jimu.utils.bridge.ItemLongClickedPopWindow;
import com.solmerio.jimu.utils.keyboardheight.SoftInputUtil;
import com.solmerio.jimu.wight.GradientProgressBar;
import com.solmerio.jimu.wight.xpopup.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ProgressCallback;
import unnamed.DraftLocalRepository;
import unnamed.VodUploadClient;
import unnamed.CommonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.DensityUtils;
import unnamed.DebugLog;
import unnamed.UrlUtils;
import unnamed.RxSchedulers;
import unnamed.SpUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.ToastUtils;
import unnamed.ContextHolder;
import unnamed.SimpleAlertDialog;
import io.reactivex.functions.Consumer;
import unnamed.ThemeUtils;
import unnamed.Messenger;

public class WebViewFragment extends BaseYunYueFragment {

    /**
     * These views are bound in onViewCreated; onDestroy sets wvContent to null after destroying
     * it.
     */
    Toolbar myActionBar;
    BridgeWebView wvContent;
    GradientProgressBar wvProgressBar;
    private TextView rightTitle;

    /**
     * WEBVIEW_COMPLETE_REQUEST_CODE is the result set on the host activity when the page sends
     * "exit". WEBVIEW_RESULT_REQUEST_CODE is the request code of the login screen, answered to
     * loginCallbackId in onActivityResult.
     */
    public static final int WEBVIEW_COMPLETE_REQUEST_CODE = 1114;
    public static final int WEBVIEW_RESULT_REQUEST_CODE = 1115;
    /**
     * Picker request codes, each routed differently in onActivityResult. WEB_PIC comes from the
     * page's selectPhoto and PIC from native photo mode. VIDEO comes from native video mode and
     * ARTICLE_VIDEO from the page's selectVideo.
     */
    public final int WEB_PIC_REQUEST_CODE = 1110;
    public final int PIC_REQUEST_CODE = 1111;
    public final int VIDEO_REQUEST_CODE = 1112;
    public final int ARTICLE_VIDEO_REQUEST_CODE = 1113;
    /**
     * Values of the WEB_CONTENT argument held in type; they also serve as draft keys, with opinion
     * drafts suffixed by the topic id.
     */
    public static final String WEBVIEW_DATA_TYPE_PHOTO = "photo";
    public static final String WEBVIEW_DATA_TYPE_TOPIC = "topic";
    public static final String WEBVIEW_DATA_TYPE_OPINION = "opinion";
    public static final String WEBVIEW_DATA_TYPE_ARTICLE = "article";
    public static final String WEBVIEW_DATA_TYPE_VIDEO = "video";
    /**
     * Upload module for page-driven photo picks, taken from selectPhoto's data.pos; the value
     * "cover" also turns on cropping in the picker.
     */
    private String pos;
    /**
     * Read from the WEB_CONTENT argument. It decides the draft lookup, the picker mode and which
     * tab the draft button opens.
     */
    private String type;//h5Type
    private boolean showDocumentTitle = true;
    /**
     * Distinct page titles in visit order. onPageFinished shows the last one and goBack pops it,
     * so a title seen twice is stored once.
     */
    private LinkedList<String> titleStack = new LinkedList<String>();
    private boolean failing = false;
    /**
     * Set once the page has requested selectPhoto. A cancelled pick then no longer closes the
     * screen in onActivityResult.
     */
    boolean isPhotoSelect = false;
    /**
     * Set by the page through setNav. While true, back presses ask the page through jm:canClose
     * instead of navigating.
     */
    private boolean handleClose = false;
    /**
     * True while a jm:canClose request is waiting for the page's answer, so repeated back presses
     * send only one request.
     */
    boolean setWaitting = false;
    /**
     * isExistCache is set and dbDraft filled when the startup draft lookup finds non-empty data;
     * both are sent to the page on appInfo.
     */
    boolean isExistCache = false;
    /**
     * The page's callback id from selectPhoto; used to answer picker results and cancellations.
     */
    private String callbackID;
    private String videoCallbackID;
    private String loginCallbackId;
    /**
     * Set just before the app settings screen is opened from a permission dialog, and reset in
     * onStart.
     */
    private boolean checkPermissions = false;
    /**
     * Request ids for the page's selectPhoto. onActivityResult reads them by picked-image index,
     * so the list needs an entry for each image picked.
     */
    private List<String> listRid;
    private String dbDraft;
    /**
     * The start URL, updated on each overridden navigation. parseTopicId and the draft button read
     * it.
     */
    private String currentUrl;
    /**
     * Position of the last touch on the web view, used to place the long-press popup.
     */
    private int downX;
    private int downY;
    boolean ischange = true;
    boolean isPause = false;
    /**
     * The page's pos from selectVideo, passed as the upload position for the video picked
     * afterwards.
     */
    private String videoPos;
    private CompositeDisposable mCompositeDisposable;

    /**
     * Orientations applied when the page enters and leaves fullscreen custom-view playback.
     */
    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Returns 0 because the layout is inflated in onCreateView instead.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public boolean isBackPressed() {
        return true;
    }


    /**
     * Forwards the upload client's video callbacks into the emitter as maps keyed by rids.get(0);
     * the list comes from initVideoData with a single rid. uploadSelectVideo supplies the emitter.
     */
    private void uploadVideoToServer(String pos, String path, List rids, ObservableEmitter emitter) throws Exception {
        VodUploadClient.getInstance().uploadVideo(pos, path, new ProgressCallback<JMUploadVideoResponse>() {

            // The overloads that take an image path or a rid are left empty; only the two-argument
            // progress and error callbacks feed the stream.
            @Override
            public void onError(int code, String msg, String imagePath) {
            }

            @Override
            public void onProgress(float percent, int type, String rid) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A "timeout" message is replaced by the localized network-timeout text before it
                // goes into both the map and the exception.
                if ("timeout".equals(errorMsg)) {
                    errorMsg = "网络超时";
                }

                // Once the observer is disposed, for example after onDestroy clears the composite,
                // nothing more is emitted.
                if (!emitter.isDisposed()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("rid", rids.get(0));
                    map.put("error", errorMsg);
                    emitter.onNext(map);
                    emitter.onError(new MTCodedException(-1, errorMsg));
                    emitter.onComplete();
                }
            }

            @Override
            public void onProgress(float percent, int type) {
                Map<String, Object> map = new HashMap<>();
                map.put("rid", rids.get(0));
                map.put("progress", percent);
                emitter.onNext(map);
            }

            @Override
            public void onSuccess(JMUploadVideoResponse uploadVideoResponse) {
                Map<String, Object> map = new HashMap<>();

                // Success needs a non-null response with an account id; the map then carries the
                // video id as vid. Otherwise a toast is shown and the map carries err. Both paths
                // complete the stream, which closes the loading dialog.
                if (uploadVideoResponse != null && uploadVideoResponse.getAccountId() != null) {
                    map.put("rid", rids.get(0));
                    map.put("vid", uploadVideoResponse.getVideoId());
                } else {
                    CustomToastUtils.showImageFailToast(CommonApplication.getApplication(), "上传失败，请稍后重试！");
                    map.put("rid", rids.get(0));
                    map.put("err", "上传失败，请稍后重试！");
                }
                emitter.onNext(map);
                emitter.onComplete();
            }
        });
    }

    /**
     * Only the first picked item is uploaded. Its rid is the current time in milliseconds plus a
     * random 0–999; for example, a time of 1000000 plus 412 gives "1000412". When isBack is true
     * the rid answers the page's selectVideo callback; otherwise it is pushed to the page as
     * jm:setRid.
     */
    private void initVideoData(boolean isBack, ArrayList<ImageItem> images, String type) {
        List<String> rids = new ArrayList();
        ImageItem imageItem = images.get(0);
        String rid = String.valueOf(System.currentTimeMillis() + new Random().nextInt(1000));
        imageItem.setRemoteId(rid);
        rids.add(rid);
        if (isBack) {
            wvContent.callHandlerBack(true, videoCallbackID, rids);
        } else {
            wvContent.callHandler("jm:setRid", rids);
        }
        //开始上传
        uploadSelectVideo(type, imageItem.getPath(), rids);
    }


    private void initWebView(String url) {

        WebSettings websetting = wvContent.getSettings();

        websetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Some flags are set twice. The later calls below decide the final values: universal and
        // file-URL access end up off, while plain file access stays on.
        websetting.setAllowUniversalAccessFromFileURLs(true);
        websetting.setUseWideViewPort(true);
        websetting.setAllowFileAccess(true);

        websetting.setDomStorageEnabled(true);
        websetting.setAllowContentAccess(true);
        websetting.setDatabaseEnabled(true);
        websetting.setAppCacheEnabled(true);
        websetting.setSavePassword(false);
        websetting.setSaveFormData(false);
        websetting.setPluginsEnabled(true);
        websetting.setPluginState(WebSettings.PluginState.ON);
        websetting.setBlockNetworkImage(false);
        websetting.setAllowFileAccess(true);
        websetting.setAllowFileAccessFromFileURLs(false);
        websetting.setAllowUniversalAccessFromFileURLs(false);
        websetting.setSupportZoom(false);
        websetting.setBuiltInZoomControls(true);
        websetting.setJavaScriptCanOpenWindowsAutomatically(true);
        websetting.setGeolocationEnabled(true);

        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output is logged at error level under the tag "Console".
                String tag = "Console";
                Log.e(tag, consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if (wvProgressBar == null) {
                    return;
                }

                // At 100% the bar is filled and then hidden 300 ms later. The delayed runnable
                // checks the bar again because the view may be gone by then.
                if (newProgress == 100) {
                    wvProgressBar.setCurrentProgress(100);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (wvProgressBar != null) {
                                wvProgressBar.setVisibility(View.INVISIBLE);
                            }

                        }
                    }, 300);

                } else {
                    // A new load after a finished one shows the bar again before updating it.
                    if (View.INVISIBLE == wvProgressBar.getVisibility()) {
                        wvProgressBar.setVisibility(View.VISIBLE);
                    }

                    wvProgressBar.setCurrentProgress(newProgress);
                }


            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (showDocumentTitle) {
                    // Titles already in the stack are not pushed again. failing is reset after
                    // every title, whether or not it was used.
                    if (title != null && !failing && !titleStack.contains(title)) {
                        myActionBar.setTitle(title);
                        titleStack.addLast(title);
                    }
                }


                failing = false;
            }

            // State kept by this client between onShowCustomView and onHideCustomView to swap the
            // fullscreen player in and out.
            View customView;
            View originalView;
            IX5WebChromeClient.CustomViewCallback customViewCallback;

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                // 用全屏视图替换页面布局
                LinearLayout linearLayout = (LinearLayout) WebViewFragment.this.getView().findViewById(R.id.fragment_webview);
                // The fragment's root layout is taken out of its parent and the player view put in
                // its place. originalView keeps the layout so onHideCustomView can put it back.
                if (null != linearLayout) {
                    ViewGroup parent = (ViewGroup) linearLayout.getParent();
                    parent.removeView(linearLayout);
                    parent.addView(view);
                }
                customView = view;
                originalView = linearLayout;
                customViewCallback = callback;

                JZUtils.hideStatusBar(getContext());
                JZUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);
                JZUtils.hideSystemUI(getContext());
            }

            @Override
            public void onHideCustomView() {
                // The X5 callback is notified once and then cleared.
                if (customViewCallback != null) {
                    //消掉全屏播放用的view
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                // The player view is removed from whatever parent it has now, and the saved page
                // layout is re-added in its place.
                if (customView != null) {
                    ViewGroup viewGroup = (ViewGroup) customView.getParent();
                    viewGroup.removeView(customView);
                    viewGroup.addView(originalView);
                }

                JZUtils.showStatusBar(getContext());
                JZUtils.setRequestedOrientation(getContext(), NORMAL_ORIENTATION);
                JZUtils.showSystemUI(getContext());
            }


            // No JavaScript dialog is shown. Alerts are confirmed, confirm() is cancelled so the
            // page gets false, and prompt() is cancelled so it gets null.
            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                jsResult.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                jsResult.cancel();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
                jsPromptResult.cancel();
                return true;
            }
        });

        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The stored title is applied again after each load, including back navigation
                // where onReceivedTitle skipped a title already in the stack.
                if (showDocumentTitle && titleStack.size() > 0) {
                    myActionBar.setTitle(titleStack.getLast());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (wvContent != null) {
                    currentUrl = url;
                }

                // Returning false lets the web view load the URL itself; the method only records
                // it.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // The load is cancelled on any certificate error.
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                }
            }

        });


        wvContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The coordinates are recorded and false is returned, so the web view still
                // handles the touch.
                downX = (int) event.getX();
                downY = (int) event.getY();
                return false;
            }
        });

        wvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                WebView.HitTestResult result = wvContent.getHitTestResult();
                if (null == result) {
                    return false;
                }
                // Image hits (types 5 and 8) open the save popup and consume the press. Types 0
                // and 9 return false so default handling goes on. Any other type is consumed
                // without a popup.
                switch (result.getType()) {
                    case 5://图片
                    case 8://图片链接
                        ItemLongClickedPopWindow popWindow = new ItemLongClickedPopWindow(getContext(), 5, UIUtils.dip2Px(120), UIUtils.dip2Px(50));
                        popWindow.setBackgroundDrawable(null);
                        popWindow.getView(R.id.pop_lonclick_photo).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popWindow.dismiss();
                                // Asks for storage write permission. If granted, the image at the
                                // hit result's extra (its URL) is saved to the album; if denied,
                                // the user is offered the settings screen.
                                Disposable disposable = new RxPermissions(WebViewFragment.this)
                                        .request(
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                if (aBoolean) {
                                                    String url = result.getExtra();
                                                    CommonUtils.saveBmpToAlbum(getContext(), new ImageLoader(), url);
                                                } else {
                                                    showNavDialog("权限申请", "请在设置-应用-" + getResources().getString(R.string.app_name) + "-权限中开启相关权限以正常使用", "去开启",
                                                            "取消", new SimpleAlertDialog.ButtonClickListener() {
                                                                @Override
                                                                public void onClick(int buttonId) {
                                                                    // Any button id other than 2 sets checkPermissions
                                                                    // and opens the app's settings; button 2 only shows
                                                                    // a toast.
                                                                    if (2 != buttonId) {
                                                                        checkPermissions = true;
                                                                        startActivity(getAppDetailSettingIntent(getActivity()));
                                                                    } else {
                                                                        ToastUtils.showShort("权限被拒绝,部分功能可能暂时无法使用");
                                                                    }
                                                                }
                                                            });
                                                }
                                            }
                                        });
                                mCompositeDisposable.add(disposable);
                            }
                        });


                        // The popup is placed 20 dp to the right of the recorded touch point.
                        popWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, downX + UIUtils.dip2Px(20), downY);
                        break;
                    case 0:
                    case 9:
                        return false;
                    default:
                        break;
                }
                return true;
            }
        });


        wvContent.dealwithMessage(new BridgeWebView.DealwithMessage() {
            // 保存草稿失败时回调 js 并返回
            private void callbackError(String callbackID, Object throwable) throws Exception {
                wvContent.callHandlerBack(true, callbackID, "error");
                goBack();
            }

            @Override
            public void setMessageListener(String msg) {
                DebugLog.d("js2android", msg);
                try {
                    JSONObject obj = new JSONObject(msg);
                    String action = obj.getString("handlerName");
                    if ("ready".equals(action)) {
                        Log.d("handlerName", "ready");
                    } else if ("appInfo".equals(action)) {
                        // The draft is sent only if the draft lookup started in onViewCreated has
                        // already finished with data when the page sends appInfo.
                        if (isExistCache) {
                            Map<String, String> d = new HashMap<String, String>();
                            d.put("draft", dbDraft);
                            wvContent.callHandler("jm:setParams", d);
                        }

                    } else if ("ignoreKBEvent".equals(action)) {
                        String callbackID = obj.getString("callbackID");
                        // After 5 ms the keyboard is hidden on the Timer's thread, and the timer
                        // is cancelled so its thread ends.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                InputHelper.showKeyboard(getActivity(), false);
                            }
                        }, 5);
                    } else if ("clickBlank".equals(action)) {
                        // For this action only the callback id is read and no reply is sent;
                        // publishSucc and openVideo work the same way.
                        String callbackID = obj.getString("callbackID");
                    } else if ("showLoading".equals(action)) {
                        String callbackID = obj.getString("callbackID");
                        // showLoading and hideLoading open and close the base fragment's loading
                        // dialog; no reply is sent.
                        showDialog("");
                    } else if ("hideLoading".equals(action)) {
                        String callbackID = obj.getString("callbackID");
                        dismissDialog();
                    } else if ("publishSucc".equals(action)) {
                        String callbackID = obj.getString("callbackID");
                    } else if ("exit".equals(action)) {
                        try {
                            // A failed broadcast is printed and does not stop the activity from
                            // finishing with WEBVIEW_COMPLETE_REQUEST_CODE.
                            Messenger.getDefault().sendNoMsg("COMPLETE_REQUEST_CODE");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getActivity().setResult(WEBVIEW_COMPLETE_REQUEST_CODE);
                        getActivity().finish();
                    } else if ("login".equals(action)) {
                        // The id is kept until the login screen returns, when onActivityResult
                        // answers it.
                        loginCallbackId = obj.getString("callbackID");
                        startContainerActivityForResult(LoginFragment.class.getCanonicalName(), null, WEBVIEW_RESULT_REQUEST_CODE);

                    } else if ("logout".equals(action)) {
                        String callbackID = obj.getString("callbackID");
                        // the user info carries the access token once userInfo or login has handed it on
                        JMUserInfoResponse userInfoResp = isWebServerPage() ? AppState.getUserInfo() : new JMUserInfoResponse();
                        // Pages from any other scheme or host receive an empty JMUserInfoResponse
                        // instead.
                        wvContent.callHandlerBack(true, callbackID, userInfoResp);

                    } else if ("openLink".equals(action)) {
                        String callbackID = obj.getString("callbackID");
                        String data = obj.getString("data");
                        JSONObject obj2 = new JSONObject(data);
                        String link = obj2.getString("link");
                        Bundle bundle = new Bundle();
                        // A link starting with "http", checked case-insensitively so https also
                        // matches, is used as is. Any other link is appended to the web server
                        // base URL. The link opens in a new WebViewFragment, and the page gets no
                        // reply.
                        if (link.toLowerCase().startsWith("http")) {
                            bundle.putString("WEB_URL", link);
                        } else {
                            bundle.putString("WEB_URL", PropertiesUtils.instance(getActivity()).getWebserverUrl() + link);
                        }
                        startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
                    } else if ("userInfo".equals(action)) {
                        String callbackID = obj.getString("callbackID");
                        // The access token is read from preferences and set on the object returned
                        // by AppState.getUserInfo() before the reply. A guest, or a page from
                        // another origin, gets a failed reply with an empty map.
                        if (AppState.isLogin() && isWebServerPage()) {
                            JMUserInfoResponse userInfo = AppState.getUserInfo();
                            userInfo.setToken(SpUtils.getInstance("pref_name_mtyy").getString("pref_key_access_token"));
                            wvContent.callHandlerBack(true, callbackID, userInfo);
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            wvContent.callHandlerBack(false, callbackID, map);
                        }

                    } else if ("network".equals(action)) {

                    } else if ("adjustSize".equals(action)) {
                        String data = obj.getString("data");
                        JSONObject obj2 = new JSONObject(data);
                        String height = obj2.getString("height");

                    } else if ("selectVideo".equals(action)) {
                        String data = obj.getString("data");
                        // The callback id and pos are kept for onActivityResult. There the
                        // ARTICLE_VIDEO result goes to initVideoData(true, …), which answers this
                        // callback with the new rid.
                        videoCallbackID = obj.getString("callbackID");
                        JSONObject obj2 = new JSONObject(data);
                        videoPos = obj2.getString("pos");
                        //通过视频选择器进行视频选择
                        Disposable disposable = new RxPermissions(WebViewFragment.this)
                                .request(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            BaseSelectConfig config = new BaseSelectConfig();
                                            config.setMaxCount(1);
                                            config.setDraftType(0);
                                            config.setMimeTypes(MimeType.ofVideo());
                                            config.setShowCamera(true);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("FRAGMENT_CONTENT", config);
                                            Intent intent = new Intent(getActivity(), BaseContainerActivity.class);
                                            intent.putExtra("fragment", PicFragment.class.getCanonicalName());
                                            intent.putExtra("bundle", bundle);
                                            startActivityForResult(intent, ARTICLE_VIDEO_REQUEST_CODE);
                                        } else {
                                            showNavDialog("权限申请", "请在设置-应用-" + getResources().getString(R.string.app_name) + "-权限中开启相关权限以正常使用", "去开启",
                                                    "取消", new SimpleAlertDialog.ButtonClickListener() {
                                                        @Override
                                                        public void onClick(int buttonId) {
                                                            if (2 != buttonId) {
                                                                checkPermissions = true;
                                                                startActivity(getAppDetailSettingIntent(getActivity()));
                                                            } else {
                                                                ToastUtils.showShort("权限被拒绝,部分功能可能暂时无法使用");
                                                            }
                                                        }
                                                    });
                                        }
                                    }
                                });

                        mCompositeDisposable.add(disposable);
                    } else if ("selectPhoto".equals(action)) {
                        isPhotoSelect = true;
                        callbackID = obj.getString("callbackID");
                        String data = obj.getString("data");
                        JSONObject obj2 = new JSONObject(data);
                        String count = obj2.getString("count");
                        pos = obj2.getString("pos");
                        // A count that is not a number falls back to 1.
                        int countNum;
                        try {
                            countNum = Integer.parseInt(count);
                        } catch (Exception e) {
                            e.printStackTrace();
                            countNum = 1;
                        }
                        listRid = new ArrayList<>();
                        // Rids given by the page are used as they are. Otherwise count ids are
                        // made as the current milliseconds plus i; for example, count 3 at time
                        // 5000 gives "5000", "5001", "5002".
                        if (obj2.has("rid")) {
                            JSONArray datas = obj2.getJSONArray("rid");
                            for (int i = 0; i < datas.length(); i++) {
                                String rid = datas.getString(i);
                                listRid.add(rid);
                            }
                        } else {
                            for (int i = 0; i < countNum; i++) {
                                listRid.add(String.valueOf(System.currentTimeMillis() + i));
                            }
                        }
                        Disposable disposable = new RxPermissions(WebViewFragment.this)
                                .request(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // count is parsed again here with the same fallback of
                                            // 1 and limits how many images can be picked. With
                                            // generated ids, this keeps the pick within listRid's
                                            // size.
                                            int countInt = 1;
                                            try {
                                                countInt = Integer.parseInt(count);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            BaseSelectConfig config = new BaseSelectConfig();
                                            config.setMaxCount(countInt);
                                            config.setMimeTypes(MimeType.ofImageNoGif());
                                            config.setDraftType(1);
                                            if ("cover".equals(pos)) {
                                                config.setCrop(true);
                                            }
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("FRAGMENT_CONTENT", config);
                                            Intent intent = new Intent(getActivity(), BaseContainerActivity.class);
                                            intent.putExtra("fragment", PicFragment.class.getCanonicalName());
                                            intent.putExtra("bundle", bundle);
                                            startActivityForResult(intent, WEB_PIC_REQUEST_CODE);
                                        } else {
                                            showNavDialog("权限申请", "请在设置-应用-" + getResources().getString(R.string.app_name) + "-权限中开启相关权限以正常使用", "去开启",
                                                    "取消", new SimpleAlertDialog.ButtonClickListener() {
                                                        @Override
                                                        public void onClick(int buttonId) {
                                                            if (2 != buttonId) {
                                                                checkPermissions = true;
                                                                startActivity(getAppDetailSettingIntent(getActivity()));
                                                            } else {
                                                                ToastUtils.showShort("权限被拒绝,部分功能可能暂时无法使用");
                                                            }
                                                        }
                                                    });
                                        }
                                    }
                                });

                        mCompositeDisposable.add(disposable);
                    } else if ("hideKB".equals(action)) {
                        String callbackID = obj.getString("callbackID");
                        // Same as ignoreKBEvent, but with a 10 ms delay.
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                timer.cancel();
                                InputHelper.showKeyboard(getActivity(), false);
                            }
                        }, 10);
                    } else if ("saveDraft".equals(action)) {

                        String callbackID = obj.getString("callbackID");
                        String data = obj.getString("data");
                        JSONObject obj2 = new JSONObject(data);
                        // Nothing happens unless data has a type; a missing data.data is saved as
                        // "". Opinion drafts are keyed with the topic id; for example, topicid 42
                        // gives "opinion_42", the same key the startup lookup in onViewCreated
                        // reads.
                        if (obj2.has("type")) {
                            String type1 = obj2.getString("type");
                            String d;
                            if (obj2.has("data")) {
                                d = obj2.getString("data");
                            } else {
                                d = "";
                            }
                            DBDraft dBDraft = new DBDraft();
                            dBDraft.setUuid(AppState.getUserInfo().getUuid());
                            String topicId = parseTopicId();
                            if (WEBVIEW_DATA_TYPE_OPINION.equals(type1)) {
                                type1 = type1 + "_" + topicId;
                            }
                            dBDraft.setType(type1);
                            dBDraft.setData(d);
                            DraftLocalRepository.getInstance(CommonApplication.getApplication())
                                    .saveDbraftHistory(dBDraft)
                                    .compose(RxSchedulers.schedulersTransformer())
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                        }
                                    })
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean success) throws Exception {
                                            // The page is told the save result and then the web
                                            // view steps back, or the screen closes.
                                            wvContent.callHandlerBack(true, callbackID, success);

                                            goBack();
                                        }
                                    }, throwable -> {
                                        callbackError(callbackID, throwable);
                                    });
                        }

                    } else if ("openVideo".equals(action)) {
                        String callbackID = obj.getString("callbackID");
                    } else if ("toast".equals(action)) {
                        String data = obj.getString("data");
                        JSONObject obj2 = new JSONObject(data);
                        if (obj2.has("msg")) {
                            String msg1 = obj2.getString("msg");
                            ToastUtils.showLong(msg1);
                            // A message ending in the publish-success text also sends the
                            // COMPLETE_SUCCESSS_CODE broadcast; a failed broadcast is only
                            // printed.
                            if (msg1.endsWith("发布成功")) {
                                try {
                                    Messenger.getDefault().sendNoMsg("COMPLETE_SUCCESSS_CODE");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else if ("alert".equals(action)) {
                        String data = obj.getString("data");
                        JSONObject obj2 = new JSONObject(data);
                        String title = obj2.getString("title");
                        final String message = obj2.getString("message");
                        // A one-button dialog; the empty second label and the no-op listener leave
                        // the page unanswered.
                        showNavDialog(title, message, "确定", "", new SimpleAlertDialog.ButtonClickListener() {
                            @Override
                            public void onClick(int buttonId) {
                            }
                        });
                    } else if ("setNav".equals(action)) {
                        String data = obj.getString("data");
                        JSONObject obj2 = new JSONObject(data);
                        if (obj2.has("title")) {
                            String title2 = obj2.getString("title");
                            // An empty title leaves the toolbar title unchanged.
                            if (!TextUtils.isEmpty(title2)) {
                                myActionBar.setTitle(title2);
                            }
                        }
                        if (obj2.has("handleClose")) {
                            handleClose = obj2.getBoolean("handleClose");

                        }
                        if (obj2.has("draftBtn")) {
                            String draftBtn = obj2.getString("draftBtn");
                            // A non-empty draftBtn shows the right-hand button with that text and
                            // an empty one hides it; if the key is absent, the button is left as
                            // it is.
                            if (!TextUtils.isEmpty(draftBtn)) {
                                rightTitle.setText(draftBtn);
                                rightTitle.setVisibility(View.VISIBLE);
                            } else {
                                rightTitle.setVisibility(View.GONE);
                            }
                        }
                    } else if ("jm:canClose".equals(action)) {
                        // This is the page's answer to the jm:canClose request sent by
                        // onBackPressed. Clearing setWaitting lets the next back press ask again.
                        // result false keeps the page, true or a missing result goes back, and a
                        // non-boolean result throws and is caught above.
                        setWaitting = false;
                        String responseData = obj.getString("responseData");
                        JSONObject obj2 = new JSONObject(responseData);
                        if (obj2.has("result")) {
                            if (obj2.getBoolean("result"))
                                goBack();
                        } else {
                            goBack();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        currentUrl = url;
        // A string UrlUtils accepts as a URL is loaded; anything else is treated as HTML markup
        // and loaded with no base URL.
        boolean isUrl = UrlUtils.isURL(url);
        if (isUrl) {
            Log.e("url: ", url);
            wvContent.loadUrl(url);
        } else {
            wvContent.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    /**
     * Whether the page shown comes from the app's own web server (WebServerUrl, a file:// folder
     * once the splash uses the local web): only its pages are handed the user info with the access token.
     */
    private boolean isWebServerPage() {
        // A null page URL becomes the text "null", which parses with no scheme and so cannot match
        // a web server URL that has one. Both the scheme and the authority (host and port) must be
        // equal.
        Uri page = Uri.parse(String.valueOf(wvContent.getUrl()));
        Uri own = Uri.parse(PropertiesUtils.instance(getActivity()).getWebserverUrl());
        return TextUtils.equals(own.getScheme(), page.getScheme()) && TextUtils.equals(own.getAuthority(), page.getAuthority());
    }

    private String parseTopicId() {
        String topicId = "";
        // Only "&topicid=" is matched, so a topicid that is the first query parameter gives "".
        // The result is everything after the 9-character marker; for example, "…&topicid=42&x=1"
        // gives "42&x=1".
        if (currentUrl.contains("&topicid=")) {
            int positon = currentUrl.indexOf("&topicid=");
            topicId = currentUrl.substring(positon + 9);
        }

        return topicId;
    }


    private void selectPhotoOrVideo() {

        Disposable disposable = new RxPermissions(WebViewFragment.this)
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            BaseSelectConfig config = new BaseSelectConfig();
                            // Photo mode allows up to 50 non-GIF images with draft type 1 and
                            // PIC_REQUEST_CODE. Video mode allows one video with draft type 0. Any
                            // other type also opens a one-video picker, with draft type -1, under
                            // VIDEO_REQUEST_CODE.
                            config.setMaxCount(WEBVIEW_DATA_TYPE_PHOTO.equals(type) ? 50 : 1);
                            config.setDraftType(WEBVIEW_DATA_TYPE_PHOTO.equals(type) ? 1 : WEBVIEW_DATA_TYPE_VIDEO.equals(type) ? 0 : -1);
                            config.setMimeTypes(WEBVIEW_DATA_TYPE_PHOTO.equals(type) ? MimeType.ofImageNoGif() : MimeType.ofVideo());
                            config.setShowCamera(true);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("FRAGMENT_CONTENT", config);
                            Intent intent = new Intent(getActivity(), BaseContainerActivity.class);
                            intent.putExtra("fragment", PicFragment.class.getCanonicalName());
                            intent.putExtra("bundle", bundle);
                            startActivityForResult(intent, WEBVIEW_DATA_TYPE_PHOTO.equals(type) ? PIC_REQUEST_CODE : VIDEO_REQUEST_CODE);
                        } else {
                            showNavDialog("权限申请", "请在设置-应用-" + getResources().getString(R.string.app_name) + "-权限中开启相关权限以正常使用", "去开启",
                                    "取消", new SimpleAlertDialog.ButtonClickListener() {
                                        @Override
                                        public void onClick(int buttonId) {
                                            if (2 != buttonId) {
                                                checkPermissions = true;
                                                startActivity(getAppDetailSettingIntent(getActivity()));
                                            } else {
                                                ToastUtils.showShort("权限被拒绝,部分功能可能暂时无法使用");
                                            }
                                        }
                                    });
                        }
                    }
                });

        mCompositeDisposable.add(disposable);

    }

    private void uploadSelectImage(String module, ArrayList<ImageItem> images, List<String> rids) {
        // The upload starts on an io thread when this subscribes. Each map is delivered on the
        // main thread to the page as jm:uploadProgress.
        Disposable disposable = Observable.create(new ImageUploadSubscriber(this, module, images, rids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, Object>>() {
                    @Override
                    public void accept(Map<String, Object> map) throws Exception {
                        wvContent.callHandler("jm:uploadProgress", map);

                    }
                }, (Throwable throwable) -> {
                    // Only MTCodedException failures show a toast; other errors end the stream
                    // without one.
                    if (throwable instanceof MTCodedException) {
                        MTCodedException exception = (MTCodedException) throwable;

                        CustomToastUtils.showImageFailToast(CommonApplication.getApplication(), "上传失败，请稍后重试！");
                    }
                });

        mCompositeDisposable.add(disposable);

    }

    private void uploadSelectVideo(final String pos, String path, final List<String> rids) {

        // onStart runs when the observer is subscribed and shows the loading dialog; both
        // completion and error close it.
        io.reactivex.observers.DisposableObserver<Map> bRXSubscriber = new io.reactivex.observers.DisposableObserver<Map>() {
            @Override
            public void onNext(Map map) {
                wvContent.callHandler("jm:uploadProgress", map);
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                if (e instanceof MTCodedException) {
                    MTCodedException exception = (MTCodedException) e;
                    CustomToastUtils.showImageFailToast(CommonApplication.getApplication(), "上传失败，请稍后重试！");

                }
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }

            @Override
            protected void onStart() {
                super.onStart();
                showDialog("");
            }
        };
        // The observer is added to the composite before the upload starts, so clearing it in
        // onDestroy disposes the stream and the emitter's isDisposed check stops further events.
        mCompositeDisposable.add(bRXSubscriber);
        RxSchedulers.rxJavaHelper(emitter -> uploadVideoToServer(pos, path, rids, emitter), bRXSubscriber);
    }

    public void goBack() {
        // With web history, the view steps back and the last title is popped. If the title stack
        // is already empty, the activity is also finished. Without history, the activity is
        // finished.
        if (wvContent.canGoBack()) {
            wvContent.goBack();// 返回前一个页面

            if (showDocumentTitle) {
                if (titleStack.size() > 0) {
                    titleStack.removeLast();
                } else {
                    getActivity().finish();
                }
            }
        } else {
            getActivity().finish();

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login screen's return answers loginCallbackId with the user info and token when the
        // user is logged in on the app's own page, and otherwise with a failed reply and "".
        if (requestCode == WEBVIEW_RESULT_REQUEST_CODE) {
            if (AppState.isLogin() && isWebServerPage()) {
                JMUserInfoResponse userInfo = AppState.getUserInfo();
                userInfo.setToken(SpUtils.getInstance("pref_name_mtyy").getString("pref_key_access_token"));
                wvContent.callHandlerBack(true, loginCallbackId, userInfo);
            } else {
                wvContent.callHandlerBack(false, loginCallbackId, "");
            }
        } else {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("pickerResult");
                if (images != null && images.size() > 0) {
                    // The picked list is reversed before rids are assigned, so rids follow the
                    // reverse of the picker's order.
                    Collections.reverse(images);

                    if (requestCode == PIC_REQUEST_CODE) {// 选择器选择图片
                        List<String> rids = new ArrayList<>();
                        // Rids are a shared base, the current milliseconds plus a random 0–99,
                        // plus the index; for example, base 1000 with three images gives "1000",
                        // "1001", "1002". They are pushed with jm:setRid before the upload starts
                        // with module "image".
                        long ridBase = System.currentTimeMillis() + new Random().nextInt(100);
                        for (int i = 0; i < images.size(); i++) {
                            String rid = String.valueOf(ridBase + i);
                            images.get(i).setRemoteId(rid);
                            rids.add(rid);
                        }

                        wvContent.callHandler("jm:setRid", rids);
                        uploadSelectImage("image", images, rids);
                    } else if (requestCode == ARTICLE_VIDEO_REQUEST_CODE) {// 网页与原生视频交互的
                        initVideoData(true, images, videoPos);
                    } else if (requestCode == VIDEO_REQUEST_CODE) {// 选择器选择视频
                        initVideoData(false, images, "1");
                    } else if (requestCode == WEB_PIC_REQUEST_CODE) {// 网页中的选图
                        // The rids reserved by selectPhoto are reused by position, sent back on
                        // the page's callback, and the upload runs under the page's pos.
                        List<String> rids = new ArrayList<>();
                        for (int i = 0; i < images.size(); i++) {
                            String rid = listRid.get(i);
                            images.get(i).setRemoteId(rid);
                            rids.add(rid);
                        }
                        wvContent.callHandlerBack(true, callbackID, rids);
                        uploadSelectImage(pos, images, rids);
                    } else {
                        wvContent.callHandlerBack(true, callbackID, "未选择文件");
                        ToastUtils.showShort("未选择文件");
                    }
                } else {
                    wvContent.callHandlerBack(true, callbackID, "未选择图片");
                }

            } else {
                // A null intent counts as a cancelled pick. In native photo or video mode, and
                // only if the page has never requested selectPhoto, the screen is closed through
                // onBackPressed.
                wvContent.callHandlerBack(true, callbackID, "未选择文件");
                if (WEBVIEW_DATA_TYPE_VIDEO.equals(type) || WEBVIEW_DATA_TYPE_PHOTO.equals(type)) {
                    if (!isPhotoSelect)
                        onBackPressed();
                }
            }

        }

    }

    @Override
    public void onBackPressed() {
        // When the page has asked to handle closing, only one jm:canClose request is sent until
        // the page answers; otherwise this steps back in history or finishes.
        if (handleClose) {
            if (!setWaitting) {
                setWaitting = true;
                wvContent.callBackHandler("jm:canClose");
            }

        } else {
            goBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here so it exists before onViewCreated and later callbacks add disposables to
        // it.
        mCompositeDisposable = new CompositeDisposable();

        // 设置 弹出的 键盘模式
        Window window = getActivity().getWindow();
        // The keyboard starts hidden and the window resizes around it; the soft-input listener in
        // onViewCreated then reports the keyboard height to the page.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }

    @Override
    public void onDestroy() {
        if (wvContent != null) {
            // A blank page is loaded before the view is detached and destroyed, and the field is
            // cleared.
            wvContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            if (wvContent.getParent() != null) {
                ((ViewGroup) wvContent.getParent()).removeView(wvContent);
            }
            wvContent.removeAllViews();
            wvContent.destroy();
            wvContent = null;
        }

        VodUploadClient.getInstance().release();

        if (mCompositeDisposable != null) {
            // Clearing disposes every tracked subscription, including running uploads, whose
            // emitters then count as disposed.
            mCompositeDisposable.clear();
        }

        Messenger.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override

    public void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // checkPermissions is set before the settings screen opens; the return from it is seen
        // here and the flag is only reset.
        if (checkPermissions) {
            checkPermissions = false;
        }


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myActionBar = view.findViewById(R.id.my_action_bar);
        Drawable drawable = getResources().getDrawable(R.drawable.close);
        // The close icon is white in dark theme and black otherwise.
        drawable.setTint(enableThemeDark ? getResources().getColor(R.color.white):getResources().getColor(R.color.black1));
        myActionBar.setNavigationIcon(drawable);

        myActionBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The toolbar close button goes through onBackPressed, so the page's jm:canClose
                // handshake applies to it too.
                onBackPressed();
            }
        });
        StatusBarUtil.setPaddingSmart(getContext(), myActionBar);

        rightTitle = view.findViewById(R.id.my_right_title);
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                ArrayList<MinePagerParam> fragmentContent = new ArrayList<>();
                // The draft box opens on the video tab (workType "1") for video pages. Article
                // pages, or a URL containing "type=article", open the article tab (workType "2").
                // Any other page passes an empty tab list.
                if (WEBVIEW_DATA_TYPE_VIDEO.equals(type)) {
                    MinePagerParam param = new MinePagerParam();
                    param.pagerTitle = "草稿箱";
                    param.type = "JMPersonalDraft";
                    param.title = "视频";
                    param.workType = "1";
                    param.isPersonalCenter = true;
                    fragmentContent.add(param);
                } else {
                    if (WEBVIEW_DATA_TYPE_ARTICLE.equals(type) || currentUrl.contains("type=article")) {
                        MinePagerParam param = new MinePagerParam();
                        param.pagerTitle = "草稿箱";
                        param.type = "JMPersonalDraft";
                        param.title = "文章";
                        param.workType = "2";
                        param.isPersonalCenter = true;
                        fragmentContent.add(param);
                    }
                }
                bundle.putSerializable("FRAGMENT_CONTENT", fragmentContent);
                startContainerActivity(MineTabFragment.class.getCanonicalName(), bundle);
            }
        });
        wvContent = view.findViewById(R.id.wv_content);
        wvContent.setBackgroundColor(ThemeUtils.isEnableThemeDark() ? getResources().getColor(R.color.fcl_web_view_dark):getResources().getColor(R.color.fcl_web_view));
        // The themed background color is set and then made fully transparent.
        wvContent.getBackground().setAlpha(0);
        wvProgressBar = view.findViewById(R.id.wv_progress_bar);

        SoftInputUtil softInputUtil= new SoftInputUtil();
        softInputUtil.attachSoftInput(wvContent, new SoftInputUtil.ISoftInputChanged() {
            @Override
            public void onChanged(boolean isVisible, int validSoftInputHeight,int statusBarHeight) {
                // 适配 刘海屏
                com.smarx.notchlib.NotchScreenManager.getInstance().getNotchInfo(getActivity(), new com.smarx.notchlib.INotchScreen.NotchScreenCallback() {
                    @Override
                    public void onResult(com.smarx.notchlib.INotchScreen.NotchScreenInfo notchInfo) {
                        // With a notch, the first notch rectangle's bottom, or the status bar
                        // height when there are no rectangles, is subtracted from the keyboard
                        // height.
                        boolean hasNotch = notchInfo.hasNotch;

                        float scale  = ContextHolder.getContext().getResources().getDisplayMetrics().density;

                        int inputHeight;
                        if (hasNotch) {
                            int notchHeight;
                            List<Rect> rectList = notchInfo.notchRects;
                            if (rectList != null) {
                                notchHeight = rectList.get(0).bottom;
                            } else {
                                notchHeight = CommonUtils.getStatusBarHeight();
                            }
                            inputHeight = validSoftInputHeight - notchHeight;
                        } else {
                            inputHeight = validSoftInputHeight;
                        }
                        // At densities above 2.7 or at most 2.24, the height is replaced by the
                        // raw height plus 50 dp, dropping any notch adjustment. For example, at
                        // density 3.0 a 900 px keyboard gives 900 + 150 = 1050 px, which is sent
                        // as 350 dp.
                        if(scale > 2.7F){
                            inputHeight = validSoftInputHeight + DensityUtils.dp2px(50);
                        }else if(scale <= 2.24F){
                            inputHeight = validSoftInputHeight + DensityUtils.dp2px(50);
                        }
                        float dpi = ContextHolder.getContext().getResources().getDisplayMetrics().densityDpi;
                        DebugLog.d("~~~densityDpi",""+ContextHolder.getContext().getResources().getDisplayMetrics().densityDpi);
                        DebugLog.d("~~~softInputHeight", " inputHeight:" + validSoftInputHeight + " wvContent:" + wvContent.getHeight() + " scale:" + scale + " dpi:" + dpi);
                        Map<String, Object> data = new HashMap<>();
                        // A hidden keyboard is reported as height 0; the value goes to the page as
                        // jm:setKBHeight.
                        if (isVisible) {
                            data.put("height",DensityUtils.px2dp(inputHeight));
                        }else{
                            data.put("height",0);
                        }
                        wvContent.callHandler("jm:setKBHeight",data);
                    }
                });
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            currentUrl = bundle.getString("WEB_URL");
            type = bundle.getString("WEB_CONTENT");// H5 打开类型，利于H5保存数据

            // Without a URL, the container activity is asked to go back and no page or draft is
            // loaded.
            if (TextUtils.isEmpty(currentUrl)) {
                if (getActivity() != null && getActivity() instanceof BaseContainerActivity) {
                    ((BaseContainerActivity) getActivity()).onBackPressed(true);
                }
                return;
            }
            // 读取本地草稿
            if (WEBVIEW_DATA_TYPE_PHOTO.equals(type) || WEBVIEW_DATA_TYPE_OPINION.equals(type) || WEBVIEW_DATA_TYPE_TOPIC.equals(type)) {
                String topicId = parseTopicId();
                DraftLocalRepository
                        .getInstance(CommonApplication.getApplication())
                        .getDbraftHistory(WEBVIEW_DATA_TYPE_OPINION.equals(type) ? type + "_" + topicId : type)
                        .compose(RxSchedulers.schedulersTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                mCompositeDisposable.add(disposable);
                            }
                        })
                        .subscribe(new Consumer<List<DBDraft>>() {
                            @Override
                            public void accept(List<DBDraft> drafts) throws Exception {
                                if (drafts != null && drafts.size() > 0) {
                                    dbDraft = drafts.get(0).getData();
                                    if (!TextUtils.isEmpty(dbDraft)) {
                                        isExistCache = true;
                                    } else {
                                        if (WEBVIEW_DATA_TYPE_PHOTO.equals(type)) {
                                            selectPhotoOrVideo();// 选择图片
                                        }
                                    }
                                } else {
                                    if (WEBVIEW_DATA_TYPE_PHOTO.equals(type)) {
                                        selectPhotoOrVideo();// 选择图片
                                    }
                                }
                            }
                        }, throwable -> {
                        });
            }

            // Video mode opens the picker straight away, without a draft lookup.
            if (WEBVIEW_DATA_TYPE_VIDEO.equals(type)) {
                selectPhotoOrVideo();// 选择视频
            }
            // 日志上传
            AppUploadLogManager.getInstance().requestUploadLogApp(mCompositeDisposable, "h5", currentUrl);
            // 显示网页
            initWebView(currentUrl);
        } else {
            // Without arguments nothing has been loaded, so goBack finds no history and finishes
            // the activity.
            goBack();
        }

    }

}
