// Stand-in for the windmill runtime's bridge manager (not served): events posted for a page of an
// app go to the event sink registered for that app (its runtime), if any.
package com.taobao.windmill.bridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BridgeManager {
    private static final BridgeManager INSTANCE = new BridgeManager();
    private final Map<String, EventSink> sinks = new ConcurrentHashMap<>();

    public static BridgeManager getInstance() {
        return INSTANCE;
    }

    public void register(String appId, EventSink sink) {
        sinks.put(appId, sink);
    }

    public void unregister(String appId) {
        sinks.remove(appId);
    }

    /** False when no runtime of the app takes events. */
    public boolean postEvent(String appId, String pageId, Map event) {
        EventSink sink = appId == null ? null : sinks.get(appId);
        if (sink == null) {
            return false;
        }
        sink.onEvent(pageId, event);
        return true;
    }

    public interface EventSink {
        void onEvent(String pageId, Map event);
    }
}
