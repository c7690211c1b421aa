// Stand-in for the proprietary APIGuard (Shape Security) SDK, which is not on any public Maven
// repository. It keeps the members the app calls: a shared instance that is initialised with the
// app, a callback, a config resource and an environment; it adds no protection headers to requests
// and only reports what it is asked to do through the callback's log.
package com.apiguard3;

import android.app.Application;

import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class APIGuard {

    public interface Callback {
        void checkCertificates(List<Certificate> certificates, String host);

        void log(String message);
    }

    private static final APIGuard SHARED = new APIGuard();

    private Callback callback;
    private String environment;

    public static APIGuard getSharedInstance() {
        return SHARED;
    }

    public synchronized void initialize(Application application, Callback callback, int configResId, String environment) {
        this.callback = callback;
        this.environment = environment;
        log("initialized for " + environment);
    }

    /** Headers to add to a protected request: none in this stand-in. */
    public Map<String, String> getRequestHeaders(String url, byte[] body) {
        log("request " + url);
        return Collections.emptyMap();
    }

    public void parseResponseHeaders(Map<String, List<String>> headers) {
    }

    private void log(String message) {
        Callback cb = callback;
        if (cb != null) {
            cb.log("[APIGuard " + environment + "] " + message);
        }
    }
}
