/*
 * Stores analytics requests in an encrypted SQLCipher database and reads them back, as one shared
 * instance obtained through getInstance. Every data method pairs openDatabase with closeDatabase,
 * and a shared counter keeps the connection open while any caller still holds it, closing it when
 * the last one releases it. Rows hold an api name, a time and a JSON string. Reads turn them back
 * into AnalyticsRequest objects keyed in a TreeMap. avoidIdUnlimitedGrowth compacts a table: it
 * reads every row into memory, empties the table, resets its autoincrement counter, then writes
 * the rows back so ids restart from 1.
 */
package com.talnorex.analytics.db;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.talnorex.analytics.entity.request.AnalyticsRequest;
import com.talnorex.analytics.global.AnalyticsCache;
import com.talnorex.analytics.utils.CpLog;
import com.talnorex.analytics.utils.SharedPreferencesUtils;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import net.sqlcipher.Cursor;
import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Database data management
 */
public class AnalyticsDbDao {

    private static final String TAG = AnalyticsDbDao.class.getSimpleName();
    /**
     * Key passed to the helper each time the database is first opened; it must match the key the
     * database file was created with or opening fails.
     */
    private static final String DB_PWD = "DB_PASSWORD_PLACEHOLDER";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AnalyticsDbDao sAnalyticsDbDao;
    private AnalyticsDbHelper mAnalyticsDbHelper;
    private SQLiteDatabase mDatabase;
    /**
     * Number of callers currently holding the database; it goes above zero only between an
     * openDatabase call and its matching closeDatabase.
     */
    private AtomicInteger mOpenCounter = new AtomicInteger();

    /**
     * Only builds the helper; no database file is opened until the first openDatabase call.
     */
    private AnalyticsDbDao(Context context) {
        mAnalyticsDbHelper = new AnalyticsDbHelper(context);
    }

    /**
     * Returns null for a null context. Otherwise the first call creates the single instance from
     * its context, and later calls return that same instance whatever context they pass.
     */
    public static AnalyticsDbDao getInstance(Context context) {
        if (null == context) {
            CpLog.e(TAG, "getInstance() -> context is null!");
            return null;
        }
        if (null == sAnalyticsDbDao) {
            synchronized (AnalyticsDbDao.class) {
                if (null == sAnalyticsDbDao) {
                    sAnalyticsDbDao = new AnalyticsDbDao(context);
                }
            }
        }
        return sAnalyticsDbDao;
    }

    /**
     * 打开数据库 增加计数
     */
    private synchronized SQLiteDatabase openDatabase() {

        // Only the caller that moves the count from 0 to 1 opens the connection; later callers
        // reuse mDatabase until the count falls back to 0.
        if (mOpenCounter.incrementAndGet() == 1) {//openCounter为0 说明还没打开过 则初始化mDatabase
            if (null != mAnalyticsDbHelper) {
                mDatabase = mAnalyticsDbHelper.getWritableDatabase(DB_PWD);
            }
        }
        return mDatabase;
    }

    /**
     * 减少计数 计数为0时关闭数据库
     */
    private synchronized void closeDatabase() {
        // The connection is closed only when the last holder releases it, so a call that is still
        // reading never loses its database mid-use.
        if (mOpenCounter.decrementAndGet() == 0) {
            if (null != mDatabase) {
                mDatabase.close();
            }
        }
    }

    /**
     * insert record
     *
     * @param tableName       insert table
     * @param analyticsRequest record
     */
    public synchronized void insert(String tableName, AnalyticsRequest analyticsRequest) {
        if (TextUtils.isEmpty(tableName) || null == analyticsRequest) {
            CpLog.e(TAG, "insert() -> tableName or analyticsRequest is null!");
            return;
        }

        // Column names must match the table created by AnalyticsDbHelper.onCreate.
        ContentValues contentValues = new ContentValues();
        contentValues.put("api", analyticsRequest.getApi());
        contentValues.put("time", analyticsRequest.getTime());
        contentValues.put("json", analyticsRequest.getRequestJsonStr());

        // Even when db is null, closeDatabase is still called so the counter that openDatabase
        // just raised goes back down.
        SQLiteDatabase db = openDatabase();

        if (null == db) {
            CpLog.e(TAG, "insert() -> db is null!");
            closeDatabase();
            return;
        }

        // A failed insert is logged and the transaction ends without being marked successful, so
        // nothing is written.
        db.beginTransaction();
        try {
            db.insertOrThrow(tableName, null, contentValues);
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            CpLog.e(TAG, "insert() -> SQLException:" + e.getMessage());
        } finally {
            db.endTransaction();
        }
        closeDatabase();
    }

