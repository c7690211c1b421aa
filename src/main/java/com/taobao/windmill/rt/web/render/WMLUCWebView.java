/*
 * Renders a web page in a UC-core WindVane web view and reports the outcome to a
 * ModuleInstance.PageEventListener. loadPage must run first. It records appId and clientId,
 * creates a WebBridge and configures settings. It then installs a CacheWebViewClient, whose
 * RenderCallback forwards load success, load errors and local-path lookups to the listener, and
 * finally loads the bundle. The client answers requests whose extension maps to a known MIME type
 * from local files. Messages posted before a MessageSink exists are queued and replayed in order
 * by setMessageSink.
 */
package com.taobao.windmill.rt.web.render;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.taobao.windvane.extra.uc.WVUCWebView;
import android.taobao.windvane.extra.uc.WVUCWebViewClient;
import android.taobao.windvane.util.MimeTypeEnum;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.taobao.windmill.rt.instance.ModuleInstance;
import com.taobao.windmill.rt.runtime.AppInstance;
import com.taobao.windmill.rt.runtime.WMLPageObject;
import com.taobao.windmill.rt.web.bridge.uc.WebBridge;
import com.uc.webview.export.SslErrorHandler;
import com.uc.webview.export.WebResourceRequest;
import com.uc.webview.export.WebResourceResponse;
import com.uc.webview.export.WebSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class WMLUCWebView extends WVUCWebView implements RenderView {

    private WebBridge webBridge;
    private ModuleInstance.MessageSink messageSink;
    /**
     * Only reload notifies this callback, just before the page reloads.
     */
    RenderView.LoadCallback loadCallback = null;
    private String appId;
    private String clientId;

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

    @Override
    public void loadPage(String appId, String clientId, WMLPageObject pageObject, final ModuleInstance.PageEventListener listener) {
        this.appId = appId;
        this.clientId = clientId;
        // Each loadPage call creates a new bridge. The empty-page hook reads the clientId field
        // when it fires, so it reports the clientId from the most recent loadPage call.
        webBridge = new WebBridge(this);
        webBridge.setEmptyPageListener(new WebBridge.EmptyPageListener() {
            @Override
            public void onEmptyPage(String error, Object msg, String url) {
                if (listener != null) {
                    listener.onPageException(WMLUCWebView.this.clientId, url, "emptyScreen");
                }
            }
        });
        WebSettings settings = getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        // Content debugging is a static, process-wide switch, turned on only on KitKat or later
        // when the host app is built debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && isDebuggableApp()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        this.setVerticalScrollbarOverlay(true);

        setOverScrollMode(OVER_SCROLL_NEVER);

        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Without the UC extension, the bridge is never installed as a client.
        if (getUCExtension() != null) {
            getUCExtension().setClient(webBridge);
        }
        // These callbacks use listener with no null check, unlike the empty-page hook, so loadPage
        // needs a non-null listener. The context here is the field inherited from the superclass.
        this.setWebViewClient(new CacheWebViewClient(context, new RenderCallback() {
            @Override
            public void onPageLoaded() {
                // The size reported is whatever the view has measured at the moment the page
                // finishes loading.
                listener.onRenderSuccess(WMLUCWebView.this.clientId, WMLUCWebView.this, WMLUCWebView.this.getMeasuredWidth(),
                        WMLUCWebView.this.getMeasuredHeight());
            }

            @Override
            public void onPageTiming(JSONObject timing) {

            }

            @Override
            public void onLoadError(String errorCode, String errorMsg) {
                listener.onRenderError(WMLUCWebView.this.clientId, errorCode, errorMsg);
            }

            @Override
            public String resolveResource(String path, AppInstance.WMLocalResType type) {
                return listener.getLocalPath(path, type);
            }
        }));
        // The HTML is used only on the LOAD_FROM_FILE path.
        String html = pageObject.getHtml();
        if (pageObject.bundleUrl != null) {
            // 这里需要根据loadType来判断是否要使用loadDataWithBaseURL方法，来实现加载时带上参数
            if (pageObject.loadType == WMLPageObject.LoadType.LOAD_FROM_FILE) {
                // For a bundleUrl ending in index.html, with pageName "home" and clientId "c1",
                // the base URL becomes that URL plus ?pageName=home&clientId=c1. The HTML is
                // loaded under that base, so relative references resolve against it and the page
                // can read both parameters from its location.
                loadDataWithBaseURL(Uri.parse(pageObject.bundleUrl)
                        .buildUpon()
                        .appendQueryParameter("pageName", pageObject.pageName)
                        .appendQueryParameter("clientId", clientId)
                        .build().toString(), html, "text/html", "utf-8", null);
            } else if (pageObject.loadType == WMLPageObject.LoadType.LOAD_ONLINE) {
                // Loading online skips the HTML and does not append pageName or clientId.
                loadUrl(pageObject.bundleUrl);
            }
        } else {
            // When there is no bundle URL, nothing is loaded and the listener gets a render error
            // with code EMPTY_BUNDLE_URL.
            listener.onRenderError(clientId, "EMPTY_BUNDLE_URL", "PageObject.bundleUrl is null");
        }
    }

    private boolean isDebuggableApp() {
        ApplicationInfo info = getContext().getApplicationInfo();
        // Tests the FLAG_DEBUGGABLE bit of the host application's flags.
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public void reload() {
        // reloadPage also comes through here, so it notifies the callback too.
        if (loadCallback != null) {
            loadCallback.onReload();
        }
        super.reload();
    }

    @Override
    public void loadPageUrl(String url) {
        super.loadUrl(url);
    }

    @Override
    public void postMessage(Object data) {
        // Without a sink, the message is kept in pendingMessages for setMessageSink to replay,
        // even though the log line reports it as dropped. The list is created on first use.
        if (null != messageSink) {
            messageSink.onMessage(data);
        } else {
            if (pendingMessages == null) {
                pendingMessages = new CopyOnWriteArrayList<>();
            }
            pendingMessages.add(data);
            Log.e("WMLUCWebView", "message receiver is null, drop message: " + data);
        }
    }

    @Override
    public void setMessageSink(ModuleInstance.MessageSink messageSink) {
        this.messageSink = messageSink;
        // Replays queued messages to the new sink in arrival order, iterating a copy-on-write
        // snapshot, and then clears the queue.
        if (pendingMessages != null && pendingMessages.size() != 0) {
            for (Object msg : pendingMessages) {
                this.messageSink.onMessage(msg);
            }
            pendingMessages.clear();
        }
    }

    @Override
    public void releaseView() {
        // Hides the view, removes its children, destroys the web core and drops any messages still
        // undelivered.
        this.setVisibility(GONE);
        this.removeAllViews();
        coreDestroy();
        if (pendingMessages != null) {
            pendingMessages.clear();
        }
    }

    @Override
    public void reloadPage() {
        reload();
    }

    @Override
    public void pauseView() {
        this.onPause();
    }

    @Override
    public void resumeView() {
        this.onResume();
    }

    @Override
    public void setLoadCallback(LoadCallback callback) {
        loadCallback = callback;
    }

    public WMLUCWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WMLUCWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WMLUCWebView(Context context) {
        super(context);
    }

    /**
     * Stays null until a message arrives while no sink is set.
     */
    private List<Object> pendingMessages;

    // 优先从本地缓存加载资源
    static class CacheWebViewClient extends WVUCWebViewClient {
        /**
         * This callback is the lambda-like object built in loadPage, so every result here goes to
         * the page's listener.
         */
        private RenderCallback callback;

        public CacheWebViewClient(Context context, RenderCallback callback) {
            super(context);
            this.callback = callback;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(com.uc.webview.export.WebView webView, WebResourceRequest webResourceRequest) {
            // The MIME type is guessed from the URL suffix. A URL ending in logo.png gives "png"
            // and looks up the constant PNG. A suffix with no matching constant, or one followed
            // by a query such as style.css?v=2 (giving "CSS?V=2"), makes valueOf throw. mimeType
            // then stays empty, and the method returns null.
            String url = webResourceRequest.getUrl().toString();
            int pos = url.lastIndexOf(".");
            String mimeType = "";
            // pos must be positive, so a URL with no dot, or whose only dot is its first
            // character, is never intercepted.
            if (pos > 0) {
                // 用后缀名猜一下文件类型
                String prefix = url.substring(pos + 1);
                try {
                    MimeTypeEnum mime = MimeTypeEnum.valueOf(prefix.toUpperCase());
                    mimeType = mime.getMimeType();
                } catch (Exception e) {
                    Log.e("WMLUCWebView", "Unsupport mimetype");
                }
                if (TextUtils.isEmpty(mimeType)) {
                    return null;
                }
                // Only two kinds are told apart: any MIME type containing "image" counts as image,
                // and everything else, such as scripts or stylesheets, counts as text.
                AppInstance.WMLocalResType pathType = AppInstance.WMLocalResType.text;
                if (mimeType.contains("image")) {
                    pathType = AppInstance.WMLocalResType.image;
                }
                // The full request URL, query included, goes to the listener's getLocalPath.
                String path = callback.resolveResource(url, pathType);
                if (!TextUtils.isEmpty(path)) {
                    File file = new File(path);
                    if (file.exists()) {
                        try {
                            Log.i("WMLUCWebView", "cache hit");
                            // The stream is handed to the response unclosed. The web view reads
                            // the file body from it.
                            final FileInputStream stream = new FileInputStream(file);
                            WebResourceResponse response = new WebResourceResponse(mimeType,
                                    "UTF-8", stream);
                            Map<String, String> headers = new HashMap<>();
                            // Every locally served response gets a wildcard
                            // Access-Control-Allow-Origin header, so pages from any origin can
                            // read it.
                            headers.put("Access-Control-Allow-Origin", "*");
                            response.setResponseHeaders(headers);
                            return response;
                        } catch (FileNotFoundException e) {
                            Log.e("WMLUCWebView", "no cached file");
                        }
                    }
                } else {
                    Log.e("WMLUCWebView", "error path");
                }
            }
            // Returning null means the web view fetches the request itself.
            return null;
        }

        @Override
        public void onPageFinished(com.uc.webview.export.WebView view, String url) {
            super.onPageFinished(view, url);
            // The script returns domLoading as dl and domComplete as dc, or an empty object when
            // the Performance Timing API is missing.
            view.evaluateJavascript("(function(e){if (!e.performance || !e.performance.timing) return {};var time = e.performance.timing;return {dl:time.domLoading,dc:time.domComplete}})(this);", new ValueCallback() {
                @Override
                public void onReceiveValue(Object o) {
                    // The value arrives as a JSON-encoded string. For example,
                    // "\"{\\\"dl\\\":1,\\\"dc\\\":2}\"" loses its outer quotes and backslashes and
                    // becomes {"dl":1,"dc":2}. Any parse failure leaves timing null, and null is
                    // still passed on.
                    String timingStr = (String)o;
                    JSONObject timing = null;
                    try {
                        if (!TextUtils.isEmpty(timingStr)) {
                            if (timingStr.startsWith("\"") && timingStr.endsWith("\"")) {
                                timingStr = timingStr.substring(1, timingStr.length()-1);
                            }
                            timingStr = timingStr.replace("\\", "");
                            timing = new JSONObject(timingStr);
                        }
                    } catch (Exception e) {

                    }
                    callback.onPageTiming(timing);
                }
            });
            // onPageLoaded fires right after the script is scheduled and does not wait for the
            // timing result.
            if (callback != null) {
                callback.onPageLoaded();
            }
        }

        @Override
        public void onReceivedError(com.uc.webview.export.WebView view, int errorCode, String description, String faliningUrl) {
            super.onReceivedError(view, errorCode, description, faliningUrl);
            if (callback != null) {
                // The numeric web-view error code is passed on as a string, along with its
                // description.
                callback.onLoadError(String.valueOf(errorCode), description);
            }
        }

        @Override
        public void onReceivedSslError(com.uc.webview.export.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // SSL errors are reported after the superclass has handled the handler, always with
            // code "-1" and the SslError's string form as the message.
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            if (callback != null) {
                callback.onLoadError("-1", sslError.toString());
            }
        }
    }

    /**
     * Separates CacheWebViewClient from the page listener. loadPage implements it inline, mapping
     * each method onto a PageEventListener call.
     */
    interface RenderCallback {
        String resolveResource(String url, AppInstance.WMLocalResType resType);

        void onPageLoaded();

        void onLoadError(String code, String msg);

        void onPageTiming(JSONObject timing);
    }
}
