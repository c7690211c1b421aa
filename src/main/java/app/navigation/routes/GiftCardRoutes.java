/*
 * Registers nine gift card screens with the given RouteRegistry, all in the giftcard.activity
 * group with the same first argument and false. Activities are named by strings, so class renames
 * are not checked at compile time.
 */
package app.navigation.routes;

import app.navigation.router.core.api.RouteProvider;
import app.navigation.router.core.api.RouteRegistry;

/**
 * Routes for gift card.
 */
public class GiftCardRoutes implements RouteProvider {
    @Override
    public void registerRoutes(RouteRegistry registry) {
        // There are three purchase-style paths: /payment_buy_gift_card, /purchase_srkit and
        // /purchase each reach a different activity, so pick the path by its target class.
        registry.addRoute("sbux", "giftcard.activity", "/payment_buy_gift_card", "com.jaldara.cn.giftcard.ui.payment.purchase.PaymentBuyCardActivity", false);
        registry.addRoute("sbux", "giftcard.activity", "/event", "com.jaldara.cn.giftcard.ui.order.EventSRKitDetailActivity", false);
        registry.addRoute("sbux", "giftcard.activity", "/purchase_srkit", "com.jaldara.cn.giftcard.ui.order.SRKitPurchaseActivity", false);
        registry.addRoute("sbux", "giftcard.activity", "/add_physical_card", "com.jaldara.cn.giftcard.ui.pay.AddPhysicalGiftCardActivity", false);
        registry.addRoute("sbux", "giftcard.activity", "/catalog", "com.jaldara.cn.giftcard.ui.pay.GiftCardCatalogActivity", false);
        registry.addRoute("sbux", "giftcard.activity", "/manage", "com.jaldara.cn.giftcard.ui.pay.GiftCardManageActivity", false);
        registry.addRoute("sbux", "giftcard.activity", "/transaction", "com.jaldara.cn.giftcard.ui.pay.GiftCardTransactionActivity", false);
        // /detail opens the transaction detail screen, not a card detail screen.
        registry.addRoute("sbux", "giftcard.activity", "/detail", "com.jaldara.cn.giftcard.ui.pay.GiftCardTransactionDetailActivity", false);
        registry.addRoute("sbux", "giftcard.activity", "/purchase", "com.jaldara.cn.giftcard.ui.pay.SvcPurchaseActivity", false);
    }
}
