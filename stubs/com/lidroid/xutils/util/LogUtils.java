// Stand-in for xUtils 2's LogUtils (xUtils 2 was never published to Maven): logcat with the caller's class as tag.
package com.lidroid.xutils.util;

import android.util.Log;

/**
 * Tags each log with the caller's simple class name; xUtils 2 also adds its method and line.
 */
public final class LogUtils {
    private LogUtils() {
    }

    private static String tag() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length > 2) {
            String name = trace[2].getClassName();
            return name.substring(name.lastIndexOf('.') + 1);
        }
        return "xUtils";
    }

    public static void d(String content) {
        Log.d(tag(), String.valueOf(content));
    }

    public static void i(String content) {
        Log.i(tag(), String.valueOf(content));
    }

    public static void w(String content) {
        Log.w(tag(), String.valueOf(content));
    }

    public static void e(String content) {
        Log.e(tag(), String.valueOf(content));
    }

    public static void e(String content, Throwable tr) {
        Log.e(tag(), String.valueOf(content), tr);
    }
}
