package app.navigation.router.core.api;

import java.util.HashMap;
import java.util.Map;

import app.shared.service.locator.ServiceLocator;

/**
 * Router runtime: the table that maps a deep link (scheme, host, path) to the activity class that
 * opens it. On first use it is filled by every {@link RouteProvider} registered with ServiceLocator.
 * A route added again under the same link replaces the earlier one.
 */
public class RouteRegistry {

    private static RouteRegistry instance;

    private final Map<String, String> classNames = new HashMap<>();
    private final Map<String, Boolean> exported = new HashMap<>();

    public static synchronized RouteRegistry getInstance() {
        if (instance == null) {
            instance = new RouteRegistry();
            for (RouteProvider provider : ServiceLocator.getAllServices(RouteProvider.class)) {
                provider.registerRoutes(instance);
            }
        }
        return instance;
    }

    /**
     * @param exported whether apps other than this one may open the route
     */
    public synchronized void addRoute(String scheme, String host, String path, String className, boolean exported) {
        String key = key(scheme, host, path);
        classNames.put(key, className);
        this.exported.put(key, exported);
    }

    /** The class name of the activity for the link, or null when no route matches. */
    public synchronized String getClassName(String scheme, String host, String path) {
        return classNames.get(key(scheme, host, path));
    }

    public synchronized boolean isExported(String scheme, String host, String path) {
        Boolean value = exported.get(key(scheme, host, path));
        return value != null && value;
    }

    private static String key(String scheme, String host, String path) {
        String normalizedPath = path == null || path.isEmpty() ? "/" : (path.startsWith("/") ? path : "/" + path);
        return (scheme == null ? "" : scheme.toLowerCase()) + "://" + (host == null ? "" : host.toLowerCase()) + normalizedPath;
    }
}
