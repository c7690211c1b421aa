/*
 * Gates a remote auth service behind a one-time init that stores the application context and app
 * id and prepares the HTTP client. getAuthToken and getSAID both check init, then hand a JSON
 * request to ZxApi on a shared thread pool, with mode 1 or 0 respectively, passing the callback
 * along. Failures caught here go to onFailed with source 1 when a callback exists. If init has not
 * succeeded, callers get the IllegalStateException message there.
 */
package cn.com.dorrario.dfp.zxauth;

import android.content.Context;
import android.text.TextUtils;

import cn.com.dorrario.dfp.said.HttpHelper;
import cn.com.dorrario.dfp.zx.api.ZxApi;
import cn.com.dorrario.dfp.zx.util.ThreadPool;
import cn.com.dorrario.dfp.util.ZxConfig;
import cn.com.dorrario.dfp.util.ZxLogger;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ZxManager {

    /**
     * Set once an init with valid arguments has completed its setup, and never reset here.
     */
    public static final AtomicBoolean            initialized  = new AtomicBoolean(false);

    /**
     * Throws rather than returns. Both request methods call it inside their try, so the exception
     * becomes an onFailed call.
     */
    public static void checkInit() {
        if (!initialized.get()) {
            throw new IllegalStateException("ZXManager not init, should init firstly");
        }
    }

    /**
     * synchronized so two first calls can't both run setup. Invalid arguments are only logged and
     * leave initialized false, so a later valid call still works.
     */
    public static synchronized void init(Context context, String ccAppId) {
        if (context == null || TextUtils.isEmpty(ccAppId)) {
            ZxLogger.error("zx init 失败, 参数异常");
            return;
        }
        // Only valid calls made before a successful init get past here. A later call with a
        // different app id is ignored.
        if (initialized.get()) {
            return;
        }
        // The application context is stored instead of the given one, so a passed-in activity is
        // not what the static config holds.
        ZxConfig.context = context.getApplicationContext();
        ZxConfig.appId = ccAppId;
        HttpHelper.initClient();
        // Set last, so checkInit passes only after context, app id and the HTTP client are in
        // place.
        initialized.set(true);
    }

    public static void getAuthToken(final AuthCallback callback) {

        try {
            checkInit();
            if (callback != null) {
                // The request runs off the caller's thread, so getAuthToken returns before any
                // callback fires.
                ThreadPool.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject paramJson = new JSONObject();
                            // Empty parameters with mode 1, where getSAID sends six fields with
                            // mode 0.
                            ZxApi.getInstance().request(paramJson, callback, 1);

                        } catch (Throwable e) {
                            ZxLogger.error("getAuthToken error:" + e);
                            if (callback != null) {
                                try {
                                    // A throwing onFailed is caught too, so the error ends in the
                                    // log instead of escaping on the pool thread.
                                    callback.onFailed(1, e.getMessage());
                                } catch (Throwable ex) {
                                    ZxLogger.error(ex.getMessage());
                                }
                            }
                        }
                    }
                });
            } else {
                // A null callback is only logged.
                ZxLogger.error("getAuthToken 传入参数有误");
                if (callback != null) {
                    callback.onFailed(1, "getAuthToken 传入参数有误");
                }
            }
        } catch (Throwable e) {
            // Reached when checkInit throws. This onFailed runs on the caller's thread, unlike
            // failures inside the task.
            ZxLogger.error("ZXManager getAuthToken onFailed:" + e.getMessage());
            if (callback != null) {
                callback.onFailed(1, e.getMessage());
            }
        }
    }
    public static void getSAID(final String partnerId, final String accessKeyId, final String signatureMethod, final String signatureNonce, final String timestamp, final String signature, final AuthCallback callback) {

        try {
            checkInit();
            if (callback != null) {
                ThreadPool.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject paramJson = new JSONObject();
                            // Each argument goes in under its own key as given, with no check on
                            // the values here.
                            paramJson.put("partnerId", partnerId);
                            paramJson.put("accessKeyId", accessKeyId);
                            paramJson.put("signatureMethod", signatureMethod);
                            paramJson.put("signatureNonce", signatureNonce);
                            paramJson.put("timestamp", timestamp);
                            paramJson.put("signature", signature);
                            ZxApi.getInstance().request(paramJson, callback, 0);

                        } catch (Throwable e) {
                            ZxLogger.error("getAuthToken error:" + e);
                            if (callback != null) {
                                try {
                                    callback.onFailed(1, e.getMessage());
                                } catch (Throwable ex) {
                                    ZxLogger.error(ex.getMessage());
                                }
                            }
                        }
                    }
                });
            } else {
                ZxLogger.error("getSAID 传入参数有误");
                if (callback != null) {
                    callback.onFailed(1, "getSAID 传入参数有误");
                }
            }
        } catch (Throwable e) {
            // As in getAuthToken, an uninitialised manager ends here and is reported on the
            // caller's thread.
            ZxLogger.error("ZXManager getSAID onFailed:" + e.getMessage());
            if (callback != null) {
                callback.onFailed(1, e.getMessage());
            }
        }
    }
}
