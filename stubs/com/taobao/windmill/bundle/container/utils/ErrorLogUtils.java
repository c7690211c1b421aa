// Stand-in for the windmill container's error log helper (not served): writes to the Android log.
package com.taobao.windmill.bundle.container.utils;

import android.util.Log;

public class ErrorLogUtils {
    private static final String TAG = "WMLError";

    public static void log(String where, String message) {
        Log.i(TAG, where + " " + message);
    }

    public static void logError(String where, String message) {
        Log.e(TAG, where + " " + message);
    }

    public static void logError(String where, String message, Throwable e) {
        Log.e(TAG, where + " " + message, e);
    }
}
