/*
 * Application entry point that sets up process-wide services in onCreate. It configures crash
 * reporting, Realm, refresh widgets, repositories, sharing, the X5 web core and screen adaptation,
 * and fills AppState with device and layout values. Only the main process fetches the remote app
 * config and then the prompt list, storing the config JSON and quotes for later readers. It also
 * lazily owns one video cache proxy, and offers a static logout that clears login state and
 * tokens.
 */
package com.solmerio.jimu.app;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import com.bumptech.glide.request.target.ViewTarget;
import com.danikula.videocache.HttpProxyCacheServer;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.solmerio.jimu.AppDbMigration;
import com.solmerio.jimu.AppState;
import com.solmerio.jimu.R;
import com.solmerio.jimu.binding.blur.YYBlurKit;
import com.solmerio.jimu.common.CommonApplication;
import com.solmerio.jimu.common.utils.CommonUIUtils;
import com.solmerio.jimu.common.utils.StatusBarUtil;
import com.solmerio.jimu.common.utils.SystemUtils;
import com.solmerio.jimu.common.utils.UIUtil;
import com.solmerio.jimu.db.YYDataRealmModule;
import com.solmerio.jimu.response.JMAppPromptResponse;
import com.solmerio.jimu.response.JMConfigResponse;
import com.solmerio.jimu.utils.LoginViewHelper;
import com.solmerio.jimu.utils.PropertiesUtils;
import com.solmerio.jimu.utils.VersionUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import io.reactivex.ObservableSource;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.HashMap;
import java.util.Locale;

import me.goldze.mvvmhabit.base.AppManager;
import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppRegistrar;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import unnamed.FeatureSwitch;
import unnamed.HeaderInterceptor;
import unnamed.DebugLog;
import unnamed.LogUtils;
import unnamed.RepositoryProvider;
import unnamed.ResponseObserver;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpUtils;
import unnamed.StringUtils;
import io.reactivex.functions.Function;

public class YunYueApplication extends CommonApplication {
    /**
     * Set in onCreate, so it is null until the application has been created.
     */
    public static YunYueApplication instance2;
    /**
     * Created on the first getProxy call and then reused for the rest of the process.
     */
    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        // The base class runs first, so its setup (including mainHandler used by postLoginView) is
        // ready before anything below.
        super.onCreate();


        instance2 = this;
        FeatureSwitch.enable();
        AppRegistrar.register(this);

        // crash上报
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);

        // 加载更多文本
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "我是有底线的~";

        // Realm must be initialised before any repository or view touches the database, and
        // PropertiesUtils must exist before injectModel reads the server URL from it.
        configRealm();
        configTwinklingRefresh();
        PropertiesUtils.instance(this);
        injectModel();
        // Fills the shared request in AppState with the client, OS, product and version fields
        // that log uploads send.
        AppState.updateLogRequest.setClient("android");// 客户端
        AppState.updateLogRequest.setOs("android");  // 获取客户端的操作系统
        AppState.updateLogRequest.setPt("jm");
        AppState.updateLogRequest.setVer(VersionUtils.getVerName(this));
        AppManager.getAppManager().setAppManagerObserver(new DefaultAppManagerObserver());

        //注册分享
        ShareSDKManager.getInstance().init();
        YYBlurKit.init(this);

