/*
 * Configures the HttpURLConnection handed down by GzipInterceptor. Output is enabled only when
 * there is a body, and connect and read timeouts are set. For https URLs it applies the TLS
 * settings. It copies the request headers, connects, and passes the same connection on to the next
 * interceptor.
 */
package cn.com.dorrario.dfp.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * 链接服务器的相关配置
 */
public class ConnectInterceptor implements Interceptor2 {

    /**
     * Supplies the optional sslSocketFactory; when it is null, the connection keeps its default
     * factory.
     */
    public final HttpClient client;

    public ConnectInterceptor(HttpClient client) {
        this.client = client;
    }

    @Override
    public Response2 intercept(RealInterceptorChain chain) throws IOException {
        Request2 request = chain.request;
        HttpURLConnection connection = chain.connection;

        connection.setDoInput(true);
        connection.setDoOutput(request.body != null);

        // 1000 * 7 is 7000 ms, so a stalled connect or read fails with a timeout after 7 seconds.
        connection.setConnectTimeout(1000 * 7);
        connection.setReadTimeout(1000 * 7);
        connection.setInstanceFollowRedirects(true);
        connection.setUseCaches(false);

        if ("https".equalsIgnoreCase(request.url.getProtocol())) {
            // https connections use the client's socket factory when one is set, and the
            // OkHostnameVerifier host check.
            HttpsURLConnection https = ((HttpsURLConnection) connection);
            if (client.sslSocketFactory != null) {
                https.setSSLSocketFactory(client.sslSocketFactory);
            }
            https.setHostnameVerifier(OkHostnameVerifier.INSTANCE);//匹配域名和证书，采用了域名标准
        }

        // Headers were already filled in by GzipInterceptor, such as Host, Connection,
        // Accept-Encoding and the body headers. HttpURLConnection rejects setRequestProperty once
        // connected, so they must be copied before connect().
        Map<String, String> map = request.headers;
        if (map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                connection.setRequestProperty(key, map.get(key));
            }
        }

        connection.connect();

        return chain.proceed(request,connection);
    }
}
