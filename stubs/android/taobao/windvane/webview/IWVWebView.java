// Stand-in for WindVane's web view contract (not served): what a plugin needs of the page that
// called it.
package android.taobao.windvane.webview;

import android.content.Context;

public interface IWVWebView {
    Context _getContext();

    String getUrl();

    /** Runs a script in the page (the answer of an asynchronous plugin call). */
    void evaluateJavascript(String script);
}
