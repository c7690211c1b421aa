package app.router.registry;

import app.navigation.routes.ServicesRoutes;
import app.router.instance.RouterRegistry;
import app.navigation.router.core.api.RouteProvider;

public class ServicesUriAnnotationBinder {
    /**
     * Binds the route provider under a generated class-name key; the singleton flag is off.
     */
    public static void registerUriInit() {
        RouterRegistry.bind(RouteProvider.class, "com.jaldara.nuwa.router.generated.UriAnnotationInit_9bb82bf199313b3e5e5949c01e0e5abf", ServicesRoutes.class, false);
    }
}
