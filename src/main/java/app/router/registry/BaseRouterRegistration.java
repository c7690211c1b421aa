/*
 * Registers PickupRoutes as a RouteProvider in RouterRegistry, with the flag false.
 */
package app.router.registry;

import app.navigation.routes.PickupRoutes;
import app.router.instance.RouterRegistry;
import app.navigation.router.core.api.RouteProvider;

/**
 * Generated URI route registration.
 */
public class BaseRouterRegistration {

    public static void register() {
        // The long key is used exactly as written and has no tie to the PickupRoutes name.
        RouterRegistry.registerService(RouteProvider.class, "com.jaldara.nuwa.router.generated.UriAnnotationInit_6872bda270567a48f615abbe7712348a", PickupRoutes.class, false);
    }
}
