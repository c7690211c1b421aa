// The windmill SDK's default HTTP service (missing from the sources): a GET of the url with the
// parameters as its query, over HttpURLConnection on a worker thread.
package com.taobao.windmill.service;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class DefaultHttpService implements IWMLHttpService {
    @Override
    public void sendRequest(final String url, final Map<String, String> params, final HttpListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    Uri.Builder builder = Uri.parse(url).buildUpon();
                    if (params != null) {
                        for (Map.Entry<String, String> e : params.entrySet()) {
                            builder.appendQueryParameter(e.getKey(), e.getValue());
                        }
                    }
                    connection = (HttpURLConnection) new URL(builder.build().toString()).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    int code = connection.getResponseCode();
                    InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    if (in != null) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                        }
                        in.close();
                    }
                    if (listener != null) {
                        listener.onResponse(code, out.toByteArray());
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onError(String.valueOf(e.getMessage()));
                    }
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, "WMLHttp").start();
    }
}
