/*
 * Public storage bridge whose JSONObject overloads delegate to the map-based methods inherited
 * from LegacyStorage, so both entry points share one result-routing path.
 */
package com.taobao.windmill.api.basic.storage;

import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;

/**
 * storage 模块，包装 {@link StorageManager} 实现。
 */
public class StorageBridge extends LegacyStorage {

    /**
     * 得到 length
     */
    @BridgeMethod
    public void length(JSONObject params, BridgeCallback callback) {
        // JSONObject implements Map<String, Object>, and super resolves in LegacyStorage, so this
        // binds to the Map overload there rather than recursing into itself.
        super.length(params,callback);
    }

    /**
     * 设置 item
     */
    @BridgeMethod
    public void setItem(final JSONObject params, final BridgeCallback callback) {
        super.setItem(params,callback);
    }

    /**
     * 获取 item
     */
    @BridgeMethod
    public void getItem(final JSONObject params, final BridgeCallback callback) {
        super.getItem(params,callback);
    }

    /**
     * 移除 item
     */
    @BridgeMethod
    public void removeItem(final JSONObject params, final BridgeCallback callback) {
        super.removeItem(params,callback);
    }
}
