/*
 * Asks a fixed server endpoint, on a background thread, whether to switch APIs, and stores the
 * answer as a boolean preference under API_SWITCH_STATUS_KEY. checkApiUpdate starts a thread that
 * executes run. run opens the connection and, unless the build configuration bypasses pinning,
 * restricts TLS trust to a keystore from assets built by getSocketFactory, then branches on the
 * status code. A 200 response goes to getContent, which parses the body and updates the
 * preference. Any other code, and a failed body read, goes to getErrorContent, which only logs.
 * Failures are logged or printed and leave the stored value unchanged.
 */
package com.jaldara.cn.core.manager.msrapi;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.util.Log;

import com.cyvaria.api.config.StarbucksApiBuildConfiguration;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import unnamed.PreferenceUtil;

public class CheckApiUpdateHttpsClient implements Runnable {
    private Context mContext;

    private static final boolean DEBUG = true;
    private static final String TAG = "CheckApiUpdateHttps";

    // Bouncy Castle Store
    private static final String BKS_OPENAPI = "msrnewapi_san.bks"; // Bouncy Castle File
    private static final String KS_ACCESS = "KEYSTORE_PASSWORD"; // BKS File Password
    private static final String KS_TYPE = "BKS"; // BKS File Type (Bouncy Castle)

    private static final String CHECK_API_UPDATE_URL = "https://api-staging.example/migration/siebel-is-live";
    private static Handler handler;
    /**
     * Preference key holding the last boolean parsed from a 200 response; it is public so other
     * code can read the same key.
     */
    public static final String API_SWITCH_STATUS_KEY = "api_switch_status_key";

    public CheckApiUpdateHttpsClient(Context context) {
        mContext = context;
    }

    /**
     * Each call starts its own thread with no deduplication, so overlapping calls each make a
     * request and each may write the preference.
     */
    public static void checkApiUpdate(Context context) {
        CheckApiUpdateHttpsClient httpsClient = new CheckApiUpdateHttpsClient(context);
        Thread t = new Thread(httpsClient);
        t.start();
    }

