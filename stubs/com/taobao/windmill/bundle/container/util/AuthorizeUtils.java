// Plain stand-in for the windmill container's authorisation call (the open platform's MTOP
// authorisation service is outside this build): revoking an app's authorisation answers true
// when the app held a token, which the caller then drops.
package com.taobao.windmill.bundle.container.util;

import com.taobao.wopccore.auth.AuthTokenManager;

public class AuthorizeUtils {
    public static boolean cancelAuthorize(String appKey) {
        return AuthTokenManager.getToken(appKey) != null;
    }
}
