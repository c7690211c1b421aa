/*
 * Registers thirteen delivery screens with the given RouteRegistry, all in the mod.activity group,
 * which ServicesRoutes also uses for its map city picker. Every call passes the same first
 * argument and false, and differs only in path and fully qualified class name, which are strings
 * the compiler does not check.
 */
package app.navigation.routes;

import app.navigation.router.core.api.RouteProvider;
import app.navigation.router.core.api.RouteRegistry;

/**
 * Routes for delivery.
 */
public class DeliveryRoutes implements RouteProvider {
    @Override
    public void registerRoutes(RouteRegistry registry) {
        registry.addRoute("sbux", "mod.activity", "/delivery_combo", "com.jaldara.cn.delivery.combo.activity.DeliveryComboActivity", false);
        // This path uses hyphens while the rest use underscores, so a caller must send it exactly
        // as written.
        registry.addRoute("sbux", "mod.activity", "/delivery-dev-tools", "com.jaldara.cn.delivery.devtool.activity.DeliveryDevToolsActivity", false);
        registry.addRoute("sbux", "mod.activity", "/delivery_group_order_payment", "com.jaldara.cn.delivery.group.activity.DeliveryGroupConfirmOrderActivity", false);
        registry.addRoute("sbux", "mod.activity", "/delivery_group_order", "com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderCartActivity", false);
        // Like /gallery below, /group carries no delivery prefix, unlike most paths in this group.
        registry.addRoute("sbux", "mod.activity", "/group", "com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderMenuActivity", false);
        registry.addRoute("sbux", "mod.activity", "/delivery_group_order_share_receipt", "com.jaldara.cn.delivery.group.activity.DeliveryGroupOrderShareBillActivity", false);
        registry.addRoute("sbux", "mod.activity", "/delivery_home", "com.jaldara.cn.delivery.menu.activity.DeliveryActivity", false);
        registry.addRoute("sbux", "mod.activity", "/delivery_receipt", "com.jaldara.cn.delivery.receipt.activity.DeliveryReceiptActivity", false);
        registry.addRoute("sbux", "mod.activity", "/delivery_address_choose_city", "com.jaldara.cn.delivery.ui.address.DeliveryAddressChooseCityActivity", false);
        registry.addRoute("sbux", "mod.activity", "/delivery_fixed_price_combo", "com.jaldara.cn.delivery.ui.combo.DeliveryFixedPriceComboCustomizationActivity", false);
        registry.addRoute("sbux", "mod.activity", "/gallery", "com.jaldara.cn.delivery.ui.GalleryActivity", false);
        // /delivery_group_meal maps to CalleVioActivity, whose name is unlike its path, so search
        // by the path when tracing this screen.
        registry.addRoute("sbux", "mod.activity", "/delivery_group_meal", "com.jaldara.cn.delivery.ui.meal.CalleVioActivity", false);
        registry.addRoute("sbux", "mod.activity", "/delivery_product_personalization", "com.jaldara.cn.delivery.ui.menu.DeliveryProductPersonalizationActivity", false);
    }
}
