/*
 * Base for container bridges; sendError wraps a code and a message into a JSON object under
 * errorCode and errorMsg and fails the callback with it.
 */
package com.taobao.windmill.bundle.container.jsbridge;

import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.BridgeCallback;

public class ContainerBaseBridge extends JSBridge {
    protected void sendError(BridgeCallback callback, String errCode, String errMsg) {
        JSONObject ret = new JSONObject();
        ret.put("errorCode", errCode);
        ret.put("errorMsg", errMsg);
        callback.failed(ret);
    }
}
