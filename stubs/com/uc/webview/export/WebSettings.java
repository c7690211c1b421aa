// Stand-in for the UC WebView SDK's settings (not served): the platform web view's settings.
package com.uc.webview.export;

public class WebSettings {
    private final android.webkit.WebSettings settings;

    public WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setLoadWithOverviewMode(boolean value) {
        settings.setLoadWithOverviewMode(value);
    }

    public void setUseWideViewPort(boolean value) {
        settings.setUseWideViewPort(value);
    }

    public void setBuiltInZoomControls(boolean value) {
        settings.setBuiltInZoomControls(value);
    }

    public void setSupportZoom(boolean value) {
        settings.setSupportZoom(value);
    }

    public void setJavaScriptEnabled(boolean value) {
        settings.setJavaScriptEnabled(value);
    }

    public void setDomStorageEnabled(boolean value) {
        settings.setDomStorageEnabled(value);
    }

    public String getUserAgentString() {
        return settings.getUserAgentString();
    }

    public void setUserAgentString(String ua) {
        settings.setUserAgentString(ua);
    }
}
