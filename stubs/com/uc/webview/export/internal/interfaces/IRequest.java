// Stand-in for the UC WebView SDK's network request (not served).
package com.uc.webview.export.internal.interfaces;

public interface IRequest {
    String getUrl();

    void cancel();
}
