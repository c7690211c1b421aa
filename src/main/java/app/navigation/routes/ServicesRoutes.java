/*
 * Registers two routes in different groups: a map city picker under mod.activity, the group
 * DeliveryRoutes also fills, and a video screen under video.activity.
 */
package app.navigation.routes;

import app.navigation.router.core.api.RouteProvider;
import app.navigation.router.core.api.RouteRegistry;

/**
 * Routes for services.
 */
public class ServicesRoutes implements RouteProvider {
    @Override
    public void registerRoutes(RouteRegistry registry) {
        registry.addRoute("sbux", "mod.activity", "/address_map_select_city", "com.jaldara.cn.services.address.view.MapAddressSelectionCityActivity", false);
        registry.addRoute("sbux", "video.activity", "/screen_rotate_video", "com.jaldara.cn.services.video.ScreenRotateVideoActivity", false);
    }
}
