/*
 * Central holder of app-wide constants and shared mutable state: preference key names, language
 * and push labels, level thresholds, entity lists and a reward-page accessor trio. Most string
 * values are rebuilt while the class initializes, by calls to the private decoder that walk the
 * short table declared near the top. Java runs static initializers in textual order, so the
 * decoder's table and key must stay above every field that calls the decoder. If any decode call
 * indexes past the table, the whole class fails to load with ExceptionInInitializerError, taking
 * every constant down with it.
 */
package com.jaldara.cn.meta;

import com.fs.starbucks.db.entity.AchievementDescEntity;
import com.jaldara.cn.legacy.db.entity.HistoryEntity;
import com.fs.starbucks.db.entity.InboxMessageEntity;
import com.fs.starbucks.db.entity.MsrEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the base constants class, so its inherited static members are also reachable through
 * this class name, and a field declared here with the same name as one in the parent hides the
 * parent's field.
 */
public class Constants extends com.cyvaria.api.Constants {
    // Decoder state; must be initialized before any decoded field below
    private static int ringIndex = 0;
    private static int ringSeed = 1;
    /**
     * Signed table read two ways. Decode walks runs of consecutive entries as deltas between
     * character codes, and many call sites also pick single entries as arguments: a byte-cast
     * entry as the length, another entry as the first-character seed. It must be initialized
     * before the first decode call below; moved lower, it would still be null and initialization
     * would throw.
     */
    private static final short[] encoded = {62, 39, 7, 87, -2, -36, -15, -4, -7, -32, -21, -11, -12, -10, -25, -1, -22, -35,
            -8, -9, -25, -3, -30, 4, -26, -21, -1, -22, -27, -15, -4, -21, -21, -4, -29, -25, 3, -30, -21, -22, 5, -33,
            -1, -34, -16, 0, -28, -5, -17, -10, -29, -9, -17, -30, 5, -18, -35, -16, -1, -24, -19, -19, -17, 3, -33, 0,
            -35, 2, -24, -24, 54, -76, -21, -4, -29, -25, -21, -22, 5, -19, 33, -15, -39, 6, -79, -21, -13, -1, -21, -9,
            -34, -2, -30, 21, -39, -16, -15, -17, -15, -6, -21, -5, -18, -42, -5, -5, -23, -17, -14, -7, -21, -9, -8,
            -33, -1, -34, -16, 0, -28, -5, -17, -8061, -3642, 1931, -6467, 16150, -5172, -18, -13, -23, -3, -21, -5,
            -18, -17, -14, -7, -21, -9, -8, -33, -18, -7, -20, -4, -33, -23, 15, -31, -23, -21, -22, 5, -33, -15, -10,
            -21, -22, -15, 15, -43, 17, -39, -35, -12, 16, -37, -12, -29, -17, -14, -7, -21, -9, -8, -20, -18, -23, -16,
            12, -40, -23, -15, -7, -21, -22, 5, -32, -17, -20, 21, -54, -15, -31, -16, -22, 51, -76, -17, -5, -25, 2075,
            3225, 21043, -20242, -8061, 28254, -22093, 1820, -6399, -12119, 17620, -668, -21, -22, 5, -19, 33, -15, -39,
            6, -79, -21, -13, -1, -21, -9, -34, -2, -30, 22, -36, -19, -17, 15015, -8963, 10369, -3890, 2075, 3225,
            -859, -219, -4536, -12119, 17620, -668, -17, -14, -7, -21, -9, -8, -18, -37, -9, -10, -11, -13, -17, -26,
            -9, -10, -38, -11, -4, -13, -35, -1, -30, 2, -17, -14, -7, -21, -9, -8, -33, -18, -7, -20, -4, -33, -23, 22,
            -49, 3, -35, -1, -9, -34, 4, -33, -1, -34, -16, 0, -28, -5, -17, -11, -12, -10, -25, -1, -22, -35, -8, -9,
            -25, -3, -30, 4, -26, -21, -14, -31, -53, -14, -5, 22, -55, -21, -6, -35, 1, -35, -19, -23, 14, -31, -16,
            -29, -16, -13, -9, -12, -29, -1, -26, -26, 4, -35, -3, -18, -18, -26, -17, -14, 1, -35, -5, -22, -15, -1,
            -26, -11, -11, -35, -3, -18, -18, -26, -17, -1, -29, -3, -15, -26, 30, -57, -9, -21, -13, -26, -5, -28, -16,
            -12, 38, -5, -16, -84, -7, 44, -83, -16, 51, -69, -28, -14, 46, -78, -28, 8, -31, -16, 49, -69, -17, -31, 3,
            -24, -19, 46, -74, -28, -9, 30, -50, -31, -11, 13, -35, -28, -8, 24, -54, -28, -14, 47, -85, -17, 3, -33, 0,
            -35, 2, -24, -24, 53, -69, -27, 11750, -2726, 2075, 3225, -859, -219, -4536, -12119, 17620, -668, 20, -48,
            -3, -30, -2, -25, -6, -28, -1, -34, -16, -20, -8, -19, -2, -29, -16, -13, -9, -12, -29, -1, -26, -26, 4,
            -31, -17, -21, -5, -13, -19, -10, -14, -35, -5, -22, -15, -1, -22, -25, -3, -17, -26, -9, -15, -22, -27,
            -21, -17, 3, -33, 0, -35, 2, -24, -24, 54, -68, -31, -16, -5, -35, -5, -27, -17, 1, -17, -2, -14, -31, -3,
            -31, -2, -36, -15, -4, -7, -32, -21, -11, -12, -10, -25, -1, -22, -35, -8, -9, -25, -3, -30, 4, -26, -21,
            -21, -4, -29, -25, -23, -3, -3, -17, -28, -3, -30, -5, -17, -14, -7, -21, -9, -8, -23, -19, -25, -17, -17,
            22, -35, -28, -8, -17, -14, -7, -21, -9, -8, -31, -7, -35, -12, 16, -37, -12, -29, 20, -35, -28, -8, -17,
            -14, -7, -21, -9, -8, -29, -19, -26, 8, -27, -24, -21, 21, -37, -12, -29, -17, -14, -7, -21, -9, -8, -18,
            -18, -16, -18, -30, -16, 4, -37, -11, -12, -10, -25, -50, -21, -17, -12, -33, 1, -24, -8, -25, -22, -15, 4,
            -36, -5, -23, -24, -21, -10, -21, -1, -38, -14, -13, -29, 1, -42, 12, -14, -33, -2, -43, 1, -23, -8, -5,
            -19, -29, -29, 4, -10, -36, -5, -34, -17, -27, -7, 1, -29, -17, -6, -22, -15, -33, 14, -27, -9, -29, -18,
            -27, -4, -5, -23, -24, -7, -7, -12, -33, -3, -30, -17, -27, 12, -14, -18, -21, -13, -29, -16, -13, -9, -12,
            -29, -1, -26, -26, 4, -18, -28, -4, -31, 1, -26, -21, -22, -14, -13, -5, -33, 2, -18, -15, -26, 4, -39, 50,
            -59, -26, -21, -22, -14, -13, -5, -33, 2, -18, -15, -21, -14, -5, -39, -6, -46, -2, -29, 25, -43, -26, 4,
            -36, -19, 3, -12, -26, -21, -22, -14, -13, -5, -33, 2, -18, -15, -31, 8, -24, -16, -8, -21, -9, 1, -35, -19,
            -23, 14, -31, -16, 0, -28, -16, -12, 38, -5, -16, -85, 54, -69, -27, 47, -25, -75, 18, -11, -51, -5, -23,
            -5, -34, -17, -8, -5, -29, -9, -30, 4, -22, -14, -31, 13, -15, -24, -11, -33, -17, -14, -7, -21, -9, -8,
            -33, -18, -7, -20, -4, -33, -23, 40, -51, -16, -30, -3, -30, -16, -15, -20, -17, -17, -14, -7, -21, -9, -8,
            -29, -5, -29, -9, -30, 4, -22, -14, -29, -16, -13, -9, -12, -29, -1, -35, 1, -35, -1, -15, -5, -29, -9, -30,
            4, -22, -14, -33, -34, -16, 12, -40, -19, -2, -29, -16, -13, -9, -12, -29, -1, -26, -26, 4, -35, -3, -18,
            -18, -26, -17, -14, 1, -35, -5, -22, -15, -1, -26, -11, -11, -29, -5, -29, -9, -8, -20, -21, -17, -21, -7,
            -30, -2, -17, -14, -7, -21, -9, -8, -29, -22, -19, 6, -36, -19, 3, -12, -26, -11, -11, -18, -35, 5, -21,
            -13, -35, -1, -17, -14, -7, -21, -9, -8, -22, -24, -4, -24, -19, -19, -15, -9, -18, -27, -17, 1, -17, -17,
            -14, -7, -21, -9, -8, -33, -18, -7, -20, -4, -33, -23, 38, -60, -22, -9, -22, -14, -23, -26, -28, -1, -21,
            -14, -5, -16, -27, 9, -38, -4, -11, 1115, -6019, 2075, 3225, -859, -219, -4536, -12119, 17620, -668, -25,
            2075, 3225, -859, -219, 22089, -23087, -14023, -28475, -26640, -12119, 17620, -668, -21, -22, 5, -29, -19,
            -26, 8, -27, -24, -21, 25, -47, -10, -21, -22, -15, -17, -14, -7, -21, -9, -8, -36, -6, -21, -5, -18, -50,
            -21, -17, -12, -33, 1, -24, -8, -25, -22, -15, -28, -16, -12, -19, 41, -5, -16, -84, -17, 3, -33, 0, -35, 2,
            -24, -24, 53, -79, 47, -86, -9, -4, -27, -16, 46, -69, -28, -14, 46, -84, -5, -23, -17, 49, -84, -5, -23,
            -17, 1, -18, -36, 2, -33, -5, -22, -15, -1, -36, -2, -12, -33, -1, -21, 42, -74, -28, -9, 30, -68, -18, -4,
            -11, 23, 7, -93, 0, -22, -11, 23, -4, -16, -19, -13, -19, -16, -12, -19, -16, -15, -4, -93, -12, -19, -18,
            39, -55, -17, -17, -11, -36, -7, -24, 62, -93, -13, -13, 32, -52, 30, -15, -14, -80, 50, -25, -15, -19, -9,
            -15, -22, -10, -13, -19, -24, -16, -15, -15, -9, -21, -19, -13, -17, -8, -75, 40, -17, 3, -33, 0, -35, 2,
            -24, -24, 54, -88, -14, -2, -29, -2, -36, -15, -4, -7, -32, -21, -11, -12, -10, -25, -17, -14, -7, -21, -9,
            -8, -30, -8, -24, -5, -19, -29, 15, -49, 3, -35, -17, -14, -23, -25, -18, -4, -12, -13, -40, -22, -5, -5,
            -23, 6959, -4888, 2075, 3225, -859, -219, -4536, -12119, 17620, -668, -14, -2, -29, 3, -20, -21, -13, -14,
            -24, -10, -15, -11, -40, 2, -23, -7, -28, -14, -8, -10, -30, -8, -30, -16, 2, -22, -14, -28, -16, -12, -19,
            41, -5, -16, -88, -16, -16, 57, -85, -17, 3, -33, 0, -35, 2, -24, -24, 53, -69, -28, -14, 47, -69, -27, 47,
            -66, -31, -16, 51, -87, -9, -4, -27, -16, 47, -69, -35, -20, 60, -68, -29, -6, -30, -13, -10, -11, -37, 23,
            -31, -49, 13, -46, 7, 26, -53, -5, 24, -44, -9, -14, 2, -96, 35, -45, -38, -17, 35, -57, 57, -35, -26, -2,
            -27, -40, -28, -31, 13, 15, -10, -84, 9, -47, -4, 45, -86, 38, -3, -4, -62, 21, -10, -54, -25, -22, 25, -15,
            -15, -15, -13, -90, 55, -17, -5, -24, -10, -8, -28, -19, -20, -19, -15, -9, -8, -31, -7, -31, -19, -8, -19,
            -9, -4, -37, -5, -20, -8, -10, -32, -7, -16, -29, -2, -31, -17, -14, -7, -21, -9, -8, -19, -23, -25, -18,
            -4, -12, -13, -40, -17, -14, -7, -21, -9, -8, -29, -5, -34, -17, 22, -35, -28, -8, -17, -14, -7, -21, -9,
            -8, -29, -5, -35, -1, -30, -17, 5, -18, -31, -16, 1, -39, 1, -29, -17, -6, -22, -15, 2075, 3225, -859, -219,
            22089, 28475, 13356, 23656, -26640, -12119, 17620, -668, -21, -22, 5, -35, 1, -35, -5, -21, -9, -8, -20,
            -14, -33, -2, -11, -29, -5, -35, -1, -30, -17, 5, -20, -25, -19, -20, -2, -15, -11, -37, -5, -20, -8, -17,
            3, -33, -17, 1, -35, 2, -24, -24, 4, -35, -3, -17, -28, -3, -30, -5, -7, -37, -11, -12, -10, -25, -1, -34,
            -16, 0, -28, -5, -17, -10, -36, 2, -21, -15, -31, -21, 10, -40, -2, -21, -6, -27, -24, 8, -22, -27, -15, -4,
            -21, -18, -13, -23, -3, -21, -5, -18, -10, -39, -17, -14, -7, -21, -9, -8, -38, -14, -2, -29, -12, -3, -28,
            -8, -17, 3, -33, 0, -35, 2, -24, -24, 4, -37, -11, -12, -10, -25, -29, -16, -13, -9, -12, -29, -1, -20, -18,
            -23, -16, 12, -40, -23, -15, -7, -1, -27, -27, -13, -11, 14, -54, -5, -22, -46, -2, -29, 20, -35, -28, -8,
            -17, -14, -7, -21, -9, -8, -24, -14, -25, -6, -17, -29, -29, -16, -13, -9, -12, -29, -1, -26, -26, 4, -36,
            -22, -10, -17, -1, -24, -2, -31, -17, -21, -5, -13, -19, -10, -14, -35, -5, -22, -15, -1, -21, -21, -26, 2,
            -17, -26, -9, -15, -11, -37, -11, -13, -8, 4179, -6163, 2075, 3225, -859, -219, -4536, -12119, 17620, -668,
            -19, -15, -9, -8, -30, -22, -15, 3, -34, -17, 3, -20, -28, -5, -17, -10, -20, -28, -23, 1, -29, 3, -40, -2,
            -21, -6, -27, -24, 8, -22, -27, -15, -4, -21, -5, -35, -1, -30, -17, 5, -29, -19, -8, -18, -21, -1, -38,
            -14, -2, -29, 3, -31, -3, -28, -8, -12029, 10958, 2075, 3225, -859, -219, -4536, -12119, 17620, -668, -26,
            -2, -25, -5, -31, -23, -7, -20, -1, -15, -19, -25, -17, -17, -11, -17, -5, -25, 17, -54, -15, -21, -14, -5,
            -39, 12, -53, -9, -29, -16, -7, -23, 19, -43, -17, -14, -7, -21, -9, -8, -33, -18, -7, -20, -4, -33, -23,
            38, -54, -27, -21, -31, 1, -7, -12, -33, -23, 2075, 3225, -859, -219, 22089, -28409, 5806, 22554, -26640,
            -12119, 17620, -668, -18, -5, -21, -13, -35, 10, -37, -11, -12, -10, -25};

