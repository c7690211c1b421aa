package com.jaldara.nuwa.router.generated;

import app.router.registry.BaseRouterRegistration;
import app.router.registry.ObleTorServiceRegistration;
import app.router.registry.GiftRouterRegistration;
import app.router.registry.MopServiceRegistration;
import app.router.registry.LoginServiceRegistration;
import app.router.registry.AccountServiceRegistration;
import app.router.registry.DraroVanRouteRegistration;
import app.router.registry.SecondaryRouterRegistration;
import app.router.registry.PlatformServiceRegistration;
import app.router.registry.AppNavigationRegistration;
import app.router.registry.ThirdRouterRegistration;
import app.router.registry.HomeServiceRegistrar;
import app.router.registry.UriAnnotationBinderM;
import app.router.registry.UriAnnotationBinderN;
import app.router.registry.ECommerceServiceRegistrar;
import app.router.registry.UriAnnotationBinderP;
import app.router.registry.ModServiceRegistrar;
import app.router.registry.GiftCardServiceRegistrar;
import app.router.registry.UriAnnotationBinderS;

public class ServiceLoaderInit {
    /**
     * Runs every service, router and URI registration in the listed order. Nothing guards against
     * a second call, and an exception from any registrar leaves all later ones unregistered, so
     * keep it to one successful call at startup.
     */
    public static void init() {
        ModServiceRegistrar.registerModServices();
        AccountServiceRegistration.register();
        MopServiceRegistration.register();
        PlatformServiceRegistration.register();
        LoginServiceRegistration.register();
        ThirdRouterRegistration.register();
        UriAnnotationBinderP.registerUriInit();
        BaseRouterRegistration.register();
        GiftCardServiceRegistrar.registerGiftCardServices();
        GiftRouterRegistration.register();
        AppNavigationRegistration.register();
        ObleTorServiceRegistration.register();
        HomeServiceRegistrar.registerHomeServices();
        ECommerceServiceRegistrar.registerECommerceServices();
        DraroVanRouteRegistration.register();
        SecondaryRouterRegistration.register();
        UriAnnotationBinderS.registerUriInit();
        UriAnnotationBinderN.registerUriInit();
        UriAnnotationBinderM.registerUriInit();
    }
}
