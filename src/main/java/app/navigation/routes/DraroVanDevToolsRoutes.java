package app.navigation.routes;

import app.navigation.router.core.api.RouteProvider;
import app.navigation.router.core.api.RouteRegistry;

/**
 * Routes for drarovan devtools.
 */
public class DraroVanDevToolsRoutes implements RouteProvider {
    @Override
    public void registerRoutes(RouteRegistry registry) {
        // The group is drarovan.activity, which is separate from the mop.activity group used by the
        // pickup routes.
        registry.addRoute("sbux", "drarovan.activity", "/drarovan-dev-tools", "com.jaldara.cn.drarovan.devtool.activity.DraroVanDevToolsActivity", false);
    }
}
