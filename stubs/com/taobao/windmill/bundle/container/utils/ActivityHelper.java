// Stand-in for the windmill container's activity helper (not served): window set-up of a container screen.
package com.taobao.windmill.bundle.container.utils;

import android.app.Activity;
import android.view.Window;

public class ActivityHelper {
    /** Container screens draw their own title bar. */
    public static void setupActivity(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
