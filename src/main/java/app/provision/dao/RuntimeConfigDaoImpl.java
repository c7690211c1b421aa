package app.provision.dao;

import android.database.Cursor;

import com.jaldara.cn.services.provision.model.RuntimeConfigItem;

import j.w.f0;
import j.w.g0_2;
import j.w.q0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps RuntimeConfigItem to and from rows of the runtime table, a pair of text columns, name and
 * value.
 */
public final class RuntimeConfigDaoImpl implements RuntimeDao {
    public final q0 database;
    public final g0_2<RuntimeConfigItem> insertAdapter;

    public RuntimeConfigDaoImpl(q0 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new g0_2<RuntimeConfigItem>(roomDatabase) {
            @Override
            public void g(j.y.a.g supportSQLiteStatement, RuntimeConfigItem runtimeConfigItem) {
                // Bind indexes follow the INSERT column list: name 1, value 2. A null field is
                // stored as SQL NULL.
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
            public String d() {
                // With OR REPLACE, an item whose name collides on a unique key overwrites the
                // stored row rather than failing.
                return "INSERT OR REPLACE INTO `runtime` (`name`,`value`) VALUES (?,?)";
            }
        };
        // The delete and update adapters are built but never kept.
        new f0<RuntimeConfigItem>(roomDatabase) {
            @Override
            public void g(j.y.a.g supportSQLiteStatement, RuntimeConfigItem runtimeConfigItem) {
                if (runtimeConfigItem.getName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, runtimeConfigItem.getName());
                }
            }

            @Override
            public String d() {
                return "DELETE FROM `runtime` WHERE `name` = ?";
            }
        };
        new f0<RuntimeConfigItem>(roomDatabase) {
            @Override
            public void g(j.y.a.g supportSQLiteStatement, RuntimeConfigItem runtimeConfigItem) {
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
                // Index 3 fills the WHERE clause with the same name as the SET clause, so rows are
                // matched by their current name and the name never changes here.
                if (runtimeConfigItem.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, runtimeConfigItem.getName());
                }
            }

            @Override
            public String d() {
                return "UPDATE OR ABORT `runtime` SET `name` = ?,`value` = ? WHERE `name` = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Returns the first column of the first row, or 0 when there is none.
    @Override
    public int executeUpdate(j.y.a.e supportSQLiteQuery) {
        this.database.b();
        Cursor cursor = j.w.b1.c.c(this.database, supportSQLiteQuery, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    @Override
    public List<RuntimeConfigItem> query(j.y.a.e supportSQLiteQuery) {
        this.database.b();
        Cursor cursor = j.w.b1.c.c(this.database, supportSQLiteQuery, false, null);
        try {
            // The list is presized to the row count, and an empty result gives an empty list. The
            // cursor is closed in finally even if readItem throws.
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
        this.database.b();
        this.database.c();
        // The call after the batch is reached only when the batch does not throw. The call in
        // finally always runs.
        try {
            this.insertAdapter.h(list);
            this.database.z();
        } finally {
            this.database.g();
        }
    }

    /**
     * Columns are found by name. A missing column or a SQL NULL yields null, so a result without
     * value still maps to an item.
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
