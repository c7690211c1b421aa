/*
 * Keeps every setting in one private SharedPreferences file, opened fresh per call through the
 * application context. String reads default to "" and flags to false, and every write goes through
 * apply. Session values (member ids, the old API's token with its login time and timeout, and the
 * newer API's access token) are dropped together by resetSession, while clearUserData also drops
 * the name, member data and PIN. init seeds the language once from the device locale, and it then
 * drives isEnglish, which other helpers such as RewardsHelper.formatDate read. The PIN is stored
 * only as a SHA-256 hex digest, next to a count of wrong attempts.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.jaldara.cn.R;

import java.security.MessageDigest;

/**
 * The oldest app's stored user settings (one SharedPreferences file): session ids and tokens, language,
 * location, cached store lists, PIN, and the per-user flags of its screens. Several names the screens use
 * for one setting read and write the same key.
 */
public final class UserPrefs {
    private static final String FILE = "fs_user_prefs";
    private static final String MMX_ID = "mmx_id", MMX_UID = "mmx_uid", USER_ID = "user_id", USER_NAME = "user_name";
    /**
     * TOKEN belongs to the old API and goes with LOGIN_TIME and TOKEN_TIMEOUT. ACCESS_TOKEN
     * belongs to the newer API, and SessionChecker tests it for being non-empty.
     */
    private static final String TOKEN = "token", ACCESS_TOKEN = "access_token", LOGIN_TOKEN = "login_token";
    private static final String LOGIN_TIME = "login_time", TOKEN_TIMEOUT = "token_timeout_seconds";
    private static final String LANGUAGE = "language", LOCALE = "locale", LAST_LOGIN = "last_login";
    private static final String LATITUDE = "latitude", LONGITUDE = "longitude", CITY = "city";
    private static final String PROVINCE = "province", PROVINCE_CODE = "province_code", PROVINCE_VERSION = "province_version";
    private static final String PASSCODE = "passcode", PIN_ATTEMPTS = "pin_attempts";
    /**
     * The number of wrong PINs in a row at which verifyPasscode starts throwing.
     */
    private static final int MAX_PIN_ATTEMPTS = 5;
    /**
     * Set by refreshLocation and cleared again by setLatitude.
     */
    private static final String LOCATION_STALE = "location_stale";

    private UserPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static String get(Context context, String key) {
        // A missing key reads as "", never null, so callers test isEmpty. isPinSet, hasApiKey and
        // SessionChecker all rely on this.
        return prefs(context).getString(key, "");
    }

    private static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    private static boolean flag(Context context, String key) {
        // Flags default to false. isPushEnabled is the one reader that asks for a different
        // default.
        return prefs(context).getBoolean(key, false);
    }

