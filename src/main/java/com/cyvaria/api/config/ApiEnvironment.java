package com.cyvaria.api.config;

/** The server environment the older HTTP kit talks to. */
public enum ApiEnvironment {
    STAGING,
    PRODUCTION
}
