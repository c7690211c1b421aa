// Stand-in for the analytics SDK's logger (the SDK class is not in the sources): logcat output at or above the set level.
package com.talnorex.analytics.utils;

import android.util.Log;

public final class CpLog {
    private static int level = Log.WARN;

    private CpLog() {
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    private static void log(int priority, String tag, String msg) {
        if (priority >= level) {
            Log.println(priority, String.valueOf(tag), String.valueOf(msg));
        }
    }

    public static void v(String tag, String msg) {
        log(Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }
}
