// Stand-in for the windmill bundle's service locator (not served): looks services up in the
// SDK's WMLServiceManager registry, where the host registers its implementations.
package com.taobao.windmill.bundle;

import com.taobao.windmill.WMLServiceManager;

public class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> type) {
        return WMLServiceManager.getService(type);
    }

    /** The mini-app container is on when its screen (WMLActivity) is part of the app. */
    public static boolean isEnabled() {
        try {
            Class.forName("com.taobao.windmill.bundle.WMLActivity");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
