/*
 * Registers ECommerceRoutes as a RouteProvider in RouterRegistry, with the flag false.
 */
package app.router.registry;

import app.navigation.routes.ECommerceRoutes;
import app.router.instance.RouterRegistry;
import app.navigation.router.core.api.RouteProvider;

/**
 * Generated URI route registration.
 */
public class ThirdRouterRegistration {

    public static void register() {
        // The key is a fixed literal with a long suffix, unrelated to the ECommerceRoutes name,
        // and must stay exactly as written.
        RouterRegistry.registerService(RouteProvider.class, "com.jaldara.nuwa.router.generated.UriAnnotationInit_447f2856bc5b70ad3d1f50c4cbc0c76c", ECommerceRoutes.class, false);
    }
}
