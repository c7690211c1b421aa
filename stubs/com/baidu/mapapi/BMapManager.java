package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK v2 map manager (not served). No map engine ships here: init reports
 * the key as accepted and start/stop only track the state.
 */
public class BMapManager {
    private final Context context;
    private MKGeneralListener listener;
    private boolean started;

    public BMapManager(Context context) {
        this.context = context;
    }

    public boolean init(MKGeneralListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onGetPermissionState(0);
        }
        return true;
    }

    public boolean start() {
        started = true;
        return true;
    }

    public boolean stop() {
        started = false;
        return true;
    }
}
