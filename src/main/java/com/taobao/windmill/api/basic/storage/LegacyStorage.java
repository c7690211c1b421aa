/*
 * Exposes the storage length, setItem, getItem and removeItem calls as bridge methods that take
 * plain maps. Each method reads its string arguments and calls the StorageManager instance
 * obtained from the callback's context. It then relays the asynchronous result. The result map
 * goes to callback.success only when its "result" entry equals "success", and to callback.failed
 * otherwise.
 */
package com.taobao.windmill.api.basic.storage;

import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;

import java.util.Map;

/**
 * 以普通 Map 为参数的 storage bridge 方法。
 */
@Deprecated
class LegacyStorage extends JSBridge {

    @BridgeMethod
    public void length(final Map<String, Object> params, final BridgeCallback callback) {
        // params is never read here; the count comes entirely from the storage callback's map.
        StorageManager.getInstance(callback.getContext()).length(new Storage.Callback() {
            @Override
            public void onResult(Map<String, Object> map) {
                // Calling equals on the literal means a missing or null "result" falls through to
                // failed instead of throwing, and the whole map is forwarded either way.
                if("success".equals((String) map.get("result"))){
                    callback.success(map);
                }else{
                    callback.failed(map);
                }
            }
        });
    }
    @BridgeMethod
    public void setItem(final Map<String, Object> params, final BridgeCallback callback) {
        // A missing key yields null, which is passed to StorageManager unchanged; a non-string
        // value throws ClassCastException at this cast.
        String key = (String) params.get("key");
        String value = (String) params.get("value");
        StorageManager.getInstance(callback.getContext()).setItem(key, value, new Storage.Callback() {
            @Override
            public void onResult(Map<String, Object> map) {
                if("success".equals((String) map.get("result"))){
                    callback.success(map);
                }else{
                    callback.failed(map);
                }
            }
        });
    }

    @BridgeMethod
    public void getItem(final Map<String, Object> params, final BridgeCallback callback) {
        // Same lookup rules as setItem: only "key" is read, and it must be a string or absent.
        String key = (String) params.get("key");
        StorageManager.getInstance(callback.getContext()).getItem(key, new Storage.Callback() {
            @Override
            public void onResult(Map<String, Object> map) {
                if("success".equals((String) map.get("result"))){
                    callback.success(map);
                }else{
                    callback.failed(map);
                }
            }
        });
    }

    @BridgeMethod
    public void removeItem(final Map<String, Object> params, final BridgeCallback callback) {
        String key = (String) params.get("key");
        StorageManager.getInstance(callback.getContext()).removeItem(key, new Storage.Callback() {
            @Override
            public void onResult(Map<String, Object> map) {
                if("success".equals((String) map.get("result"))){
                    callback.success(map);
                }else{
                    callback.failed(map);
                }
            }
        });
    }
}
