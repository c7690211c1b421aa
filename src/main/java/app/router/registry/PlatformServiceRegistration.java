/*
 * Binds app-wide services to their interfaces in RouterRegistry. These cover provision providers,
 * push processors, startup and toggle configuration, logging, device registration, sharing and the
 * platform deep link handler. Each call passes an interface, a string key, an implementing class
 * and a flag. ProvisionProvider has the most bindings, twelve, each under its own key. Three of
 * those twelve pass true, as do six of the other ten calls.
 */
package app.router.registry;

import com.jaldara.cn.baselib.provision.ProvisionProvider;
import com.jaldara.cn.baselib.provision.ProvisionRequest;
import com.jaldara.cn.services.push.register.DeviceRegisterService;
import com.jaldara.cn.services.startup.AggregateStartupService;
import com.jaldara.cn.services.startup.AggregateStartupServiceImpl;
import com.jaldara.cn.services.toggle.ToggleConfigsImpl;

import app.account.navigation2.DeepLinkParseListener;
import o.x.a.z.apm.ApmToggle;
import app.deeplink.interceptors.PlatformDeepLinkHandler;
import app.lifecycle.ModuleLifeCycleObserver;
import app.logging.LogConfig;
import o.x.a.s0.provision.LogProvisionConfig;
import com.jaldara.cn.services2.ShareServiceEntry;
import app.provision.AdvertisementProvider;
import app.provision.BusinessProvider;
import app.provision.ChannelPopupProvider;
import app.provision.DialogProvider;
import app.provision.H5OfflineProvider;
import app.provision.NearbyStoreProvision;
import app.provision.NotificationProvision;
import app.provision.RouterProvision;
import app.provision.RuntimeProvision;
import app.provision.ToggleProvision;
import app.provision.UpgradeProvision;
import app.provision.WhiteListProvision;
import app.provision2.ProvisionAggregateRequest;
import app.push.processor.EmptyTypePushProcessor;
import app.push.processor.UrlPushProcessor;
import app.push.umeng.DeviceRegisterCallback;
import app.router.instance.RouterRegistry;
import app.toggle.ApmToggleProvider;
import app.whatsnew.ui.startup.StartupGate;
import app.push.PushProcessor;

/**
 * Platform/global service registration.
 */
public class PlatformServiceRegistration {

    /**
     * Makes 22 registrations in one pass, and no call uses a value returned by another.
     */
    public static void register() {
        RouterRegistry.registerService(ModuleLifeCycleObserver.class, "ShareServiceEntry", ShareServiceEntry.class, true);
        RouterRegistry.registerService(ProvisionRequest.class, "default_provision_request", ProvisionAggregateRequest.class, true);
        // The key toggle_config is unrelated to the interface name StartupGate; like every key
        // here, it is fixed text.
        RouterRegistry.registerService(StartupGate.class, "toggle_config", ToggleConfigsImpl.class, false);
        // Both PushProcessor keys are written as fully qualified names under
        // com.jaldara.cn.services.push. The classes bound to them are EmptyTypePushProcessor and
        // UrlPushProcessor from another package, so the keys do not follow those classes.
        RouterRegistry.registerService(PushProcessor.class, "com.jaldara.cn.services.push.DefaultPushProcessor", EmptyTypePushProcessor.class, true);
        RouterRegistry.registerService(PushProcessor.class, "com.jaldara.cn.services.push.ServicePushProcessor", UrlPushProcessor.class, true);
        // ApmToggle, LogConfig and, further down, AggregateStartupService are all bound with the
        // flag false.
        RouterRegistry.registerService(ApmToggle.class, "apm_config", ApmToggleProvider.class, false);
        RouterRegistry.registerService(LogConfig.class, "log_config", LogProvisionConfig.class, false);
        // DeviceRegisterService from the services push register package is bound to the app's
        // DeviceRegisterCallback interface.
        RouterRegistry.registerService(DeviceRegisterCallback.class, "device_register_service", DeviceRegisterService.class, true);
        // Of the twelve ProvisionProvider bindings starting here, only business_provider,
        // channel_popup_provider and runtime_provider pass true.
        RouterRegistry.registerService(ProvisionProvider.class, "business_provider", BusinessProvider.class, true);
        RouterRegistry.registerService(ProvisionProvider.class, "nearby_store_provider", NearbyStoreProvision.class, false);
        RouterRegistry.registerService(ProvisionProvider.class, "upgrade_provider", UpgradeProvision.class, false);
        RouterRegistry.registerService(ProvisionProvider.class, "h5_offline_provider", H5OfflineProvider.class, false);
        RouterRegistry.registerService(ProvisionProvider.class, "notification_provider", NotificationProvision.class, false);
        RouterRegistry.registerService(ProvisionProvider.class, "router_config", RouterProvision.class, false);
        RouterRegistry.registerService(ProvisionProvider.class, "toggle_provider", ToggleProvision.class, false);
        RouterRegistry.registerService(ProvisionProvider.class, "dialog_provider", DialogProvider.class, false);
        // Unlike the other provider keys, this one is written as a fully qualified class name,
        // while the class bound to it is WhiteListProvision.
        RouterRegistry.registerService(ProvisionProvider.class, "com.jaldara.cn.services.provision.provider.WebViewWhiteHostProvider", WhiteListProvision.class, false);
        RouterRegistry.registerService(ProvisionProvider.class, "advertisement_provider", AdvertisementProvider.class, false);
        RouterRegistry.registerService(ProvisionProvider.class, "channel_popup_provider", ChannelPopupProvider.class, true);
        RouterRegistry.registerService(ProvisionProvider.class, "runtime_provider", RuntimeProvision.class, true);
        RouterRegistry.registerService(DeepLinkParseListener.class, "deep_link_platform", PlatformDeepLinkHandler.class, true);
        // The last binding, keyed global_aggregate_startup_request, maps AggregateStartupService
        // to AggregateStartupServiceImpl with the flag false.
        RouterRegistry.registerService(AggregateStartupService.class, "global_aggregate_startup_request", AggregateStartupServiceImpl.class, false);
    }
}
