// The windmill Weex module's stand-in page for WindVane plugins (missing from the sources;
// written from its caller WXWindVaneModule): a Weex page seen as a WindVane web view; a script
// for the page is handed to the instance's global "windvane.evaluate" event.
package com.taobao.windmill.module;

import android.content.Context;
import android.taobao.windvane.webview.IWVWebView;

import com.taobao.weex.WXSDKInstance;

import java.util.HashMap;
import java.util.Map;

public class WXWebView implements IWVWebView {
    private WXSDKInstance instance;

    public WXWebView(WXSDKInstance instance) {
        this.instance = instance;
    }

    @Override
    public Context _getContext() {
        return instance == null ? null : instance.getContext();
    }

    @Override
    public String getUrl() {
        return instance == null ? null : instance.getBundleUrl();
    }

    @Override
    public void evaluateJavascript(String script) {
        if (instance != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("script", script);
            instance.fireGlobalEventCallback("windvane.evaluate", params);
        }
    }

    public void destroy() {
        instance = null;
    }
}
