/*
 * Forwards MTOP requests from script to WopcMtopManager: the options map is serialized to a JSON
 * string and sent with the caller's invoke context, and results come back through a
 * BridgeCallbackAdapter that wraps the callback. send behaves exactly like request.
 */
package com.taobao.windmill.api.basic.wopcmtop;

import com.alibaba.fastjson.JSON;
import com.taobao.windmill.api.basic.utils.BridgeCallbackAdapter;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.wopccore.manager.WopcMtopManager;

import java.util.Map;

public class WopcMtopBridge extends JSBridge {
    public static final String MODULE_NAME = "WopcMtopPlugin";

    @BridgeMethod(async = true)
    public void request(Map<String, Object> options, BridgeCallback callback){
        BridgeCallbackAdapter adapter = new BridgeCallbackAdapter(callback);
        String optionsJson = JSON.toJSONString(options);
        WopcMtopManager.request(optionsJson, callback.invokeContext, true, adapter);
    }

    @BridgeMethod(async = true)
    public void send(Map<String, Object> options, BridgeCallback callback){
        request(options, callback);
    }
}