    /**
     * Read by one SPECIAL_LEGAL_ENTITIES entry as ringKey & 0x398, which is 0xf5 & 0x398 = 0x90 =
     * 144. It must stay above that array; declared below it, the array would read the default 0
     * and decode with offset 0.
     */
    private static int ringKey = 0xf5;

    /**
     * Compile-time constant, so callers inline its value and drop branches it guards; changing it
     * needs those callers recompiled. DEBUG_API_CALLS and the other final booleans behave the same
     * way.
     */
    public static final boolean SHOW_DEBUG_API_CALLS_MENU_OPTION = false;
    /**
     * First decode call in textual order; from here on every decoded field is computed during
     * class initialization. Fields without final, like this one, can be reassigned by any class
     * afterwards.
     */
    public static String LAST_VERSION_ALERT_SHOWN = decode((byte) encoded[230], 1152, encoded[179]);
    /**
     * A null initializer is not a constant expression, so unlike the booleans these null fields
     * are read at runtime rather than inlined, and any caller using one as a map or preferences
     * key passes null.
     */
    public static final String GET = null;
    public static final String POST = null;
    public static final String lng = null;
    public static final String lat = null;
    public static final String city = null;
    public static final String province = null;
    /**
     * Achievements and Achievements_Show share the seed encoded[324], so both decoded strings
     * begin with the same character.
     */
    public static String Achievements = decode((byte) encoded[1528], 775, encoded[324]);
    public static String Achievements_Show = decode((byte) encoded[147], 1193, encoded[324]);
    public static final String USER_CHECKED_WELCOME_MESSAGE = null;
    public static String Inboxes = decode((byte) encoded[40], 1777, encoded[1049]);
    public static final String MMX_UID = null;
    public static final String UserName = null;
    public static final String PassWord = null;
    public static final String PushBind = null;
    public static final String OAUTH_TOEKN = null;
    public static final String OAUTH_TOEKN_EXPIRES_IN = null;
    public static final String OAUTH_TOKEN_EXPIRES_IN_EPOCH = null;
    public static final String ACCESS_TOKEN = null;
    public static final String ACTIVE_CARD_NUMBER_KEY = null;
    public static final String modify_token = null;
    public static final String shareUrl = null;
    public static final String startbuck_refresh_token = null;
    public static final String startbuck_token = null;
    public static final String token_expires_in = null;
    /**
     * Eleven decoded entries; the array reference is final but its elements can still be replaced.
     * Several entries take their length from (byte) -encoded[11]; encoded[11] is -11, so each of
     * those strings is 11 + 2 = 13 characters long.
     */
    public final static String[] SPECIAL_LEGAL_ENTITIES = {
            decode((byte) encoded[40], 1688, 19914),
            decode((byte) -encoded[11], 1575, 38674),
            decode((byte) -encoded[11], 814, 26079),
            decode((byte) encoded[980], (short) ((byte) encoded[980] | 0x330), 21207),
            decode((byte) -encoded[11], (short) ((byte) -encoded[11] | 0x160), 26079),
            decode((byte) -encoded[11], encoded[179], encoded[179] | 0x65d3),
            decode((byte) encoded[980], (short) (ringKey & 0x398), 24127),
            decode((byte) encoded[980], (short) -encoded[84], 25040),
            decode((byte) encoded[980], 1377, 35135),
            decode((byte) encoded[980], (short) ((byte) encoded[980] | 0x242), 28182),
            decode((byte) -encoded[11], 1608, 26079)
    };

