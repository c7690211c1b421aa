package com.taobao.windmill.api.basic.connection;

import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络状态 JSApi
 */
public class ConnectionBridge extends JSBridge {

    private NetworkConnection connection;

    @BridgeMethod
    public void getType(Map<String, Object> param, final BridgeCallback callback) {
        if (!ensureConnection(callback)) {
            if (callback != null) {
                callback.error("Application Context is null");
            }
            return;
        }
        Map<String, Object> result = new HashMap<String, Object>();
        result.put("data", connection.getState());
        result.put("type", connection.getState());
        callback.success(result);
    }


    @BridgeMethod
    public void getDownlinkMax(Map<String, Object> param, final BridgeCallback callback) {
        if (!ensureConnection(callback)) {
            if (callback != null) {
                callback.error("Application Context is null");
            }
            return;
        }
        callback.success(Double.valueOf(connection.getDownlinkMax()));
    }

    private boolean ensureConnection(BridgeCallback callback) {
        if (connection != null) {
            return true;
        }
        if (callback == null || callback.getContext() == null) {
            return false;
        }
        connection = new DefaultConnection(callback.getContext());
        return true;
    }

    public ConnectionBridge() {
    }

    @BridgeMethod
    public void onChange(Map<String, Object> param, final BridgeCallback callback) {
        if (!ensureConnection(callback)) {
            if (callback != null) {
                callback.error("Application Context is null");
            }
            return;
        }
        connection.addListener(new NetworkConnection.ConnectionListener() {
            String lastType = connection.getState();
            boolean notified = false;

            @Override
            public void onChanged() {
                Map<String, Object> result = new HashMap<String, Object>();
                if (connection.getState() == lastType && !notified) {
                    return;
                }

                notified = true;
                result.put("data", connection.getState());
                result.put("type", connection.getState());
                if (callback != null)
                    callback.success(result);
            }
        });
    }
}
