/*
 * Exposes a JS bridge module named "wopc" that lets a mini app get authorization through WopcAuth
 * and store session keys per app key. Each bridge method first requires non-null args and a
 * non-empty "_app_key"; otherwise it answers through the callback with PARAM_ERROR or NO_APP_KEY
 * JSON. authLogin and doAuth start an authorize flow with an AuthEnvironment that supplies the
 * callback's context, the app key and a fixed host and URL; authLogin then requests an auth code,
 * while doAuth reports success directly. checkAuthSession remembers confirmed pairs in a static
 * set keyed by user id plus app key, and onDestroy clears that set.
 */
package com.taobao.windmill.bundle.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.bundle.BundleInitializer;
import com.taobao.windmill.bundle.container.utils.ErrorLogUtils;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.service.IWMLUserService;
import com.taobao.wopccore.auth.WopcAuth;
import com.taobao.wopccore.common.WopcError;
import com.taobao.wopccore.core.AuthEnvironment;
import com.taobao.wopccore.core.AuthSession;
import com.taobao.wopccore.core.SessionKeyStore;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WopcWMLBridge extends JSBridge {

    public static final String MODULE_NAME = "wopc";
    /**
     * Static, so it is shared by every bridge instance and created lazily by checkAuthSession;
     * each entry is the user id followed by the app key, so user "123" with key "abc" gives
     * "123abc".
     */
    public static Set<String> mCheckAuthCache;

    /**
     * The method is to get authorization via appKey
     *
     * @param args     传递参数
     * @param callback 包含授权结果
     */
    @BridgeMethod(sync = false)
    public void authLogin(final Map<String, Object> args, final BridgeCallback callback) {
        if (args == null) {
            callback.failed(WopcError.ErrorType.PARAM_ERROR.toJson());
            return;
        }
        // A null or empty key stops the call with NO_APP_KEY before any auth request is made.
        final String appKey = (String) args.get("_app_key");
        if (TextUtils.isEmpty(appKey)) {
            callback.failed(WopcError.ErrorType.NO_APP_KEY.toJson());
            ErrorLogUtils.logError("authLogin", "appKey为空");
            return;
        }
        boolean refresh = false;
        // refresh defaults to false; a value that is present must be a Boolean for the cast and
        // unboxing.
        if (args.containsKey("refresh")) {
            refresh = (boolean) args.get("refresh");
        }
        // Runs in two steps: only after authorize succeeds is an auth code requested for the same
        // app key, and an error from either step goes to callback.failed.
        WopcAuth.authorize("windmill", new AuthEnvironment() {
            @Override
            public Context getContext() {
                return callback.getContext();
            }

            @Override
            public void onSuccess(AuthSession authSession) {
                WopcAuth.requestAuthCode(appKey, new com.taobao.wopccore.auth.AuthListener() {
                    @Override
                    public void onAuthorized() {
                        //do nothing
                    }

                    @Override
                    public void onSuccess(String code) {
                        JSONObject result = new JSONObject();
                        // JS receives {"code": <code>} on success.
                        result.put("code", code);
                        callback.success(result);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        callback.failed(WopcError.toErrorJson(errorCode, errorMsg));
                    }
                });
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                callback.failed(WopcError.toErrorJson(errorCode, errorMsg));
            }

            @Override
            public String getHost() {
                return "snipcode.example";
            }

            @Override
            public String getAppKey() {
                return appKey;
            }

            @Override
            public String getUrl() {
                return "http://snipcode.example/" + appKey;
            }

        }, refresh);
    }

    @BridgeMethod(sync = true)
    public void setSessionKey(Map<String, Object> args, BridgeCallback callback) {
        if (args == null) {
            callback.failed(WopcError.ErrorType.PARAM_ERROR.toJson());
            return;
        }
        final String appKey = (String) args.get("_app_key");
        final String sessionKey = (String) args.get("skey");
        if (TextUtils.isEmpty(appKey)) {
            callback.failed(WopcError.ErrorType.NO_APP_KEY.toJson());
            ErrorLogUtils.logError("setSessionKey", "appKey为空");
            return;
        }
        // Both keys must be non-empty before SessionKeyStore is written; success carries an empty
        // string.
        if (TextUtils.isEmpty(sessionKey)) {
            callback.failed(WopcError.ErrorType.PARAM_ERROR.toJson());
            ErrorLogUtils.logError("setSessionKey", "sessionKey为空");
            return;
        }
        SessionKeyStore.saveSessionKey(appKey, sessionKey);
        callback.success("");
    }

    @BridgeMethod(sync = true)
    public void getSessionKey(Map<String, Object> args, BridgeCallback callback) {
        if (args == null) {
            callback.failed(WopcError.ErrorType.PARAM_ERROR.toJson());
            return;
        }
        final String appKey = (String) args.get("_app_key");
        if (TextUtils.isEmpty(appKey)) {
            callback.failed(WopcError.ErrorType.NO_APP_KEY.toJson());
            ErrorLogUtils.logError("getSessionKey", "appKey为空");
            return;
        }
        JSONObject result = new JSONObject();
        String sessionKey = SessionKeyStore.getSessionKey(appKey);
        // When no key is stored, the call still succeeds, with an empty JSON object.
        if (!TextUtils.isEmpty(sessionKey)) {
            result.put("skey", sessionKey);
        }
        callback.success(result);
    }

    /**
     * 判断是否授权，已授权时直接返回成功
     */
    @BridgeMethod(sync = true)
    public void checkAuthSession(Map<String, Object> args, BridgeCallback callback) {
        if (args == null) {
            callback.failed(WopcError.ErrorType.PARAM_ERROR.toJson());
            return;
        }
        final String appKey = (String) args.get("_app_key");
        if (TextUtils.isEmpty(appKey)) {
            callback.failed(WopcError.ErrorType.NO_APP_KEY.toJson());
            ErrorLogUtils.logError("authLogin", "appKey为空");
            return;
        }

        // The first call only creates the set, so the cache is not consulted then; on later calls
        // a remembered user-and-app pair answers success at once without contacting WopcAuth.
        if (mCheckAuthCache == null) {
            mCheckAuthCache = new HashSet<>();
        } else {
            if (mCheckAuthCache.contains(getCurrentUserId() + appKey)) {
                callback.success("");
                return;
            }
        }

        WopcAuth.checkSession(appKey, new com.taobao.wopccore.auth.AuthListener() {
            @Override
            public void onAuthorized() {
                // Only onAuthorized records the pair and reports success; this listener's
                // onSuccess is ignored.
                mCheckAuthCache.add(getCurrentUserId() + appKey);
                callback.success("");
            }

            @Override
            public void onSuccess(String code) {
                //do nothing
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                callback.failed(WopcError.toErrorJson(errorCode, errorMsg));
            }
        });
    }

    @BridgeMethod(sync = false)
    public void doAuth(Map<String, Object> args, final BridgeCallback callback) {
        if (args == null) {
            callback.failed(WopcError.ErrorType.PARAM_ERROR.toJson());
            return;
        }
        final String appKey = (String) args.get("_app_key");
        if (TextUtils.isEmpty(appKey)) {
            callback.failed(WopcError.ErrorType.NO_APP_KEY.toJson());
            ErrorLogUtils.logError("doAuth", "appKey为空");
            return;
        }
        boolean refresh = false;
        if (args.containsKey("refresh")) {
            refresh = (boolean) args.get("refresh");
        }
        // Unlike authLogin, success here returns {"success": true} without requesting an auth
        // code, and a failure adds "success": false to the error JSON.
        WopcAuth.authorize("windmill", new AuthEnvironment() {
            @Override
            public Context getContext() {
                return callback.getContext();
            }

            @Override
            public void onSuccess(AuthSession authSession) {
                JSONObject result = new JSONObject();
                result.put("success", true);
                callback.success(result);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                JSONObject result = WopcError.toErrorJson(errorCode, errorMsg);
                result.put("success", false);
                callback.failed(result);
            }

            @Override
            public String getHost() {
                return "snipcode.example";
            }

            @Override
            public String getAppKey() {
                return appKey;
            }

            @Override
            public String getUrl() {
                return "http://snipcode.example/" + appKey;
            }
        }, refresh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared set makes later checkAuthSession calls, from any instance, go back
        // to WopcAuth.
        if (mCheckAuthCache != null) {
            mCheckAuthCache.clear();
        }
    }

    private String getCurrentUserId() {
        IWMLUserService userService = BundleInitializer.getInstance().getService(IWMLUserService.class);
        // Without a user service the prefix is empty, so cache entries consist of the app key
        // alone.
        return userService != null ? userService.getUserId() : "";
    }
}
