// Stand-in for the open-platform core's authorised session (not served): the app key and its token.
package com.taobao.wopccore.core;

public class AuthSession {
    public final String appKey;
    public final String accessToken;

    public AuthSession(String appKey, String accessToken) {
        this.appKey = appKey;
        this.accessToken = accessToken;
    }
}
