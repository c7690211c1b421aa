/*
 * registerUriInit adds one RouterRegistry binding: DeliveryRoutes as a RouteProvider, singleton
 * flag false, under a generated class-name key.
 */
package app.router.registry;

import app.navigation.routes.DeliveryRoutes;
import app.router.instance.RouterRegistry;
import app.navigation.router.core.api.RouteProvider;

public class DeliveryUriAnnotationBinder {
    public static void registerUriInit() {
        RouterRegistry.bind(RouteProvider.class, "com.jaldara.nuwa.router.generated.UriAnnotationInit_9c3b132129546dac2dbe96c0d2dd995c", DeliveryRoutes.class, false);
    }
}
