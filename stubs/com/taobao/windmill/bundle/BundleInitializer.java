// Stand-in for the windmill bundle's initialiser (not served): hands out the host's registered services.
package com.taobao.windmill.bundle;

import com.taobao.windmill.WMLServiceManager;

public class BundleInitializer {
    private static final BundleInitializer INSTANCE = new BundleInitializer();

    public static BundleInitializer getInstance() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> type) {
        return WMLServiceManager.getService(type);
    }
}
