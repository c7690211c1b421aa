// Stand-in for the windmill bundle's initialiser (not served): records the application and the
// init parameters, and hands out the host's registered services.
package com.taobao.windmill.bundle;

import android.app.Application;

import com.taobao.windmill.WMLServiceManager;

import java.util.HashMap;
import java.util.Map;

public class BundleInitializer {
    private static final BundleInitializer INSTANCE = new BundleInitializer();
    private final Map<String, String> params = new HashMap<>();

    public static BundleInitializer getInstance() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> type) {
        return WMLServiceManager.getService(type);
    }

    public void init(Application application, Map<String, String> initParams) {
        if (initParams != null) {
            params.putAll(initParams);
        }
        ServiceLocator.init(application);
    }

    public String getParam(String key) {
        return params.get(key);
    }
}
