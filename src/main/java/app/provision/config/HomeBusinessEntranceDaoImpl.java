/*
 * Saves HomeBusinessEntranceConfig rows in the home_business_entrance table through Room and
 * rebuilds them from queries that callers supply. insertAll writes a whole list in one transaction
 * with an insert-or-replace adapter. That adapter stores the entrance item list and the saBase map
 * as strings produced by two converter instances. query runs the caller's SupportSQLiteQuery and
 * maps each row back with the same converters, and executeUpdate returns a single integer from the
 * first row. getAll, getTableName and deleteAll hand this instance to the provider interface's
 * DefaultImpls.
 */
package app.provision.config;

import android.database.Cursor;

import com.jaldara.cn.provision.model.BusinessEntranceItem;
import com.jaldara.cn.provision.model.HomeBusinessEntranceConfig;
import com.jaldara.cn.provision.model.HomeBusinessEntranceConverter;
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

public final class HomeBusinessEntranceDaoImpl implements HomeBusinessEntranceProvider {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<HomeBusinessEntranceConfig> insertionAdapter;

    /**
     * Turns the list of BusinessEntranceItem into text and back; the binding code and the row
     * mapper share this instance.
     */
    public final HomeBusinessEntranceConverter homeBusinessEntranceConverter = new HomeBusinessEntranceConverter();

    /**
     * Handles only the saBase map, in both directions.
     */
    public final TabBarIconConverter tabBarIconConverter = new TabBarIconConverter();

    public HomeBusinessEntranceDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<HomeBusinessEntranceConfig>(__db) {
            @Override
            public String createQuery() {
                // Four parameters, bound in this column order. A row that clashes with an existing
                // one on a unique or primary key is replaced, so the same config can be saved
                // again.
                return "INSERT OR REPLACE INTO `home_business_entrance` (`id`,`data`,`saBase`,`expiredTime`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final HomeBusinessEntranceConfig entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                // A null string from the converter binds NULL, and the stored NULL later goes back
                // through toBusinessEntranceItems.
                final String _tmp = homeBusinessEntranceConverter.fromBusinessEntranceItems(entity.getData());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                final String _tmp_1 = tabBarIconConverter.fromSaBase(entity.getSaBase());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                if (entity.getExpiredTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getExpiredTime());
                }
            }
        };
        // Delete and update adapters are built here but not kept.
        new EntityDeletionOrUpdateAdapter<HomeBusinessEntranceConfig>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `home_business_entrance` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final HomeBusinessEntranceConfig entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<HomeBusinessEntranceConfig>(__db) {
            @Override
            public String createQuery() {
                // Parameters 1 to 4 set the new values and parameter 5 picks the row by id. A
                // conflict aborts the statement and undoes its changes.
                return "UPDATE OR ABORT `home_business_entrance` SET `id` = ?,`data` = ?,`saBase` = ?,`expiredTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final HomeBusinessEntranceConfig entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                final String _tmp = homeBusinessEntranceConverter.fromBusinessEntranceItems(entity.getData());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                final String _tmp_1 = tabBarIconConverter.fromSaBase(entity.getSaBase());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                if (entity.getExpiredTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getExpiredTime());
                }
                // The same id is bound again for the WHERE clause, so a null id matches no row and
                // the update changes nothing.
                if (entity.getId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getId());
                }
            }
        };
    }

    // No type converter classes are required by this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(final List<? extends HomeBusinessEntranceConfig> items) {
        // The call is rejected when a suspending transaction is open on another coroutine context.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One transaction covers the whole batch: if an item throws, nothing from the batch is
            // kept, because endTransaction runs without setTransactionSuccessful.
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int executeUpdate(final SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        // Room returns the cursor as is, with no in-memory copy and no cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            int _result = 0;
            // Only the first column of the first row is read. A result with no rows returns 0, and
            // extra rows or columns are ignored.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<HomeBusinessEntranceConfig> query(final SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            // The list is presized from getCount. Each moveToNext advances one row until the end,
            // so the list keeps the cursor's order.
            final List<HomeBusinessEntranceConfig> _result = new ArrayList<HomeBusinessEntranceConfig>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HomeBusinessEntranceConfig _item;
                _item = __entityCursorConverter_comStarbucksCnProvisionModelHomeBusinessEntranceConfig(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<HomeBusinessEntranceConfig> getAll() {
        // The behaviour is defined in the interface's DefaultImpls, which is given this DAO.
        return HomeBusinessEntranceProvider.DefaultImpls.getAll(this);
    }

    @Override
    public String getTableName() {
        return HomeBusinessEntranceProvider.DefaultImpls.getTableName(this);
    }

    @Override
    public void deleteAll() {
        HomeBusinessEntranceProvider.DefaultImpls.deleteAll(this);
    }

    /**
     * Reads the current row by column name. A column absent from the query's projection yields
     * null instead of throwing, so callers may select a subset of columns.
     */
    public HomeBusinessEntranceConfig __entityCursorConverter_comStarbucksCnProvisionModelHomeBusinessEntranceConfig(
            final Cursor cursor) {
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final String _tmpId;
        if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
        } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
        }
        final int _cursorIndexOfData = cursor.getColumnIndex("data");
        final List<BusinessEntranceItem> _tmpData;
        // The converter is skipped only when the column is missing. A NULL value in a present
        // column is still passed to it as null, so the converter settles what an empty entry
        // becomes.
        if (_cursorIndexOfData == -1) {
            _tmpData = null;
        } else {
            final String _tmp;
            if (_cursorIndexOfData == -1 || cursor.isNull(_cursorIndexOfData)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfData);
            }
            _tmpData = homeBusinessEntranceConverter.toBusinessEntranceItems(_tmp);
        }
        final int _cursorIndexOfSaBase = cursor.getColumnIndex("saBase");
        final Map<String, Object> _tmpSaBase;
        if (_cursorIndexOfSaBase == -1) {
            _tmpSaBase = null;
        } else {
            final String _tmp_1;
            if (_cursorIndexOfSaBase == -1 || cursor.isNull(_cursorIndexOfSaBase)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getString(_cursorIndexOfSaBase);
            }
            _tmpSaBase = tabBarIconConverter.toSaBase(_tmp_1);
        }
        final int _cursorIndexOfExpiredTime = cursor.getColumnIndex("expiredTime");
        final String _tmpExpiredTime;
        if (_cursorIndexOfExpiredTime == -1 || cursor.isNull(_cursorIndexOfExpiredTime)) {
            _tmpExpiredTime = null;
        } else {
            _tmpExpiredTime = cursor.getString(_cursorIndexOfExpiredTime);
        }
        // Constructor order is id, data, saBase, expiredTime, matching the insert's column order.
        return new HomeBusinessEntranceConfig(_tmpId, _tmpData, _tmpSaBase, _tmpExpiredTime);
    }
}
