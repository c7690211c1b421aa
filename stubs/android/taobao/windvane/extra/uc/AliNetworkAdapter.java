// Stand-in for WindVane's third-party network adapter (not served): performs the UC core's
// requests over HttpURLConnection on a worker thread and reports status, headers, body and end
// (or the error) to the request's event handler.
package android.taobao.windvane.extra.uc;

import android.content.Context;

import com.uc.webview.export.internal.interfaces.EventHandler;
import com.uc.webview.export.internal.interfaces.IRequest;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class AliNetworkAdapter {
    protected final Context context;

    public AliNetworkAdapter(Context context) {
        this.context = context;
    }

    public boolean requestURL(EventHandler eventHandler, String url, String method, boolean redirect,
                              Map<String, String> requestProperty, Map<String, String> formData,
                              Map<String, String> cookies, Map<String, byte[]> postData, long timeOut,
                              int retryCount, int sslEnabled) {
        return sendRequest(formatRequest(eventHandler, url, method, redirect, requestProperty, formData, cookies,
                postData, timeOut, retryCount, sslEnabled));
    }

    public IRequest formatRequest(EventHandler eventHandler, String url, String method, boolean redirect,
                                  Map<String, String> requestProperty, Map<String, String> formData,
                                  Map<String, String> cookies, Map<String, byte[]> postData, long timeOut,
                                  int retryCount, int sslEnabled) {
        AliRequestAdapter request = new AliRequestAdapter(eventHandler, url, method, requestProperty, postData, timeOut);
        if (eventHandler != null) {
            eventHandler.setRequest(request);
        }
        return request;
    }

    public boolean sendRequest(IRequest iRequest) {
        if (!(iRequest instanceof AliRequestAdapter)) {
            return false;
        }
        final AliRequestAdapter request = (AliRequestAdapter) iRequest;
        new Thread(new Runnable() {
            @Override
            public void run() {
                perform(request);
            }
        }, "AliNetwork").start();
        return true;
    }

    private void perform(AliRequestAdapter request) {
        EventHandler handler = request.getEventHandler();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            if (request.method != null && !request.method.isEmpty()) {
                connection.setRequestMethod(request.method.toUpperCase());
            }
            if (request.timeout > 0) {
                connection.setConnectTimeout((int) request.timeout);
                connection.setReadTimeout((int) request.timeout);
            }
            if (request.headers != null) {
                for (Map.Entry<String, String> e : request.headers.entrySet()) {
                    connection.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            if (request.postData != null && !request.postData.isEmpty()) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    for (byte[] part : request.postData.values()) {
                        out.write(part);
                    }
                }
            }
            int code = connection.getResponseCode();
            handler.status(0, code, connection.getHeaderFields().size(), connection.getURL().toString());
            handler.headers(connection.getHeaderFields());
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in != null) {
                byte[] buf = new byte[8192];
                int n;
                while (!request.cancelled && (n = in.read(buf)) > 0) {
                    handler.data(buf, n);
                }
                in.close();
            }
            handler.endData();
        } catch (Exception e) {
            handler.error(-1, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