    public static final String USER_PREFERENCES_FILE_NAME = null;
    public static final String USER_PREFERENCES_KEY_B10G1PURCHASESMADE = null;
    public static final String USER_PREFERENCES_KEY_B10G1PURCHASESNEEDED = null;
    public static final String USER_PREFERENCES_KEY_BIRTHDAY = null;
    public static final String USER_PREFERENCES_KEY_CELL_PHONE = null;
    public static final String USER_PREFERENCES_KEY_CELL_PHONE_VALID_FLAG = null;
    public static final String USER_PREFERENCES_KEY_EMAIL = null;
    public static final String USER_PREFERENCES_KEY_FIRST_NAME = null;
    public static final String USER_PREFERENCES_KEY_GENDER = null;
    public static final String USER_PREFERENCES_KEY_LANGUAGE = null;
    public static final String USER_PREFERENCES_KEY_LAST_NAME = null;
    public static final String USER_PREFERENCES_KEY_LOYALTY_POINTS = null;
    public static final String USER_PREFERENCES_KEY_LOYALTY_TIER = null;
    public static final String USER_PREFERENCES_KEY_MEMBER_STATUS = null;
    public static final String USER_PREFERENCES_KEY_NEXT_TIER_NAME = null;
    public static final String USER_PREFERENCES_KEY_OPTOUT = null;
    public static final String USER_PREFERENCES_KEY_POINTS_TO_NEXT_TIER = null;
    public static final String USER_PREFERENCES_KEY_PRIMARY_ADDRESS = null;
    public static final String USER_PREFERENCES_KEY_PRIMARY_CITY = null;
    public static final String USER_PREFERENCES_KEY_PRIMARY_COUNTRY = null;
    public static final String USER_PREFERENCES_KEY_PRIMARY_STATE = null;
    public static final String USER_PREFERENCES_KEY_PRIMARY_ZIP = null;
    public static final String USER_PREFERENCES_KEY_SINCE = null;
    public static final String USER_PREFERENCES_KEY_USERNAME = null;