    private static void putFlag(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void init(Context context) {
        // Runs only while no language is stored, so a language the user chose later is never
        // overwritten on the next start.
        if (!prefs(context).contains(LANGUAGE)) {
            String lang = context.getResources().getConfiguration().locale.getLanguage();
            // Only an "en" device language gives English. Any other, such as "zh" or "fr", stores
            // the Chinese setting.
            put(context, LANGUAGE, "en".equals(lang) ? AppCache.LANGUAGE_EN : AppCache.LANGUAGE_CN);
        }
    }

    // session
    public static String getMmxId(Context context) { return get(context, MMX_ID); }
    public static String getMmxUid(Context context) { return get(context, MMX_UID); }
    /**
     * getMmxUid and getUid read the same key.
     */
    public static String getUid(Context context) { return get(context, MMX_UID); }
    public static String getUserId(Context context) { return get(context, USER_ID); }
    public static void setCustomerId(Context context, String id) { put(context, USER_ID, id); }
    public static String getUserName(Context context) { return get(context, USER_NAME); }
    public static void setUserName(Context context, String name) { put(context, USER_NAME, name); }
    public static String getToken(Context context) { return get(context, TOKEN); }
    /**
     * getToken and getAuthToken read the same old-API token.
     */
    public static String getAuthToken(Context context) { return get(context, TOKEN); }
    public static String getAccessToken(Context context) { return get(context, ACCESS_TOKEN); }
    public static void setAccessToken(Context context, String token) { put(context, ACCESS_TOKEN, token); }
    /** Keeps the old API's token, when it was issued and how many seconds it lasts. */
    public static void saveToken(Context context, String token, long timeoutSeconds) {
        // One editor writes all three values, so the token, its issue time in milliseconds and its
        // lifetime in seconds are stored together. To compare them the seconds must be scaled: a
        // timeout of 3600 means login time plus 3,600,000 ms.
        prefs(context).edit().putString(TOKEN, token).putLong(LOGIN_TIME, System.currentTimeMillis())
                .putLong(TOKEN_TIMEOUT, timeoutSeconds).apply();
    }
    public static String getActiveCardNumber(Context context) { return get(context, "active_card_number"); }
    public static void setActiveCardNumber(Context context, String number) { put(context, "active_card_number", number); }
    public static String getLoginToken(Context context) { return get(context, LOGIN_TOKEN); }
    /**
     * Tests the newer API's access token, the same test SessionChecker.isLoggedIn makes.
     */
    public static boolean hasApiKey(Context context) { return !get(context, ACCESS_TOKEN).isEmpty(); }
    public static long getLoginTime(Context context) { return prefs(context).getLong(LOGIN_TIME, 0L); }
    public static long getTokenTimeoutSeconds(Context context) { return prefs(context).getLong(TOKEN_TIMEOUT, 0L); }
    public static String getMemberData(Context context) { return get(context, "member_data"); }
    public static String getLastLogin(Context context) { return get(context, LAST_LOGIN); }
    /**
     * A flag of its own, set by setLoggedIn, apart from whether any token is stored.
     */
    public static boolean isLoggedIn(Context context) { return flag(context, "logged_in"); }

    public static void setLoggedIn(Context context, boolean loggedIn) {
        putFlag(context, "logged_in", loggedIn);
        if (loggedIn) {
            // Logging in also restamps LOGIN_TIME, in a second edit after the flag. Logging out
            // leaves the old stamp in place.
            prefs(context).edit().putLong(LOGIN_TIME, System.currentTimeMillis()).apply();
        }
    }

    /** Drops the stored token so that the next request signs in again. */
    public static void refreshToken(Context context) {
        // Only the token and its time go. getLoginTime then reads 0, while the timeout stays
        // stored.
        prefs(context).edit().remove(TOKEN).remove(LOGIN_TIME).apply();
    }

    /** Ends the session: ids and tokens go, settings of the device (language, location) stay. */
    public static void resetSession(Context context) {
        // The user name, member data, PIN and all per-screen flags survive this. clearUserData
        // removes the first three as well.
        prefs(context).edit().remove(MMX_ID).remove(MMX_UID).remove(USER_ID).remove(TOKEN).remove(ACCESS_TOKEN)
                .remove(LOGIN_TOKEN).remove(LOGIN_TIME).remove("logged_in").apply();
    }

    public static void clearUserData(Context context) {
        resetSession(context);
        // Removing the PIN also removes its attempt counter, so a later savePasscode starts from
        // zero.
        prefs(context).edit().remove(USER_NAME).remove("member_data").remove(PASSCODE).remove(PIN_ATTEMPTS).apply();
    }

    public static void clear(Context context) {
        clearUserData(context);
    }

    public static boolean isPrefsEncrypted(Context context) { return flag(context, "encrypted"); }

    /** Marks the file as converted; the values are kept in the app's private storage. */
    public static void encryptPrefs(Context context) { putFlag(context, "encrypted", true); }

    // language
    public static String getLanguage(Context context) { return get(context, LANGUAGE); }
    public static void setLanguage(Context context, String language) { put(context, LANGUAGE, language); }
    /**
     * The constant is compared against the stored value, so an empty or unknown language counts as
     * not English and therefore as Chinese.
     */
    public static boolean isEnglish(Context context) { return AppCache.LANGUAGE_EN.equals(getLanguage(context)); }
    public static boolean isEnglishLanguage(Context context) { return isEnglish(context); }
    public static boolean isLanguageEnglish(Context context) { return isEnglish(context); }
    public static boolean isEnglishLocale(Context context) { return isEnglish(context); }
    public static boolean isChinese(Context context) { return !isEnglish(context); }
    public static boolean isChineseNameOrder(Context context) { return isChinese(context); }
    public static boolean isFamilyNameFirst(Context context) { return isChinese(context); }

    public static void setEnglish(Context context, boolean english) {
        setLanguage(context, english ? AppCache.LANGUAGE_EN : AppCache.LANGUAGE_CN);
    }

    public static void setLanguageEnglish(Context context, boolean english) { setEnglish(context, english); }

    /**
     * The stored language is mapped to a locale text, and setLocale maps it back: any locale other
     * than LOCALE_EN selects Chinese.
     */
    public static String getLocale(Context context) { return isEnglish(context) ? AppCache.LOCALE_EN : AppCache.LOCALE_ZH; }

    public static void setLocale(Context context, String locale) { setEnglish(context, AppCache.LOCALE_EN.equals(locale)); }

    // location and stores
    public static String getLatitude(Context context) { return get(context, LATITUDE); }
    public static String getLongitude(Context context) { return get(context, LONGITUDE); }
    /**
     * Writing the latitude alone clears the stale flag. setLongitude leaves it untouched, so the
     * flag follows the latitude write.
     */
    public static void setLatitude(Context context, String latitude) { put(context, LATITUDE, latitude); putFlag(context, LOCATION_STALE, false); }
    public static void setLongitude(Context context, String longitude) { put(context, LONGITUDE, longitude); }
    public static void saveLatitude(Context context, String latitude) { setLatitude(context, latitude); }
    public static void saveLongitude(Context context, String longitude) { setLongitude(context, longitude); }

    /** Forgets the saved position so that the next fix is taken as new. */
    public static void refreshLocation(Context context) {
        // One edit removes both coordinates and marks the position stale, so readers never see one
        // coordinate without the other.
        prefs(context).edit().remove(LATITUDE).remove(LONGITUDE).putBoolean(LOCATION_STALE, true).apply();
    }

    public static String getCity(Context context) { return get(context, CITY); }
    public static void setCity(Context context, String city) { put(context, CITY, city); }
    public static void saveCity(Context context, String city) { setCity(context, city); }
    public static String getProvince(Context context) { return get(context, PROVINCE); }
    public static void setProvince(Context context, String province) { put(context, PROVINCE, province); }
    public static void saveProvince(Context context, String province) { setProvince(context, province); }
    public static String getProvinceCode(Context context) { return get(context, PROVINCE_CODE); }
    public static int getProvinceVersion(Context context) { return prefs(context).getInt(PROVINCE_VERSION, 0); }
    public static void setProvinceVersion(Context context, int version) { prefs(context).edit().putInt(PROVINCE_VERSION, version).apply(); }
    public static String getCurrentPointStr(Context context) { return get(context, "current_point"); }
    public static String getNearbyPointStr(Context context) { return get(context, "nearby_point"); }
    public static void saveCurrentPoint(Context context, String json) { put(context, "current_point", json); }
    public static void saveNearbyPoint(Context context, String json) { put(context, "nearby_point", json); }
    public static String getNearestLocation(Context context) { return get(context, "nearest"); }

    /** Keeps the nearest-stores answer, once per language ("true"/"false" for English). */
    public static void saveNearest(Context context, String json, String english) {
        // The answer is written twice: under "nearest", which holds the latest answer in any
        // language, and under a key per language. For example, english "true" writes
        // "nearest_true", which getCachedNearest(context, "true") reads back.
        prefs(context).edit().putString("nearest", json).putString("nearest_" + english, json).apply();
    }

    public static String getCachedNearest(Context context, String english) { return get(context, "nearest_" + english); }

    // screens
    public static String getChannelId(Context context) { return get(context, "channel_id"); }
    public static String getSavedVersion(Context context) { return get(context, "version"); }
    public static void saveVersion(Context context, String version) { put(context, "version", version); }
    public static String getFirstEnterFlag(Context context) { return get(context, "first_enter"); }
    /**
     * saveFlag and setIntroShown write the same "first_enter" key that getFirstEnterFlag reads.
     */
    public static void saveFlag(Context context, String value) { put(context, "first_enter", value); }
    public static void setIntroShown(Context context, String value) { put(context, "first_enter", value); }
    /**
     * The key is built from the currently stored user id, so each member has their own flag. With
     * no id stored, the key is plain "joined_".
     */
    public static boolean isJoined(Context context) { return flag(context, "joined_" + getUserId(context)); }
    /**
     * Writes under "birthday_" plus the given id, which is a different key from the
     * "birthday_tip_" ones used just below.
     */
    public static void setFlag(Context context, String userId, boolean value) { putFlag(context, "birthday_" + userId, value); }
    public static boolean isBirthdayTipShown(Context context, String mmxId) { return flag(context, "birthday_tip_" + mmxId); }
    public static void setBirthdayShown(Context context, String mmxId, boolean shown) { putFlag(context, "birthday_tip_" + mmxId, shown); }
    public static boolean isAnniversaryTip(Context context) { return flag(context, "anniversary_tip"); }
    public static void setAnniversaryTip(Context context, boolean value) { putFlag(context, "anniversary_tip", value); }
    public static boolean isExtraUnlocked(Context context) { return flag(context, "extra_unlocked_" + getUserId(context)); }
    /**
     * This flag is keyed by the current user id, while the achievements JSON below is keyed by
     * user name, so the two follow different values.
     */
    public static void setAchievementReached(Context context, boolean value) { putFlag(context, "extra_unlocked_" + getUserId(context), value); }
    public static String getAchievements(Context context, String userName) { return get(context, "achievements_" + userName); }
    public static String getAchievementsJson(Context context, String userName) { return getAchievements(context, userName); }
    public static void saveAchievements(Context context, String userName, String json) { put(context, "achievements_" + userName, json); }
    public static void setInboxPending(Context context, boolean pending) { putFlag(context, "inbox_pending", pending); }
    public static boolean needsRefresh(Context context) { return flag(context, "inbox_refresh"); }
    public static void setNeedsRefresh(Context context, boolean value) { putFlag(context, "inbox_refresh", value); }
    /**
     * Push is the one flag that defaults to true, so a fresh install has it on until
     * setPushEnabled(false) is called.
     */
    public static boolean isPushEnabled(Context context) { return prefs(context).getBoolean("push", true); }
    public static void setPushEnabled(Context context, boolean enabled) { putFlag(context, "push", enabled); }
    public static void setPasswordResent(Context context, boolean value) { putFlag(context, "password_resent", value); }

    /** The registration screens' wait dialog. */
    public static ProgressDialog showLoading(Context context) {
        // The dialog is indeterminate and cannot be cancelled with back, so the caller must
        // dismiss the dialog it returns.
        return ProgressDialog.show(context, null, context.getString(R.string.loading), true, false);
    }

    // PIN
    public static boolean isPinSet(Context context) { return !get(context, PASSCODE).isEmpty(); }
    public static boolean isPasscodeEnabled(Context context) { return isPinSet(context); }
    public static int getPinAttemptCount(Context context) { return prefs(context).getInt(PIN_ATTEMPTS, 0); }

    public static void savePasscode(Context context, char[] pin) {
        // Saving a new PIN also resets the wrong-attempt count.
        prefs(context).edit().putString(PASSCODE, digest(pin)).putInt(PIN_ATTEMPTS, 0).apply();
    }

    public static void clearPasscode(Context context) {
        prefs(context).edit().remove(PASSCODE).remove(PIN_ATTEMPTS).apply();
    }

    /**
     * Checks the PIN against the stored digest; a wrong one counts as a failed attempt, and the
     * MAX_PIN_ATTEMPTS-th wrong one in a row throws TooManyAttemptsException.
     */
    public static boolean verifyPasscode(Context context, char[] pin) throws TooManyAttemptsException {
        // With no PIN set, every check is wrong and still counts as an attempt.
        boolean ok = isPinSet(context) && digest(pin).equals(get(context, PASSCODE));
        // A correct PIN resets the count to 0, and a wrong one adds 1. Traced: stored 3 and a
        // wrong PIN gives 4 and returns false. The next wrong PIN gives 5, which is at least
        // MAX_PIN_ATTEMPTS, so it throws. A further wrong one gives 6 and throws again, until a
        // correct PIN or savePasscode/clearPasscode resets the count.
        int attempts = ok ? 0 : getPinAttemptCount(context) + 1;
        // The count is stored before the exception, so it persists across the throw and across
        // restarts.
        prefs(context).edit().putInt(PIN_ATTEMPTS, attempts).apply();
        if (attempts >= MAX_PIN_ATTEMPTS) {
            throw new TooManyAttemptsException(attempts + " wrong PIN attempts");
        }
        return ok;
    }

    public static boolean verifyPin(Context context, char[] pin) throws TooManyAttemptsException { return verifyPasscode(context, pin); }

    private static String digest(char[] pin) {
        try {
            // SHA-256 over the PIN's UTF-8 bytes, so the same digits give the same digest on every
            // device.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(new String(pin).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            // %02x writes each byte as two lowercase hex digits, including leading zeros, so the
            // result is always 64 characters.
            for (byte b : hash) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            // SHA-256 and UTF-8 are required on every Java platform, so this is reached only if
            // that requirement fails. The checked exceptions are turned into an unchecked one so
            // callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
