/*
 * Registers the home module's implementations with RouterRegistry. These are the HomeModule entry,
 * a push processor, an activity lock listener, the home navigator, a web-view whitelist checker,
 * seven provision providers and a deep-link processor. Every binding except the provision
 * providers has the singleton flag set to true. HomeModule is bound under three types, each time
 * with the key home.
 */
package app.router.registry;

import com.jaldara.cn.baselib.provision.ProvisionProvider;
import com.jaldara.cn.services.startup.AggregateStartupDataProvider;

import app.router.instance.RouterRegistry;
import delivery.HomeNavigator;
import app.lifecycle.AbstractModuleLifeCycleObserver;
import app.lifecycle.ModuleLifeCycleObserver;
import app.core.ActivityLockListener;
import app.account.navigation2.DeepLinkParseListener;
import app.account.navigation2.WhiteListChecker;
import app.push.PushProcessor;
import app.di.HomeServiceImpl;
import app.home.HomeDeepLinkProcessor;
import app.home.HomeModule;
import app.home.VersionUpPushProcessor;
import app.home.WebViewWhitelistChecker;
import app.home.launch.provision.impl.LaunchProvisionImpl;
import app.home.provision.FestivalProvisionService;
import app.home.provision.HomeBusinessEntranceProvisionService;
import app.home.provision.MembershipProvisionService;
import app.home.provision.RoomTopContentProvisionService;
import app.home.provision.RoomTopEntranceProvisionService;
import app.home.provision.TabBarProvisionService;
import o.x.a.sso.navigation.PassCodeLockService;

public class HomeServiceRegistrar {
    public static void registerHomeServices() {
        RouterRegistry.bind(ModuleLifeCycleObserver.class, "home", HomeModule.class, true);
        RouterRegistry.bind(AggregateStartupDataProvider.class, "home", HomeModule.class, true);
        // The key is a class-name string that differs from the class actually bound,
        // VersionUpPushProcessor, so lookups must use the key as written.
        RouterRegistry.bind(PushProcessor.class, "com.jaldara.cn.home.HomePushProcessor", VersionUpPushProcessor.class, true);
        // The lock listener bound here comes from the o.x.a.sso package, not from this module, and
        // is registered as the default lock service.
        RouterRegistry.bind(ActivityLockListener.class, "default_lock_service", PassCodeLockService.class, true);
        RouterRegistry.bind(HomeNavigator.class, "homeService", HomeServiceImpl.class, true);
        RouterRegistry.bind(WhiteListChecker.class, "webview_white_list_login", WebViewWhitelistChecker.class, true);
        // This is the first of seven ProvisionProvider bindings. All seven have the singleton flag
        // false, and each has its own key, so all seven providers are registered under one type.
        RouterRegistry.bind(ProvisionProvider.class, "room_top_entrance_provider", RoomTopEntranceProvisionService.class, false);
        RouterRegistry.bind(ProvisionProvider.class, "membership_provider", MembershipProvisionService.class, false);
        RouterRegistry.bind(ProvisionProvider.class, "app_bar_provider", TabBarProvisionService.class, false);
        RouterRegistry.bind(ProvisionProvider.class, "home_business_entrance_provider", HomeBusinessEntranceProvisionService.class, false);
        RouterRegistry.bind(ProvisionProvider.class, "room_top_content_provider", RoomTopContentProvisionService.class, false);
        RouterRegistry.bind(ProvisionProvider.class, "launch_provider", LaunchProvisionImpl.class, false);
        RouterRegistry.bind(ProvisionProvider.class, "festival_provider", FestivalProvisionService.class, false);
        RouterRegistry.bind(DeepLinkParseListener.class, "deep_link_home", HomeDeepLinkProcessor.class, true);
        // HomeModule is bound a third time, now under the abstract observer type, with the same
        // home key as its first two bindings.
        RouterRegistry.bind(AbstractModuleLifeCycleObserver.class, "home", HomeModule.class, true);
    }
}
