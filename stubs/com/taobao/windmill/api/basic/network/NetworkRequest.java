// Stand-in for the windmill network module's request (not served): performs the mini app's
// HTTP request (url, method, headers, data, type) on a worker thread and answers on the main
// thread with a map: status (HTTP code, or -1 when the request failed), data (parsed JSON for
// type "json", else text) and headers.
package com.taobao.windmill.api.basic.network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * send runs perform on a new thread and posts its map to the main thread. perform defaults the
 * method to GET, sends data (JSON-serialised unless a string) only for non-GET methods, reads the
 * error stream from status 400 up, parses the body as JSON when type is json, falling back to
 * text, and on any exception returns status -1 with errorMessage.
 */
public class NetworkRequest {
    public interface ResponseCallback {
        void onResponse(Object result);
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    public void send(final JSONObject params, final ResponseCallback callback, Object invokeContext) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, Object> result = perform(params);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(result);
                    }
                });
            }
        }, "wml-request").start();
    }

    private static Map<String, Object> perform(JSONObject params) {
        Map<String, Object> result = new HashMap<>();
        HttpURLConnection c = null;
        try {
            String method = params.getString("method");
            method = TextUtils.isEmpty(method) ? "GET" : method.toUpperCase();
            Object data = params.get("data");
            String body = data == null ? null : (data instanceof String ? (String) data : JSON.toJSONString(data));
            c = (HttpURLConnection) new URL(params.getString("url")).openConnection();
            c.setRequestMethod(method);
            c.setConnectTimeout(params.containsKey("timeout") ? params.getIntValue("timeout") : 30000);
            JSONObject headers = params.getJSONObject("headers");
            if (headers != null) {
                for (Map.Entry<String, Object> h : headers.entrySet()) {
                    c.setRequestProperty(h.getKey(), String.valueOf(h.getValue()));
                }
            }
            if (body != null && !"GET".equals(method)) {
                c.setDoOutput(true);
                try (OutputStream os = c.getOutputStream()) {
                    os.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            InputStream in = status >= 400 ? c.getErrorStream() : c.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream is = in) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = is.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
            }
            String text = out.toString("UTF-8");
            Object parsed = text;
            if ("json".equalsIgnoreCase(params.getString("type"))) {
                try {
                    parsed = JSON.parse(text);
                } catch (RuntimeException ignored) {
                    parsed = text;
                }
            }
            Map<String, String> respHeaders = new HashMap<>();
            for (Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet()) {
                if (h.getKey() != null && !h.getValue().isEmpty()) {
                    respHeaders.put(h.getKey(), h.getValue().get(0));
                }
            }
            result.put("status", status);
            result.put("data", parsed);
            result.put("headers", respHeaders);
        } catch (Exception e) {
            result.put("status", -1);
            result.put("errorMessage", String.valueOf(e.getMessage()));
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
        return result;
    }
}
