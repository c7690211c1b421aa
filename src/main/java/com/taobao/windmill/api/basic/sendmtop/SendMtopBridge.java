/*
 * Forwards a script's mtop request. When the callback's licenseEnable parameter is true it goes
 * through the WOPC manager; otherwise it goes through WMLMtopRequest in V2 reply mode.
 */
package com.taobao.windmill.api.basic.sendmtop;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.api.basic.utils.BridgeCallbackAdapter;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.wopccore.manager.WopcMtopManager;

import java.util.Map;

public class SendMtopBridge extends JSBridge {

  @BridgeMethod(mainThread = true)
  public void request(Map<String, Object> params, BridgeCallback callback) {

    // Unboxing means a missing licenseEnable throws NullPointerException before any request is
    // made.
    boolean needLogin = (Boolean) callback.params.get("licenseEnable");
    // Copies "method" into "type" so both paths read it there: {"method":"POST"} gains
    // "type":"POST", while an explicit type is kept.
    if (params.get("method") != null && params.get("type") == null) {
      params.put("type", params.get("method"));
    }
    if (needLogin) {
      // The adapter wraps the bridge callback into the form the WOPC manager expects.
      BridgeCallbackAdapter bridgeCallbackAdapter = new BridgeCallbackAdapter(callback);
      WopcMtopManager.request(JSON.toJSONString(params), callback.params, true, bridgeCallbackAdapter);
    } else {
      JSONObject paramsJson = new JSONObject(params);
      new WMLMtopRequest(WMLMtopRequest.MTOP_VERSION.V2).sendRequest(paramsJson, callback);
    }
  }
}
