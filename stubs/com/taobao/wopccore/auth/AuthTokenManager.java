// Stand-in for the open-platform core's authorisation token store (not served): one token per
// app key, kept in memory for the process.
package com.taobao.wopccore.auth;

import java.util.concurrent.ConcurrentHashMap;

public class AuthTokenManager {
    private static final ConcurrentHashMap<String, String> TOKENS = new ConcurrentHashMap<>();

    public static String getToken(String appKey) {
        return appKey == null ? null : TOKENS.get(appKey);
    }

    public static void putToken(String appKey, String token) {
        if (appKey != null && token != null) {
            TOKENS.put(appKey, token);
        }
    }

    public static void removeToken(String appKey) {
        if (appKey != null) {
            TOKENS.remove(appKey);
        }
    }
}
