// Stand-in for the Weex SDK's render strategy (not served).
package com.taobao.weex.common;

public enum WXRenderStrategy {
    APPEND_ASYNC, APPEND_ONCE, DATA_RENDER, DATA_RENDER_BINARY, JSON_RENDER
}
