package com.baidu.android.pushservice;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Baidu push SDK's manager (not served): no push channel exists here; it keeps
 * whether push work was started (in preferences), so isPushEnabled answers as the app set it.
 */
public class PushManager {
    private static final String PREFS = "baidu_push_standin";

    public static void startWork(Context context, int loginType, String apiKey) {
        prefs(context).edit().putBoolean("enabled", true).apply();
    }

    public static void stopWork(Context context) {
        prefs(context).edit().putBoolean("enabled", false).apply();
    }

    public static boolean isPushEnabled(Context context) {
        return prefs(context).getBoolean("enabled", false);
    }

    public static void enableLbs(Context context) {
        prefs(context).edit().putBoolean("lbs", true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
