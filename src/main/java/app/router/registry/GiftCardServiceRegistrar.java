/*
 * Registers the gift-card module's implementations with RouterRegistry, all with the singleton
 * flag true. These are the GiftCardEntry module entry, bound under three types, a second
 * startup-data provider, a push processor, a deep-link handler, and several service and navigator
 * implementations. Some classes share a simple name across packages, so a few bindings spell out
 * full class names.
 */
package app.router.registry;

import com.jaldara.cn.services.startup.AggregateStartupDataProvider;

import app.router.instance.RouterRegistry;
import app.lifecycle.AbstractModuleLifeCycleObserver;
import app.lifecycle.ModuleLifeCycleObserver;
import app.account.navigation2.DeepLinkParseListener;
import app.push.PushProcessor;
import giftcard.deeplink.DeepLinkHandler;
import app.giftcard.util.deeplink.GiftCardPushProcessor;
import giftcard.deeplink.StartupDataAggregator;
import app.giftcard.entrance.GiftCardEntry;
import app.giftcard.entrance.GiftCardServiceImpl;
import app.giftcard.navigation.GiftCardNavigatorImpl;
import app.giftcard.repo.GiftCardNavigator;
import app.payment.router.GiftCardRouterService;

public class GiftCardServiceRegistrar {
    public static void registerGiftCardServices() {
        RouterRegistry.bind(ModuleLifeCycleObserver.class, "giftCard", GiftCardEntry.class, true);
        // The full name is needed because the imported GiftCardServiceImpl comes from the entrance
        // package and is a different class, bound under giftCardService below.
        RouterRegistry.bind(GiftCardRouterService.class, "GiftCardRepository", app.giftcard.navigation.GiftCardServiceImpl.class, true);
        // GiftCardEntry also provides startup data under the same giftCard key it uses as a
        // lifecycle observer.
        RouterRegistry.bind(AggregateStartupDataProvider.class, "giftCard", GiftCardEntry.class, true);
        RouterRegistry.bind(AggregateStartupDataProvider.class, "giftcard_aggregate_startup", StartupDataAggregator.class, true);
        RouterRegistry.bind(PushProcessor.class, "com.jaldara.cn.giftcard.common.processor.GiftCardPushProcessor", GiftCardPushProcessor.class, true);
        RouterRegistry.bind(DeepLinkParseListener.class, "deep_link_gift_card", DeepLinkHandler.class, true);
        // The full name is needed because the imported GiftCardNavigator comes from the repo
        // package and is a different type, bound under Card_Service below.
        RouterRegistry.bind(app.giftcard.recharge.GiftCardNavigator.class, "giftCardService", GiftCardServiceImpl.class, true);
        RouterRegistry.bind(AbstractModuleLifeCycleObserver.class, "giftCard", GiftCardEntry.class, true);
        RouterRegistry.bind(GiftCardNavigator.class, "Card_Service", GiftCardNavigatorImpl.class, true);
    }
}
