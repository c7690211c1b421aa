// Stand-in for Google Analytics v3's Log (libGoogleAnalyticsServices, not on Maven): its messages go to the
// platform log under the library's tag.
package com.google.analytics.tracking.android;

public class Log {
    private static final String TAG = "GAV3";

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        android.util.Log.w(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        android.util.Log.i(TAG, String.valueOf(msg));
    }

    public static void v(String msg) {
        android.util.Log.v(TAG, String.valueOf(msg));
    }
}
