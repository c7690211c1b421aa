// Stand-in for the member SDK's authorisation platforms (sign-in service, not served): keeps the
// credential of each platform.
package com.ali.user.open.oauth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class OauthPlatformConfig {
    private static final Map<String, AppCredential> CONFIGS = new ConcurrentHashMap<>();

    public static void setOauthConfig(String platform, AppCredential credential) {
        if (platform != null && credential != null) {
            CONFIGS.put(platform, credential);
        }
    }

    public static AppCredential getOauthConfig(String platform) {
        return platform == null ? null : CONFIGS.get(platform);
    }
}
