package unnamed;

import com.fs.starbucks.db.entity.HistoryEntity;
import com.fs.starbucks.db.entity.MsrEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory state and fixed values of the oldest app: language/locale codes, the reward levels
 * broadcast to the main screen, the local inbox row's id, the star scale, and the last lists fetched
 * (rewards, transaction history) that screens show before the next answer arrives.
 */
public final class AppCache {
    public static final String LANGUAGE_EN = "en";
    public static final String LANGUAGE_CN = "zh";
    public static final String LANG_EN = "en";
    public static final String LOCALE_EN = "en_US";
    public static final String LOCALE_ZH = "zh_CN";

    /** Levels sent with "com.rewards.update": reaching green, reaching gold. */
    public static final int REWARD_LEVEL_1 = 1;
    public static final int REWARD_LEVEL_2 = 2;
    public static int greenLevel = REWARD_LEVEL_1;
    public static int goldLevel = REWARD_LEVEL_2;

    /** The inbox row the app writes itself (welcome message); server rows never use it. */
    public static final int INBOX_ID = -1;
    public static final int EXCLUDED_INBOX_ID = INBOX_ID;
    public static final int FIRST_INBOX_ID = INBOX_ID;

    /** Stars shown: counted one by one up to the threshold, capped at the maximum. */
    public static int starsThreshold = 5;
    public static int starsMax = 15;

    public static String apiKey = "";
    public static String apiSecret = "";
    public static String deviceId = "";
    public static String logTag = "FsLegacy";
    public static boolean ignoreAnimation;

    public static List<HistoryEntity> historys = new ArrayList<HistoryEntity>();
    public static List<?> cachedEntities;

    private static List<MsrEntity> rewards;

    private AppCache() {
    }

    public static List<MsrEntity> getRewards() {
        return rewards == null ? new ArrayList<MsrEntity>() : rewards;
    }

    public static void setRewards(List<MsrEntity> list) {
        rewards = list == null ? null : new ArrayList<MsrEntity>(list);
    }

    public static boolean hasRewards() {
        return rewards != null && !rewards.isEmpty();
    }

    public static boolean hasCachedRewards() {
        return rewards != null;
    }

    public static List<MsrEntity> getCachedRewards() {
        return getRewards();
    }
}
