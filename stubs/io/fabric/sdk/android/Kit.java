package io.fabric.sdk.android;

/** Stand-in for the Fabric SDK's kit type (not served): what Fabric.with is started with. */
public abstract class Kit {
}
