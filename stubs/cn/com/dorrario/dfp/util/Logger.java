// Stand-in for the device-fingerprint SDK's logger (not in the sources): writes to logcat while the SDK's debug switch is on.
package cn.com.dorrario.dfp.util;

import android.text.TextUtils;
import android.util.Log;

import cn.com.dorrario.dfp.common.config.SdkConfig;

public final class Logger {
    private static final String TAG = "DFP";

    private Logger() {
    }

    private static boolean on() {
        return SdkConfig.getInstance().isEnabled();
    }

    private static String join(String... parts) {
        return TextUtils.join(" ", parts);
    }

    public static void d(String... msg) {
        if (on()) Log.d(TAG, join(msg));
    }

    public static void debug(String msg) {
        if (on()) Log.d(TAG, String.valueOf(msg));
    }

    public static void trace(String... msg) {
        if (on()) Log.v(TAG, join(msg));
    }

    public static void info(String msg) {
        if (on()) Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        if (on()) Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        if (on()) Log.e(TAG, String.valueOf(msg));
    }
}
