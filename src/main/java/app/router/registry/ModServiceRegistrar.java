/*
 * Registers the mod module's implementations with RouterRegistry. These are two dialog fragments,
 * an OkHttp interceptor, the ModEntry lifecycle entry, a push processor, a startup-data provider,
 * a navigator and a deep-link processor. The two fragments and the startup provider have the
 * singleton flag false; all other bindings have it true.
 */
package app.router.registry;

import com.jaldara.cn.baselib.base.BaseDialogFragment;
import com.jaldara.cn.delivery.base.BaseBottomSheetDialogFragment;
import com.jaldara.cn.delivery.receipt.fragment.DeliveryCccDialogFragment;
import com.jaldara.cn.delivery.ui.welcome.RatingDialogFragment;
import com.jaldara.cn.services.startup.AggregateStartupDataProvider;

import app.router.instance.RouterRegistry;
import app.di.DeliveryApiImpl;
import app.di.ModEntry;
import app.di.ModStartupDataProvider;
import app.lifecycle.AbstractModuleLifeCycleObserver;
import app.lifecycle.ModuleLifeCycleObserver;
import app.account.navigation2.DeepLinkParseListener;
import app.push.PushProcessor;
import app.delivery.deeplink.DeliveryDeeplinkProcessor;
import app.delivery.deeplink.ModDeepLinkProcessor;
import o.x.a.s0.network.interceptor.SignatureInterceptor;
import app.delivery.nav.DeliveryNavigator;

import okhttp3.Interceptor;

public class ModServiceRegistrar {
    public static void registerModServices() {
        RouterRegistry.bind(BaseBottomSheetDialogFragment.class, "ModRatingDialogFragment", RatingDialogFragment.class, false);
        // SignatureInterceptor is bound under OkHttp's Interceptor interface with the key mod_bff.
        RouterRegistry.bind(Interceptor.class, "mod_bff", SignatureInterceptor.class, true);
        RouterRegistry.bind(ModuleLifeCycleObserver.class, "mod", ModEntry.class, true);
        // DeliveryDeeplinkProcessor acts as the push processor under a class-name key, while the
        // deep-link binding below uses ModDeepLinkProcessor.
        RouterRegistry.bind(PushProcessor.class, "com.jaldara.cn.delivery.ui.ModPushProcessor", DeliveryDeeplinkProcessor.class, true);
        RouterRegistry.bind(AggregateStartupDataProvider.class, "mod_aggregate_startup", ModStartupDataProvider.class, false);
        RouterRegistry.bind(BaseDialogFragment.class, "DeliveryCccDialogFragment", DeliveryCccDialogFragment.class, false);
        RouterRegistry.bind(DeliveryNavigator.class, "modApiService", DeliveryApiImpl.class, true);
        RouterRegistry.bind(DeepLinkParseListener.class, "deep_link_mod", ModDeepLinkProcessor.class, true);
        // ModEntry is bound again, now under the abstract observer type, with the same mod key as
        // its first binding.
        RouterRegistry.bind(AbstractModuleLifeCycleObserver.class, "mod", ModEntry.class, true);
    }
}
