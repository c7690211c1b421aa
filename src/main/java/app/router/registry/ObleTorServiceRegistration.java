package app.router.registry;

import app.account.navigation2.DeepLinkParseListener;
import app.lifecycle.AbstractModuleLifeCycleObserver;
import app.lifecycle.ModuleLifeCycleObserver;
import app.router.instance.RouterRegistry;
import app.obletor.ObleTorDeepLinkParser;
import app.obletor.ObleTorEntry;
import app.obletor.ObleTorServiceImpl;
import app.talmeno.ObleTorService;

/**
 * Star World Service module registration.
 */
public class ObleTorServiceRegistration {

    /**
     * ObleTorEntry is registered under both lifecycle observer types with the same "obletor"
     * key, so a key change has to touch both lines. All keys are literals, independent of the
     * class names.
     */
    public static void register() {
        RouterRegistry.registerService(ModuleLifeCycleObserver.class, "obletor", ObleTorEntry.class, true);
        RouterRegistry.registerService(DeepLinkParseListener.class, "deep_link_star_world", ObleTorDeepLinkParser.class, true);
        RouterRegistry.registerService(ObleTorService.class, "key_obletor_service", ObleTorServiceImpl.class, true);
        RouterRegistry.registerService(AbstractModuleLifeCycleObserver.class, "obletor", ObleTorEntry.class, true);
    }
}
