// Stand-in for the UC WebView SDK's web view (com.uc.webview.export, not served): like the SDK on
// a device without the UC core, it runs the platform's web view (the "system" core, type 2)
// inside a frame and hands its callbacks to the UC-style clients.
package com.uc.webview.export;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.uc.webview.export.extension.UCExtension;

public class WebView extends FrameLayout {
    public static final int CORE_TYPE_U3 = 1;
    public static final int CORE_TYPE_ANDROID = 2;
    public static final int CORE_TYPE_U4 = 3;

    private final android.webkit.WebView core;
    private final WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        core = new android.webkit.WebView(context);
        addView(core, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        settings = new WebSettings(core.getSettings());
    }

    public android.webkit.WebView getCoreView() {
        return core;
    }

    /**
     * This always returns the system core type, 2, unlike the UC SDK, which reports whichever core
     * it actually loaded.
     */
    public int getCurrentViewCoreType() {
        return CORE_TYPE_ANDROID;
    }

    /** The UC core's extension; the system core has none. */
    public UCExtension getUCExtension() {
        return null;
    }

    public WebSettings getSettings() {
        return settings;
    }

    public void loadUrl(String url) {
        core.loadUrl(url);
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        core.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        core.evaluateJavascript(script, callback);
    }

    public void addJavascriptInterface(Object object, String name) {
        core.addJavascriptInterface(object, name);
    }

    public void reload() {
        core.reload();
    }

    public String getUrl() {
        return core.getUrl();
    }

    public boolean canGoBack() {
        return core.canGoBack();
    }

    public void goBack() {
        core.goBack();
    }

    public void onPause() {
        core.onPause();
    }

    public void onResume() {
        core.onResume();
    }

    public void stopLoading() {
        core.stopLoading();
    }

    public void destroy() {
        removeView(core);
        core.destroy();
    }

    public void setVerticalScrollbarOverlay(boolean overlay) {
        core.setVerticalScrollbarOverlay(overlay);
    }

    public void setWebViewClient(final WebViewClient client) {
        if (client == null) {
            core.setWebViewClient(new android.webkit.WebViewClient());
            return;
        }
        core.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return client.shouldOverrideUrlLoading(WebView.this, url);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                client.onReceivedError(WebView.this, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view, final android.webkit.SslErrorHandler handler, SslError error) {
                client.onReceivedSslError(WebView.this, new SslErrorHandler(handler), error);
            }

            @Override
            public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
                WebResourceResponse response = client.shouldInterceptRequest(WebView.this, new WebResourceRequest(request));
                return response == null ? null : response.toPlatform();
            }
        });
    }

    public void setWebChromeClient(final WebChromeClient client) {
        if (client == null) {
            core.setWebChromeClient(null);
            return;
        }
        core.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                client.onProgressChanged(WebView.this, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(WebView.this, title);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return client.onConsoleMessage(consoleMessage);
            }
        });
    }
}
