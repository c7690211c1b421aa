/*
 * Registers the login module's four bindings in RouterRegistry, all with the flag true. Each
 * binding maps an interface and a string key to an implementation class.
 */
package app.router.registry;

import app.account.navigation2.DeepLinkParseListener;
import app.lifecycle.AbstractModuleLifeCycleObserver;
import app.lifecycle.ModuleLifeCycleObserver;
import app.login.DeepLinkHandler;
import app.login.LoginModule;
import app.login.SignInNavigator;
import app.login.SignInNavigatorImpl;
import app.router.instance.RouterRegistry;

/**
 * Login service module registration.
 */
public class LoginServiceRegistration {

    public static void register() {
        // LoginModule is bound under both ModuleLifeCycleObserver and
        // AbstractModuleLifeCycleObserver with the same login key. The matching call is the last
        // one in this method, so a key change must touch both.
        RouterRegistry.registerService(ModuleLifeCycleObserver.class, "login", LoginModule.class, true);
        RouterRegistry.registerService(DeepLinkParseListener.class, "deep_link_login", DeepLinkHandler.class, true);
        RouterRegistry.registerService(SignInNavigator.class, "LoginService", SignInNavigatorImpl.class, true);
        RouterRegistry.registerService(AbstractModuleLifeCycleObserver.class, "login", LoginModule.class, true);
    }
}
