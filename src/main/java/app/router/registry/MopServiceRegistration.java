/*
 * Registers the mop module's services in RouterRegistry: an HTTP interceptor, a navigator, a
 * startup data provider, a deep link handler, and the module entry under two lifecycle types.
 */
package app.router.registry;

import com.jaldara.cn.services.startup.AggregateStartupDataProvider;

import app.account.navigation2.DeepLinkParseListener;
import app.lifecycle.AbstractModuleLifeCycleObserver;
import app.lifecycle.ModuleLifeCycleObserver;
import app.mop.pickup.MOPEntry;
import app.mop.pickup.MopNavigator;
import app.mop.pickup.MopStartupDataProvider;
import app.mop.pickup.PickupDeepLinkHandler;
import app.mop.pickup.PickupNavigatorImpl;
import app.network.signature.MopSignedInterceptor;
import app.router.instance.RouterRegistry;

import okhttp3.Interceptor;

/**
 * Mop service module registration.
 */
public class MopServiceRegistration {

    public static void register() {
        // The interface here is okhttp3.Interceptor, the only library type bound in this file;
        // every other interface comes from the app.
        RouterRegistry.registerService(Interceptor.class, "mop_bff", MopSignedInterceptor.class, true);
        // MOPEntry is bound under both lifecycle observer types with key mop, and its twin call is
        // the last line of the method.
        RouterRegistry.registerService(ModuleLifeCycleObserver.class, "mop", MOPEntry.class, true);
        RouterRegistry.registerService(MopNavigator.class, "KEY_MOP_API", PickupNavigatorImpl.class, true);
        // This is the only binding in this method whose flag is false.
        RouterRegistry.registerService(AggregateStartupDataProvider.class, "mop_aggregate_startup", MopStartupDataProvider.class, false);
        RouterRegistry.registerService(DeepLinkParseListener.class, "deep_link_mop", PickupDeepLinkHandler.class, true);
        RouterRegistry.registerService(AbstractModuleLifeCycleObserver.class, "mop", MOPEntry.class, true);
    }
}
