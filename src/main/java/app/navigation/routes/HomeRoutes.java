/*
 * Registers four home screens in the home.activity group with the given RouteRegistry, each with
 * the same first argument and false.
 */
package app.navigation.routes;

import app.navigation.router.core.api.RouteProvider;
import app.navigation.router.core.api.RouteRegistry;

/**
 * Routes for home.
 */
public class HomeRoutes implements RouteProvider {
    @Override
    public void registerRoutes(RouteRegistry registry) {
        // The dots in paths such as /room.order.detail are part of the path string itself, unlike
        // the underscores used by other providers.
        registry.addRoute("sbux", "home.activity", "/room.order.detail", "com.jaldara.cn.home.room.order.detail.RoomOrderDetailActivity", false);
        registry.addRoute("sbux", "home.activity", "/room.store", "com.jaldara.cn.home.room.store.RoomStoresActivity", false);
        registry.addRoute("sbux", "home.activity", "/room.journey", "com.jaldara.cn.home.room.journey.RoomJourneyActivity", false);
        registry.addRoute("sbux", "home.activity", "/home", "com.jaldara.cn.home.revamp.RevampMainActivity", false);
    }
}
