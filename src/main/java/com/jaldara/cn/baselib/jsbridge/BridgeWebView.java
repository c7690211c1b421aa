/*
 * WebView that carries a two-way message bridge between native code and the page's JavaScript.
 * Outgoing messages from sendMessage and its wrappers are turned into JSON and either held in
 * startupMessages or run as a script call. Any reply callback for them is stored in
 * responseCallbacks under a per-message id. fetchQueue pulls the page's pending messages: a reply
 * fires and removes its stored callback, and a request goes to the handler registered under its
 * name, with a way back when the page supplied a callback id. handleMessageFromJs resolves the
 * callbacks that loadUrlWithCallback stored, using an id and payload parsed from a url.
 */
package com.jaldara.cn.baselib.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.jaldara.cn.baselib.jsbridge.model.KeyboardStateEvent;
import com.jaldara.cn.baselib.jsbridge.model.LifeCycleEvent;
import com.jaldara.cn.baselib.jsbridge.model.ShareChannelClickEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.jsbridge.BridgeCallback;
import app.jsbridge.ScriptInjector;
import app.jsbridge.JsWebChromeClient;
import app.jsbridge.BridgeWebViewClient;
import app.jsbridge.ResultCallback;
import app.jsbridge.MessageSender;
import app.jsbridge.PageLoadTracker;

