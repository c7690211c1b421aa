// Stand-in for AliWeex's url check (not served): tips are shown for external urls, by the same
// rule as the container's own check.
package com.alibaba.aliweex.bundle;

import com.taobao.windmill.bundle.container.router.fragment.validate.ExternalUrlChecker;

public class UrlValidate {
    public static boolean shouldShowInvalidUrlTips(String url) {
        return ExternalUrlChecker.isExternalUrl(url);
    }
}
