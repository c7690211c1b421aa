// Stand-in for the device-fingerprint SDK's HTTP requester (not in the sources): GET, or POST of a JSON body, over
// HttpURLConnection; the answer body on HTTP 200, else the error.
package cn.com.dorrario.dfp.network.request.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.com.dorrario.dfp.common.report.ErrorInfo2;
import cn.com.dorrario.dfp.network.request.NetworkRequester;

public class HttpClient implements NetworkRequester {

    @Override
    public ErrorInfo2 request(int timeout, String url) {
        return send(timeout, url, null);
    }

    @Override
    public ErrorInfo2 requestWithParam(int timeout, String url, String properties) {
        return send(timeout, url, properties == null ? "" : properties);
    }

    private ErrorInfo2 send(int timeout, String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setUseCaches(false);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                return new ErrorInfo2(new IOException("http status " + code));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new ErrorInfo2(new String(out.toByteArray(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            return new ErrorInfo2(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