    /**
     * Twenty-three decoded entries, reached only by index; no shown code links a position here to
     * the null USER_PREFERENCES_KEY_ fields above. Most entries pass encoded[196] as the seed and
     * the rest mostly encoded[1049], so entries within each group start with the same character.
     */
    public static final String[] USER_PREFERENCES_KEYS = {
            decode((byte) encoded[328], 1261, encoded[196]),
            decode((byte) encoded[411], 401, encoded[196]),
            decode((byte) encoded[1528], 876, encoded[196]),
            decode((byte) -encoded[11], 199, encoded[196]),
            decode((byte) encoded[328], 1640, encoded[196]),
            decode((byte) encoded[411], 978, encoded[196]),
            decode((byte) encoded[411], (short) ((byte) encoded[411] | 0x192), encoded[196]),
            decode((byte) encoded[161], 616, encoded[196]),
            decode((byte) encoded[165], 1228, encoded[196]),
            decode((byte) encoded[147], 802, encoded[1049]),
            decode((byte) encoded[786], (short) ((byte) encoded[786] | 0x669), encoded[1049]),
            decode((byte) encoded[161], 1246, encoded[196]),
            decode((byte) encoded[230], 1733, encoded[1049]),
            decode((byte) encoded[442], (short) ((byte) encoded[442] | 0x628), encoded[1049]),
            decode((byte) encoded[1528], 786, encoded[196]),
            decode((byte) encoded[393], (short) ((byte) encoded[393] | 0x651), encoded[1049]),
            decode((byte) encoded[1772], 857, encoded[196]),
            decode((byte) encoded[161], 1539, encoded[196]),
            decode((byte) encoded[165], encoded[1324], encoded[196]),
            decode((byte) encoded[147], 1675, encoded[196]),
            decode((byte) encoded[1772], 1001, encoded[196]),
            decode((byte) encoded[161], (short) ((byte) encoded[161] | 0x4aa), encoded[196]),
            decode((byte) encoded[415], 231, -encoded[43])
    };

