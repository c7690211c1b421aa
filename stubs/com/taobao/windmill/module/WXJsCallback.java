// The windmill Weex module's answer to a WindVane plugin call (missing from the sources; written
// from its caller WXWindVaneModule): the plugin's result goes to the page's script callback,
// parsed as a JSON object when asked (a malformed result is passed as text).
package com.taobao.windmill.module;

import android.taobao.windvane.jsbridge.IJsApiFailedCallBack;
import android.taobao.windvane.jsbridge.IJsApiSucceedCallBack;

import com.alibaba.fastjson.JSON;
import com.taobao.weex.WXSDKManager;

public class WXJsCallback implements IJsApiSucceedCallBack, IJsApiFailedCallBack {
    private final String instanceId;
    private final String callbackId;
    private final boolean parseResult;

    public WXJsCallback(String instanceId, String callbackId, boolean parseResult) {
        this.instanceId = instanceId;
        this.callbackId = callbackId;
        this.parseResult = parseResult;
    }

    private void answer(String result) {
        Object data = result;
        if (parseResult && result != null) {
            try {
                data = JSON.parseObject(result);
            } catch (Exception e) {
                data = result;
            }
        }
        WXSDKManager.getInstance().callback(instanceId, callbackId, data);
    }

    @Override
    public void succeed(String result) {
        answer(result);
    }

    @Override
    public void fail(String result) {
        answer(result);
    }
}
