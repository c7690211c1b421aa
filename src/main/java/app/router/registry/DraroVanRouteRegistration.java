package app.router.registry;

import app.account.navigation2.DeepLinkParseListener;
import app.drarovan.deeplink.DraroVanDeepLinkHandler;
import app.router.instance.RouterRegistry;

/**
 * DraroVan deep link handler registration.
 */
public class DraroVanRouteRegistration {

    /**
     * Registers only the DraroVan deep link handler, keyed "deep_link_drarovan" like the other deep
     * link listeners.
     */
    public static void register() {
        RouterRegistry.registerService(DeepLinkParseListener.class, "deep_link_drarovan", DraroVanDeepLinkHandler.class, true);
    }
}