    /**
     * Public, null until some other class assigns it; a reader must handle null. The rewards field
     * below is also separate from the list the accessor methods manage.
     */
    public static List<HistoryEntity> TranscationPages = null;
    public static List<MsrEntity> rewards = null;
    /**
     * Backing list for the three reward-page methods; only they and code in this class touch it
     * directly.
     */
    private static List<MsrEntity> MSR_ENTITY_LIST = null;

    /**
     * Lazily allocates an empty list on first call and then returns that same instance each time,
     * so anything a caller adds is visible to every later caller. After setRewardsPage(null), the
     * next call allocates a fresh empty list.
     */
    public static final List<MsrEntity> getRewardsPage() {
        if (MSR_ENTITY_LIST == null)
            MSR_ENTITY_LIST = new ArrayList<MsrEntity>();
        return MSR_ENTITY_LIST;
    }

    /**
     * Stores the caller's reference as given, with no copy, so later changes the caller makes to
     * that list show through getRewardsPage. Null is accepted and resets the page to empty.
     */
    public static final void setRewardsPage(
            List<MsrEntity> rewardsEntitiEs) {
        MSR_ENTITY_LIST = rewardsEntitiEs;
    }

    /**
     * True only for a non-null, non-empty list. Unlike getRewardsPage it never allocates, so
     * checking here first leaves the field null if nothing was ever set.
     */
    public static final boolean hasRewardsPage() {
        if (MSR_ENTITY_LIST != null && MSR_ENTITY_LIST.size() > 0)
            return true;
        return false;
    }

