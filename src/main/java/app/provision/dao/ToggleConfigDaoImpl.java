/*
 * Persists named on/off flags in the `toggle` table of a Room database supplied by the caller.
 * insertAll binds each flag's name and status into an insert-or-replace statement and runs the
 * list in one transaction. query runs a caller-built query and converts each row with readItem.
 * The boolean status is stored as the integer 1 or 0 and read back as true for any nonzero value.
 * The other operations defer to the interface's default helpers.
 */
package app.provision.dao;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import com.jaldara.cn.services.provision.model.ToggleConfig;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ToggleConfigDaoImpl implements ToggleDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ToggleConfig> insertAdapter;

    public ToggleConfigDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<ToggleConfig>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ToggleConfig toggleConfig) {
                if (toggleConfig.getName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, toggleConfig.getName());
                }
                // SQLite has no boolean type, so status binds as 1 for true and 0 for false.
                supportSQLiteStatement.bindLong(2, toggleConfig.getStatus() ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // A flag clashing with a stored row on a unique or primary key replaces that row,
                // so inserting a name again overwrites its status.
                return "INSERT OR REPLACE INTO `toggle` (`name`,`status`) VALUES (?,?)";
            }
        };
        // The delete and update adapters are built but never kept.
        new EntityDeletionOrUpdateAdapter<ToggleConfig>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ToggleConfig toggleConfig) {
                // Deletion matches on name only, so status is not bound.
                if (toggleConfig.getName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, toggleConfig.getName());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `toggle` WHERE `name` = ?";
            }
        };
        new EntityDeletionOrUpdateAdapter<ToggleConfig>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ToggleConfig toggleConfig) {
                if (toggleConfig.getName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, toggleConfig.getName());
                }
                supportSQLiteStatement.bindLong(2, toggleConfig.getStatus() ? 1L : 0L);
                // Parameter 3 is the WHERE name and repeats parameter 1, so the row is found by
                // the flag's own name.
                if (toggleConfig.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, toggleConfig.getName());
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `toggle` SET `name` = ?,`status` = ? WHERE `name` = ?";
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
            // A statement with no result rows gives 0, the same as a first-column value of 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    @Override
    public List<ToggleConfig> query(SupportSQLiteQuery supportSQLiteQuery) {
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, supportSQLiteQuery, false, null);
        try {
            // The list is sized from the row count, and an empty result gives an empty list rather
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
    public List<ToggleConfig> getAll() {
        return ToggleDao.DefaultImpls.getAll(this);
    }

    @Override
    public String getTableName() {
        return ToggleDao.DefaultImpls.getTableName(this);
    }

    @Override
    public void deleteAll() {
        ToggleDao.DefaultImpls.deleteAll(this);
    }

    @Override
    public void insertAll(List<? extends ToggleConfig> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back every row of this call.
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Looks columns up by name, so queries selecting a subset still map. A missing or NULL name
     * gives null.
     */
    public final ToggleConfig readItem(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("name");
        int columnIndex2 = cursor.getColumnIndex("status");
        String str = null;
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            str = cursor.getString(columnIndex);
        }
        // status is true only for a present column holding a nonzero integer. For example, 1 gives
        // true, while 0 or an absent column gives false.
        return new ToggleConfig(str, (columnIndex2 == -1 || cursor.getInt(columnIndex2) == 0) ? false : true);
    }
}
