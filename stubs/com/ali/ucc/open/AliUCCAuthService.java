// Stand-in for the member SDK's authorisation facade (sign-in service, not served): the contract
// the mini-app SDK implements over the member SDK.
package com.ali.ucc.open;

import android.app.Activity;

import com.ali.user.open.oauth.AppCredential;
import com.ali.user.open.oauth.OauthCallback;

public interface AliUCCAuthService {
    void uccAuth(Activity activity, String authCode, OauthCallback oauthCallback);

    void uccAuthInit(String authCode, AppCredential credential);
}