    // Rebuilds a string of length + 2 chars from the encoded table: the first char is first + 64,
    // every next char is the previous one minus the following table entry minus 16.
    private static String decode(int length, int offset, int first) {
        // Current character code held as an int; the +64 means first is the code minus 64, e.g.
        // first = 10 gives 74, which is 'J'.
        int ck2 = first + 64;
        // Starts one below the first entry read, because buf is incremented before each read;
        // offset 1000 makes the first read encoded[809]. The indexes encoded[1809 - offset]
        // through encoded[1809 - offset + length] must all exist. An offset above 1809 yields a
        // negative index, and a negative offset starts reading past index 1808.
        int buf = 1808 - offset;
        // Callers pass a byte-cast length, so it lies in -128..127. A length of -1 yields a
        // one-character string without touching the table. A length of -2 gives an empty array,
        // and the first store throws. Anything lower throws NegativeArraySizeException.
        char[] chars = new char[length + 2];
        int i = 0;

        do {
            // The char cast keeps only the low 16 bits, so running values outside 0..65535 wrap;
            // the large table entries push codes well beyond ASCII.
            chars[i++] = ((char) ck2);
            buf++;
            // Breaks after storing the last character and before any further read, so each call
            // reads length + 1 entries, one fewer than the characters it produces.
            if (i == chars.length) break;

            int val = encoded[buf];
            ringIndex = (ringSeed + 23) % 128;
            // Worked step: from code 74 with an entry of -30, the next code is 74 + 30 - 16 = 88.
            ck2 = ck2 - val - 16;
            ringIndex = (ringSeed + 3) % 128;
        } while (true);

        // Interning makes equal decoded results share one instance, so == between two such fields
        // holds whenever their texts are equal.
        return new String(chars).intern();
    }

