/*
 * Opens a chat through the IWMLEBizService found in WMLServiceManager and forwards its result to
 * the JS callback. When no such service is registered, it fails with INVALID_OPERATION.
 */
package com.taobao.windmill.bundle.container.jsbridge;

import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.WMLServiceManager;
import com.taobao.windmill.bundle.container.common.WMLError;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.service.IWMLEBizService;

import java.util.Map;

public class ChatBridge extends ContainerBaseBridge {

    @BridgeMethod(uiThread = true)
    public void open(Map<String, Object> param, BridgeCallback callback) {
        IWMLEBizService eBizService = WMLServiceManager.getService(IWMLEBizService.class);
        if (eBizService != null) {
            eBizService.openChat(param, new IWMLEBizService.IWMLEBizCallback() {
                @Override
                public void onSuccess(JSONObject data) {
                    callback.success(data);
                }

                @Override
                public void onFail(String errorCode, String errorMsg, JSONObject extraData) {
                    // A null extraData is replaced with a fresh object. The code and message are
                    // then written under the same errorCode and errorMsg keys that sendError uses,
                    // overwriting any entries with those names, so callers read one shape.
                    if (extraData == null) {
                        extraData = new JSONObject();
                    }
                    extraData.put("errorCode", errorCode);
                    extraData.put("errorMsg", errorMsg);
                    callback.failed(extraData);
                }

                @Override
                public void onFail(Object error) {
                    callback.failed(error);
                }
            });
        } else {
            sendError(callback, WMLError.ErrorType.INVALID_OPERATION.errorCode, "方法不支持");
        }
    }
}
