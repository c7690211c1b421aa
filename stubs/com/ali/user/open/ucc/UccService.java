// Stand-in for the member SDK's account-binding and trust-login service (sign-in service, not
// served; plain stand-in): no url is a login url, and every binding or trust login fails as not
// available; logout has nothing to clear.
package com.ali.user.open.ucc;

import android.app.Activity;
import android.content.Context;

import com.ali.user.open.core.AliMemberSDK;

import java.util.Map;

/**
 * Unlike the member SDK's service, which carries out binding and trust login, this stub does
 * neither: every bind and trustLogin overload calls back onFail with the not-available code and a
 * null site, and isLoginUrl always answers false.
 */
public class UccService {
    private UccDataProvider dataProvider;

    private static void fail(UccCallback callback) {
        if (callback != null) {
            callback.onFail(null, AliMemberSDK.CODE_NOT_AVAILABLE, AliMemberSDK.MSG_NOT_AVAILABLE);
        }
    }

    public boolean isLoginUrl(String url, String customParam) {
        return false;
    }

    public void bind(Activity activity, String authCode, String h5TrustLoginTargetUrl, UccCallback callback) {
        fail(callback);
    }

    public void bind(Activity activity, String authCode, String h5TrustLoginTargetUrl, Map<String, String> pageUTParams, UccCallback callback) {
        fail(callback);
    }

    public void bind(String authCode, String h5TrustLoginTargetUrl, Map<String, String> pageUTParams, UccCallback callback) {
        fail(callback);
    }

    public void bind(Activity activity, String authCode, UccCallback callback) {
        fail(callback);
    }

    public void bind(Activity activity, String authCode, Map<String, String> pageUTParams, UccCallback callback) {
        fail(callback);
    }

    public void bind(String authCode, Map<String, String> pageUTParams, UccCallback callback) {
        fail(callback);
    }

    public void trustLogin(Activity activity, String targetUrl, UccCallback callback) {
        fail(callback);
    }

    public void trustLogin(Activity activity, String targetUrl, Map<String, String> pageUTParams, UccCallback callback) {
        fail(callback);
    }

    public void trustLogin(String targetUrl, Map<String, String> pageUTParams, UccCallback callback) {
        fail(callback);
    }

    public void setUccDataProvider(UccDataProvider provider) {
        dataProvider = provider;
    }

    public void logout(Context context, String site) {
    }

    public void logoutAll(Context context) {
    }

    public void cleanUp() {
        dataProvider = null;
    }
}