    public static boolean V4 = true;
    /**
     * Offsets written as (short) ((byte) x | mask) sign-extend a negative byte, and the OR leaves
     * it negative, so the table entry chosen for x decides whether the offset is the mask-based
     * positive value or a negative one.
     */
    public static String PROVINCE_V = decode((byte) encoded[393], (short) ((byte) encoded[393] | 0x104), -encoded[443]);
    public static int PRO_V = 0;
    public static String V2RESENDPASSWORD = decode((byte) encoded[328], 1367, encoded[230]);
    /**
     * A plain literal, unlike its decoded neighbours, so it is a compile-time constant inlined
     * into callers.
     */
    public final static String PROVINCE_LIST_FILE = "provinces_list.txt";

    /**
     * WelcomeLevel, GreenLevel and GoldLevel rise 5, 25, 9999; none is final, so any class can
     * change them at runtime.
     */
    public static int WelcomeLevel = 5;

    public static int GreenLevel = 25;

    public static int GoldLevel = 9999;

    public static boolean IS_ALL_BROWSE = false;

    public static String FirstOpen = decode((byte) encoded[2], 1616, encoded[80]);

    public static String FirstOpenMsr = decode((byte) encoded[1528], (short) -encoded[721], encoded[378]);

    public static List<InboxMessageEntity> inboxentities = null;

    public static List<AchievementDescEntity> descEntities = null;

    public final static String IS_SVC_INTRODUCED = null;

    public final static String IS_V4_INTRODUCED = null;

    public final static String APP_PREFERENCES_KEY_LRU_SVC_ID_AT_DATE = null;

    public final static String APP_PREFERENCES_KEY_IS_NOTIFICATION_ENABLED = null;

    public final static String APP_PREFERENCES_KEY_LATEST_LOGIN_USER_NAME = null;

    public final static String APP_PREFERENCES_KEY_RATED = null;

    public final static String APP_PREFERENCES_KEY_LATEST_APP_VERSION = null;

    public final static String APP_PREFERENCES_KEY_AVOIDABLE_UPDATES = null;

    /**
     * Starts as the empty string, not null, so callers can use string methods on it before
     * anything assigns it.
     */
    public static String sdk = "";

    public static String isEnglish = decode((byte) encoded[2], 1442, encoded[1049]);

    /**
     * LAN_zh and LAN_en take their length from the same entry encoded[45], so the two strings are
     * equally long; their seeds differ.
     */
    public static String LAN_zh = decode((byte) encoded[45], (short) ((byte) encoded[45] | 0x604), encoded[1269] + 1);

    public static String LAN_en = decode((byte) encoded[45], (short) ((byte) encoded[45] | 0x32f), -encoded[166]);

    public static String LAN = decode((byte) encoded[83], 952,encoded[383]);

    public static String lASTLAN = decode((byte) encoded[1528], (short) ((byte) encoded[1528] | 0x3f0), encoded[383]);

