// Stand-in for the Weex SDK's HTTP helper (not served): the "x-ua" user agent from the environment values.
package com.taobao.weex.http;

import android.content.Context;

import java.util.Map;

public class WXHttpUtil {
    public static String assembleUserAgent(Context context, Map<String, String> config) {
        String app = context.getPackageName();
        return app + " (Android/" + config.get("osVersion") + ") " + config.get("deviceModel") + " Weex";
    }
}
