// Stand-in for the open-platform core's API kinds (not served).
package com.taobao.wopccore.common;

public enum ApiType {
    WEEX_M,
    WEEX_C,
    JSBRIDGE,
    MTOP,
    HTTP
}
