package com.crashlytics.android;

/** Stand-in for the Crashlytics kit (Fabric repository only, not served): a kit handed to Fabric.with. */
public class Crashlytics extends io.fabric.sdk.android.Kit {
}
