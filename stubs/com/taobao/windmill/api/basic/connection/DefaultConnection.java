// Stand-in for the windmill connection module (not served): reads the active network from
// ConnectivityManager and tells listeners when the connectivity broadcast arrives.
package com.taobao.windmill.api.basic.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

public class DefaultConnection implements NetworkConnection {
    private final Context context;
    private final List<ConnectionListener> listeners = new ArrayList<>();
    private BroadcastReceiver receiver;

    public DefaultConnection(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String getState() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "unknown";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4g";
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return "2g";
            default:
                return "3g";
        }
    }

    @Override
    public double getDownlinkMax() {
        switch (getState()) {
            case "wifi":
                return 54;
            case "4g":
                return 100;
            case "3g":
                return 2;
            case "2g":
                return 0.384;
            case "none":
                return 0;
            default:
                return Double.POSITIVE_INFINITY;
        }
    }

    @Override
    public synchronized void addListener(ConnectionListener listener) {
        listeners.add(listener);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    List<ConnectionListener> copy;
                    synchronized (DefaultConnection.this) {
                        copy = new ArrayList<>(listeners);
                    }
                    for (ConnectionListener l : copy) {
                        l.onChanged();
                    }
                }
            };
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
