// Stand-in for the windmill container's launch flag (not served): whether a container screen is
// still launching its app.
package com.taobao.windmill.bundle.container.utils;

import android.app.Activity;

import java.util.WeakHashMap;

public class LaunchUtils {
    private static final WeakHashMap<Activity, Boolean> LAUNCHING = new WeakHashMap<>();

    public static synchronized void setLaunching(Activity activity, boolean launching) {
        LAUNCHING.put(activity, launching);
    }

    public static synchronized boolean isLaunching(Activity activity) {
        return Boolean.TRUE.equals(LAUNCHING.get(activity));
    }
}
