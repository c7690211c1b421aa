/*
 * When registerUriInit is called, it binds AccountRoutes as a non-singleton RouteProvider under a
 * generated class-name key.
 */
package app.router.registry;

import app.navigation.routes.AccountRoutes;
import app.router.instance.RouterRegistry;
import app.navigation.router.core.api.RouteProvider;

public class AccountUriAnnotationBinder {
    public static void registerUriInit() {
        RouterRegistry.bind(RouteProvider.class, "com.jaldara.nuwa.router.generated.UriAnnotationInit_96af94c20d741f0c5a3bf7deafae189d", AccountRoutes.class, false);
    }
}
