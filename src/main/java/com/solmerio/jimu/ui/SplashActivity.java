/*
 * Splash screen that asks for storage and Wi-Fi state permissions and then starts the view model's
 * navigation timer. In parallel it asks the server whether a newer web bundle exists. checkWebZip
 * fetches a JSON descriptor and compares its web version with the one saved in SpUtils. It also
 * compares the required Android version with a fixed local one. It then either downloads and
 * unpacks the zip into filesDir/web or points PropertiesUtils at the existing local copy. A
 * deep-link intent is turned into a WebLinkParameter on the view model, which the timer later
 * forwards, and the checkPermissions flag links the settings detour to onStart.
 */
package com.solmerio.jimu.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.geetest.sdk.R;
import com.solmerio.jimu.BR;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.base.BaseYunYueYFullActivity;
import com.solmerio.jimu.databinding.ActivityYunyueSplashBinding;
import com.solmerio.jimu.databinding.WebLinkParameter;
import com.solmerio.jimu.utils.PropertiesUtils;
import com.solmerio.jimu.utils.ZipUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import unnamed.HttpLoadManager;
import unnamed.LogUtils;
import unnamed.SpUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class SplashActivity extends BaseYunYueYFullActivity<ActivityYunyueSplashBinding, SplashViewModel> {

    /**
     * Set only when the user leaves the denial dialog for the app settings page; onStart reads and
     * clears it, so the timer restarts exactly once on return.
     */
    private boolean checkPermissions = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_yunyue_splash;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //权限申请 和 启动定时器
        RxPermissions rxPermissions = new RxPermissions(this);
        // The subscriber gets true only when all three permissions are granted. The timer is then
        // started right away, after dialog choice 2, or from onStart after returning from
        // settings.
        Disposable subscribe = rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_WIFI_STATE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        //有权限
                        viewModel.startGotoAppTimer();
                    } else {
                        //有权限被拒绝
                        showNavDialog("权限申请", "请在设置-应用-"+getResources().getString(R.string.app_name)+"-权限中开启相关权限以正常使用", "去开启", "取消", which -> {
                            // Any choice value other than 2 opens the app details settings screen
                            // and leaves the timer for onStart; value 2 shows a toast and carries
                            // on without the permissions.
                            if (2 != which) {
                                checkPermissions = true;
                                startActivity(getAppDetailSettingIntent(SplashActivity.this));
                            } else {
                                ToastUtils.showShort("权限被拒绝,部分功能可能暂时无法使用");
                                viewModel.startGotoAppTimer();
                            }
                        });
                    }
                });
        // Registering the disposable with the view model ties the permission subscription's
        // disposal to it.
        viewModel.addSubscribe(subscribe);



        //检查服务器web zip更新
        checkWebZip();
    }


    /**
     * 检查服务器是否有web zip文件更新
     */
    private void checkWebZip() {
        // The t parameter is the current time in milliseconds, so every request URL differs and a
        // cached reply cannot be reused. Only backString does any work, so a failed request leaves
        // the web URL as it was.
        HttpLoadManager.getInstance().loadString(PropertiesUtils.instance(CommonApplication.getApplication()).getServerUrl()+"web/valid?t="+System.currentTimeMillis(), new me.goldze.mvvmhabit.http.download.ProgressCallBack<ResponseBody>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(ResponseBody responseBody) {

            }

            @Override
            public void progress(long progress, long total) {

            }

            @Override
            public void backString(ResponseBody body) {
                try {
                    // If any of the keys version, url, md5 or android is missing, JSONException is
                    // thrown and caught below, where it is only logged, so neither a download nor
                    // a local switch happens.
                    JSONObject jsonObject = new JSONObject(body.string());
                    String version = jsonObject.getString("version");
                    String url = jsonObject.getString("url");
                    String md5 = jsonObject.getString("md5");
                    String androidVersion = jsonObject.getString("android");
                    // Fixed local Android version, compared part by part with the server's android
                    // field.
                    String currentAndroidVersion = "1.1.0";


                    String[] currentAndroidVersionSplit = currentAndroidVersion.split("\\.", 4);
                    String[] androidVersionSplit = androidVersion.split("\\.");



                    //判断web zip是否需要更新
                    if (!version.equals(SpUtils.getInstance().getString("web_version"))) {
                        //web zip需要更新
                        /*
                        拿本地Android版本号和服务器返回Android版本号对比，Android版本号和web版本号关联
                         */
                        if (currentAndroidVersionSplit.length > 0 && androidVersionSplit.length > 0) {
                            // Parts are compared from the left and the first one that differs
                            // decides. With local 1.1.0: server 0.9 gives 1>0 and downloads;
                            // server 2.0 gives 1<2 and calls useLocalWeb(false), which only reuses
                            // an existing folder. Server 1.1.0 reaches the third part and
                            // downloads, and server 1.1 has no third part and also downloads. If
                            // the first parts are equal and either side has a single part, nothing
                            // runs.
                            if (compareVersionPart(currentAndroidVersionSplit[0], androidVersionSplit[0]) > 0) {
                                //服务器有web新版本
                                downloadZip(url,md5, version);
                            } else if (compareVersionPart(currentAndroidVersionSplit[0], androidVersionSplit[0]) < 0) {
                                //Android版本低于要求服务器版本
                                useLocalWeb(false, version, url, md5);
                            } else {
                                //第一位等于服务器要求,比较第二位
                                if (currentAndroidVersionSplit.length > 1 && androidVersionSplit.length > 1) {
                                    if (compareVersionPart(currentAndroidVersionSplit[1], androidVersionSplit[1]) > 0) {
                                        //服务器有web新版本
                                        downloadZip(url,md5, version);
                                    } else if (compareVersionPart(currentAndroidVersionSplit[1], androidVersionSplit[1]) < 0) {
                                        //Android版本低于要求服务器版本
                                        useLocalWeb(false, version, url, md5);
                                    } else {
                                        //第二位等于服务器要求,比较第三位
                                        if (currentAndroidVersionSplit.length > 2 && androidVersionSplit.length > 2) {
                                            // An equal third part counts as compatible and
                                            // downloads, while equal first or second parts only
                                            // move on to the next part.
                                            if (compareVersionPart(currentAndroidVersionSplit[2], androidVersionSplit[2]) >= 0) {
                                                //服务器有web新版本
                                                LogUtils.d("服务器有web新版本");
                                                downloadZip(url,md5, version);
                                            } else {
                                                //Android版本低于要求服务器版本
                                                LogUtils.d("Android版本低于要求服务器版本");
                                                useLocalWeb(false, version, url, md5);
                                            }
                                        } else {
                                            //服务器有web新版本
                                            downloadZip(url,md5, version);
                                        }
                                    }
                                }
                            }
                        } else {
                            //Android版本信息错误
                            LogUtils.d("Android版本信息错误");
                            useLocalWeb(false, version, url, md5);
                        }

                    } else {
                        //web zip已经更新，判断本地目录文件是否存在

                        LogUtils.d("web zip已经更新过，已经是最新版本");
                        // Saved version already matches. Passing true makes useLocalWeb download
                        // again if filesDir/web is missing or empty; otherwise it only points the
                        // web URL at that folder.
                        useLocalWeb(true, version, url, md5);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("web 解析参数失败");
                }
            }
        });
    }



    /**
     * Compares numerically when both trimmed parts parse as integers, so "10" is greater than "9".
     * If either fails to parse, it falls back to String.compareTo, where "10" sorts before "9".
     * Callers use only the sign.
     */
    private static int compareVersionPart(String a, String b) {
        try {
            return Integer.compare(Integer.parseInt(a.trim()), Integer.parseInt(b.trim()));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /**
     * 下载web zip
     */
    private void downloadZip(String url,String md5, String version) {
        String cachePath = getApplication().getCacheDir().getPath();
        // Keeps the last slash: for .../pkg/web.zip this gives "/web.zip", which File(parent,
        // child) joins as cachePath/web.zip. A url with no slash makes substring(-1) throw, and
        // since every call starts inside backString's try, that is caught and logged there.
        String fileName = url.substring(url.lastIndexOf("/"));
        HttpLoadManager.getInstance().load(url,new me.goldze.mvvmhabit.http.download.ProgressCallBack<ResponseBody>(cachePath,fileName) {
            @Override
            public void onError(Throwable e) {
                LogUtils.e("SplashActivity", "web zip下载失败");
            }

            @Override
            public void onSuccess(ResponseBody body) {
                //文件下载完成
                File file = new File(cachePath, fileName);
                // Extraction runs only when the file's MD5 matches the server value, ignoring
                // case. On a mismatch web_version is left unchanged, so the next check still sees
                // an outdated version and tries again.
                try {
                    //判断md5
                    String fileMd5 = ZipUtils.md5file(file);
                    //解压
                    if (md5.equalsIgnoreCase(fileMd5)) {
                        String localPath = getApplication().getFilesDir().getPath();
                        File webFile = new File(localPath, "web");
                        // The old web folder is deleted first so that files absent from the new
                        // zip do not linger.
                        ZipUtils.deleteFile(webFile);
                        ZipUtils.unZipFolder(file.getAbsolutePath(), webFile.getAbsolutePath());
                        //版本号更新
                        SpUtils.getInstance().put("web_version", version);
                    }
                    // The downloaded zip is removed from the cache after both a match and a
                    // mismatch, but not when extraction throws.
                    if(file.exists()){
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("SplashActivity", "web zip解压失败");
                }
            }

            @Override
            public void progress(long progress, long total) {

            }

        });
    }


    /**
     * 使用本地的web文件夹
     * @param checkFile web目录不存在时是否下载
     */
    private void useLocalWeb(boolean checkFile, String version, String url, String md5) {
        String localPath = getApplication().getFilesDir().getPath();
        File webFile = new File(localPath, "web/");
        // listFiles returns null when the folder does not exist, so an empty or absent folder both
        // count as missing.
        File[] files = webFile.listFiles();
        if (!webFile.exists() || files == null || files.length <= 0) {
            LogUtils.e("web 目录不存在");
            if (checkFile) {
                downloadZip(url, md5,version);
            }
        } else {
            //设置web地址
            PropertiesUtils.instance(CommonApplication.getApplication()).setWebserverUrl("file://" + webFile.getAbsolutePath() + File.separator);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String action = intent.getAction();
        // Only VIEW intents whose data URI has both source and uuid non-empty produce a
        // WebLinkParameter. Otherwise viewModel.webLinkParameter is not set here, and the timer
        // opens the next screen without a WEB_CONTENT extra.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                String source = uri.getQueryParameter("source");
                String uuid = uri.getQueryParameter("uuid");
                System.out.println("uri ："+uri);
                System.out.println("source ："+source);
                System.out.println("uuid ："+uuid);
                if(!StringUtils.isEmpty(source) && !StringUtils.isEmpty(uuid)) {
                    WebLinkParameter parameter = new WebLinkParameter();
                    parameter.setSource(source);
                    // Records, in milliseconds, when the link was received.
                    parameter.setTime(System.currentTimeMillis());
                    parameter.setUuid(uuid);
                    parameter.setUrl(uri.toString());
                    viewModel.webLinkParameter = parameter;
                }
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.w("SplashActivity", "onDestroy");
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the timer after returning from the settings screen; the flag is cleared first
        // so that later onStart calls do nothing.
        if(checkPermissions) {
            checkPermissions = false;
            viewModel.startGotoAppTimer();
        }
    }

}
