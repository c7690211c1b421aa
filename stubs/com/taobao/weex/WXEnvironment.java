// Stand-in for the Weex SDK's environment (not served): the device/app values its user agent is built from.
package com.taobao.weex;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class WXEnvironment {
    public static Map<String, String> getConfig() {
        Map<String, String> config = new HashMap<>();
        config.put("os", "android");
        config.put("osVersion", Build.VERSION.RELEASE);
        config.put("deviceModel", Build.MODEL);
        return config;
    }
}
