/*
 * Registers a single route, /e-commerce in the e-commerce.activity group, naming its activity by a
 * string the compiler does not check.
 */
package app.navigation.routes;

import app.navigation.router.core.api.RouteProvider;
import app.navigation.router.core.api.RouteRegistry;

/**
 * Routes for e-commerce.
 */
public class ECommerceRoutes implements RouteProvider {
    @Override
    public void registerRoutes(RouteRegistry registry) {
        registry.addRoute("sbux", "e-commerce.activity", "/e-commerce", "com.jaldara.cn.ecommerce.ui.ECommerceActivity", false);
    }
}
