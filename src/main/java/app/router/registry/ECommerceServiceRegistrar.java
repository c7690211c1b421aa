/*
 * Registers the e-commerce module's implementations with RouterRegistry: its lifecycle entry, its
 * API and its deep-link handler. Each binding has a string key and the singleton flag set to true.
 */
package app.router.registry;

import app.router.instance.RouterRegistry;
import app.lifecycle.AbstractModuleLifeCycleObserver;
import app.lifecycle.ModuleLifeCycleObserver;
import app.account.navigation2.DeepLinkParseListener;
import app.ecommerce.ECommerceApiImpl;
import app.ecommerce.ECommerceDeepLinkHandler;
import app.ecommerce.ECommerceEntry;
import app.ecommerce.api.ECommerceApi;

public class ECommerceServiceRegistrar {
    public static void registerECommerceServices() {
        RouterRegistry.bind(ModuleLifeCycleObserver.class, "e_commerce", ECommerceEntry.class, true);
        RouterRegistry.bind(ECommerceApi.class, "KEY_E_COMMERCE_API", ECommerceApiImpl.class, true);
        RouterRegistry.bind(DeepLinkParseListener.class, "deep_link_e_commerce", ECommerceDeepLinkHandler.class, true);
        // ECommerceEntry is bound a second time, now under the abstract observer type, with the
        // same e_commerce key as its first binding.
        RouterRegistry.bind(AbstractModuleLifeCycleObserver.class, "e_commerce", ECommerceEntry.class, true);
    }
}
