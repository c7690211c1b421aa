package cn.sharesdk.framework;

import android.content.Context;

/** Stand-in for the ShareSDK framework entry (not served): initSDK only records the app context. */
public class ShareSDK {
    private static Context context;

    public static void stopSDK(Context ctx) {
    }

    public static void initSDK(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext();
        }
    }
}
