// Stand-in for the open-platform core's service registry (not served): the host registers one
// implementation per service interface.
package com.taobao.wopccore;

import java.util.concurrent.ConcurrentHashMap;

public class ServiceLocator {
    private static final ConcurrentHashMap<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static <T> void registerService(Class<T> type, T impl) {
        SERVICES.put(type, impl);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        return (T) SERVICES.get(type);
    }
}