@NBSInstrumented
@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView {

    /**
     * Pending reply callbacks keyed by callback id, either a JAVA_CB_ id from sendMessage or a key
     * from ScriptInjector.createCallbackKey; each entry is removed once invoked.
     */
    public Map<String, ResultCallback> responseCallbacks = new HashMap<>();

    /**
     * Optional receivers used only by dispatchToHandler and dispatchToCallback; both stay null
     * until setHandlers or setDefaultHandler is called.
     */
    public MessageSender messageHandler;
    public MessageSender.ErrorCallback messageHandlerCallback;
    /**
     * Page-callable handlers by name; registering the same name again replaces the earlier
     * handler.
     */
    public Map<String, BridgeCallback> messageHandlers = new HashMap<>();
    /**
     * While this list is non-null, queueOrSend appends outgoing messages here instead of running
     * them; setting it to null through setStartupMessage switches to immediate sending.
     * getStartupMessage exposes the list.
     */
    public List<Message> startupMessages = new ArrayList<>();
    public PageLoadTracker bridgeUtils = new PageLoadTracker();
    /**
     * Incremented before each use, so the first callback id carries 1.
     */
    public long callbackCounter = 0;

    /**
     * Both constructors run the same setup, so a view inflated from XML and one built in code are
     * configured alike.
     */
    public BridgeWebView(Context context) {
        super(context);
        //webview的初始化
        initWebView();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //webview的初始化
        initWebView();
    }

    /**
     * Static entry used by the reply closures in fetchQueue; it follows the same queue-or-send
     * rule as sendMessage.
     */
    public static void dispatchMessage(BridgeWebView bridgeWebView, Message m) {
        bridgeWebView.queueOrSend(m);
    }

    /**
     * 往js发送消息
     *
     */
    public void callHandler(String handlerName, String data, ResultCallback callBack) {
        this.sendMessage(handlerName, data, callBack);
    }

    /**
     * 将消息发送到js端执行
     *
     */
    public void evaluateMessage(Message m) {
        // A backslash not followed by u, t, r or n is tripled, and a double quote not preceded by
        // a backslash gains one. This lets the JSON survive inside the single-quoted script
        // argument; for example {"a":"x\"y"} becomes {\"a\":\"x\\\"y\"}, which the script reads
        // back as the original.
        String messageJSON = m.toJson();

        // 转义json中的反斜杠和双引号
        messageJSON = messageJSON.replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2");
        messageJSON = messageJSON.replaceAll("(?<=[^\\\\])(\")", "\\\\\"");

        String javascriptCommand = String.format("javascript:WebViewJavascriptBridge._handleMessageFromObjC('%s');", messageJSON);
        // Off the main thread the command is not run, and the message is not kept for later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            this.evaluateJavascript(javascriptCommand, null);
        }
    }

    /**
     * Empty data or handler name leaves that field unset; a null callback means no callback id, so
     * the page has no id to reply to.
     */
    public final void sendMessage(String HandlerName, String data, ResultCallback callback) {
        Message message = new Message();
        if (!TextUtils.isEmpty(data)) {
            message.setData(data);
        }

        if (callback != null) {
            // With 250 ms of thread CPU time used, the first callback gets the id JAVA_CB_1_250;
            // the counter part keeps ids within this view distinct.
            String callBackStr = String.format("JAVA_CB_%s", ++callbackCounter + "_" + SystemClock.currentThreadTimeMillis());
            responseCallbacks.put(callBackStr, callback);
            message.setCallbackId(callBackStr);
        }

        if (!TextUtils.isEmpty(HandlerName)) {
            message.setHandlerName(HandlerName);
        }

        queueOrSend(message);
    }

    //通过WebViewJavascriptBridge._fetchQueue(); 方式从js中获取到数据(js调用java)
    public void fetchQueue() {
        // Does nothing when called off the main thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            // The queue arrives as the result passed to this callback, which loadUrlWithCallback
            // stores under the url's callback key.
            loadUrlWithCallback("javascript:WebViewJavascriptBridge._fetchQueue();",
                    new ResultCallback() {
                        @Override
                        public void onCallBack(String result) {
                            // deserializeMessage
                            List<Message> messageList;
                            // An unparseable result is logged and dropped whole, and a null or
                            // empty list ends processing.
                            try {
                                messageList = Message.toArrayList(result);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                            if (messageList == null || messageList.size() == 0) {
                                return;
                            }
                            for (int i = 0; i < messageList.size(); i++) {
                                Message message = messageList.get(i);
                                // A response id marks a reply, so it goes to the callback stored
                                // under that id, which is then removed.
                                String responseId = message.getResponseId();
                                //是否是response
                                if (!TextUtils.isEmpty(responseId)) {
                                    responseCallbacks.get(responseId).onCallBack(message.getResponseData());
                                    responseCallbacks.remove(responseId);
                                } else {
                                    ResultCallback responseFunction = null;

                                    //否有有回调，如果有就实现
                                    final String callbackId = message.getCallbackId();
                                    // When the page sent a callback id, the handler's answer is
                                    // wrapped as a message whose response id is that id and sent
                                    // back through queueOrSend; otherwise the answer is discarded.
                                    if (!TextUtils.isEmpty(callbackId)) {
                                        responseFunction = new ResultCallback() {
                                            @Override
                                            public void onCallBack(String data) {
                                                Message msg = new Message();
                                                msg.setResponseId(callbackId);
                                                msg.setResponseData(data);
                                                dispatchMessage(BridgeWebView.this, msg); //发送数据到js端
                                            }
                                        };
                                    } else {
                                        responseFunction = new ResultCallback() {
                                            @Override
                                            public void onCallBack(String data) {
                                                // do nothing
                                            }
                                        };
                                    }
                                    BridgeCallback handler = null;
                                    // Messages with no handler name, or a name with no registered
                                    // handler, are dropped without any reply.
                                    if (!TextUtils.isEmpty(message.getHandlerName())) {
                                        handler = messageHandlers.get(message.getHandlerName());
                                    }

                                    //查找指定Handler
                                    if (handler != null) {
                                        handler.handle(message.getData(), responseFunction);
                                    }

                                }
                            }
                        }
                    });
        }
    }

    /**
     * Called from initWebView inside the constructors, so an override runs before the subclass's
     * own fields are initialized.
     */
    public BridgeWebViewClient createWebViewClient() {
        return new BridgeWebViewClient(this);
    }

    /**
     * Unknown ids are ignored; a matched callback gets the payload parsed from the same url, fires
     * once and is removed.
     */
    public void handleMessageFromJs(String url) {
        String callId = ScriptInjector.extractCallbackId(url);
        ResultCallback callback = responseCallbacks.get(callId);

        String data = ScriptInjector.extractPayload(url);
        if (callback != null) {
            callback.onCallBack(data);
            responseCallbacks.remove(callId);
        }
    }

    public List<Message> getStartupMessage() {
        return startupMessages;
    }

    /**
     * Runs during construction, before any page loads, so every load sees these settings and the
     * bridge clients.
     */
    public final void initWebView() {
        this.setVerticalScrollBarEnabled(false);
        this.setHorizontalScrollBarEnabled(false);
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 gives 8388608 bytes for the cache kept in the app's cache directory.
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = this.getContext().getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCachePath);
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setUserAgentString("Starbucks CN " + settings.getUserAgentString());
        // Remote debugging of web content is on only when the app's ApplicationInfo carries
        // FLAG_DEBUGGABLE.
        WebView.setWebContentsDebuggingEnabled((this.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        this.setWebViewClient(this.createWebViewClient());
        this.setWebChromeClient(new JsWebChromeClient());
    }

    /**
     * The callback runs only if handleMessageFromJs later extracts the same key that
     * ScriptInjector.createCallbackKey builds here from the url.
     */
    public void loadUrlWithCallback(String url, ResultCallback callback) {
        loadUrl(url);
        JSHookAop.loadUrl(this, url);
        responseCallbacks.put(ScriptInjector.createCallbackKey(url), callback);
    }

    public void sendKeyboardState(KeyboardStateEvent keyboardStateEvent, ResultCallback callback) {
        // Keyboard state is sent as Gson JSON, while the lifecycle and share events below are sent
        // as their toString() text.
        callHandler("h5://keyboardState", NBSGsonInstrumentation.toJson(new Gson(), keyboardStateEvent), callback);
    }

    public void sendLifeCycle(LifeCycleEvent lifeCycleEvent, ResultCallback callback) {
        callHandler("h5://lifecycles", lifeCycleEvent.toString(), callback);
    }

    public void sendShareChannelClick(ShareChannelClickEvent shareChannelClickEvent, ResultCallback callback) {
        callHandler("shareChannelClick", shareChannelClickEvent.toString(), callback);
    }

    @Override
    public void loadUrl(@NonNull String url) {
        // Every load, including the javascript: url that fetchQueue loads through
        // loadUrlWithCallback, is recorded in bridgeUtils before the WebView starts it.
        this.bridgeUtils.recordLoadStart(url);
        super.loadUrl(url);
    }

    /**
     * No-op until a MessageSender has been set through setHandlers or setDefaultHandler.
     */
    public void dispatchToHandler(String json) {
        if (this.messageHandler != null) {
            this.messageHandler.dispatch(json);
        }
    }

    public void dispatchToCallback(int callback, String errorString) {
        if (this.messageHandlerCallback != null) {
            this.messageHandlerCallback.onError(callback, errorString);
        }

    }

    /**
     * The single point that chooses between queuing and sending; sendMessage and dispatchMessage
     * both end here.
     */
    public final void queueOrSend(Message message) {
        if (this.startupMessages != null) {
            this.startupMessages.add(message);
        } else {
            this.evaluateMessage(message);
        }
    }

    /**
     * A null handler is ignored, so passing null never clears an existing registration.
     */
    public void registerHandler(String handlerName, BridgeCallback handler) {
        if (handler != null) {
            this.messageHandlers.put(handlerName, handler);
        }

    }

    /**
     * Also clears any error callback set earlier, since it passes null for it.
     */
    public void setDefaultHandler(MessageSender handler) {
        this.setHandlers(handler, (MessageSender.ErrorCallback) null);
    }

    public void setHandlers(MessageSender messagerHandler, MessageSender.ErrorCallback messagerHandlerCallback) {
        this.messageHandler = messagerHandler;
        this.messageHandlerCallback = messagerHandlerCallback;
    }

    /**
     * Only zoom support follows the flag; built-in zoom is always on with its on-screen controls
     * hidden, so when enabled the page zooms by gesture alone.
     */
    public void setZoomEnabled(boolean enabled) {
        WebSettings webSettings = getSettings();
        webSettings.setSupportZoom(enabled);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
    }

    /**
     * Passing null ends queuing for all later messages; passing a list makes queueOrSend append to
     * that caller's list.
     */
    public void setStartupMessage(List<Message> startupMessage) {
        this.startupMessages = startupMessage;
    }
}