// X5内核初始化接口
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                LogUtils.d("开启TBS===X5加速成功");
            }

            @Override
            public void onCoreInitFinished() {
                LogUtils.d("开启TBS===X5加速失败");
            }
        };
        // Lets the X5 core download over mobile data, then starts its initialisation with the
        // logging callback.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(getApplicationContext(), cb);

        final HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);


        /*插件-适配App的多进程初始化*/
        AutoSize.initCompatMultiProcess(this);
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)//是否自动适配交由 Fragment 来实现
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.getClass().getName()));
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                        AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
                    }
                });

        //通用数据初始化
        int[] screenSize = UIUtil.getScreenSize(this);
        // Derives layout values from the screen size. For a 1080 px wide screen, 1080 * 9 / 16 =
        // 607 with integer division, plus 10 dp in pixels (30 at density 3), gives 637. Width,
        // height and status bar height are stored unchanged.
        AppState.panelWidth = CommonUIUtils.dip2px(getApplication(), 10) + screenSize[0] * 9 / 16;
        AppState.scrollOffset = screenSize[0];
        AppState.sessionCount = screenSize[1];
        AppState.lastPosition = StatusBarUtil.getStatusBarHeight(this);

        /**
         * 全局设置，tag设置
         */
        ViewTarget.setTagId(R.id.glide_tag_id);


        // 仅在主进程中获取配置信息
        String processName = SystemUtils.getProcessName(this, Process.myPid());
        // Other processes report a different name, so they skip the network config. A null or
        // empty name also skips it.
        if (!StringUtils.isEmpty(processName) && processName.equals(getPackageName())) {
            // Chains two requests. The config response is saved as JSON and appConfigDirty is set
            // before the prompt request is made. The prompt response replaces AppState.quotes only
            // when its publish array is non-empty, so an empty answer keeps the previous quotes.
            RepositoryProvider.provideAppConfigRepository().getAppConfig(VersionUtils.getVerName(this), "android")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<JMConfigResponse, ObservableSource<JMAppPromptResponse>>() {
                        @Override
                        public ObservableSource<JMAppPromptResponse> apply(JMConfigResponse jmConfigResponse) throws Exception {
                            SpUtils.getInstance().commit("APPCONFIG_JSON", new com.google.gson.Gson().toJson(jmConfigResponse));
                            AppState.appConfigDirty = true;
                            return RepositoryProvider.provideAppConfigRepository().getAppPrompt()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                        }
                    })
                    .subscribe(new ResponseObserver<JMAppPromptResponse>(null, false) {
                        @Override
                        public void onNext(JMAppPromptResponse response) {
                            if (response.getPublish() != null && response.getPublish().length > 0) {
                                AppState.quotes = response.getPublish();
                            }
                        }
                    });
        }
        // Installs a process-wide error handler that only prints the stack trace, so errors
        // reaching this hook do not crash the process.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });


    }

    /**
     * 初始化刷新控件
     */
    private void configTwinklingRefresh() {
        TwinklingRefreshLayout.setDefaultHeader(SinaRefreshView.class.getName());
        TwinklingRefreshLayout.setDefaultFooter(LoadingView.class.getName());
    }

    /**
     * 配置全局Realm
     */
    public void configRealm() {

        // Initialize Realm (just once per application)
        Realm.init(this);
        // Times only the configuration step and logs how many milliseconds it took.
        long startTime = System.currentTimeMillis();
        // Schema version 3 with AppDbMigration: files from older versions are upgraded by the
        // migration when opened.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(3)
                .migration(new AppDbMigration())
                .modules(new YYDataRealmModule())
                .build());
        DebugLog.d("Config realm took " + (System.currentTimeMillis() - startTime) + " milliseconds.");
    }

    /**
     * 注入网络配置并初始化各仓库
     */
    private void injectModel() {
        // The base URL and header interceptor are injected before any repository is provided, so
        // every repository built here uses them.
        RepositoryProvider.injectionNetUrl(PropertiesUtils.instance(this).getServerUrl());
        RepositoryProvider.injectionNetHandle(new HeaderInterceptor());
        RepositoryProvider.provideUserRepository();
        RepositoryProvider.provideProjectRepository();
        RepositoryProvider.provideCommentRepository();
        RepositoryProvider.provideMessageRepository();
        RepositoryProvider.provideShareLinkRepository();
        RepositoryProvider.provideShareSlideRepository();
        RepositoryProvider.provideVerifyCodeRepository();
        RepositoryProvider.provideMaterialRepository();
        RepositoryProvider.provideUserInviteRepository();
        RepositoryProvider.provideAppConfigRepository();
        RepositoryProvider.provideChannelRepository();
        RepositoryProvider.provideUploadRepository();
        RepositoryProvider.provideJMAppUploadLogRepository();
    }

    /**
     * 获取代理
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        // Requires the application context to be this class, or the cast fails.
        YunYueApplication app = (YunYueApplication) context.getApplicationContext();
        HttpProxyCacheServer proxy = app.proxy;
        if (proxy == null) {
            proxy = app.proxy = app.newProxy();
        }
        return proxy;
    }


    /**
     * 建立代理
     */
    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    /**
     * Clears the in-memory user, the login flag and both tokens in the "pref_name_mtyy" file.
     * Unlike BaseYYViewModel.logout, it sends no UI_LOGOUT message.
     */
    public static void logout() {
        AppState.currentUser = null;
        SpUtils.getInstance().commit("LOGIN_FLAG", false);
        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_access_token", "");
        SpUtils.getInstance("pref_name_mtyy").commit("pref_key_refresh_token", "");
    }

    /**
     * Runs the post-login view work 300 ms later on the main handler, not right away.
     */
    public void postLoginView() {
        CommonApplication.mainHandler.postDelayed(() -> {
            LoginViewHelper.instance().loginSuccessOperateForView();
        }, 300);

    }
}
