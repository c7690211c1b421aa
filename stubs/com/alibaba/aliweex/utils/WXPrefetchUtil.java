// Stand-in for AliWeex's data-prefetch helper (not served): no prefetch is set up, the bundle url
// is used as it is.
package com.alibaba.aliweex.utils;

import com.taobao.weex.WXSDKInstance;

public class WXPrefetchUtil {
    public static String handleUrl(WXSDKInstance instance, String url) {
        return url;
    }
}
