// Stand-in for Google Analytics v3's EasyTracker (not on Maven): the process-wide default Tracker.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class EasyTracker extends Tracker {
    private static EasyTracker instance;

    private EasyTracker() {
        super(null);
    }

    public static synchronized EasyTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EasyTracker();
        }
        return instance;
    }

    /** Sends a screen view named after the activity that starts. */
    public void activityStart(Activity activity) {
        send(MapBuilder.createAppView().set("&cd", activity.getClass().getCanonicalName()).build());
    }

    public void activityStop(Activity activity) {
    }
}