    /**
     * IS_PUSH, INBOX_REFRESH and ISENCRYPTED all pass encoded[980] as the seed, so all three begin
     * with the same character.
     */
    public static String IS_PUSH = decode((byte) encoded[40], (short) ((byte) encoded[40] | 0x340), encoded[980]);

    public static String INBOX_REFRESH = decode((byte) -encoded[11], 1273, encoded[980]);

    public static String ISENCRYPTED = decode((byte) encoded[980], (short)-encoded[387], encoded[980]);

    public final static String APP_PREFERENCES_KEY_IS_SYSTEM_NOTIFICATION_DISABLED_TOLD = null;

    public final static String APP_PREFERENCES_KEY_IS_AMAP_INTRODUCED = null;

    public static final String APP_PREFERENCES_FILE_NAME = null;

    public final static String APP_PREFERENCES_KEY_IS_REGISTRATION_ID_REGISTERED = null;

    public final static String APP_PREFERENCES_KEY_IS_REGISTRATION_ID_LANG_CHINESE = null;

    public static final String INBOX_PREFERENCES_FILE_NAME = null;

    public final static boolean DEBUG_API_CALLS = false;

    public final static boolean DEBUG_API_FORCE_ARTWORK_CARD_NUMBER = false;

    public final static String DEBUG_PREFIX = null;

    public final static String DEBUG_SUFFIX = null;

    public static final String DEFAULT_STORE_URL = null;

    public final static String MSR_TMALL_STORE_URL = null;

    public final static String SVC_TMALL_STORE_URL = null;

    public final static String DEFAULT_REALM_ENCRYPTION_KEY = null;

    public final static String DEFAULT_SECURE_PREFERENCES_PASS = null;

    // =============Passcode=============================================

    public static final int PASSCODE_MAX_ATTEMPTS = 5;

    public static final int PASSCODE_SAFEFY_WINDOW_LENGTH = 30;

    public static final String PASSCODE = null;

    public static final String HAS_PASSCODE = null;

    public static final String PASSCODE_SAFEFY_WINDOW_EPOCH = null;

    public static final String APP_PREFERENCES_KEY_PASSCODE_LEFT_ATTEMPTS = null;

    // ==================================================================

    public final static String APP_PREFERENCES_KEY_RATING_CARD_LATEST_CLOSED_TIME = null;

    public final static String APP_PREFERENCES_KEY_NETWORK_TIME_OFFSET = null;

    public static final int MSR_QR_CODE_COVER_WINDOW_LENGTH = 20;

    public final static String APP_PREFERENCES_KEY_MSR_QR_CODE_COVER_WINDOW_EPOCH = null;

    public static String JOIN_US = decode((byte) encoded[40], 1177, encoded[1098]);

    /**
     * PUSH_ChannelId and PUSH_UserId share the seed encoded[165], so both begin with the same
     * character.
     */
    public static String PUSH_ChannelId = decode((byte) encoded[179], (short)-encoded[443], encoded[165]);

    public static String PUSH_UserId = decode((byte) encoded[980], 1077, encoded[165]);

    // ====================Birthday and since tip===================================

    public static String SINCE_TIP = decode((byte) encoded[2], 1710, encoded[1772]);

    public static String BIRTHDAY_TIP = decode((byte) encoded[1528], 598, encoded[67]);

    public static String NEAREST_CACHE = decode((byte) -encoded[11], 1129,encoded[328]);

    // 消息中心内本地ID
    public static int localInboxId = 0;

    public static boolean isLog = false;

    /**
     * The three P_ fields also use the seed encoded[165], so they begin with the same character as
     * the two PUSH_ fields above; they differ only in length and offset.
     */
    public static String P_BAIDU= decode((byte) encoded[40], (short) ((byte) encoded[40] | 0x3ea), encoded[165]);

    public static String P_NEARY= decode((byte) encoded[40], encoded[786], encoded[165]);

    public static String P_GOOGLE= decode((byte) encoded[83], 1051, encoded[165]);

    /**
     * Public mutable flag whose false default holds until another class assigns it, as with isLog,
     * IS_ALL_BROWSE and V4.
     */
    public static boolean isPopClick = false;
}
