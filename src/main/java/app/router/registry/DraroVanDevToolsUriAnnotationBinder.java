/*
 * Binds DraroVanDevToolsRoutes to RouteProvider in RouterRegistry under a generated class-name
 * key, with the singleton flag false, each time registerUriInit runs.
 */
package app.router.registry;

import app.navigation.routes.DraroVanDevToolsRoutes;
import app.router.instance.RouterRegistry;
import app.navigation.router.core.api.RouteProvider;

public class DraroVanDevToolsUriAnnotationBinder {
    public static void registerUriInit() {
        RouterRegistry.bind(RouteProvider.class, "com.jaldara.nuwa.router.generated.UriAnnotationInit_7d8207e1b60f30abbc231c41f45ac2ab", DraroVanDevToolsRoutes.class, false);
    }
}
