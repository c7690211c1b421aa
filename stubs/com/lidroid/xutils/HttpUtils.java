// Stand-in for xUtils 2's HttpUtils (xUtils 2 was never published to Maven): sends one request over
// HttpURLConnection on a background thread and hands the answer as a String to the callback on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import org.apache.http.HttpEntity;
import org.apache.http.conn.ssl.SSLSocketFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class HttpUtils {
    /**
     * Requests run on an unbounded cached pool here, while xUtils 2 queues them on a thread pool
     * of fixed size.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final int DEFAULT_CONN_TIMEOUT = 15000;

    private final int connTimeout;
    private javax.net.ssl.SSLSocketFactory sslSocketFactory;

    public HttpUtils() {
        this(DEFAULT_CONN_TIMEOUT);
    }

    public HttpUtils(int connTimeout) {
        this.connTimeout = connTimeout;
    }

    /** HTTPS connections of this instance open their sockets through the given factory. */
    public HttpUtils configSSLSocketFactory(final SSLSocketFactory factory) {
        this.sslSocketFactory = new LayeredFactory(factory);
        return this;
    }

    /**
     * Nothing is returned here, whereas xUtils 2's `send` returns an `HttpHandler` through which
     * the request can be cancelled.
     */
    public void send(final HttpMethod method, final String url, final RequestParams params,
                     final RequestCallBack<String> callBack) {
        final Handler handler = new Handler(Looper.getMainLooper());
        if (callBack != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onStart();
                }
            });
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpException error = null;
                ResponseInfo<String> info = null;
                try {
                    // Each request is attempted once here; xUtils 2 retries a request that fails
                    // with an I/O error before reporting the failure.
                    info = perform(method, url, params);
                    if (info.statusCode >= 300) {
                        error = new HttpException(info.statusCode, info.reasonPhrase);
                    }
                } catch (IOException e) {
                    error = new HttpException(e);
                }
                if (callBack == null) {
                    return;
                }
                final HttpException failure = error;
                final ResponseInfo<String> answer = info;
                // `onLoading` is never called here, unlike xUtils 2, which reports upload and
                // download progress to the callback through it.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            callBack.onFailure(failure, failure.getMessage());
                        } else {
                            callBack.onSuccess(answer);
                        }
                    }
                });
            }
        });
    }

    private ResponseInfo<String> perform(HttpMethod method, String url, RequestParams params) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        if (conn instanceof HttpsURLConnection && sslSocketFactory != null) {
            ((HttpsURLConnection) conn).setSSLSocketFactory(sslSocketFactory);
        }
        try {
            conn.setConnectTimeout(connTimeout);
            conn.setReadTimeout(connTimeout);
            conn.setRequestMethod(method.toString());
            if (params != null) {
                for (String[] header : params.getHeaders()) {
                    conn.addRequestProperty(header[0], header[1]);
                }
                byte[] body = null;
                HttpEntity entity = params.getEntity();
                if (entity != null) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    entity.writeTo(buffer);
                    body = buffer.toByteArray();
                    if (entity.getContentType() != null && conn.getRequestProperty("Content-Type") == null) {
                        conn.setRequestProperty("Content-Type", entity.getContentType().getValue());
                    }
                } else if (!params.getBodyParams().isEmpty()) {
                    StringBuilder form = new StringBuilder();
                    for (String[] p : params.getBodyParams()) {
                        if (form.length() > 0) form.append('&');
                        form.append(URLEncoder.encode(p[0], "UTF-8")).append('=')
                                .append(URLEncoder.encode(p[1] == null ? "" : p[1], "UTF-8"));
                    }
                    body = form.toString().getBytes("UTF-8");
                    if (conn.getRequestProperty("Content-Type") == null) {
                        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    }
                }
                if (body != null && method != HttpMethod.GET) {
                    conn.setDoOutput(true);
                    conn.setFixedLengthStreamingMode(body.length);
                    OutputStream out = conn.getOutputStream();
                    try {
                        out.write(body);
                    } finally {
                        out.close();
                    }
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = "";
            if (in != null) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                try {
                    while ((n = in.read(chunk)) != -1) buffer.write(chunk, 0, n);
                } finally {
                    in.close();
                }
                text = buffer.toString("UTF-8");
            }
            return new ResponseInfo<String>(text, code, conn.getResponseMessage());
        } finally {
            conn.disconnect();
        }
    }

    /** Opens TLS sockets through an Apache-style layered factory (which checks the host name itself). */
    private static final class LayeredFactory extends javax.net.ssl.SSLSocketFactory {
        private final SSLSocketFactory factory;

        LayeredFactory(SSLSocketFactory factory) {
            this.factory = factory;
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            return factory.createSocket(s, host, port, autoClose);
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return createSocket(new Socket(host, port), host, port, true);
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return createSocket(new Socket(host, port, localHost, localPort), host, port, true);
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return createSocket(new Socket(host, port), host.getHostName(), port, true);
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return createSocket(new Socket(address, port, localAddress, localPort), address.getHostName(), port, true);
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return ((javax.net.ssl.SSLSocketFactory) javax.net.ssl.SSLSocketFactory.getDefault()).getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return ((javax.net.ssl.SSLSocketFactory) javax.net.ssl.SSLSocketFactory.getDefault()).getSupportedCipherSuites();
        }
    }
}
