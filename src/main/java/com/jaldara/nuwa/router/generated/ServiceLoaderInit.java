/*
 * Registers router services by invoking nineteen registrars, in the listed order, through
 * reflection, so this class names them only as strings. Each registrar is a class name plus a
 * public static no-argument method. A missing class is skipped, while a missing method or an
 * exception thrown inside a registrar propagates and stops the remaining registrations.
 */
package com.jaldara.nuwa.router.generated;

public class ServiceLoaderInit {
    public static void init() throws ReflectiveOperationException {
        run("app.router.registry.ModServiceRegistrar", "registerModServices");
        run("app.router.registry.AccountServiceRegistration", "register");
        run("app.router.registry.MopServiceRegistration", "register");
        run("app.router.registry.PlatformServiceRegistration", "register");
        run("app.router.registry.LoginServiceRegistration", "register");
        run("app.router.registry.ThirdRouterRegistration", "register");
        run("app.router.registry.AccountUriAnnotationBinder", "registerUriInit");
        run("app.router.registry.BaseRouterRegistration", "register");
        run("app.router.registry.GiftCardServiceRegistrar", "registerGiftCardServices");
        run("app.router.registry.GiftRouterRegistration", "register");
        run("app.router.registry.AppNavigationRegistration", "register");
        run("app.router.registry.ObleTorServiceRegistration", "register");
        run("app.router.registry.HomeServiceRegistrar", "registerHomeServices");
        run("app.router.registry.ECommerceServiceRegistrar", "registerECommerceServices");
        run("app.router.registry.DraroVanRouteRegistration", "register");
        run("app.router.registry.SecondaryRouterRegistration", "register");
        run("app.router.registry.ServicesUriAnnotationBinder", "registerUriInit");
        run("app.router.registry.DeliveryUriAnnotationBinder", "registerUriInit");
        run("app.router.registry.DraroVanDevToolsUriAnnotationBinder", "registerUriInit");
    }

    /**
     * Calls one registrar through its class name; a registrar whose module is not in this build
     * is skipped.
     */
    private static void run(String registrar, String method) throws ReflectiveOperationException {
        Class<?> registrarClass;
        try {
            // Only a missing class is tolerated; loading the class this way also runs its static
            // initializer.
            registrarClass = Class.forName(registrar);
        } catch (ClassNotFoundException e) {
            return;
        }
        // invoke(null) works only for a static method, and getMethod finds only public ones; an
        // exception from the registrar arrives wrapped in InvocationTargetException, which is a
        // ReflectiveOperationException.
        registrarClass.getMethod(method).invoke(null);
    }
}
