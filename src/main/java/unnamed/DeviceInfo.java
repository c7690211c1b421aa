package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/** Screen facts of the older app, read from the display of the last screen that called init. */
public final class DeviceInfo {
    private static int screenWidth;
    private static float density;

    private DeviceInfo() {
    }

    /** Reads the screen size and density from the activity's display. */
    public static void init(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        density = dm.density;
    }

    public static int getScreenWidth(Context context) {
        return screenWidth > 0 ? screenWidth : context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getDensity(Context context) {
        return density > 0 ? density : context.getResources().getDisplayMetrics().density;
    }
}
