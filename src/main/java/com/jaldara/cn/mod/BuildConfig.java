package com.jaldara.cn.mod;

/**
 * Build settings of the delivery (mod) module (the Android build writes this class for each
 * module). ENV names the server environment the build talks to: "prod" for this release build
 * ("stag" builds add store checks to their logs).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.jaldara.cn.mod";
    public static final String BUILD_TYPE = "release";
    public static final String ENV = "prod";

    private BuildConfig() {
    }
}
