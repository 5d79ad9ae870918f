/*
 * Watches the stack of open activities that AppManager keeps and logs each activity that joins or
 * leaves it, with the stack's new top.
 */
package com.solmerio.jimu.app;

import android.app.Activity;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.DebugLog;

public class DefaultAppManagerObserver implements AppManager.AppManagerObserver {

    @Override
    public void onActivityAdded(Activity activity) {
        DebugLog.d("AppManager", "added " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityRemoved(Activity activity) {
        Activity top = AppManager.getAppManager().currentActivity();
        DebugLog.d("AppManager", "removed " + activity.getClass().getSimpleName() + ", top " + (top == null ? "none" : top.getClass().getSimpleName()));
    }
}
