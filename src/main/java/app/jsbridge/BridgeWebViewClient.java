/*
 * WebView client that connects page events to a BridgeWebView: page finishes and load errors are
 * recorded in its bridgeUtils. shouldOverrideUrlLoading sends wvjbscheme message URLs into the
 * bridge, opens tel: links with an ACTION_VIEW intent and lets other URLs load normally.
 */
package app.jsbridge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.logging.Logger;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.jaldara.cn.baselib.jsbridge.BridgeWebView;
import com.jaldara.cn.baselib.jsbridge.Message;
import com.jaldara.cn.baselib.jsbridge.util.PerformanceTiming;
import com.jaldara.cn.baselib.jsbridge.util.PerformanceTimingHelper;

import java.net.URLDecoder;

@NBSInstrumented
public class BridgeWebViewClient extends NBSWebViewClient {
    /**
     * This field is separate from each callback's WebView parameter; the first onReceivedError's
     * parameter shadows it, which is why that method uses this.webView.
     */
    public BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Logger.INSTANCE.baseInfo("[JSBridge]" + view.hashCode() + " onPageStarted url:" + url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.bridgeUtils.recordLoadSuccess();
        webView.dispatchToHandler(url);
        // A page view is tracked when timing is unavailable or when loadEventEnd is positive; if
        // timing exists but loadEventEnd is null or 0, start and end are recorded and no page view
        // is tracked.
        PerformanceTimingHelper.INSTANCE.getPerformanceTiming(webView, (PerformanceTiming performanceTiming) -> {
            if (performanceTiming != null) {
                webView.bridgeUtils.recordStartTime(performanceTiming.getFetchStart());
                webView.bridgeUtils.recordLoadEventEnd(performanceTiming.getLoadEventEnd());
                // The null check comes first so a missing loadEventEnd is never unboxed for the
                // comparison.
                if (performanceTiming.getLoadEventEnd() != null && performanceTiming.getLoadEventEnd() > 0) {
                    webView.bridgeUtils.trackPageView();
                }
            } else {
                webView.bridgeUtils.trackPageView();
            }
            return null;
        });
        Logger.INSTANCE.baseInfo("[JSBridge]" + view.hashCode() + " onPageFinished url:" + url);
    }

    /**
     * 处理 JS bridge 的 wvjbscheme 链接和 tel: 链接，其余交给默认处理
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // Decoding before prefix matching lets a percent-encoded bridge URL still match; if
            // decoding throws, the error is logged and matching goes on with the URL as received.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (Exception ex) {
            Logger.INSTANCE.error("[JSBridge]" + view.hashCode() + " shouldOverrideUrlLoading exception=" + ex.getMessage() + ", url=" + url);
        }

        Logger.INSTANCE.baseInfo("[JSBridge]" + webView.hashCode() + " url:" + url);

        // BRIDGE_LOADED
        if (url.startsWith("wvjbscheme://__BRIDGE_LOADED__")) {
            ScriptInjector.inject(view, "WebViewJavascriptBridge.js");
            if (webView.getStartupMessage() != null) {
                for (Message m : webView.getStartupMessage()) {
                    webView.evaluateMessage(m);
                }
                // Clearing the startup list after delivery stops a later __BRIDGE_LOADED__ signal
                // from sending the same messages again.
                webView.setStartupMessage(null);
            }
            return true;
        } else if (url.startsWith("wvjbscheme://return/")) {
            webView.handleMessageFromJs(url);
            return true;
        } else if (url.startsWith("wvjbscheme://__WVJB_QUEUE_MESSAGE__")) {
            webView.fetchQueue();
            return true;
        } else if (url.startsWith("tel:")) {
            webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        // This callback records a failure only for subresource errors, while the four-argument
        // callback below records one for every error it receives.
        if (!request.isForMainFrame()) {
            this.webView.bridgeUtils.recordLoadFailure();
        }
        Logger.INSTANCE.baseInfo("[JSBridge]" + webView.hashCode() + " onReceivedError url:" + request.getUrl() + " error:" + error.getDescription());
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        webView.bridgeUtils.recordLoadFailure();
        webView.dispatchToCallback(errorCode, failingUrl);
    }
}
