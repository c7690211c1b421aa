/*
 * Registers deep link catalogs by calling nine static register methods in sequence from init().
 * The calls are direct, so every catalog class must be present, and an exception from one call
 * stops the calls after it.
 */
package com.jaldara.nuwa.router.generated;

import app.deeplink.docs.DeepLinkCatalog;
import app.deeplink.docs.PlatformLinkCatalog;
import app.deeplink.docs.DeliveryLinks;
import app.deeplink.docs.ObleTorLinks;
import app.deeplink.docs.AccountLinks;
import app.deeplink.docs.PickupLinks;
import app.deeplink.docs.GiftCardDeepLinks;
import app.deeplink.docs.LoginDeepLinks;
import app.deeplink.docs.ECommerceDeepLinks;

public class DeeplinkInformationLoaderInit {
    public static void init() {
        DeepLinkCatalog.registerLinks();
        DeliveryLinks.register();
        ObleTorLinks.register();
        GiftCardDeepLinks.register();
        PickupLinks.register();
        AccountLinks.register();
        ECommerceDeepLinks.register();
        LoginDeepLinks.register();
        PlatformLinkCatalog.registerPlatformLinks();
    }
}