    public void run() {
        try {
            URL url = new URL(CHECK_API_UPDATE_URL);
            HttpURLConnection con;

            // Only an https URL can take the pinned socket factory; the else branch opens a plain
            // connection for any other protocol.
            if ("https".equals(url.getProtocol())) {
                con = (HttpsURLConnection) url.openConnection();
                // When pinning is bypassed, the connection keeps the platform's default trust.
                if (! StarbucksApiBuildConfiguration.bypassCertifcatePinning()) {
                    SSLSocketFactory sf = getSocketFactory(mContext, BKS_OPENAPI, KS_TYPE, KS_ACCESS);
                    // A null factory means the keystore could not be loaded, so run stops before
                    // sending any request.
                    if (sf == null) {
                        Log.e(TAG, "Unable to get SSLSocketFactory");
                        return;
                    }
                    ((HttpsURLConnection) con).setSSLSocketFactory(sf);
                }
            } else {
                con = (HttpURLConnection) url.openConnection();
            }
            con.setRequestMethod("GET");
            con.addRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.0)");
            
            // The connect timeout is 10000 ms, or 10 s. No read timeout is set, so with
            // HttpURLConnection's default of 0, reading the response can block indefinitely.
            con.setConnectTimeout(10000);
            con.setRequestProperty("charset", "utf-8");
            con.setUseCaches(false);

            con.connect();
            // getResponseCode reads the status line. Only 200 reaches the parser; 503, 504 and
            // every other code log the error body.
            switch (con.getResponseCode()) {
                case HttpURLConnection.HTTP_OK:
                    getContent(con);
                    Log.d(TAG, "HTTP_OK");
                    break;
                case HttpURLConnection.HTTP_UNAVAILABLE:
                    getErrorContent(con);
                    Log.e(TAG, "HTTP_UNAVAILABLE");
                    break;
                case HttpURLConnection.HTTP_GATEWAY_TIMEOUT:
                    getErrorContent(con);
                    Log.e(TAG, "HTTP_GATEWAY_TIMEOUT");
                    break;
                default:
                    getErrorContent(con);
                    Log.e(TAG, "Uunknown response code");
                    break;
            }

        } catch (MalformedURLException e) {
            // Any exception here ends the thread after printing the trace, and the preference is
            // not touched.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lines are joined with no separator, so a body of "true\n" becomes "true". Boolean.valueOf
     * gives true only for "true" in any letter case. Every other body, including an empty one,
     * parses as false and can replace a stored true.
     */
    private void getContent(HttpURLConnection con){
        if(con != null){
            boolean error = false;
            try {
                BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()));

                String input;
                String result = "";

                try {
                    while ((input = br.readLine()) != null){
                        result += input;
                    }
                } finally {
                    br.close();
                }

                Log.d(TAG, "Result: " + result);
                Boolean status = Boolean.valueOf(result);
                // The preference is written only when the stored value, read with a default of
                // false, differs from the parsed one.
                if(PreferenceUtil.getBoolean(mContext, API_SWITCH_STATUS_KEY, false) != status) {
                    PreferenceUtil.putBoolean(mContext, API_SWITCH_STATUS_KEY, status);
                }

            } catch (IOException e) {
                error = true;
                e.printStackTrace();
            }
            // If reading the success body threw, the error stream is read as a fallback, only for
            // logging.
            if(error){
                getErrorContent(con);
            }
        }
    }

    /**
     * Reads and logs the error body. It has no return value and never changes the preference.
     */
    private void getErrorContent(HttpURLConnection con){
        try {
            InputStream errorStream = con.getErrorStream();
            // The connection may have no error body at all
            if (errorStream == null) {
                Log.e(TAG, "Error Content of the URL: ");
                return;
            }
            BufferedReader br = new BufferedReader(new InputStreamReader(errorStream));

            String input;
            String result = "";

            try {
                while ((input = br.readLine()) != null){
                    result += input;
                }
            } finally {
                br.close();
            }

            Log.e(TAG, "Error Content of the URL: " + result);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Provides an SSLSocketFactory used to impose certificate pinning. The factory trusts only
     * the certificates of the keystore passed in as parameter.
     *
     * @param context due to loading the bks file from assets of your project
     * @param ks_file path to your bks file generated with the bouncy castle jar
     * @param ks_type either bks or used defined
     * @param ks_pass password also configured when you created the bks
     * @return the socket factory, or null if the keystore could not be loaded
     */
    public static SSLSocketFactory getSocketFactory (Context context, String ks_file, String ks_type, String ks_pass) {
        InputStream stream_openapi = null;

        //load up KeyStore
        AssetManager assetManger = context.getApplicationContext().getAssets();
        //load the key file from assets
        try {
            // If the asset cannot be opened, the method returns null, and run treats that as a
            // reason to abort.
            stream_openapi = assetManger.open(ks_file);
        } catch (IOException e1) {
            e1.printStackTrace();
            return null;
        }

        SSLContext context_ssl = null;
        try {
            KeyStore trust_openai = KeyStore.getInstance(ks_type);
            // The stream is read in the given keystore format, and the password is passed as a
            // char array as KeyStore.load requires.
            trust_openai.load(stream_openapi, ks_pass.toCharArray());

            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");

            // Initialising the factory with this keystore makes its certificates the only trust
            // anchors for connections that use the resulting factory.
            tmf.init(trust_openai);

            context_ssl = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null SecureRandom selects
            // the default source.
            context_ssl.init(null, tmf.getTrustManagers(), null);

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            // The finally block closes the asset stream on both success and failure.
            try {
                stream_openapi.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // This line is reached only when every step above succeeded, so context_ssl is non-null
        // here.
        return context_ssl.getSocketFactory();
    }
}
