/*
 * Watches the stack of open activities that AppManager keeps and logs each activity that joins or
 * leaves it, with the stack's new top.
 */
package com.solmerio.jimu.app;

import android.app.Activity;

import me.goldze.mvvmhabit.base.AppManager;

import unnamed.Logger2;

public class DefaultAppManagerObserver implements AppManager.AppManagerObserver {

    @Override
    public void onActivityAdded(Activity activity) {
        Logger2.d("AppManager", "added " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityRemoved(Activity activity) {
        Activity top = AppManager.getAppManager().currentActivity();
        Logger2.d("AppManager", "removed " + activity.getClass().getSimpleName() + ", top " + (top == null ? "none" : top.getClass().getSimpleName()));
    }
}
