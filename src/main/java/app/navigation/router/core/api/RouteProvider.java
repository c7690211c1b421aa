package app.navigation.router.core.api;

/**
 * Router runtime: a route table of one module (app.navigation.routes.*). It is registered as a
 * service under this interface (app.router.registry.*UriAnnotationBinder) and adds its routes to
 * the shared {@link RouteRegistry} when the registry is first used.
 */
public interface RouteProvider {
    void registerRoutes(RouteRegistry registry);
}
