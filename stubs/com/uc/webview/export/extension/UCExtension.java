// Stand-in for the UC WebView SDK's core extension (not served): only the UC core has one, so a
// web view on the system core answers null for it.
package com.uc.webview.export.extension;

public class UCExtension {
    private Object client;

    public void setClient(Object client) {
        this.client = client;
    }

    public Object getClient() {
        return client;
    }
}
