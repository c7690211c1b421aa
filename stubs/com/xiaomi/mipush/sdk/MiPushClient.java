package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for the Xiaomi push SDK (not on Maven): this device never registers with Xiaomi push, so it has no
 * registration id (null, as the SDK answers before registration).
 */
public class MiPushClient {
    private static final String PREFS = "mipush_standin";

    public static String getRegId(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("regId", null);
    }
}
