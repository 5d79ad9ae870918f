/*
 * Bound service whose onBind gives each binding client whatever BinderProvider.getInstance()
 * returns, while the other lifecycle callbacks only log and then defer to Service.
 */
package com.solmerio.jimu.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.BinderProvider;
import unnamed.DebugLog;

public class DownloadRemoteService extends Service {
    public DownloadRemoteService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        DebugLog.d("DownloadRemoteService onBind");
        // No per-intent choice is made here, so every client that binds talks to the interface
        // this provider returns.
        return BinderProvider.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.d("DownloadRemoteService onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.d("DownloadRemoteService onDestroy");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        DebugLog.d("DownloadRemoteService onUnbind");
        return super.onUnbind(intent);
    }
}
