// Stand-in for the member SDK's authorisation service (sign-in service, not served; plain
// stand-in): every authorisation fails as not available.
package com.ali.user.open.oauth;

import android.app.Activity;

import com.ali.user.open.core.AliMemberSDK;

public class OauthService {
    public void oauth(Activity activity, String platform, OauthCallback callback) {
        if (callback != null) {
            callback.onFail(platform, AliMemberSDK.CODE_NOT_AVAILABLE, AliMemberSDK.MSG_NOT_AVAILABLE);
        }
    }
}
