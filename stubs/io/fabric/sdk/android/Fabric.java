package io.fabric.sdk.android;

import android.content.Context;

/** Stand-in for the Fabric SDK (not served): keeps the kits it was started with. */
public class Fabric {
    private static Fabric singleton;
    private final Object[] kits;

    private Fabric(Object[] kits) {
        this.kits = kits;
    }

    public static Fabric with(Context context, Object... kits) {
        if (singleton == null) {
            singleton = new Fabric(kits);
        }
        return singleton;
    }
}
