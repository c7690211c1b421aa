// Stand-in for the windmill container's config lookup (not served): a value of the host's remote
// config group "windmill_common" (IWMLRemoteConfigService); null when there is none.
package com.taobao.windmill.bundle.container.utils;

import android.content.Context;

import com.taobao.windmill.WMLServiceManager;
import com.taobao.windmill.service.IWMLRemoteConfigService;

import java.util.Map;

public class ConfigUtils {
    public static String getConfigString(String key, Context context) {
        IWMLRemoteConfigService config = WMLServiceManager.getService(IWMLRemoteConfigService.class);
        if (config == null) {
            return null;
        }
        Map<String, String> group = config.getConfigsByGroup("windmill_common");
        return group == null ? null : group.get(key);
    }
}
