package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSON;
import com.fs.starbucks.db.entity.UserRewardsEntity;

import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.platform.comapi.basestruct.GeoPoint;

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
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                return format.parse(value);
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

    /** Email address pattern of the profile and registration forms. */
    public static final String EMAIL_PATTERN = "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}";
    public static final String EMAIL_REGEX = EMAIL_PATTERN;
    public static final String emailPattern = EMAIL_PATTERN;
    /** Mainland mobile number pattern: 11 digits starting with 1. */
    public static final String PHONE_PATTERN = "1[0-9]{10}";
    public static final String PHONE_REGEX = PHONE_PATTERN;
    private static final String[] LEVELS = {"welcome", "green", "gold"};
    private static final String[] LEVEL_NAMES_EN = {"Welcome", "Green", "Gold"};
    private static final String[] LEVEL_NAMES_CN = {"\u6b22\u8fce\u7ea7", "\u7389\u661f\u7ea7", "\u91d1\u661f\u7ea7"};

    public static boolean matches(String text, String pattern) {
        return text != null && text.matches(pattern);
    }

    public static boolean isDigits(String text) {
        return text != null && text.matches("[0-9]+");
    }

    public static boolean hasValidLength(String mobile) {
        return mobile != null && mobile.length() == 11;
    }

    public static boolean isValidMobile(String mobile) {
        return matches(mobile, PHONE_PATTERN);
    }

    /** A city name: not blank and no digits. */
    public static boolean isValidCity(String city) {
        return city != null && !city.trim().isEmpty() && !city.matches(".*[0-9].*");
    }

    /** Index of the level named in text (by substring, gold first), welcome when unknown. */
    private static int levelIndex(String level) {
        String value = level == null ? "" : level.toLowerCase(Locale.ROOT);
        for (int i = LEVELS.length - 1; i >= 0; i--) {
            if (value.contains(LEVELS[i])) {
                return i;
            }
        }
        return 0;
    }

    public static String getLevelName(Context context, String level, boolean english) {
        return (english ? LEVEL_NAMES_EN : LEVEL_NAMES_CN)[levelIndex(level)];
    }

    public static String getCurrentLevelName(Context context, String level, boolean english) {
        return getLevelName(context, level, english);
    }

    public static String getLevelTitle(Context context, String level, boolean english) {
        return getLevelName(context, level, english);
    }

    /** The level after the given one (gold stays gold). */
    public static String getNextLevelName(Context context, String level, boolean english) {
        int next = Math.min(levelIndex(level) + 1, LEVELS.length - 1);
        return (english ? LEVEL_NAMES_EN : LEVEL_NAMES_CN)[next];
    }

    public static String getNextLevelText(Context context, String level, boolean english) {
        return getNextLevelName(context, level, english);
    }

    /** The date text read with pattern "from" and written with pattern "to" (English month names); the text itself when it does not parse. */
    public static String formatDate(String text, String from, String to) {
        try {
            return new SimpleDateFormat(to, Locale.US).format(new SimpleDateFormat(from, Locale.US).parse(text));
        } catch (ParseException | RuntimeException e) {
            return text == null ? "" : text;
        }
    }

    public static String formatDate(String text, String pattern) {
        return formatTime(text, pattern);
    }

    public static String formatSince(String since, String from, String to) {
        return formatDate(since, from, to);
    }

    /**
     * The day until which the level is kept: the member-since day's anniversary after today, in
     * pattern "to" (stars only decide whether callers show it).
     */
    public static String formatSince(String since, String from, String to, int stars) {
        try {
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.setTime(new SimpleDateFormat(from, Locale.US).parse(since));
            java.util.Calendar now = java.util.Calendar.getInstance();
            day.set(java.util.Calendar.YEAR, now.get(java.util.Calendar.YEAR));
            if (!day.after(now)) {
                day.add(java.util.Calendar.YEAR, 1);
            }
            return new SimpleDateFormat(to, Locale.US).format(day.getTime());
        } catch (ParseException | RuntimeException e) {
            return formatTime(since, to);
        }
    }

    public static String formatDateWithStars(String since, String from, String to, int stars) {
        return formatSince(since, from, to, stars);
    }

    /** The time of day of a date text, "HH:mm". */
    public static String formatModifiedDate(String text) {
        return formatTime(text, "HH:mm");
    }

    /** The birthday as "yyyy/MM/dd" ("" when unknown). */
    public static String formatBirthday(Context context, String text) {
        return text == null || text.isEmpty() ? "" : formatTime(text, "yyyy/MM/dd");
    }

    /** How long ago the time (in pattern) was: minutes, hours or days; null when it does not parse. */
    public static String formatTimeAgo(Context context, String text, String pattern) {
        try {
            long minutes = (System.currentTimeMillis() - new SimpleDateFormat(pattern, Locale.US).parse(text).getTime()) / 60000;
            boolean english = UserPrefs.isEnglish(context);
            if (minutes < 60) {
                return Math.max(minutes, 1) + (english ? " min ago" : "\u5206\u949f\u524d");
            }
            if (minutes < 24 * 60) {
                return minutes / 60 + (english ? " h ago" : "\u5c0f\u65f6\u524d");
            }
            return minutes / (24 * 60) + (english ? " days ago" : "\u5929\u524d");
        } catch (ParseException | RuntimeException e) {
            return null;
        }
    }

    /** A distance text "<metres><unit>" shown in km with one decimal from 1000 m on. */
    public static String formatDistance(String text) {
        Matcher m = Pattern.compile("^(\\d+)").matcher(text == null ? "" : text);
        if (m.find() && Long.parseLong(m.group(1)) >= 1000) {
            return String.format(Locale.US, "%.1fkm", Long.parseLong(m.group(1)) / 1000.0);
        }
        return text == null ? "" : text;
    }

    /** Distance in km between a store (micro-degree lng/lat) and the user's point. */
    public static double calculateDistance(Double lng, Double lat, GeoPoint current) {
        if (current == null) {
            return 0;
        }
        return DistanceUtil.getDistance(new GeoPoint((int) (double) lat, (int) (double) lng), current) / 1000.0;
    }

    public static double calcDistance(Double lng, Double lat, GeoPoint current) {
        return calculateDistance(lng, lat, current);
    }

    /** The point as Gson text, to pass between screens. */
    public static String encodePoint(GeoPoint point) {
        return new com.google.gson.Gson().toJson(point);
    }
}
