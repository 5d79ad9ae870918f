/*
 * Runs a camera QR scanner and routes each decoded string by its prefix: login codes go to the
 * user repository and, on success, open a scan-login confirmation screen, while other codes open a
 * web page or hand an APK link to the main activity. onStart requests camera and vibrate
 * permissions before starting the camera, and onStop stops it again. The last scanned text is kept
 * in mResult so that, when the user first has to log in, onActivityResult can resend the login
 * request after the login screen returns. The same callback also takes a QR image picked from the
 * gallery and passes its path to the scanner view for decoding.
 */
package com.solmerio.jimu.ui.scan;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.geetest.sdk.R;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.MainActivity;
import com.solmerio.jimu.common.base.BaseContainerActivity;
import com.solmerio.jimu.common.base.BaseYunYueYFullActivity;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.picker.pic.bean.ImageItem;
import com.solmerio.jimu.picker.pic.bean.MimeType;
import com.solmerio.jimu.picker.pic.bean.selectconfig.BaseSelectConfig;
import com.solmerio.jimu.picker.pic.ui.PicFragment;
import com.solmerio.jimu.ui.WebViewFragment;
import com.solmerio.jimu.ui.login.LoginFragment;
import com.solmerio.jimu.ui.login.ScanLoginFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.RepositoryProvider;
import unnamed.RxSchedulers;
import unnamed.SimpleAlertDialog;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.ResponseObserver;
import unnamed.UserDataRepository;

public class JMScanActivity extends BaseYunYueYFullActivity implements QRCodeView.Delegate {


    private static final String TAG = JMScanActivity.class.getSimpleName();

