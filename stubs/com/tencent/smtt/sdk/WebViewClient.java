// Stand-in for the Tencent X5 (TBS) SDK's web view client (not served): the callbacks that the platform web
// view's client hands on (see WebView).
package com.tencent.smtt.sdk;

public class WebViewClient {
    public void onPageFinished(WebView view, String url) {
    }
}
