// Stand-in for the windmill bridge's MTOP answer adapter (not served): turns an MTOP result into
// the bridge call's success or failure.
package com.taobao.windmill.api.basic.utils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.wopccore.common.WopcError;
import com.taobao.wopccore.manager.MtopCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Passes MTOP success data straight through, and reports errors as the error type's JSON or an
 * error/errorMessage/data map.
 */
public class BridgeCallbackAdapter implements MtopCallback {
    private final BridgeCallback callback;

    public BridgeCallbackAdapter(BridgeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(JSONObject data) {
        callback.success(data);
    }

    @Override
    public void onError(WopcError.ErrorType error) {
        callback.failed(error.toJson());
    }

    @Override
    public void onFail(String errorCode, String errorMsg, JSONObject data) {
        Map<String, Object> result = new HashMap<>();
        result.put("error", errorCode);
        result.put("errorMessage", errorMsg);
        if (data != null) {
            result.put("data", data);
        }
        callback.failed(result);
    }
}
