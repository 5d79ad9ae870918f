/*
 * Application class that keeps a static instance and a main-thread Handler for global access. In
 * onCreate it initialises logging, the crash screen configuration, AppInitializer and the
 * swipe-back activity manager, in that order.
 */
package com.solmerio.jimu.common;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import com.zh.swipebacklib.SwipeBackActivityManager;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;

import unnamed.AppInitializer;
import unnamed.DebugLog;
import unnamed.RequestHandler;

/**
 * Description: 应用全局类
 */
public class CommonApplication extends Application {

    /**
     * Bound to the main Looper, so posted runnables always execute on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Assigned at the start of onCreate, so getApplication returns null before that point.
     */
    public static CommonApplication instance;
    private Vibrator vibrator;

    public static CommonApplication getApplication() {
        return instance;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate and the initialisers, so any code they run can already reach
        // getApplication().
        instance = this;
        super.onCreate();
        BaseApplication.setApplication(this);
        DebugLog.init(false);
        initCrash();
        AppInitializer.getInstance().init();
        SwipeBackActivityManager.getInstance().init(this);
    }

    private void initCrash(){
        // Applies the crash screen settings. The page shows error details and a restart button,
        // tracks activities, and uses a minimum gap of 2000 ms between crashes.
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(true)
                .showErrorDetails(true) //若是crash页面不显示详细错误信息，可以将其设为false
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .apply();
    }

    /**
     * Lazily fetches the system vibrator once and caches it. Synchronized so that concurrent first
     * calls share a single lookup.
     */
    public synchronized Vibrator getVibrator() {
        if (vibrator == null) {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        }
        return vibrator;
    }

    /**
     * Returns null here, so callers must handle null unless a subclass overrides this method.
     */
    public RequestHandler getRequestHandler() {
        return null;
    }
}
