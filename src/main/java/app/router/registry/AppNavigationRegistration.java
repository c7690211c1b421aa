/*
 * Binds ExternalLinkServiceImpl to NavigationService in RouterRegistry, the only registration in
 * this file.
 */
package app.router.registry;

import app.account.navigation2.NavigationService;
import app.router.instance.RouterRegistry;
import app.ui.common.ExternalLinkServiceImpl;

/**
 * App navigation service registration.
 */
public class AppNavigationRegistration {

    public static void register() {
        // The key reads like a class name but is only a literal, independent of
        // ExternalLinkServiceImpl.
        RouterRegistry.registerService(NavigationService.class, "com.jaldara.cn.alvidex.helper.AppNavigation", ExternalLinkServiceImpl.class, true);
    }
}
