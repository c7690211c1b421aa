// The windmill runtime's UC-core client of a render view (missing from the sources; written from
// its callers): the UC core reports its page events to it (set through UCExtension.setClient);
// an empty (white) screen goes to the empty-page listener.
package com.taobao.windmill.rt.web.bridge.uc;

import com.uc.webview.export.WebView;

public class WebBridge {
    /** The UC core's event type of a page that rendered empty. */
    public static final int EVENT_EMPTY_SCREEN = 14;

    private final WebView webView;
    private EmptyPageListener emptyPageListener;

    public WebBridge(WebView webView) {
        this.webView = webView;
    }

    public void setEmptyPageListener(EmptyPageListener listener) {
        emptyPageListener = listener;
    }

    /** A page event of the core; an empty screen is reported with the page's url. */
    public void onWebViewEvent(WebView view, int type, Object data) {
        if (type == EVENT_EMPTY_SCREEN && emptyPageListener != null) {
            emptyPageListener.onEmptyPage("emptyScreen", data, view == null ? webView.getUrl() : view.getUrl());
        }
    }

    public interface EmptyPageListener {
        void onEmptyPage(String error, Object msg, String url);
    }
}