    private ZXingView mZXingView;
    /**
     * Request codes tell apart the two screens started for a result; onActivityResult branches on
     * them.
     */
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    private static final int REQUEST_CODE_LOGIN = 777;
    /**
     * Static millisecond timestamp of the last login-screen launch, shared by every instance so
     * gotoLogin throttles repeats across them; starting at 0 lets the first launch always pass.
     */
    public static long lastGotoLogin = 0;
    /**
     * Order of the checks in onScanQRCodeSuccess matters: "qrlogin" and "mtjimu" are tested before
     * "http", and ".apk" is only tested as a suffix of an http result.
     */
    private static final String SCAN_CODE_HTTP = "http";
    private static final String SCAN_CODE_JIMU = "mtjimu";
    private static final String SCAN_CODE_APK = ".apk";
    private static final String SCAN_CODE_LOGIN = "qrlogin";
    /**
     * Obtained in onCreate and nulled in onDestroy, so login requests can only be made between
     * those two calls.
     */
    private UserDataRepository repository;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_jimu_scan;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jimu_scan);

        // The view must be assigned here because onStart, onStop, onDestroy and the scan callbacks
        // all dereference it.
        mZXingView = (ZXingView) findViewById(R.id.zxingview);
        mZXingView.setDelegate(this);
        StatusBarUtil.setPaddingSmart(this,findViewById(R.id.navBar));
        repository = RepositoryProvider.provideUserRepository();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        repository = null;
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms on every decode, empty results included.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);
        vibrate();
        // An empty decode restarts spotting so the scanner keeps looking; each branch below that
        // rejects a code does the same.
        if(StringUtils.isEmpty(result)){
            mZXingView.startSpot();
            return;
        }
        // Saved before the login check so onActivityResult can resend this code once the login
        // screen returns.
        this.mResult = result;
        if(result.startsWith(SCAN_CODE_LOGIN)){
            // The login state comes from the "LOGIN_FLAG" preference, defaulting to false.
            if(!isLogin()){
                gotoLogin();
            }else{
                // Sends the scanned code on the schedulers from RxSchedulers, showing a progress
                // dialog on subscribe; both outcomes dismiss it and errors only show their
                // message.
                repository.jmScanLogin(result)
                        .compose(RxSchedulers.schedulersTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                showDialog(null);
                            }
                        }).subscribe(new ResponseObserver<Boolean>(null) {
                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onNext(Boolean success) {
                        // The emitted Boolean is not inspected: any value opens the confirmation
                        // screen with the raw scanned text and closes the scanner.
                        dismissDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("FRAGMENT_CONTENT",result);
                        startContainerActivity(ScanLoginFragment.class.getCanonicalName(), bundle);
                        finish();
                    }
                });
            }
        }else if(result.startsWith(SCAN_CODE_JIMU)){
            try {
                String url = Uri.parse(result).getQueryParameter("url");
                if(StringUtils.isEmpty(url) || !url.startsWith(SCAN_CODE_HTTP)){
                    mZXingView.startSpot();
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("WEB_URL",url);
                startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
                mZXingView.startSpot();
            }
        }else if(result.startsWith(SCAN_CODE_HTTP)){
            if(result.endsWith(SCAN_CODE_APK)){
                Bundle bundle = new Bundle();
                bundle.putString("UPGRADE_URL", result);
                startActivity(MainActivity.class,bundle);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("WEB_URL", result);
                startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
                finish();
            }
        }else{
            mZXingView.startSpot();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = mZXingView.getScanBoxView().getTipText();
        // The hint is appended at most once and removed by cutting the tip at its first
        // occurrence, so repeated dark/bright changes restore the original text.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
        ToastUtils.showLong("打开相机出错");
        // Without a camera the screen has nothing to do, so it closes after the toast.
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Requested on every start; the camera and scan box start only when both permissions are
        // granted, otherwise the screen closes.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.VIBRATE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if(granted){
                            mZXingView.startCamera();
                            mZXingView.startSpotAndShowRect();
                        }else{
                            ToastUtils.showShort("权限被拒绝,部分功能可能暂时无法使用");
                            finish();
                        }
                    }
                });

    }

    @Override
    protected void onStop() {
        // Pairs with the camera start in onStart so the camera is released whenever the screen is
        // not visible.
        mZXingView.stopCamera();
        super.onStop();
    }

    public boolean isLogin(){
        return SpUtils.getInstance().getBoolean("LOGIN_FLAG", false);
    }

    /**
     * Opens the login screen only when more than 2000 ms have passed since the last launch:
     * launches at t=1000, a scan at t=2500 is skipped (1500 ms), one at t=3100 opens it again
     * (2100 ms); the lock is on this instance while the timestamp is static.
     */
    public synchronized void gotoLogin(){
        long now = System.currentTimeMillis();
        if(now - lastGotoLogin >2 * 1000){
            lastGotoLogin = now ;
            Intent intent = new Intent(this, BaseContainerActivity.class);
            intent.putExtra("fragment", LoginFragment.class.getCanonicalName());
            this.startActivityForResult(intent, REQUEST_CODE_LOGIN);
        }
    }

    /**
     * Last non-empty scan result, written in onScanQRCodeSuccess and read when the login screen
     * returns.
     */
    private String mResult;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanning restarts on every returned result, whichever request it answers.
        mZXingView.startSpotAndShowRect();
        if(requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY){
            // 图库选择的照片进行识别
            if (data != null) {
                // The picker returns its selection under "pickerResult"; only the first image is
                // decoded, matching the one-image limit set in onClick.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("pickerResult");
                if (images != null && images.size() > 0) {
                    String picturePath = images.get(0).getPath();
                    mZXingView.decodeQRCode(picturePath);
                }
            }
        }else if(requestCode == REQUEST_CODE_LOGIN){
            // 扫码登录
            if(mResult != null && mResult.startsWith(SCAN_CODE_LOGIN)){
                // Whether to resend rests on AppState.loginCached, not on resultCode; if it is
                // unset the scan is simply dropped.
                if(AppState.loginCached){
                    repository.jmScanLogin(mResult)
                            .compose(RxSchedulers.schedulersTransformer())
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showDialog(null);
                                }
                            }).subscribe(new ResponseObserver<Boolean>(null) {
                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                            ToastUtils.showShort(e.getMessage());
                        }

                        @Override
                        public void onNext(Boolean success) {
                            dismissDialog();
                            Bundle bundle = new Bundle();
                            // Reads mResult when the response arrives, not when the request was
                            // made.
                            bundle.putString("FRAGMENT_CONTENT",mResult);
                            startContainerActivity(ScanLoginFragment.class.getCanonicalName(),bundle);
                            finish();
                        }
                    });
                }
            }
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right:{
                // 从相册选择二维码图片
                RxPermissions permissions = new RxPermissions(this);
                permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if(granted){
                                    // Picker limited to one image, no GIFs and no cropping; the
                                    // config travels to PicFragment inside a nested bundle under
                                    // "FRAGMENT_CONTENT".
                                    BaseSelectConfig config = new BaseSelectConfig();
                                    config.setMaxCount(1);
                                    config.setMimeTypes(MimeType.ofImageNoGif());
                                    config.setCrop(false);

                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("FRAGMENT_CONTENT", config);
                                    Intent intent = new Intent(JMScanActivity.this, BaseContainerActivity.class);
                                    intent.putExtra("fragment", PicFragment.class.getCanonicalName());
                                    intent.putExtra("bundle", bundle);
                                    JMScanActivity.this.startActivityForResult(intent, REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY);
                                }else{
                                    showNavDialog("权限申请", "请在设置-应用-" + getResources().getString(R.string.app_name) + "-权限中开启相关权限以正常使用", "去开启", "取消", new SimpleAlertDialog.ButtonClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            // A which of 2 only shows the denial toast; any other
                                            // value opens this app's settings page.
                                            if (2 != which) {
                                                startActivity(getAppDetailSettingIntent(JMScanActivity.this));
                                            }else{
                                                ToastUtils.showShort("权限被拒绝,部分功能可能暂时无法使用");
                                            }
                                        }
                                    });
                                }
                            }
                        });
                break;
            }
            case R.id.back:{
                finish();
                break;
            }
        }
    }
}
