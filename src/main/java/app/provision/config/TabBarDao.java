/*
 * Keeps TabBarIcon entities in the `tab_bar` table, one row per key, with icon, color and saBase
 * each stored as a string produced by a TabBarIconConverter. insertAll writes a list through the
 * insertion adapter in one transaction, serializing icon and color with fromSelectedStateConfig
 * and saBase with fromSaBase. query walks a cursor and rebuilds each TabBarIcon with readEntity,
 * which parses the columns back with the matching methods of the same converter instance. getAll,
 * getTableName and deleteAll are handed to DefaultImpls with this DAO.
 */
package app.provision.config;

import android.database.Cursor;

import com.jaldara.cn.provision.model.SelectedStateConfig;
import com.jaldara.cn.provision.model.TabBarIcon;
import com.jaldara.cn.provision.model.TabBarIconConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TabBarDao implements TabBarIconProvider {
    /**
     * The database shared by the insertion adapter, the transactions in insertAll and the cursors
     * opened by query and executeUpdate.
     */
    public final RoomDatabase database;

    /**
     * Made once in the constructor; insertAll reuses it so the four-column insert is compiled only
     * once per DAO.
     */
    public final EntityInsertionAdapter<TabBarIcon> insertionAdapter;

    /**
     * Serves both directions, so the strings bound for icon, color and saBase are what readEntity
     * later parses with toSelectedStateConfig and toSaBase.
     */
    public final TabBarIconConverter converter = new TabBarIconConverter();

    public TabBarDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TabBarIcon>(database) {
            @Override
            public String createQuery() {
                // The key column settles conflicts: inserting key "home" when a "home" row exists
                // replaces all four of its columns with the new entity's values.
                return "INSERT OR REPLACE INTO `tab_bar` (`key`,`icon`,`color`,`saBase`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TabBarIcon entity) {
                // Positions run 1 to 4 in the query's column order (key, icon, color, saBase);
                // each value that is null, or that the converter turns into null, is bound as SQL
                // NULL.
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }

                final String _tmp;
                // Icon and color have the same SelectedStateConfig type, so both use one converter
                // method and land in their own column.
                _tmp = converter.fromSelectedStateConfig(entity.getIcon());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }

                final String _tmp_1;
                _tmp_1 = converter.fromSelectedStateConfig(entity.getColor());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }

                final String _tmp_2;
                // saBase is a map of String to Object and is stored as one string, so what
                // survives in that column is what fromSaBase can represent.
                _tmp_2 = converter.fromSaBase(entity.getSaBase());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
            }
        };
        // The delete and update adapters are built but not kept.
        new EntityDeletionOrUpdateAdapter<TabBarIcon>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tab_bar` WHERE `key` = ?";
            }

            public void bind(SupportSQLiteStatement statement, TabBarIcon entity) {
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<TabBarIcon>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `tab_bar` SET `key` = ?,`icon` = ?,`color` = ?,`saBase` = ? WHERE `key` = ?";
            }

            public void bind(SupportSQLiteStatement statement, TabBarIcon entity) {
                if (entity.getKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getKey());
                }

                final String _tmp;
                _tmp = converter.fromSelectedStateConfig(entity.getIcon());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }

                final String _tmp_1;
                _tmp_1 = converter.fromSelectedStateConfig(entity.getColor());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }

                final String _tmp_2;
                _tmp_2 = converter.fromSaBase(entity.getSaBase());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }

                if (entity.getKey() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getKey());
                }
            }
        };
    }

    /**
     * Empty because TabBarIconConverter is created and used directly in this DAO rather than
     * registered with Room.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<TabBarIcon> getAll() {
        return DefaultImpls.getAll(this);
    }

    @Override
    public String getTableName() {
        return DefaultImpls.getTableName(this);
    }

    @Override
    public void insertAll(final List<? extends TabBarIcon> objList) {
        // Stops this blocking call from running inside a suspending transaction held by the
        // current thread.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The entire list is written in one transaction; a throw while binding, for example
            // from the converter, skips setTransactionSuccessful so endTransaction rolls back all
            // of this call's rows. An empty list commits with nothing written.
            insertionAdapter.insert(objList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<TabBarIcon> query(final SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        // The cursor is not copied and no cancellation signal is given; the finally block closes
        // it even if mapping a row throws.
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            // getCount only presizes the list; each row becomes one TabBarIcon in cursor order.
            final List<TabBarIcon> results = new ArrayList<TabBarIcon>(cursor.getCount());
            while (cursor.moveToNext()) {
                final TabBarIcon item;
                item = readEntity(cursor);
                results.add(item);
            }
            return results;
        } finally {
            cursor.close();
        }
    }

    // Returns the first column of the first row, or 0 when there is no row.
    @Override
    public int executeUpdate(final SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        // The result is taken from the selected data, not from a changed-row count, so a query
        // with no rows returns 0 and the query must select the number itself.
        final Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * All four column positions are found by name on every call, so a projection that leaves out a
     * column still maps, with that field set to null and its converter not called.
     */
    public final TabBarIcon readEntity(final Cursor cursor) {
        final int _cursorIndexOfKey = cursor.getColumnIndex("key");
        final int _cursorIndexOfIcon = cursor.getColumnIndex("icon");
        final int _cursorIndexOfColor = cursor.getColumnIndex("color");
        final int _cursorIndexOfSaBase = cursor.getColumnIndex("saBase");
        final String _tmpKey;
        if (_cursorIndexOfKey == -1) {
            _tmpKey = null;
        } else {
            if (cursor.isNull(_cursorIndexOfKey)) {
                _tmpKey = null;
            } else {
                _tmpKey = cursor.getString(_cursorIndexOfKey);
            }
        }
        final SelectedStateConfig _tmpIcon;
        if (_cursorIndexOfIcon == -1) {
            _tmpIcon = null;
        } else {
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfIcon)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfIcon);
            }
            // A stored NULL still goes to toSelectedStateConfig as null, unlike an unselected
            // column, so the resulting icon depends on the converter.
            _tmpIcon = converter.toSelectedStateConfig(_tmp);
        }
        final SelectedStateConfig _tmpColor;
        if (_cursorIndexOfColor == -1) {
            _tmpColor = null;
        } else {
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfColor)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getString(_cursorIndexOfColor);
            }
            // Color is parsed with the same method as icon, from its own column.
            _tmpColor = converter.toSelectedStateConfig(_tmp_1);
        }
        final Map<String, Object> _tmpSaBase;
        if (_cursorIndexOfSaBase == -1) {
            _tmpSaBase = null;
        } else {
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfSaBase)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getString(_cursorIndexOfSaBase);
            }
            // toSaBase rebuilds the map from the stored string; a NULL cell reaches it as null.
            _tmpSaBase = converter.toSaBase(_tmp_2);
        }
        // The argument order key, icon, color, saBase matches the column order of the insert, so
        // each column feeds the field it was written from.
        return new TabBarIcon(_tmpKey,_tmpIcon,_tmpColor,_tmpSaBase);
    }

    @Override
    public void deleteAll() {
        DefaultImpls.deleteAll(this);
    }
}
