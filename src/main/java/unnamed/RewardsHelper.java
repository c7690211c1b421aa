package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.fs.starbucks.db.entity.UserRewardsEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers of the oldest app's member screens: reading and formatting the API's dates, times and
 * distances, location text for the store API, starting a service with a share type, and the member's
 * stored rewards summary (kept as JSON in the app's preferences).
 */
public final class RewardsHelper {
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd", "yyyy/MM/dd"};
    private static final Pattern DOTNET_DATE = Pattern.compile("/Date\\((-?\\d+)");

    private static final String PREFS = "msr_rewards";
    private static final String KEY_REWARDS = "user_rewards";
    private static final String KEY_LEVEL = "current_level";

    private RewardsHelper() {
    }

    /** The member's stored rewards summary, null when none is stored. */
    public static UserRewardsEntity loadRewards(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REWARDS, null);
        return json == null ? null : JSON.parseObject(json, UserRewardsEntity.class);
    }

    public static UserRewardsEntity getUserRewards(Context context) {
        return loadRewards(context);
    }

    public static UserRewardsEntity getRewards(Context context) {
        return loadRewards(context);
    }

    public static UserRewardsEntity getUser(Context context) {
        return loadRewards(context);
    }

    /** Stores the member's rewards summary (null removes it). */
    public static void saveRewards(Context context, UserRewardsEntity rewards) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_REWARDS, rewards == null ? null : JSON.toJSONString(rewards)).apply();
    }

    public static void saveUserRewards(Context context, UserRewardsEntity rewards) {
        saveRewards(context, rewards);
    }

    public static void save(Context context, UserRewardsEntity rewards) {
        saveRewards(context, rewards);
    }

    public static void saveCurrentLevel(Context context, String level) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LEVEL, level).apply();
    }

    /** Whether the text is a real date in one of the API's forms. */
    public static boolean isValidDate(String text) {
        return parseDate(text) != null;
    }

    /** This year's anniversary of the member-since date, as "yyyy/MM/dd" ("" when since is no date). */
    public static String getAnniversaryStart(String since) {
        Date date = parseDate(since);
        if (date == null) {
            return "";
        }
        java.util.Calendar sinceDay = java.util.Calendar.getInstance();
        sinceDay.setTime(date);
        sinceDay.set(java.util.Calendar.YEAR, java.util.Calendar.getInstance().get(java.util.Calendar.YEAR));
        return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(sinceDay.getTime());
    }

    /** The API's date text as a Date: ISO or "yyyy/MM/dd" forms, "/Date(ms)/" or epoch milliseconds. */
    public static Date parseDate(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String value = text.trim();
        Matcher m = DOTNET_DATE.matcher(value);
        if (m.find()) {
            return new Date(Long.parseLong(m.group(1)));
        }
        if (value.matches("\\d{10,}")) {
            return new Date(Long.parseLong(value));
        }
        for (String pattern : DATE_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(value);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** The date text in pattern (English month names), or the text itself when it is no date. */
    public static String formatTime(String text, String pattern) {
        Date date = parseDate(text);
        return date == null ? (text == null ? "" : text) : new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static String formatTime(Context context, String text, String pattern) {
        return formatTime(text, pattern);
    }

    public static String formatExpires(String text, String pattern) {
        return formatTime(text, pattern);
    }

    /** A date as "MMM dd, yyyy" when the app runs in English, else "yyyy/MM/dd". */
    public static String formatDate(Context context, String text) {
        return formatTime(text, UserPrefs.isEnglish(context) ? "MMM dd, yyyy" : "yyyy/MM/dd");
    }

    public static String formatDate(Context context, String text, boolean english, String pattern) {
        return formatTime(text, pattern);
    }

    /** A time of day "HH:mm:ss" shown as "HH:mm". */
    public static String formatTime(String time) {
        if (time == null) {
            return "";
        }
        return time.length() >= 5 && time.charAt(2) == ':' ? time.substring(0, 5) : time;
    }

    public static String formatCloseTime(String time) {
        return formatTime(time);
    }

    public static String formatClosetime(String time) {
        return formatTime(time);
    }

    /** The number text rounded half up to scale decimals ("" when it is no number). */
    public static String formatDecimal(String number, int scale) {
        try {
            return new BigDecimal(number.trim()).setScale(scale, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String formatDistance(String number, int scale) {
        return formatDecimal(number, scale);
    }

    /** "lat,lng" as the store API takes a location. */
    public static String toLatLngString(double lat, double lng) {
        return lat + "," + lng;
    }

    public static String buildLocationParam(double lat, double lng) {
        return toLatLngString(lat, lng);
    }

    public static String encodeLatLng(double lat, double lng) {
        return toLatLngString(lat, lng);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts the service with the share type (ShareService reads "DialogType"). */
    public static void startService(Context context, Class<?> service, int type) {
        Intent intent = new Intent(context, service);
        intent.putExtra("DialogType", type);
        context.startService(intent);
    }

    public static void startScreen(Context context, Class<?> service, int type) {
        startService(context, service, type);
    }

    public static void sendShare(Context context, Class<?> service, int type) {
        startService(context, service, type);
    }
}
