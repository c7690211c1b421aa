// Stand-in for the analytics SDK's broadcast controller (the SDK class is not in the sources): registers a connectivity receiver
// and reports each network type ("WIFI", "MOBILE", ..., "NONE") to AnalyticsListenerController.
package com.talnorex.analytics.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talnorex.analytics.changelistener.AnalyticsListenerController;
import com.talnorex.analytics.controller.IController;
import com.talnorex.analytics.global.AnalyticsCache;

public class BroadcastController implements IController, IRegister {
    private static final BroadcastController INSTANCE = new BroadcastController();
    private BroadcastReceiver receiver;

    public static BroadcastController getInstance() {
        return INSTANCE;
    }

    @Override
    public void doInit() {
        register(AnalyticsCache.getInstance().getContext());
    }

    @Override
    public synchronized void register(Context context) {
        if (context == null || receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                String type = info == null || !info.isConnected() ? "NONE" : info.getTypeName();
                AnalyticsListenerController.getInstance().notifyNetworkTypeChange(type);
            }
        };
        context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public synchronized void unRegister(Context context) {
        if (context == null || receiver == null) {
            return;
        }
        context.getApplicationContext().unregisterReceiver(receiver);
        receiver = null;
    }

    @Override
    public void onDestroy() {
        unRegister(AnalyticsCache.getInstance().getContext());
    }
}
