/*
 * Turns a connectivity broadcast into NetworkChangeEvent posts on RxBus. It posts 0 when neither
 * mobile nor WiFi is connected; otherwise it posts 2 for a connected WiFi network and 1 for a
 * connected mobile one.
 */
package com.solmerio.jimu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.NetworkChangeEvent;
import unnamed.RxBus;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo may return null for a network type, so every use of either result below
        // checks for null first.
        NetworkInfo mobNetInfo = connectManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectManager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // 如果WiFi与3g/2g网络都未连接，则进入Network Unavailable状态
        if ((mobNetInfo == null || !mobNetInfo.isConnected())
                && (wifiNetInfo == null || !wifiNetInfo.isConnected())) {//网络未连接
            RxBus.getDefault().post(new NetworkChangeEvent(0));
        } else {
            // The two checks are independent, so when WiFi and mobile are both up, two events are
            // posted: 2 first, then 1.
            if(wifiNetInfo != null && wifiNetInfo.isConnected()) {
                RxBus.getDefault().post(new NetworkChangeEvent(2));
            }
            if(mobNetInfo != null && mobNetInfo.isConnected()) {
                RxBus.getDefault().post(new NetworkChangeEvent(1));
            }

        }
    }
}
