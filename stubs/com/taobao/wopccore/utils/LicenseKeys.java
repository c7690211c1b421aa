// Stand-in for the open-platform core's licence map keys (not served): one key per API kind.
package com.taobao.wopccore.utils;

import com.taobao.wopccore.common.ApiType;

import java.util.Locale;

public class LicenseKeys {
    public static String getKey(ApiType type) {
        switch (type) {
            case WEEX_M:
                return "weex_module";
            case WEEX_C:
                return "weex_component";
            case JSBRIDGE:
                return "jsbridge";
            case MTOP:
                return "mtop";
            case HTTP:
                return "http";
            default:
                return type.name().toLowerCase(Locale.US);
        }
    }
}
