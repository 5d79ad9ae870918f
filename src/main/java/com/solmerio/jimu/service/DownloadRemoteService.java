package com.solmerio.jimu.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.BinderProvider;
import unnamed.Logger2;

public class DownloadRemoteService extends Service {
    public DownloadRemoteService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger2.d("DownloadRemoteService onBind");
        return BinderProvider.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.d("DownloadRemoteService onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.d("DownloadRemoteService onDestroy");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger2.d("DownloadRemoteService onUnbind");
        return super.onUnbind(intent);
    }
}
