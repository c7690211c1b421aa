/*
 * Runs six API catalog registration calls in a fixed order. init() keeps no state, so calling it
 * twice calls each registration again.
 */
package com.jaldara.nuwa.router.generated;

import app.api.catalog.EndpointRegistry;
import app.api.catalog.ApiCatalog;
import app.api.catalog.BffApiCatalog;
import app.api.catalog.ApiSpecs;
import app.api.catalog.GiftCardApiCatalog;
import app.api.catalog.LoginBehaviorCatalog;

public class ApiInformationLoaderInit {
    public static void init() {
        GiftCardApiCatalog.reportApiCatalog();
        ApiSpecs.registerApiDefinitions();
        LoginBehaviorCatalog.uploadLoginBehaviors();
        ApiCatalog.registerDefinitions();
        EndpointRegistry.registerEndpoints();
        BffApiCatalog.registerEndpoints();
    }
}
