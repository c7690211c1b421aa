// Stand-in for the UC WebView SDK's network event handler (not served): the callbacks a request
// of the core's third-party network reports to.
package com.uc.webview.export.internal.interfaces;

import android.net.http.SslCertificate;
import android.net.http.SslError;

import java.util.List;
import java.util.Map;

public interface EventHandler {
    void status(int status, int statusCode, int headerLen, String responseUrl);

    void headers(Object headerResponse);

    void headers(Map<String, List<String>> headers);

    void data(byte[] data, int dataLen);

    void endData();

    void certificate(SslCertificate certificate);

    void error(int errorCode, String errorMsg);

    boolean handleSslErrorRequest(SslError sslError);

    void setRequest(IRequest request);

    boolean isSynchronous();

    int getNetworkEngin();

    void setNetworkEngin(int engine);

    int getResourceType();

    void setResourceType(int type);
}
