package com.jaldara.cn.ecommerce;

/**
 * Build settings of the e-commerce module (the Android build writes this class for each module).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.jaldara.cn.ecommerce";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";

    private BuildConfig() {
    }
}
