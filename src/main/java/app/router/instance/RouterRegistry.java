/*
 * Keeps one process-wide table of service bindings, keyed by interface and then by key, and
 * creates implementations when they are looked up. registerService, and bind, which only calls it,
 * add or overwrite a binding; getService and getAllServices read bindings and go through instance,
 * which reuses a cached singleton or calls create. Each public method that touches the two maps is
 * synchronized on the class, so they are read and written under one lock.
 */
package app.router.instance;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Router runtime: the table of service registrations. The generated registrars
 * (com.jaldara.nuwa.router.generated.ServiceLoaderInit, app.router.registry.*) fill it with
 * registerService / bind; ServiceLocator reads it. Implementations are created on first use,
 * singletons are kept.
 */
public class RouterRegistry {

    /**
     * The inner LinkedHashMap keeps keys in registration order, which getAllServices returns;
     * registering an existing key again keeps that key's original position.
     */
    private static final Map<Class<?>, LinkedHashMap<String, RouterBinding>> SERVICES = new HashMap<>();
    /**
     * Singletons are cached by implementation class, so two singleton bindings of one class share
     * one instance.
     */
    private static final Map<Class<?>, Object> SINGLETONS = new HashMap<>();

    public static synchronized void registerService(Class<?> interfaceClass, String key, Class<?> implementation, boolean singleton) {
        LinkedHashMap<String, RouterBinding> bindings = SERVICES.get(interfaceClass);
        if (bindings == null) {
            bindings = new LinkedHashMap<>();
            SERVICES.put(interfaceClass, bindings);
        }
        // A second registration under the same key replaces the earlier binding.
        bindings.put(key, new RouterBinding(key, implementation, singleton));
    }

    public static void bind(Class<?> interfaceClass, String key, Class<?> implementation, boolean singleton) {
        registerService(interfaceClass, key, implementation, singleton);
    }

    /** The implementation registered for interfaceClass under key, or null. */
    public static synchronized <T> T getService(Class<T> interfaceClass, String key) {
        LinkedHashMap<String, RouterBinding> bindings = SERVICES.get(interfaceClass);
        // A null key returns null without a lookup.
        if (bindings == null || key == null) {
            return null;
        }
        RouterBinding binding = bindings.get(key);
        // The cast throws ClassCastException when the registered implementation does not implement
        // interfaceClass.
        return binding == null ? null : interfaceClass.cast(instance(binding));
    }

    /** Every implementation registered for interfaceClass, in registration order. */
    public static synchronized <T> List<T> getAllServices(Class<T> interfaceClass) {
        List<T> services = new ArrayList<>();
        LinkedHashMap<String, RouterBinding> bindings = SERVICES.get(interfaceClass);
        if (bindings != null) {
            for (RouterBinding binding : bindings.values()) {
                // A non-singleton binding yields a new object on each call, and a creation failure
                // throws out of the whole list lookup.
                Object service = instance(binding);
                if (service != null) {
                    services.add(interfaceClass.cast(service));
                }
            }
        }
        return services;
    }

    private static Object instance(RouterBinding binding) {
        Class<?> implementation = binding.getImplementation();
        // containsKey is checked rather than a null result, so a singleton whose INSTANCE field
        // holds null is still served from the cache.
        if (binding.isSingleton() && SINGLETONS.containsKey(implementation)) {
            return SINGLETONS.get(implementation);
        }
        Object service;
        try {
            service = create(implementation);
        } catch (Exception e) {
            // Checked reflection failures are wrapped so callers need not declare them.
            throw new RuntimeException("cannot create " + implementation.getName(), e);
        }
        if (binding.isSingleton()) {
            SINGLETONS.put(implementation, service);
        }
        return service;
    }

    private static Object create(Class<?> implementation) throws Exception {
        // a Kotlin object keeps its one instance in the static INSTANCE field
        try {
            // A class without this field throws NoSuchFieldException, and a non-static field falls
            // through; both cases reach the constructor below.
            Field field = implementation.getDeclaredField("INSTANCE");
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                return field.get(null);
            }
        } catch (NoSuchFieldException ignored) {
        }
        // Otherwise a no-argument constructor is required; setAccessible also lets a private one
        // be used.
        Constructor<?> constructor = implementation.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
