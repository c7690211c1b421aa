// Stand-in for the device-fingerprint SDK's carrier-id settings (not in the sources): set once by ZxManager.init.
package cn.com.dorrario.dfp.util;

import android.content.Context;

public final class ZxConfig {
    public static Context context;
    public static String appId;

    private ZxConfig() {
    }
}
