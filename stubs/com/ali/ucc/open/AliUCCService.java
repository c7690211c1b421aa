// Stand-in for the member SDK's account-binding facade (sign-in service, not served): the contract
// the mini-app SDK implements over the member SDK's UccService.
package com.ali.ucc.open;

import android.app.Activity;
import android.content.Context;

import com.ali.user.open.ucc.UccCallback;
import com.ali.user.open.ucc.UccDataProvider;

import java.util.Map;

public interface AliUCCService {
    boolean isLoginUrl(String url, String customParam);

    void bind(Activity activity, String authCode, String h5TrustLoginTargetUrl, UccCallback callback);

    void bind(Activity activity, String authCode, String h5TrustLoginTargetUrl, Map<String, String> pageUTParams, UccCallback callback);

    void bind(String authCode, String h5TrustLoginTargetUrl, Map<String, String> pageUTParams, UccCallback callback);

    void bind(Activity activity, String authcode, UccCallback callback);

    void bind(Activity activity, String authCode, Map<String, String> pageUTParams, UccCallback callback);

    void bind(String authcode, Map<String, String> pageUTParams, UccCallback callback);

    void trustLogin(Activity activity, String encodeTrustLoginTargetUrl, UccCallback uccCallback);

    void trustLogin(Activity activity, String encodeTrustLoginTargetUrl, Map<String, String> pageUTParams, UccCallback uccCallback);

    void trustLogin(String encodeTrustLoginTargetUrl, Map<String, String> pageUTParams, UccCallback uccCallback);

    void setUccDataProvider(UccDataProvider uccDataProvider);

    void logout(Context context, String oauthUrl);

    void logoutAll(Context context);

    void cleanUp();
}
