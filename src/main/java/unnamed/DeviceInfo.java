package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/** Screen facts of the older app, taken from the first screen that starts. */
public final class DeviceInfo {
    private static int screenWidth;
    private static int screenHeight;
    private static float density;

    private DeviceInfo() {
    }

    /** Reads the screen size and density from the activity's display. */
    public static void init(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
