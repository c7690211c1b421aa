// Stand-in for the UC WebView SDK's resource response (not served): a response served to the page
// in place of the network one.
package com.uc.webview.export;

import java.io.InputStream;
import java.util.Map;

public class WebResourceResponse {
    private final String mimeType;
    private final String encoding;
    private final InputStream data;
    private Map<String, String> headers;

    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.data = data;
    }

    public void setResponseHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getResponseHeaders() {
        return headers;
    }

    android.webkit.WebResourceResponse toPlatform() {
        android.webkit.WebResourceResponse response = new android.webkit.WebResourceResponse(mimeType, encoding, data);
        if (headers != null) {
            response.setResponseHeaders(headers);
        }
        return response;
    }
}
