/*
 * Maps RouterConfigItem rows of the `ROUTER` table to and from SQLite through a Room database
 * supplied by the caller. insertAll binds each item's five fields into an insert-or-replace
 * statement and runs the whole list in one transaction. query runs a caller-built query and turns
 * each row back into an item with readItem. The originParams map and the channel list are stored
 * as strings by the shared converter, so writes and reads must use its paired from/to methods.
 * getAll, getTableName and deleteAll are handed to the interface's default helpers.
 */
package app.provision.dao;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import com.jaldara.cn.baselib.deeplink.DeepLinkChannel;
import com.jaldara.cn.services.provision.model.RouterConfigItem;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class RouterConfigDaoImpl implements RouterDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<RouterConfigItem> insertAdapter;
    /**
     * One converter instance serves both the adapter bindings and readItem, so strings written by
     * fromParams and fromChannelList are read back by toParams and toChannelList.
     */
    public final RouterConfigItem.Convert converter = new RouterConfigItem.Convert();

    public RouterConfigDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Statement parameters are numbered from 1 in the column order of createQuery, so the bind
        // indices here must stay in step with that column list.
        this.insertAdapter = new EntityInsertionAdapter<RouterConfigItem>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RouterConfigItem routerConfigItem) {
                if (routerConfigItem.getAlias() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, routerConfigItem.getAlias());
                }
                if (routerConfigItem.getOrigin() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, routerConfigItem.getOrigin());
                }
                // The converter's string result, not the raw map, decides between binding SQL NULL
                // and binding text.
                String fromParams = RouterConfigDaoImpl.this.converter.fromParams(routerConfigItem.getOriginParams());
                if (fromParams == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, fromParams);
                }
                String fromChannelList = RouterConfigDaoImpl.this.converter.fromChannelList(routerConfigItem.getChannels());
                if (fromChannelList == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, fromChannelList);
                }
                // SQLite has no boolean type, so enable is stored as 1 or 0; readItem reads any
                // nonzero value back as true.
                supportSQLiteStatement.bindLong(5, routerConfigItem.getEnable() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row clashing with a stored one on a unique or primary key
                // replaces it instead of raising an error.
                return "INSERT OR REPLACE INTO `ROUTER` (`alias`,`origin`,`originParams`,`channels`,`enable`) VALUES (?,?,?,?,?)";
            }
        };
        // The delete and update adapters are built but never kept.
        new EntityDeletionOrUpdateAdapter<RouterConfigItem>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RouterConfigItem routerConfigItem) {
                // Deletion matches on alias alone, so only parameter 1 is bound.
                if (routerConfigItem.getAlias() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, routerConfigItem.getAlias());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `ROUTER` WHERE `alias` = ?";
            }
        };
        new EntityDeletionOrUpdateAdapter<RouterConfigItem>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RouterConfigItem routerConfigItem) {
                if (routerConfigItem.getAlias() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, routerConfigItem.getAlias());
                }
                if (routerConfigItem.getOrigin() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, routerConfigItem.getOrigin());
                }
                String fromParams = RouterConfigDaoImpl.this.converter.fromParams(routerConfigItem.getOriginParams());
                if (fromParams == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, fromParams);
                }
                String fromChannelList = RouterConfigDaoImpl.this.converter.fromChannelList(routerConfigItem.getChannels());
                if (fromChannelList == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, fromChannelList);
                }
                supportSQLiteStatement.bindLong(5, routerConfigItem.getEnable() ? 1L : 0L);
                // Parameter 6 feeds the WHERE clause with the same alias as parameter 1, so the
                // row is found by the item's own alias.
                if (routerConfigItem.getAlias() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, routerConfigItem.getAlias());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash abort this statement with an error rather than
                // replace a row.
                return "UPDATE OR ABORT `ROUTER` SET `alias` = ?,`origin` = ?,`originParams` = ?,`channels` = ?,`enable` = ? WHERE `alias` = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Returns the first column of the first row, or 0 when there is none.
    @Override
    public int executeUpdate(SupportSQLiteQuery supportSQLiteQuery) {
        this.database.assertNotSuspendingTransaction();
        // Passing false skips copying the cursor into memory, and null gives no cancellation
        // signal.
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, supportSQLiteQuery, false, null);
        try {
            // A statement with no result rows also returns 0, so callers cannot tell that case
            // from a first-column value of 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
    }

    @Override
    public List<RouterConfigItem> query(SupportSQLiteQuery supportSQLiteQuery) {
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, supportSQLiteQuery, false, null);
        try {
            // The list is sized from the row count, and an empty result gives an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // readItem looks columns up by name, so the query may select only some columns,
                // and the missing ones come back null or false.
                arrayList.add(readItem(cursor));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public List<RouterConfigItem> getAll() {
        return RouterDao.DefaultImpls.getAll(this);
    }

    @Override
    public String getTableName() {
        return RouterDao.DefaultImpls.getTableName(this);
    }

    @Override
    public void deleteAll() {
        RouterDao.DefaultImpls.deleteAll(this);
    }

    @Override
    public void insertAll(List<? extends RouterConfigItem> list) {
        this.database.assertNotSuspendingTransaction();
        // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // every row of this call. An empty list writes nothing.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Builds an item from the cursor's current row. An absent column (index -1) gives null for
     * alias, origin, params and channels, and false for enable. A present but SQL NULL alias or
     * origin gives null, while a NULL params or channels value is passed to the converter as null.
     */
    public final RouterConfigItem readItem(Cursor cursor) {
        String str;
        Map<String, String> params;
        List<DeepLinkChannel> list;
        int columnIndex = cursor.getColumnIndex("alias");
        int columnIndex2 = cursor.getColumnIndex("origin");
        int columnIndex3 = cursor.getColumnIndex("originParams");
        int columnIndex4 = cursor.getColumnIndex("channels");
        int columnIndex5 = cursor.getColumnIndex("enable");
        String str2 = null;
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            str = cursor.getString(columnIndex);
        } else {
            str = null;
        }
        if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
            str2 = cursor.getString(columnIndex2);
        }
        if (columnIndex3 == -1) {
            params = null;
        } else {
            params = this.converter.toParams(cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3));
        }
        if (columnIndex4 == -1) {
            list = null;
        } else {
            list = this.converter.toChannelList(cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4));
        }
        // enable is true only when the column exists and holds a nonzero integer. For example, 1
        // gives true, while 0 or a missing column gives false.
        return new RouterConfigItem(str, str2, params, list, (columnIndex5 == -1 || cursor.getInt(columnIndex5) == 0) ? false : true);
    }
}
