/*
 * A Weex module that forwards script calls to the WindVane bridge and relays WindVane global
 * events back to the Weex instance. Each call method lazily creates one WXWebView and one
 * WVPluginEntryManager on first use and points the shared event listener at the calling instance.
 * It then builds a WVCallMethodContext naming the plugin class, method and parameters, and
 * dispatches it through WVJsBridge with WXJsCallback objects that carry the results back. The
 * constructor registers the listener with WVEventService and destroy removes it; destroy also
 * tears down the web view and plugin manager, and activity results are forwarded to the plugin
 * manager.
 */
package com.taobao.windmill.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.taobao.windvane.jsbridge.WVCallMethodContext;
import android.taobao.windvane.jsbridge.WVJsBridge;
import android.taobao.windvane.jsbridge.WVPluginEntryManager;
import android.taobao.windvane.service.WVEventContext;
import android.taobao.windvane.service.WVEventListener;
import android.taobao.windvane.service.WVEventResult;
import android.taobao.windvane.service.WVEventService;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.Destroyable;
import com.taobao.weex.common.WXModule;
import com.taobao.weex.utils.WXLogUtils;

import java.util.HashMap;
import java.util.Map;

public class WXWindVaneModule extends WXModule implements Destroyable {

    /**
     * Created together with webView on the first call and reused for the module's lifetime; while
     * it is still null, destroy and onActivityResult skip it.
     */
    private WVPluginEntryManager pluginManager = null;
    private WXWebView webView = null ;
    /**
     * Registered in the constructor, so it receives WindVane events before any call has set its
     * instance; onEvent ignores them until then.
     */
    private WindVaneEventListener eventListener = new WindVaneEventListener();

    public WXWindVaneModule(){
        WVEventService.getInstance().addEventListener(eventListener);
    }

    @JSMethod
    public void callWindVaneJson(String windvaneStringcontext,String callback){
        // The call is dropped without any callback when the instance or its context is missing or
        // the payload is empty.
        if(mWXSDKInstance != null && mWXSDKInstance.getContext() != null && !TextUtils.isEmpty(windvaneStringcontext)){
            if(pluginManager == null){
                webView = new WXWebView(mWXSDKInstance);
                pluginManager = new WVPluginEntryManager(mWXSDKInstance.getContext(),webView);
            }

            if(eventListener != null){
                eventListener.setInstance(mWXSDKInstance);
            }

            WVCallMethodContext context = new WVCallMethodContext();
            // Expects the plugin under "class", the method under "method" and the parameters as a
            // string under "data". If parsing yields null, the context is dispatched without names
            // or a webview.
            JSONObject obj = JSON.parseObject(windvaneStringcontext);
            if(obj != null)
            {
                context.webview = webView;
                context.objectName = obj.getString("class");
                context.methodName = obj.getString("method");
                context.params = obj.getString("data");
            }
            // The same callback id is passed for both the failure and the success callback, so the
            // script side cannot tell which one fired by its id.
            WVJsBridge.getInstance().exCallMethod(pluginManager ,context, new WXJsCallback(mWXSDKInstance.getInstanceId(),callback,false),
                    new WXJsCallback(mWXSDKInstance.getInstanceId(),callback,false));
        }
    }

