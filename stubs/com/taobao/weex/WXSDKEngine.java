// Stand-in for the Weex SDK's engine set-up (not served): keeps the custom options, the config and
// the registered module classes; there is no JS engine to run them.
package com.taobao.weex;

import android.app.Application;

import com.taobao.weex.common.WXException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WXSDKEngine {
    private static final Map<String, String> CUSTOM_OPTIONS = new ConcurrentHashMap<>();
    private static final Map<String, Class<?>> MODULES = new ConcurrentHashMap<>();
    private static volatile Application application;

    public static void addCustomOptions(String key, String value) {
        if (key != null && value != null) {
            CUSTOM_OPTIONS.put(key, value);
        }
    }

    public static void initialize(Application app, InitConfig config) {
        application = app;
    }

    public static boolean isInitialized() {
        return application != null;
    }

    public static boolean registerModule(String name, Class<?> moduleClass) throws WXException {
        if (name == null || moduleClass == null) {
            throw new WXException("module name or class is null");
        }
        MODULES.put(name, moduleClass);
        return true;
    }

    public static Class<?> getModule(String name) {
        return MODULES.get(name);
    }
}
