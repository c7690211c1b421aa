package unnamed;

import android.content.Context;

import com.fs.starbucks.db.entity.CityEntity;
import com.google.analytics.tracking.android.MapBuilder;
import com.fs.starbucks.db.entity.InboxMessageEntity;
import com.fs.starbucks.db.entity.ProvinceEntity;
import com.fs.starbucks.db.entity.UserEntity;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

/**
 * The oldest app's database (xUtils DbUtils, one file): the shared handle and the few lookups its
 * screens share (province and city names, the saved user, inbox rows).
 */
public final class DbHelper {
    private static final String DB_NAME = "fs_legacy.db";
    public static DbUtils db;
    public static DbUtils dbUtils;

    private DbHelper() {
    }

    public static synchronized void init(Context context) {
        if (db == null) {
            db = DbUtils.create(context.getApplicationContext(), DB_NAME);
            dbUtils = db;
        }
    }

    public static void initDb(Context context) { init(context); }

    public static void open(Context context) { init(context); }

    public static DbUtils getDbUtils(Context context) {
        init(context);
        return db;
    }

    public static DbUtils getDb(Context context) { return getDbUtils(context); }

    /** The province's name in the app's language; "" when the code is not stored. */
    public static String getProvinceName(Context context, String provinceCode) {
        try {
            ProvinceEntity p = getDbUtils(context).findFirst(Selector.from(ProvinceEntity.class).where("ProvinceId", "=", provinceCode));
            if (p == null) {
                return "";
            }
            return UserPrefs.isEnglish(context) ? p.getE_ProvinceName() : p.getProvinceName();
        } catch (DbException e) {
            return "";
        }
    }

    public static void saveCity(Context context, CityEntity city) {
        try {
            getDbUtils(context).save(city);
        } catch (DbException e) {
            Logger.error("DbHelper", "saveCity: " + e.getMessage());
        }
    }

    /** The id of the city with this (Chinese or English) name; "" when none matches. */
    public static String getCityId(Context context, String cityName) {
        try {
            CityEntity c = getDbUtils(context).findFirst(Selector.from(CityEntity.class).where("CityName", "=", cityName).or("E_CityName", "=", cityName));
            return c == null ? "" : c.getCityId();
        } catch (DbException e) {
            return "";
        }
    }

    public static String queryCityId(Context context, String cityName) { return getCityId(context, cityName); }

    public static void saveUser(Context context, UserEntity user) {
        try {
            getDbUtils(context).save(user);
        } catch (DbException e) {
            Logger.error("DbHelper", "saveUser: " + e.getMessage());
        }
    }

    /** Writes the inbox row's changed state (pinned, read). */
    public static void saveInbox(Context context, InboxMessageEntity entity) {
        try {
            getDbUtils(context).update(entity);
        } catch (DbException e) {
            Logger.error("DbHelper", "saveInbox: " + e.getMessage());
        }
    }

    public static void insertInbox(Context context, InboxMessageEntity entity) {
        try {
            getDbUtils(context).save(entity);
        } catch (DbException e) {
            Logger.error("DbHelper", "insertInbox: " + e.getMessage());
        }
    }

    /** Records that the pin toggle of an inbox row was used. */
    public static void logPinEvent(Context context) {
        AnalyticsTracker.getInstance().getTracker(context).send(MapBuilder.createEvent("Inbox", "pin", "", null).build());
    }
}
