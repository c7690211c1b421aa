// Stand-in for the member (account) SDK (sign-in service, not served; plain stand-in): set-up
// succeeds locally, and its services answer every sign-in, binding and authorisation with the
// "service not available" failure.
package com.ali.user.open.core;

import android.content.Context;

import com.ali.user.open.core.callback.InitResultCallback;
import com.ali.user.open.oauth.OauthService;
import com.ali.user.open.ucc.UccService;

public class AliMemberSDK {
    public static final int CODE_NOT_AVAILABLE = 10004;
    public static final String MSG_NOT_AVAILABLE = "member service not available";
    private static volatile boolean debug;
    private static volatile Context context;

    public static void init(Context ctx, String appName, InitResultCallback callback) {
        context = ctx;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void turnOnDebug() {
        debug = true;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        if (type == UccService.class) {
            return (T) new UccService();
        }
        if (type == OauthService.class) {
            return (T) new OauthService();
        }
        return null;
    }
}
