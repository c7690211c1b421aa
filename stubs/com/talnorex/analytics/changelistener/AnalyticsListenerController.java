// Stand-in for the analytics SDK's listener controller (the SDK class is not in the sources): holds the network-type listeners
// and tells them each network type that BroadcastController reports.
package com.talnorex.analytics.changelistener;

import com.talnorex.analytics.controller.IController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsListenerController implements IController {
    private static final AnalyticsListenerController INSTANCE = new AnalyticsListenerController();
    private final List<OnNetworkTypeChangeListener> listeners = new CopyOnWriteArrayList<>();

    public static AnalyticsListenerController getInstance() {
        return INSTANCE;
    }

    @Override
    public void doInit() {
    }

    public void addOnNetworkTypeChangeListener(OnNetworkTypeChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void notifyNetworkTypeChange(String networkType) {
        for (OnNetworkTypeChangeListener listener : listeners) {
            listener.networkTypeChange(networkType);
        }
    }

    @Override
    public void onDestroy() {
        listeners.clear();
    }
}
