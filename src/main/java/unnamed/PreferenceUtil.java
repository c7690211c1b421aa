/*
 * Typed getters and setters over one private SharedPreferences file named by FILE. Every call
 * reopens the file through the application context. Reads fall back to the caller's default when
 * the key is absent. Writes go through apply, so the value is visible in memory at once and
 * reaches disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The oldest app's cache timestamps, cached answers and flags (one SharedPreferences file). */
public final class PreferenceUtil {
    private static final String FILE = "fs_cache_prefs";

    private PreferenceUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        // Going through the application context means a passed-in Activity is never held. The
        // system keeps one SharedPreferences instance per file name, so looking it up again on
        // every call costs little.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /** Resets a cache timestamp (the stores list is then fetched again). */
    public static void saveString(Context context, String key, long value) {
        putLong(context, key, value);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
