/*
 * Stand-in for the swipe-back library's SwipeBackActivityManager: keeps the app's open activities
 * in order, so a swipe-back layout knows whether there is a screen to go back to.
 */
package com.zh.swipebacklib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class SwipeBackActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final SwipeBackActivityManager INSTANCE = new SwipeBackActivityManager();
    private final List<Activity> mActivities = new ArrayList<>();
    private Application mApplication;

    public static SwipeBackActivityManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (mApplication != application) {
            if (mApplication != null) {
                mApplication.unregisterActivityLifecycleCallbacks(this);
            }
            mApplication = application;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /** Whether an activity lies below the given one (without a manager, assume there is). */
    boolean hasActivityBelow(Activity activity) {
        return mApplication == null || mActivities.indexOf(activity) > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
