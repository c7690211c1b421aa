/*
 * Registers GiftCardRoutes as a RouteProvider in RouterRegistry, with the flag false.
 */
package app.router.registry;

import app.navigation.routes.GiftCardRoutes;
import app.router.instance.RouterRegistry;
import app.navigation.router.core.api.RouteProvider;

/**
 * Generated URI route registration.
 */
public class GiftRouterRegistration {

    public static void register() {
        // The key is a fixed literal with a long suffix. It is unrelated to the GiftCardRoutes
        // name and must be kept character for character.
        RouterRegistry.registerService(RouteProvider.class, "com.jaldara.nuwa.router.generated.UriAnnotationInit_ac1876ba1611afa187ddf81e90ebce75", GiftCardRoutes.class, false);
    }
}