    /**
     * @param method something like "WVUIModal.toast"
     * @param windvaneStringcontext windvane message
     * @param successCallback callback id for success
     * @param errorCallback callback id for failure
     */
    @JSMethod
    public void callWindVaneMethod(String method,String windvaneStringcontext, String successCallback,String errorCallback){
        if(mWXSDKInstance != null && mWXSDKInstance.getContext() != null && !TextUtils.isEmpty(windvaneStringcontext)){
            if(pluginManager == null){
                webView = new WXWebView(mWXSDKInstance);
                pluginManager = new WVPluginEntryManager(mWXSDKInstance.getContext(),webView);
            }

            if(eventListener != null){
                eventListener.setInstance(mWXSDKInstance);
            }

            WVCallMethodContext context = new WVCallMethodContext();

            try {
                // Parsed only to validate the payload. The original string, not the parsed object,
                // becomes context.params, and invalid JSON reports through errorCallback.
                JSON.parseObject(windvaneStringcontext);
            }catch (Throwable throwable){
                WXLogUtils.w("Invalid param", throwable);
                WXSDKManager.getInstance().callback(mWXSDKInstance.getInstanceId(),errorCallback,null);
                return;
            }

            if(TextUtils.isEmpty(method)) {
                WXSDKManager.getInstance().callback(mWXSDKInstance.getInstanceId(),errorCallback,null);
                return;
            }

            if(method.indexOf(".") == -1){
                WXSDKManager.getInstance().callback(mWXSDKInstance.getInstanceId(),errorCallback,null);
                return;
            }
            //Convert method to "className" and methodName.such as
            //"WVUIModal.toast" to
            //className = "WVUIModal"
            //methodName = "toast"

            context.webview = webView;
            // Splits at the first dot only: "a.b.c" gives class "a" and method "b.c", and ".x"
            // gives an empty class and method "x".
            context.objectName = method.substring(0,method.indexOf("."));
            context.methodName = method.substring(method.indexOf(".") + 1);
            context.params = windvaneStringcontext;

            // exCallMethod takes the failure callback before the success callback.
            WVJsBridge.getInstance().exCallMethod(pluginManager ,context,
                new WXJsCallback(mWXSDKInstance.getInstanceId(),errorCallback,true),
                new WXJsCallback(mWXSDKInstance.getInstanceId(),successCallback,true));
        }
    }

    @Override
    public void destroy() {
        // The instance is cleared before the listener is unregistered, so an event arriving in
        // between is dropped by onEvent's null check.
        if(eventListener != null){
            eventListener.clearInstance();
            WVEventService.getInstance().removeEventListener(eventListener);
        }

        if(webView != null){
            webView.destroy();
        }
        if(pluginManager != null){
            pluginManager.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results reach WindVane plugins only after a call has created the plugin
        // manager.
        if(pluginManager != null){
            pluginManager.onActivityResult(requestCode,resultCode,data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Broadcast form of onActivityResult: it reads the "requestCode" and "resultCode" extras (both
     * default to -1) and passes the intent itself as the result data. It does nothing until
     * setPluginManager is called.
     */
    static class ActivityResultReceive extends BroadcastReceiver{
        private WVPluginEntryManager pluginManager;
        @Override
        public void onReceive(Context context, Intent intent) {
            if(pluginManager != null){
                int requestCode = intent.getIntExtra("requestCode",-1);
                int resultCode = intent.getIntExtra("resultCode",-1);
                pluginManager.onActivityResult(requestCode,resultCode,intent);
            }
        }

        public void setPluginManager(WVPluginEntryManager pluginManager) {
            this.pluginManager = pluginManager;
        }

        public void clearPluginManager(){
            this.pluginManager = null;
        }
    }

    static class WindVaneEventListener implements WVEventListener{
        private WXSDKInstance instance;
        @Override
        public WVEventResult onEvent(int type, WVEventContext options, Object... args) {
            try {
                // Only event type 3013 is relayed. args[1] gives the global event name, with null
                // becoming empty, and args[2], when present, is a JSON object whose keys become
                // the event parameters.
                if (type == 3013) {
                    if (args != null && instance != null) {
                        Map<String, Object> param = new HashMap<>();
                        if (args.length >= 3) {
                            // A null or non-JSON args[2], or fewer than two args, throws here, and
                            // the catch below drops the event without firing it. With exactly two
                            // args, an empty map is sent.
                            JSONObject jo = JSON.parseObject(args[2].toString());
                            for (String key : jo.keySet()) {
                                param.put(key, jo.get(key));
                            }
                        }
                        instance.fireGlobalEventCallback(args[1] == null ? "" : args[1].toString(), param);
                    }
                }
            }catch (Exception e){
                //ignore
            }
            // Always returns null, so this listener never hands a result back to WVEventService.
            return null ;
        }

        public void setInstance(WXSDKInstance instance) {
            this.instance = instance;
        }

        public void clearInstance(){
            this.instance = null ;
        }
    }
}
