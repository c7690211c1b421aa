// The windmill container's UC-core client of an H5 page (missing from the sources; written from its
// caller WMH5Fragment): the UC core reports its page events to it (set through
// UCExtension.setClient); an empty (white) screen goes to the page listener.
package com.taobao.windmill.rt.web.uc.client;

import com.uc.webview.export.WebView;

public class WebBridge {
    /** The UC core's event type of a page that rendered empty. */
    public static final int EVENT_EMPTY_SCREEN = 14;

    private final WebView webView;
    private EmptyPageListener pageListener;

    public WebBridge(WebView webView) {
        this.webView = webView;
    }

    public void setPageListener(EmptyPageListener listener) {
        pageListener = listener;
    }

    public void onWebViewEvent(WebView view, int type, Object data) {
        if (type == EVENT_EMPTY_SCREEN && pageListener != null) {
            pageListener.onEvent("emptyScreen", data, view == null ? webView.getUrl() : view.getUrl());
        }
    }

    public interface EmptyPageListener {
        void onEvent(String type, Object data, String pageUrl);
    }
}
