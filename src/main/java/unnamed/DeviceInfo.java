package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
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
    /** The device's Android id (Settings.Secure.ANDROID_ID), "" when it cannot be read. */
    public static String getAndroidId(Context context) {
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        return id == null ? "" : id;
    }

    /** The id the old API knows this device by: its Android id. */
    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    /** The app's version name, "" when the package cannot be read. */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    /** The Android release the device runs, e.g. "10". */
    public static String getSdkVersion(Context context) {
        return Build.VERSION.RELEASE;
    }
}
