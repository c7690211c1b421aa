/*
 * Registers sixteen pickup screens with the given RouteRegistry, all in the mop.activity group.
 * Each entry has the same first argument and false and differs only in path and fully qualified
 * class name. The provider keeps no state, so each call adds the whole list again. Class names are
 * strings, so a moved or renamed activity still compiles and must be updated here by hand.
 */
package app.navigation.routes;

import app.navigation.router.core.api.RouteProvider;
import app.navigation.router.core.api.RouteRegistry;

/**
 * Routes for pickup.
 */
public class PickupRoutes implements RouteProvider {
    @Override
    public void registerRoutes(RouteRegistry registry) {
        registry.addRoute("sbux", "mop.activity", "/pickup_receipt", "com.jaldara.cn.mop.receipt.activity.PickupReceiptActivity", false);
        registry.addRoute("sbux", "mop.activity", "/pickup_coffee_card", "com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardActivity", false);
        registry.addRoute("sbux", "mop.activity", "/pickup_coffee_card_menu", "com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardMenuActivity", false);
        registry.addRoute("sbux", "mop.activity", "/pickup_confirm_order", "com.jaldara.cn.mop.confirm.activity.PickupConfirmOrderActivity", false);
        registry.addRoute("sbux", "mop.activity", "/pickup_group_confirm_order", "com.jaldara.cn.mop.confirm.activity.PickupGroupConfirmOrderActivity", false);
        registry.addRoute("sbux", "mop.activity", "/pickup_address_choose_city", "com.jaldara.cn.mop.ui.stores.PickupAddressChooseCityActivity", false);
        // The path is singular and the class is plural: /pickup_store_detail reaches
        // PickupStoreDetailsActivity.
        registry.addRoute("sbux", "mop.activity", "/pickup_store_detail", "com.jaldara.cn.mop.ui.stores.PickupStoreDetailsActivity", false);
        registry.addRoute("sbux", "mop.activity", "/pickup_store_locator", "com.jaldara.cn.mop.ui.stores.PickupStoreLocatorActivity", false);
        // /search_store has no pickup prefix, unlike its neighbours in this group.
        registry.addRoute("sbux", "mop.activity", "/search_store", "com.jaldara.cn.mop.ui.stores.SearchStoreActivity", false);
        registry.addRoute("sbux", "mop.activity", "/pickup_fixed_price_combo", "com.jaldara.cn.mop.ui.combo.PickupFixedPriceComboCustomizationActivity", false);
        registry.addRoute("sbux", "mop.activity", "/pickup_combo", "com.jaldara.cn.mop.combo.activity.PickupComboActivity", false);
        // Most paths here start with /pickup, but this bare /pickup is its own entry and goes to
        // PickupActivity.
        registry.addRoute("sbux", "mop.activity", "/pickup", "com.jaldara.cn.mop.menu.activity.PickupActivity", false);
        registry.addRoute("sbux", "mop.activity", "/pickup_group_order", "com.jaldara.cn.mop.group.activity.PickupGroupOrderCartActivity", false);
        registry.addRoute("sbux", "mop.activity", "/pickup_group_order_menu", "com.jaldara.cn.mop.group.activity.PickupGroupOrderMenuActivity", false);
        registry.addRoute("sbux", "mop.activity", "/pickup_group_order_share_bill", "com.jaldara.cn.mop.group.activity.PickupGroupOrderShareBillActivity", false);
        // This path uses hyphens where the other pickup paths use underscores, matching
        // /delivery-dev-tools in DeliveryRoutes.
        registry.addRoute("sbux", "mop.activity", "/pickup-dev-tools", "com.jaldara.cn.mop.devtool.activity.PickupDevToolsActivity", false);
    }
}
