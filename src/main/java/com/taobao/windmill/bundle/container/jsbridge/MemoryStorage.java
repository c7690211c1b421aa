/*
 * setItem and getItem store and read values in the in-memory storage of the AppContainer behind
 * the callback's context. Each checks in order: the context is an AppContainer, params are
 * non-empty, and key is present (plus value for setItem). The first failing check sends its error
 * and returns without touching storage.
 */
package com.taobao.windmill.bundle.container.jsbridge;

import com.taobao.windmill.bundle.container.common.WMLError;
import com.taobao.windmill.bundle.container.core.AppContainer;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;

import java.util.HashMap;
import java.util.Map;

public class MemoryStorage extends ContainerBaseBridge {
    @BridgeMethod(uiThread = true)
    public void setItem(Map<String, Object> param, BridgeCallback callback) {
        if (!(callback.getContext() instanceof AppContainer)) {
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
            return;
        }
        if (param == null || param.isEmpty()) {
            sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, WMLError.ErrorType.PARAM_ERROR.errorMsg);
            return;
        }
        if (param.get("key") == null) {
            sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, "缺少必要的参数 key");
            return;
        }
        if (param.get("value") == null) {
            sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, "缺少必要的参数 value");
            return;
        }

        // The key is cast, so it must be a String or this throws ClassCastException; the value may
        // be of any type.
        String key = (String) param.get("key");
        Object value = param.get("value");
        AppContainer container = (AppContainer) callback.getContext();
        container.setMemoryItem(key, value);
        // Success carries an empty string as its payload.
        callback.success((Object) "");
    }

    @BridgeMethod(uiThread = true)
    public void getItem(Map<String, Object> param, BridgeCallback callback) {
        if (!(callback.getContext() instanceof AppContainer)) {
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "该方法在小程序外调用无效");
            return;
        }
        if (param == null || param.isEmpty()) {
            sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, WMLError.ErrorType.PARAM_ERROR.errorMsg);
            return;
        }
        if (param.get("key") == null) {
            sendError(callback, WMLError.ErrorType.PARAM_ERROR.errorCode, "缺少必要的参数 key");
            return;
        }
        // The same String cast applies here as in setItem.
        String key = (String) param.get("key");
        AppContainer container = (AppContainer) callback.getContext();
        // The result is wrapped as {"data": value}, where value is whatever getMemoryItem returns
        // for the key.
        Object value = container.getMemoryItem(key);
        Map<String, Object> ret = new HashMap<>();
        ret.put("data", value);
        callback.success(ret);
    }
}
