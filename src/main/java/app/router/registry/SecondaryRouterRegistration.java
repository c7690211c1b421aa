/*
 * Registers HomeRoutes as a RouteProvider in RouterRegistry, with the flag false.
 */
package app.router.registry;

import app.navigation.routes.HomeRoutes;
import app.router.instance.RouterRegistry;
import app.navigation.router.core.api.RouteProvider;

/**
 * Generated URI route registration.
 */
public class SecondaryRouterRegistration {

    public static void register() {
        // The key is a fixed literal, unrelated to the HomeRoutes name, and must stay exactly as
        // written.
        RouterRegistry.registerService(RouteProvider.class, "com.jaldara.nuwa.router.generated.UriAnnotationInit_b2fe28bb6f181de8b13f9fc0267cef81", HomeRoutes.class, false);
    }
}
