package com.cyvaria.api.config;

/**
 * Build settings of the older HTTP kit: which environment it talks to and whether certificate
 * pinning is off. This build keeps pinning on and talks to production.
 */
public final class StarbucksApiBuildConfiguration {
    private static final ApiEnvironment API_ENVIRONMENT = ApiEnvironment.PRODUCTION;
    private static final boolean BYPASS_CERTIFICATE_PINNING = false;

    private StarbucksApiBuildConfiguration() {
    }

    public static ApiEnvironment getApiEnvironment() {
        return API_ENVIRONMENT;
    }

    public static boolean bypassCertifcatePinning() {
        return BYPASS_CERTIFICATE_PINNING;
    }
}
