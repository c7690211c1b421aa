// Stand-in for the open-platform core's session-key store (not served): the session key a mini app set,
// per app key, kept in memory for the process.
package com.taobao.wopccore.core;

import java.util.concurrent.ConcurrentHashMap;

public class SessionKeyStore {
    private static final ConcurrentHashMap<String, String> KEYS = new ConcurrentHashMap<>();

    public static void saveSessionKey(String appKey, String sessionKey) {
        KEYS.put(appKey, sessionKey);
    }

    public static String getSessionKey(String appKey) {
        return appKey == null ? null : KEYS.get(appKey);
    }
}
