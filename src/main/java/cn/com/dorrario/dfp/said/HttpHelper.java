/*
 * Builds and configures the shared static HTTP client used by the other classes in this package.
 * initClient creates the client, adds an interceptor that rejects requests when the device reports
 * no network, and installs a TLS socket factory whose server checks go through the platform's
 * default trust manager. buildHeaders supplies the APP-ID header map that each request starts
 * from, and configureConnection prepares a raw HttpURLConnection. initClient must run before
 * client is used; if it throws, the error is only logged, leaving client without its socket
 * factory or, if construction failed, unassigned.
 */
package cn.com.dorrario.dfp.said;

import cn.com.dorrario.dfp.http.Interceptor2;
import cn.com.dorrario.dfp.http.HttpClient;
import cn.com.dorrario.dfp.http.OkHostnameVerifier;
import cn.com.dorrario.dfp.http.RealInterceptorChain;
import cn.com.dorrario.dfp.http.Response2;
import cn.com.dorrario.dfp.util.NetworkUtil;
import cn.com.dorrario.dfp.util.ZxConfig;
import cn.com.dorrario.dfp.util.ZxLogger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpHelper {

    /**
     * Starts null and is assigned by initClient; the API classes in this package call execute on
     * it directly, so using them before initClient fails with a NullPointerException.
     */
    public static HttpClient client;

    public static void initClient() {
        try {
            client = new HttpClient();

            // fail fast when no network is available
            client.interceptors.add(new Interceptor2() {
                @Override
                public Response2 intercept(RealInterceptorChain chain) throws IOException {
                    // Throwing here ends the chain before the request is sent, so the caller of
                    // execute gets this unchecked exception instead of a network timeout.
                    if (!NetworkUtil.isNetworkAvailable(ZxConfig.context, true)) {
                        throw new IllegalStateException("network is not available");
                    }
                    return chain.proceed(chain.request);
                }
            });

            // Runs after the interceptor is added, so a failure while building the TLS factory
            // still leaves a client that has the network check but no custom socket factory.
            client.sslSocketFactory = createSslSocketFactory();
        } catch (Throwable e) {
            ZxLogger.error(e.getMessage());
        }
    }

    /**
     * Prepares a connection that both sends a body and reads a response; it must be called before
     * the connection is opened, because HttpURLConnection rejects these setters once connected.
     */
    public static void configureConnection(HttpURLConnection connection) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(true);
        connection.setUseCaches(false);

        // Both values are in milliseconds: 7 * 1000 = 7000 ms, so a stalled connect and a stalled
        // read each fail after seven seconds.
        connection.setConnectTimeout(7 * 1000);
        connection.setReadTimeout(7 * 1000);
        // hostname verification for https
        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setHostnameVerifier(OkHostnameVerifier.INSTANCE);
        }
    }

    /**
     * Returns a new mutable map on each call, so a caller such as SaidApi.requestSaid can add its
     * own headers without affecting other requests.
     */
    public static HashMap<String, String> buildHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("APP-ID", ZxConfig.appId);
        return headers;
    }

    public static SSLSocketFactory createSslSocketFactory() throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        String keyStoreType = KeyStore.getDefaultType();
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        // Loading with a null stream and a null password gives an empty key store.
        keyStore.load(null, null);

        // the factory initialised here is not used for the context below
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(keyStore);

        TrustManager[] trustManagers = createTrustManagers();

        // Create an SSLContext that uses our TrustManager
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and a null SecureRandom lets
        // the provider choose its default source.
        context.init(null, trustManagers, null);

        return context.getSocketFactory();
    }

    /**
     * Returns one X509 trust manager whose server check delegates to the platform's default trust
     * manager, which is looked up again on every check.
     */
    public static TrustManager[] createTrustManagers() {
        return new TrustManager[]{
                new X509TrustManager() {
                    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                        return new java.security.cert.X509Certificate[]{};
                    }

                    public void checkClientTrusted(X509Certificate[] chain,
                                                   String authType) throws CertificateException {
                    }

                    public void checkServerTrusted(X509Certificate[] chain,
                                                   String authType) throws CertificateException {
                        // If the system manager rejects the chain, its CertificateException aborts
                        // the TLS handshake.
                        systemTrustManager().checkServerTrusted(chain, authType);
                    }
                }
        };
    }

    // trust manager backed by the system's CA store
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore makes the factory use the platform's default CA
            // certificates.
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wraps lookup failures so that checkServerTrusted only ever throws
            // CertificateException.
            throw new CertificateException(e);
        }
        // Reached only when the factory returned no X509TrustManager at all.
        throw new CertificateException("no system trust manager available");
    }
}
