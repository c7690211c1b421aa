// Stand-in for the UC WebView SDK's chrome client (not served): progress, title and console
// callbacks of a UC web view.
package com.uc.webview.export;

import android.webkit.ConsoleMessage;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }
}
