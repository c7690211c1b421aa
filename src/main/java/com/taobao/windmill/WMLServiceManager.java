/*
 * Maps service interfaces to implementation classes and hands out one lazily created instance per
 * interface. register fills the class map, and getService builds an instance on first lookup and
 * returns that cached object on every later call.
 */
package com.taobao.windmill;

import android.support.annotation.Nullable;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of service implementations, instantiated lazily on first lookup.
 */
public class WMLServiceManager {

    /**
     * serviceClzMap holds registrations and serviceMap caches instances. Once an interface has an
     * instance, later register calls for it no longer change what getService returns.
     */
    static ConcurrentHashMap<Class<?>, Class<?>> serviceClzMap = new ConcurrentHashMap<>();
    static ConcurrentHashMap<Class<?>, Object> serviceMap = new ConcurrentHashMap<>();

    private static final String sTAG = "ServiceManager";

    public static <T> boolean register(Class<T> name, Class<? extends T> service) {
        if (name == null || service == null) {
            Log.e(sTAG, "register failed, name or service is null.");
            return false;
        }
        serviceClzMap.put(name, service);
        return true;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public static <T> T getService(Class<T> name) {
        if (name == null) {
            return null;
        }
        Object serviceInstance = serviceMap.get(name);
        if (serviceInstance != null) {
            return (T) serviceInstance;
        }

        Class<?> serviceClz = serviceClzMap.get(name);
        if (serviceClz == null) {
            serviceClz = serviceClzMap.get(name);
        }
        if (serviceClz == null) {
            Log.e(sTAG, name + " service not registered.");
            return null;
        }

        try {
            Object object = serviceClz.newInstance();
            Object existing = serviceMap.putIfAbsent(name, object);
            return (T) (existing != null ? existing : object);
        } catch (InstantiationException e) {
            Log.e(sTAG, "getService failed.", e);
        } catch (IllegalAccessException e) {
            Log.e(sTAG, "getService failed.", e);
        }
        return null;
    }

}
