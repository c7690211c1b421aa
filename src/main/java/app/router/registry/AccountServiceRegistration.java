/*
 * Binds the account and invoice modules' implementation classes to service interfaces in
 * RouterRegistry, each under a string key. Every registerService call takes the interface, the
 * key, the implementing class and a flag. The flag is true for every call except the two
 * ProvisionProvider ones. Some classes are bound several times. AccountEntry is bound under both
 * lifecycle types and under AggregateStartupDataProvider, all with key account.
 * InvoiceFeatureEntry is bound under both lifecycle types with key invoice.
 */
package app.router.registry;

import com.jaldara.cn.account.common.processor.AccountAggregateStartupProcessor;
import com.jaldara.cn.account.common.processor.AccountDeepLinkProcessor;
import com.jaldara.cn.account.common.processor.AccountPushProcessor;
import com.jaldara.cn.baselib.provision.ProvisionProvider;
import com.jaldara.cn.services.jsbridge.IDoubleElevenEntranceTypeProvider;
import com.jaldara.cn.services.startup.AggregateStartupDataProvider;

import account.service.AccountEntry;
import account.service.AccountServiceImpl;
import account.service.PromotionConfigProvider;
import app.account.msr.ui.MsrCardNumberProvider;
import app.account.navigation.DoubleElevenEntranceProvider;
import app.account.navigation2.DeepLinkParseListener;
import app.payment.router.AccountRouterService;
import o.x.a.appservice.AppServiceApi;
import o.x.a.appservice.StartupInit;
import app.lifecycle.AbstractModuleLifeCycleObserver;
import app.lifecycle.ModuleLifeCycleObserver;
import app.invoice.InvoiceDeepLinkHandler;
import app.invoice.InvoiceFeatureEntry;
import app.invoice.InvoiceNavigator;
import app.invoice.InvoiceNavigatorImpl;
import app.msr.card.CardNumberProvider;
import app.provision.provider.DeregisterWordingProvider;
import app.provision.provider.MenuSettingProvider;
import app.push.PushProcessor;
import app.router.instance.RouterRegistry;

/**
 * Account service module registration.
 */
public class AccountServiceRegistration {

    /**
     * Makes 17 bindings and nothing else. Keys are plain literals, so renaming a class leaves its
     * key unchanged.
     */
    public static void register() {
        // The invoice and account lifecycle bindings are mirrored under
        // AbstractModuleLifeCycleObserver at the end of this method, so a key change must touch
        // both places.
        RouterRegistry.registerService(ModuleLifeCycleObserver.class, "invoice", InvoiceFeatureEntry.class, true);
        RouterRegistry.registerService(ModuleLifeCycleObserver.class, "account", AccountEntry.class, true);
        RouterRegistry.registerService(InvoiceNavigator.class, "invoiceService", InvoiceNavigatorImpl.class, true);
        RouterRegistry.registerService(StartupInit.class, "common_account_service", PromotionConfigProvider.class, true);
        RouterRegistry.registerService(CardNumberProvider.class, "key_MsrCardInfoFetcher", MsrCardNumberProvider.class, true);
        RouterRegistry.registerService(AppServiceApi.class, "key_account_service", AccountServiceImpl.class, true);
        RouterRegistry.registerService(IDoubleElevenEntranceTypeProvider.class, "key_account", DoubleElevenEntranceProvider.class, true);
        RouterRegistry.registerService(AggregateStartupDataProvider.class, "account_aggregate_startup", AccountAggregateStartupProcessor.class, true);
        // AggregateStartupDataProvider gets two keys in this method: account_aggregate_startup for
        // AccountAggregateStartupProcessor and account for AccountEntry.
        RouterRegistry.registerService(AggregateStartupDataProvider.class, "account", AccountEntry.class, true);
        // The key is the fully qualified name of AccountPushProcessor written as text, so moving
        // or renaming that class does not update it.
        RouterRegistry.registerService(PushProcessor.class, "com.jaldara.cn.account.common.processor.AccountPushProcessor", AccountPushProcessor.class, true);
        RouterRegistry.registerService(DeepLinkParseListener.class, "deep_link_account", AccountDeepLinkProcessor.class, true);
        RouterRegistry.registerService(DeepLinkParseListener.class, "deep_link_invoice", InvoiceDeepLinkHandler.class, true);
        // These two ProvisionProvider bindings are the only ones in this method whose flag is
        // false.
        RouterRegistry.registerService(ProvisionProvider.class, "menu_setting_provider", MenuSettingProvider.class, false);
        RouterRegistry.registerService(ProvisionProvider.class, "deregister_wording_provider", DeregisterWordingProvider.class, false);
        // The interface is the imported app.payment.router.AccountRouterService. The
        // implementation is a different class with the same simple name, so it has to be written
        // fully qualified.
        RouterRegistry.registerService(AccountRouterService.class, "AccountRepository", app.account.router.AccountRouterService.class, true);
        RouterRegistry.registerService(AbstractModuleLifeCycleObserver.class, "invoice", InvoiceFeatureEntry.class, true);
        RouterRegistry.registerService(AbstractModuleLifeCycleObserver.class, "account", AccountEntry.class, true);
    }
}
