/*
 * Stores and loads name/value string pairs in the `runtime` table of a Room database supplied by
 * the caller. insertAll binds each item's name and value into an insert-or-replace statement and
 * runs the whole list in one transaction. query runs a caller-built query and maps each row back
 * with readItem. getAll, getTableName and deleteAll are handed to the interface's default helpers.
 */
package app.provision.dao;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import com.jaldara.cn.services.provision.model.RuntimeConfigItem;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RuntimeConfigDaoImpl implements RuntimeDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<RuntimeConfigItem> insertAdapter;

    public RuntimeConfigDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Parameter 1 is name and parameter 2 is value, matching the column order of createQuery.
        // A null getter result binds SQL NULL instead of a string.
        this.insertAdapter = new EntityInsertionAdapter<RuntimeConfigItem>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RuntimeConfigItem runtimeConfigItem) {
                if (runtimeConfigItem.getName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, runtimeConfigItem.getName());
                }
                if (runtimeConfigItem.getValue() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, runtimeConfigItem.getValue());
                }
            }

            @Override
            public String createQuery() {
                // A row clashing with a stored one on a unique or primary key is replaced rather
                // than raising an error, so re-inserting an item overwrites its value.
                return "INSERT OR REPLACE INTO `runtime` (`name`,`value`) VALUES (?,?)";
            }
        };
        // The delete and update adapters are built but never kept.
        new EntityDeletionOrUpdateAdapter<RuntimeConfigItem>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RuntimeConfigItem runtimeConfigItem) {
                // Deletion matches on name only.
                if (runtimeConfigItem.getName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, runtimeConfigItem.getName());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `runtime` WHERE `name` = ?";
            }
        };
        new EntityDeletionOrUpdateAdapter<RuntimeConfigItem>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, RuntimeConfigItem runtimeConfigItem) {
                if (runtimeConfigItem.getName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, runtimeConfigItem.getName());
                }
                if (runtimeConfigItem.getValue() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, runtimeConfigItem.getValue());
                }
                // Parameter 3 is the WHERE name and repeats parameter 1, so the row is matched by
                // the item's own name.
                if (runtimeConfigItem.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, runtimeConfigItem.getName());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash end this statement with an error instead of
                // replacing a row.
                return "UPDATE OR ABORT `runtime` SET `name` = ?,`value` = ? WHERE `name` = ?";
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
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, supportSQLiteQuery, false, null);
        try {
            // A statement with no result rows also gives 0, so callers cannot tell it from a
            // first-column value of 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed in finally so it is released even if reading throws.
            cursor.close();
        }
    }

    @Override
    public List<RuntimeConfigItem> query(SupportSQLiteQuery supportSQLiteQuery) {
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, supportSQLiteQuery, false, null);
        try {
            // The list is presized from the row count; an empty result yields an empty list rather
            // than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(readItem(cursor));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public List<RuntimeConfigItem> getAll() {
        return RuntimeDao.DefaultImpls.getAll(this);
    }

    @Override
    public String getTableName() {
        return RuntimeDao.DefaultImpls.getTableName(this);
    }

    @Override
    public void deleteAll() {
        RuntimeDao.DefaultImpls.deleteAll(this);
    }

    @Override
    public void insertAll(List<? extends RuntimeConfigItem> list) {
        this.database.assertNotSuspendingTransaction();
        // One transaction covers the whole list: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row written by this call.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Reads the current row by column name. A missing column or SQL NULL gives null for that
     * field, so a query selecting only name yields items whose value is null.
     */
    public final RuntimeConfigItem readItem(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("name");
        int columnIndex2 = cursor.getColumnIndex("value");
        String str = null;
        String string = (columnIndex == -1 || cursor.isNull(columnIndex)) ? null : cursor.getString(columnIndex);
        if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
            str = cursor.getString(columnIndex2);
        }
        return new RuntimeConfigItem(string, str);
    }
}
