// Stand-in for the Weex SDK's manager (not served): script callbacks of page instances. Without
// the JS engine a callback is kept as the last result for its instance and callback id.
package com.taobao.weex;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WXSDKManager {
    private static final WXSDKManager INSTANCE = new WXSDKManager();
    private final Map<String, Object> results = new ConcurrentHashMap<>();

    public static WXSDKManager getInstance() {
        return INSTANCE;
    }

    public void callback(String instanceId, String callbackId, Object data) {
        if (callbackId != null) {
            results.put(instanceId + "/" + callbackId, data == null ? "" : data);
        }
    }

    public Object getResult(String instanceId, String callbackId) {
        return results.get(instanceId + "/" + callbackId);
    }
}
