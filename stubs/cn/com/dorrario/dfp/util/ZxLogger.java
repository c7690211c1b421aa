// Stand-in for the device-fingerprint SDK's carrier-id logger (not in the sources): errors go to logcat.
package cn.com.dorrario.dfp.util;

import android.util.Log;

public final class ZxLogger {
    private ZxLogger() {
    }

    public static void error(String msg) {
        Log.e("ZX", String.valueOf(msg));
    }
}
