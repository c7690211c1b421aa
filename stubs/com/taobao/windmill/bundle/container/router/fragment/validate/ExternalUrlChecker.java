// The windmill container's external-url check of Weex pages (missing from the sources; written
// from its callers): an http(s) url whose host is not one of the trusted hosts that the host's
// remote config lists (group "windmill_common", key "trustedHosts", comma separated) is external.
// Without such a list no url counts as external.
package com.taobao.windmill.bundle.container.router.fragment.validate;

import android.net.Uri;
import android.text.TextUtils;

import com.taobao.windmill.WMLServiceManager;
import com.taobao.windmill.service.IWMLRemoteConfigService;

import java.util.Map;

public class ExternalUrlChecker {
    public static boolean isExternalUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (host == null || !("http".equals(scheme) || "https".equals(scheme))) {
            return false;
        }
        IWMLRemoteConfigService config = WMLServiceManager.getService(IWMLRemoteConfigService.class);
        Map<String, String> group = config == null ? null : config.getConfigsByGroup("windmill_common");
        String trusted = group == null ? null : group.get("trustedHosts");
        if (TextUtils.isEmpty(trusted)) {
            return false;
        }
        for (String t : trusted.split(",")) {
            String h = t.trim();
            if (!h.isEmpty() && (host.equals(h) || host.endsWith("." + h))) {
                return false;
            }
        }
        return true;
    }
}
