// Stand-in for the JsBridge library (com.github.lzyzsd:jsbridge, not served by a registry): a WebView
// whose page calls native handlers by name. The page calls
// window.WebViewJavascriptBridgeNative.send(handlerName, data, callbackId); the registered handler runs on
// the main thread, and its reply is handed to window.WebViewJavascriptBridge._handleMessageFromNative
// as {"responseId": callbackId, "responseData": data}.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), "WebViewJavascriptBridgeNative");
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Runs the handler registered under handlerName with data; an unknown name gets no reply. */
    void dispatch(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String reply) {
                if (callbackId == null || callbackId.isEmpty()) {
                    return;
                }
                try {
                    JSONObject message = new JSONObject();
                    message.put("responseId", callbackId);
                    message.put("responseData", reply);
                    loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message.toString()) + ");");
                } catch (org.json.JSONException e) {
                    // a reply that cannot be encoded is dropped
                }
            }
        });
    }

    private class NativeSide {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(handlerName, data, callbackId);
                }
            });
        }
    }
}
