/*
 * Holds one lazily created OkHttp client, shared by the whole process, with 5-second connect, read
 * and write timeouts. Its TLS checks server certificates against the platform trust store and
 * accepts a hostname only when it matches a cached expected host. Two POST helpers build JSON
 * requests, enqueue them asynchronously and report the outcome through IResultCallback. postJson
 * treats any response with a body as success. postJsonByHeader also requires a 2xx status, and it
 * only sends to the cached sign-in or sign-out URL, adding an API version header and, for sign-in,
 * a bearer token.
 */
package com.talnorex.analytics.report.net;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.talnorex.analytics.global.AnalyticsCache;
import com.talnorex.analytics.utils.CpLog;
import com.dynatrace.android.callback.OkCallback;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpClientManager {

    private static final String TAG = OkHttpClientManager.class.getSimpleName();
    /**
     * Built once in the constructor and reused by every request, so the timeouts and TLS settings
     * apply to all calls.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * Marked volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile OkHttpClientManager sOkHttpClientManager;
    /**
     * Media type attached to each request body that the two POST helpers build.
     */
    private MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Separate TrustAllManager instances go to the SSL context and to the builder, and both
     * delegate chain checks to the platform default manager.
     */
    private OkHttpClientManager() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .sslSocketFactory(createSSLSocketFactory(), new TrustAllManager())
                .hostnameVerifier(new TrustAllHostnameVerifier())
                .build();
    }

    /**
     * Builds a TLS context whose only trust manager is a TrustAllManager, seeded by a new
     * SecureRandom; ssfFactory stays null if getInstance or init throws.
     */
    private SSLSocketFactory createSSLSocketFactory() {

        SSLSocketFactory ssfFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllManager()},
                    new SecureRandom());

            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        return ssfFactory;
    }

    /**
     * The first, unlocked check skips the lock once the instance exists. The second check, inside
     * the lock, stops two racing threads from each building a client.
     */
    public static OkHttpClientManager getInstance() {
        if (null == sOkHttpClientManager) {
            synchronized (OkHttpClientManager.class) {
                if (null == sOkHttpClientManager) {
                    sOkHttpClientManager = new OkHttpClientManager();
                }
            }
        }

        return sOkHttpClientManager;
    }

    /**
     * Empty url or jsonStr, or a null callback, only logs and returns, and the callback is never
     * invoked. Otherwise the request is posted without waiting for the result.
     */
    public void postJson(String url, String jsonStr, final IResultCallback iResultCallback) {

        if (TextUtils.isEmpty(url)
                || TextUtils.isEmpty(jsonStr)) {
            CpLog.e(TAG, "postJson() -> url or jsonStr is null or empty!");
            return;
        }

        if (null == iResultCallback) {
            CpLog.e(TAG, "postJson() -> iResultCallback is null!");
            return;
        }

        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, jsonStr);
        final Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        Call call = mOkHttpClient.newCall(request);
        // Result codes are -1 for a transport IOException, 0 when the response has no body, and 1
        // with the body text otherwise. The HTTP status is not consulted here, unlike
        // postJsonByHeader.
        OkCallback.enqueue(call, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Each callback body sits between OkCallback ENTER and EXIT calls, and every
                // return path calls the matching EXIT first.
                OkCallback.onFailure_ENTER(call, e);
                iResultCallback.onFailed(-1, e.getMessage());
                OkCallback.onFailure_EXIT();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                OkCallback.onResponse_ENTER(call, response);
                ResponseBody responseBody = response.body();

                if (null == responseBody) {
                    iResultCallback.onFailed(0, "NET_BODY_NULL");
                    CpLog.e(TAG, "postJson onResponse() -> responseBody is null");
                    OkCallback.onResponse_EXIT();
                    return;
                }

                // string() reads the whole body into memory and closes it.
                String result = responseBody.string();
                iResultCallback.onSuccess(
                        1,
                        "NET_SUCCESS",
                        result);

                OkCallback.onResponse_EXIT();
            }
        });
    }

    /**
     * Validation and result codes match postJson, plus a status check. Only two requests are sent:
     * sign-out while no token is cached, and sign-in while one is. Any other combination logs and
     * returns without calling back.
     */
    public void postJsonByHeader(String url, String jsonStr, final IResultCallback iResultCallback) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(jsonStr)) {
            CpLog.e(TAG, "postJson() -> url or jsonStr or authToken is null or empty!");
            return;
        }

        if (null == iResultCallback) {
            CpLog.e(TAG, "postJson() -> iResultCallback is null!");
            return;
        }

        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, jsonStr);
        final Request request;

        // Sign-out goes without a token; sign-in carries the cached bearer token.
        if (TextUtils.isEmpty(AnalyticsCache.getInstance().getAuthToken())
                && (AnalyticsCache.getInstance().getUrlSignOut().equals(url))) {
            // Example: with an empty token and url equal to getUrlSignOut(), this branch runs. The
            // same url with a token cached matches neither branch and is dropped.
            request = new Request.Builder().url(url).addHeader("X-API-Version", "2.0")
                    .addHeader("Content-Type", "application/vnd.api+json")
                    .post(requestBody).build();
        } else if ((!TextUtils.isEmpty(AnalyticsCache.getInstance().getAuthToken()))
                && (AnalyticsCache.getInstance().getUrlSignIn().equals(url))) {
            // The header value is "Bearer " followed by the cached token, so token abc gives
            // "Bearer abc".
            request = new Request.Builder().url(url).addHeader("X-API-Version", "2.0")
                    .addHeader("Authorization", "Bearer " + AnalyticsCache.getInstance().getAuthToken())
                    .addHeader("Content-Type", "application/vnd.api+json")
                    .post(requestBody).build();
        } else {
            // Reached, for example, for sign-in while no token is cached, or for any url that is
            // neither cached URL; the callback is not invoked.
            CpLog.e(TAG, "this is not sb request!");

            return;
        }

        Call call = mOkHttpClient.newCall(request);
        OkCallback.enqueue(call, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                OkCallback.onFailure_ENTER(call, e);
                iResultCallback.onFailed(-1, e.getMessage());
                OkCallback.onFailure_EXIT();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                OkCallback.onResponse_ENTER(call, response);
                ResponseBody responseBody = response.body();

                if (null == responseBody) {
                    iResultCallback.onFailed(0, "NET_BODY_NULL");
                    CpLog.e(TAG, "postJsonByHeader onResponse() -> responseBody is null");
                    OkCallback.onResponse_EXIT();
                    return;
                }

                // The body is read before the status check, so error responses still deliver the
                // server's text.
                String result = responseBody.string();
                // A status outside 200-299 goes to onFailed with the HTTP code and the body text
                // as its message. For example, 401 passes 401 and the error body.
                if (!response.isSuccessful()) {
                    iResultCallback.onFailed(response.code(), result);
                    CpLog.e(TAG, "postJsonByHeader onResponse() -> http status " + response.code());
                    OkCallback.onResponse_EXIT();
                    return;
                }

                iResultCallback.onSuccess(
                        1,
                        "NET_SUCCESS",
                        result);
                OkCallback.onResponse_EXIT();
            }

        });
    }

    /**
     * Accepts a host only when it equals the cached expected hostname and the platform default
     * verifier also matches it against the session's certificate; both must pass.
     */
    class TrustAllHostnameVerifier implements HostnameVerifier {

        private TrustAllHostnameVerifier() {
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return AnalyticsCache.getInstance().getHostnameVerifier().equals(hostname)
                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    // Validates server certificates against the platform's default trust store.
    class TrustAllManager implements X509TrustManager {

        /**
         * Null when no default X509 manager could be obtained; the methods below handle that case.
         */
        private final X509TrustManager mDefaultTrustManager;

        private TrustAllManager() {
            mDefaultTrustManager = getDefaultTrustManager();
        }

        /**
         * Initializing the factory with a null KeyStore loads the platform's default trusted CAs.
         * The first X509 manager it offers is returned, or null if there is none or setup throws.
         */
        private X509TrustManager getDefaultTrustManager() {
            try {
                TrustManagerFactory factory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager trustManager : factory.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        return (X509TrustManager) trustManager;
                    }
                }
            } catch (Exception e) {
                CpLog.e(TAG, "getDefaultTrustManager() -> " + e.getMessage());
            }
            return null;
        }

        /**
         * Accepts any client chain without checks; only server chains are validated by this
         * manager.
         */
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            // Without a default manager, every server chain is rejected rather than accepted.
            if (null == mDefaultTrustManager) {
                throw new CertificateException("no default trust manager available");
            }
            mDefaultTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns an empty array rather than null when no default manager exists.
            if (null == mDefaultTrustManager) {
                return new X509Certificate[0];
            }
            return mDefaultTrustManager.getAcceptedIssuers();
        }
    }
}