    /**
     * 将TreeMap中存的所有AnalyticsRequest插入数据库
     *
     * @param identifyRequestTreeMap 保存AnalyticsRequest的TreeMap
     */
    private synchronized void insertTreeMap(String tableName, TreeMap<Long, AnalyticsRequest> identifyRequestTreeMap) {
        if (TextUtils.isEmpty(tableName)) {
            CpLog.e(TAG, "insertTreeMap() -> tableName is null or empty!");
            return;
        }
        if (null == identifyRequestTreeMap || identifyRequestTreeMap.isEmpty()) {
            CpLog.e(TAG, "insertTreeMap() -> identifyRequestTreeMap is null or empty!");
            return;
        }
        // One ContentValues is reused for every entry; each pass overwrites the same three keys
        // before inserting.
        ContentValues contentValues = new ContentValues();

        AnalyticsRequest analyticsRequest;

        SQLiteDatabase db = openDatabase();

        if (null == db) {
            CpLog.e(TAG, "insertTreeMap() -> db is null!");
            closeDatabase();
            return;
        }

        // The whole batch runs in one transaction. A row that throws SQLException is logged and
        // skipped, and the rest still commit at the end.
        db.beginTransaction();
        for (Map.Entry<Long, AnalyticsRequest> entry : identifyRequestTreeMap.entrySet()) {

            if (null == entry) {
                CpLog.e(TAG, "insertTreeMap() -> entry is null!");
                continue;
            }
            analyticsRequest = entry.getValue();
            if (null == analyticsRequest) {
                CpLog.e(TAG, "insertTreeMap() -> analyticsRequest is null!");
                continue;
            }
            contentValues.put("api", analyticsRequest.getApi());
            contentValues.put("time", analyticsRequest.getTime());
            contentValues.put("json", analyticsRequest.getRequestJsonStr());

            try {
                db.insertOrThrow(tableName, null, contentValues);
            } catch (SQLException e) {
                CpLog.e(TAG, "insertTreeMap() -> SQLException:" + e.getMessage());
            }
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        closeDatabase();
    }

    /**
     * 删除特定time的数据
     *
     * @param time time
     */
    public void deleteByTime(String tableName, long time) {
        // Locking on this is the same lock the synchronized methods use, so a delete cannot
        // interleave with insert or compaction.
        synchronized (this) {
            if (TextUtils.isEmpty(tableName)) {
                CpLog.e(TAG, "deleteByTime() -> tableName is null or empty!");
                return;
            }
            String whereClause = "time = ?";
            SQLiteDatabase db = openDatabase();

            if (null == db) {
                CpLog.e(TAG, "deleteByTime() -> db is null!");
                closeDatabase();
                return;
            }

            db.beginTransaction();

            try {
                // The time is bound as text, for example 1700 becomes "1700", and is compared
                // against the integer time column.
                db.delete(tableName, whereClause, new String[]{time + ""});
                db.setTransactionSuccessful();
            } catch (Exception e) {
                CpLog.e(TAG, "deleteByTime() -> Exception:" + e.getMessage());
            } finally {
                db.endTransaction();
            }
            closeDatabase();
        }

    }

    /**
     * 查询所有数据 返回 TreeMap
     */
    private TreeMap<Long, AnalyticsRequest> queryAll(String tableName) {

        if (TextUtils.isEmpty(tableName)) {
            CpLog.e(TAG, "queryAll() -> tableName is null or empty!");
            return null;
        }

        // Keyed by _id, so iterating the map gives rows in ascending id order, which insertTreeMap
        // relies on when rewriting the table.
        TreeMap<Long, AnalyticsRequest> tp = new TreeMap<>();

        SQLiteDatabase db = openDatabase();
        if (null == db) {
            CpLog.e(TAG, "queryAll() -> db is null!");
            closeDatabase();
            // Returns an empty map rather than null here, so avoidIdUnlimitedGrowth takes its
            // empty-table branch.
            return tp;
        }

        int id, idIndex, apiIndex, timeIndex, requestJsonIndex;
        long time;
        String api, requestJson;

        AnalyticsRequest analyticsRequest;

        // All columns with no filter and no ordering; rows come back in whatever order SQLite
        // returns them.
        Cursor cursor = db.query(tableName, null, null, null, null, null, null);

        if (null != cursor) {
            while (cursor.moveToNext()) {
                // Get index

                idIndex = cursor.getColumnIndex("_id");

                apiIndex = cursor.getColumnIndex("api");

                timeIndex = cursor.getColumnIndex("time");

                requestJsonIndex = cursor.getColumnIndex("json");

                // Get value
                id = cursor.getInt(idIndex);

                api = cursor.getString(apiIndex);

                time = cursor.getLong(timeIndex);

                requestJson = cursor.getString(requestJsonIndex);

                analyticsRequest = new AnalyticsRequest();

                analyticsRequest.setId(id);
                analyticsRequest.setApi(api);
                analyticsRequest.setTime(time);
                analyticsRequest.setRequestJsonStr(requestJson);

                tp.put((long) id, analyticsRequest);
            }

            cursor.close();
        }
        closeDatabase();
        return tp;
    }

    /**
     * 从指定位置开始查询 limit 条数据
     *
     * @param offset 开始位置
     * @param limit  长度
     * @return 查询数据
     */
    public TreeMap<Long, AnalyticsRequest> queryOffset(String tableName, int offset, int limit) {
        if (TextUtils.isEmpty(tableName)) {
            CpLog.e(TAG, "query() -> tableName is null or empty!");
            return null;
        }

        int idIndex, apiIndex, timeIndex, requestJsonIndex, id;
        String api, sqlLimit, requestJson;
        long time;

        SQLiteDatabase db = openDatabase();
        if (null == db) {
            CpLog.e(TAG, "queryOffset() -> db is null!");
            closeDatabase();
            return null;
        }

        TreeMap<Long, AnalyticsRequest> analyticsRequestTreeMap = new TreeMap<>();

        // SQLite reads "offset,count" as LIMIT offset, count. For example, offset 20 and limit 10
        // give "20,10", which skips 20 rows and returns at most 10.
        sqlLimit = offset + "," + limit;

        AnalyticsRequest analyticsRequest;

        Cursor cursor = db.query(tableName,
                null,
                null,
                null,
                null,
                null,
                null,
                sqlLimit);
        if (null != cursor) {
            while (cursor.moveToNext()) {
                // Get index
                idIndex = cursor.getColumnIndex("_id");

                apiIndex = cursor.getColumnIndex("api");

                timeIndex = cursor.getColumnIndex("time");

                requestJsonIndex = cursor.getColumnIndex("json");

                // Get value
                id = cursor.getInt(idIndex);

                api = cursor.getString(apiIndex);

                time = cursor.getLong(timeIndex);

                requestJson = cursor.getString(requestJsonIndex);

                analyticsRequest = new AnalyticsRequest();
                analyticsRequest.setId(id);
                analyticsRequest.setApi(api);
                analyticsRequest.setTime(time);
                analyticsRequest.setRequestJsonStr(requestJson);

                // Unlike queryAll, this map is keyed by time, so callers iterate it in time order.
                analyticsRequestTreeMap.put(time, analyticsRequest);
                CpLog.i(TAG, tableName + " queryOffset analyticsRequestTreeMap put id is:" + id);
            }
            cursor.close();
        }
        closeDatabase();
        return analyticsRequestTreeMap;
    }

    /**
     * 查找本地数据库中的最大的 id 值
     *
     * @return 本地数据中最大的ID
     */
    private int getMaxId() {

        // Stays -1 when the database cannot be opened or the table has no rows.
        int id = -1;
        int idIndex;
        SQLiteDatabase db = openDatabase();
        if (null == db) {
            CpLog.e(TAG, "getMaxId() -> db is null!");
            closeDatabase();
            return id;
        }

        // Always reads Instant_Report, whatever table the caller is working on. Sorting _id
        // descending with limit "1" returns only the highest id.
        Cursor cursor = db.query("Instant_Report",
                new String[]{"_id"},
                null,
                null,
                null,
                null,
                "_id desc",
                "1");

        if (null != cursor) {
            while (cursor.moveToNext()) {
                // Get index
                idIndex = cursor.getColumnIndex("_id");
                id = cursor.getInt(idIndex);
            }
            cursor.close();
        }
        closeDatabase();
        return id;
    }

    /**
     * 清除所有数据 并重置自增 ID 的起始位置
     */
    private synchronized void wipeDataAndResetId(String tableName) {
        if (TextUtils.isEmpty(tableName)) {
            CpLog.e(TAG, "wipeDataAndResetId() -> tableName is null or empty!");
            return;
        }

        SQLiteDatabase db = openDatabase();

        if (null == db) {
            CpLog.e(TAG, "wipeDataAndResetId() -> db is null!");
            closeDatabase();
            return;
        }

        db.beginTransaction();

        try {
            // Emptying the table first matters: with AUTOINCREMENT, SQLite picks the next id from
            // the larger of sqlite_sequence.seq and the highest existing _id.
            db.execSQL("delete from " + tableName);
            // sqlite_sequence holds the autoincrement counter for each table. Setting it to 0 on
            // an empty table makes the next insert get _id 1.
            db.execSQL("UPDATE sqlite_sequence SET seq = 0 WHERE name = ?", new Object[]{tableName});
            db.setTransactionSuccessful();

            // Records when the last reset happened, which avoidIdUnlimitedGrowth reads to decide
            // whether three days have passed.
            SharedPreferencesUtils.putParam(AnalyticsCache.getInstance().getContext(),
                    "resetIdTime", System.currentTimeMillis());

            CpLog.d(TAG, "wipeDataAndResetId() -> wipe and reset successful!");
        } catch (Exception e) {
            CpLog.e(TAG, "wipeDataAndResetId() -> Exception:" + e.getMessage());
        } finally {
            db.endTransaction();
        }
        closeDatabase();
    }

    /**
     * Clean up database hoarding and id unlimited growth
     */
    public synchronized void avoidIdUnlimitedGrowth(String tableName) {
        if (TextUtils.isEmpty(tableName)) {
            CpLog.e(TAG, "avoidIdUnlimitedGrowth() -> tableName is null or empty!");
            return;
        }

        // This reads the highest id of Instant_Report, not of tableName.
        int currentId = getMaxId();
        CpLog.d(TAG, "avoidIdUnlimitedGrowth() -> currentId is:" + currentId);

        Object timeObj = SharedPreferencesUtils.getParam(AnalyticsCache.getInstance().getContext(),
                "resetIdTime", 0L);

        // Going through String.valueOf parses the stored value whatever object type getParam
        // returns. When no reset has been recorded yet, the default 0L applies.
        Long lastResetTime = Long.valueOf(String.valueOf(timeObj));
        CpLog.d(TAG, "avoidIdUnlimitedGrowth() -> lastResetTime is:" + lastResetTime);

        // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, which fits in an int. With no reset recorded,
        // lastResetTime is 0, so the first call always compacts. Otherwise it compacts when the
        // top id passes 1000, for example 1001.
        if (currentId > 1000 || System.currentTimeMillis() - lastResetTime >= 3 * 24 * 60 * 60 * 1000) {

            // 1.查找所有数据 转为 TreeMap
            TreeMap<Long, AnalyticsRequest> tp = queryAll(tableName);
            // queryAll returns null only for an empty tableName, which was already rejected above.
            if (null == tp) {
                CpLog.e(TAG, "avoidIdUnlimitedGrowth() -> tp is null or empty!");
                return;
            }

            // With nothing to keep, only the wipe is needed. It still resets the counter and
            // records the reset time.
            if (tp.isEmpty()) {
                CpLog.d(TAG, "avoidIdUnlimitedGrowth() -> tp is empty! only wipeDataAndResetId!");
                wipeDataAndResetId(tableName);
                return;
            }

            // Between the wipe and the reinsert, the rows exist only in tp. Rows with ids 998 to
            // 1001 come back with ids 1 to 4, in the same order.
            try {
                // 2.清除数据 同时重置自增主键ID
                wipeDataAndResetId(tableName);

                // 3.将之前保存的数据重新入表
                insertTreeMap(tableName, tp);
                CpLog.d(TAG, "avoidIdUnlimitedGrowth() -> successful!");
            } catch (Exception e) {
                CpLog.e(TAG, "avoidIdUnlimitedGrowth() -> Exception:" + e.getMessage());
                return;
            }
        } else {
            CpLog.d(TAG, "avoidIdUnlimitedGrowth() -> don't need to deal");
        }
    }

    /**
     * 查询数据库条目数
     */
    public int getCount(String tableName) {
        // 0 is returned both for an empty table and when the count cannot be read.
        int count = 0;

        if (TextUtils.isEmpty(tableName)) {
            CpLog.e(TAG, "getCount() -> tableName is null or empty!");
            return count;
        }

        SQLiteDatabase db = openDatabase();

        if (null == db) {
            CpLog.e(TAG, "getCount() -> db is null!");
            closeDatabase();
            return count;
        }

        // Counts by loading a cursor over every row of the table and asking it for its size.
        Cursor cursor = db.query(tableName,
                null,
                null,
                null,
                null,
                null,
                null);
        if (null != cursor) {
            count = cursor.getCount();
            cursor.close();
        }
        closeDatabase();
        return count;
    }
}
