// Stand-in for the open-platform core's authorisation client (not served). The member grants an app its
// token through the platform's own authorisation service, which is outside this app and not served: an app
// key holds a session only while AuthTokenManager has its token; without one every request is answered
// with the platform's token error and nothing is granted.
package com.taobao.wopccore.auth;

import com.taobao.wopccore.common.WopcError;
import com.taobao.wopccore.core.AuthEnvironment;
import com.taobao.wopccore.core.AuthSession;

public class WopcAuth {
    public static void authorize(String bizType, AuthEnvironment env, boolean refresh) {
        String appKey = env.getAppKey();
        if (refresh) {
            AuthTokenManager.removeToken(appKey);
        }
        String token = AuthTokenManager.getToken(appKey);
        if (token != null) {
            env.onSuccess(new AuthSession(appKey, token));
        } else {
            WopcError.ErrorType e = WopcError.ErrorType.TOKEN_NET_ERROR;
            env.onError(e.errorCode, e.errorMsg);
        }
    }

    /** An authorisation code is issued by the platform's service only. */
    public static void requestAuthCode(String appKey, AuthListener listener) {
        WopcError.ErrorType e = WopcError.ErrorType.AUTHINFO_NET_ERROR;
        listener.onError(e.errorCode, e.errorMsg);
    }

    public static void checkSession(String appKey, AuthListener listener) {
        if (AuthTokenManager.getToken(appKey) != null) {
            listener.onAuthorized();
        } else {
            WopcError.ErrorType e = WopcError.ErrorType.PERMISSION_DENIED;
            listener.onError(e.errorCode, e.errorMsg);
        }
    }
}
