/*
 * Saves FestivalConfigItem rows in the sf_activity_config table through Room and reads them back
 * with queries that callers build. insertAll writes a batch in one transaction through an
 * insert-or-replace adapter, whose bind step turns the data, saBase and dailyCondition fields into
 * strings with two converter instances. The cursor mapper turns those strings back with the same
 * converters. query and executeUpdate both run a SupportSQLiteQuery from the caller: query maps
 * every row to an item, and executeUpdate reads one integer. getAll, getTableName and deleteAll
 * pass this instance to the provider interface's DefaultImpls.
 */
package app.provision.config;

import android.database.Cursor;

import com.jaldara.cn.provision.model.BaseActivityInfoData;
import com.jaldara.cn.provision.model.DailyCondition;
import com.jaldara.cn.provision.model.FestivalConfigItem;
import com.jaldara.cn.provision.model.FestivalItemConverter;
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

public final class FestivalConfigDaoImpl implements FestivalConfigProvider {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<FestivalConfigItem> insertionAdapter;

    /**
     * Converts the data and dailyCondition fields to and from text. The binding code and the row
     * mapper share this one instance.
     */
    public final FestivalItemConverter festivalItemConverter = new FestivalItemConverter();

    /**
     * Handles only the saBase map, both when binding and when rebuilding rows.
     */
    public final TabBarIconConverter tabBarIconConverter = new TabBarIconConverter();

    public FestivalConfigDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<FestivalConfigItem>(__db) {
            @Override
            public String createQuery() {
                // The query has seven parameters in this column order, and bind below must fill
                // positions 1 to 7 in the same order. An item whose id clashes with a stored row
                // replaces that row.
                return "INSERT OR REPLACE INTO `sf_activity_config` (`id`,`data`,`saBase`,`dailyCondition`,`priority`,`updatedAt`,`expiredTime`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final FestivalConfigItem entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                // Structured fields are stored as strings made by the converters; if a converter
                // returns null, the column is bound as NULL.
                final String _tmp = festivalItemConverter.fromBaseActivityInfoData(entity.getData());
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
                final String _tmp_2 = festivalItemConverter.fromDailyConditions(entity.getDailyCondition());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                if (entity.getPriority() == null) {
                    statement.bindNull(5);
                } else {
                    // The boxed priority is unboxed and widened to long; the null check above
                    // stops a null priority from throwing NullPointerException here.
                    statement.bindLong(5, entity.getPriority());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUpdatedAt());
                }
                if (entity.getExpiredTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getExpiredTime());
                }
            }
        };
        // Delete and update adapters are built here but not kept.
        new EntityDeletionOrUpdateAdapter<FestivalConfigItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `sf_activity_config` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final FestivalConfigItem entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<FestivalConfigItem>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the statement on a constraint conflict and undoes whatever
                // that statement had changed.
                return "UPDATE OR ABORT `sf_activity_config` SET `id` = ?,`data` = ?,`saBase` = ?,`dailyCondition` = ?,`priority` = ?,`updatedAt` = ?,`expiredTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final FestivalConfigItem entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                final String _tmp = festivalItemConverter.fromBaseActivityInfoData(entity.getData());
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
                final String _tmp_2 = festivalItemConverter.fromDailyConditions(entity.getDailyCondition());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                if (entity.getPriority() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getPriority());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUpdatedAt());
                }
                if (entity.getExpiredTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getExpiredTime());
                }
                // The id is bound twice, once as the new value and once for the WHERE clause. An
                // item with id "a" updates the row whose id is "a"; a null id gives id = NULL,
                // which matches no row.
                if (entity.getId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getId());
                }
            }
        };
    }

    // No type converter classes are required by this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(final List<? extends FestivalConfigItem> items) {
        // This check fails fast if a suspending transaction is open on another coroutine context.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list goes into one transaction. If any item throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the earlier items
            // of the batch too.
            insertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int executeUpdate(final SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        // Despite its name, this method reads a cursor from the caller's query. It returns the
        // first column of the first row as an int, or 0 when there are no rows. For example, a
        // query whose single row holds 5 in its first column returns 5.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            int _result = 0;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<FestivalConfigItem> query(final SupportSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            // The list is sized to the row count up front. moveToNext starts before the first row,
            // so each row is mapped once in order, and an empty result gives an empty list.
            final List<FestivalConfigItem> _result = new ArrayList<FestivalConfigItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FestivalConfigItem _item;
                _item = __entityCursorConverter_comStarbucksCnProvisionModelFestivalConfigItem(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<FestivalConfigItem> getAll() {
        // DefaultImpls receives this DAO and defines what runs; this class adds nothing of its
        // own.
        return FestivalConfigProvider.DefaultImpls.getAll(this);
    }

    @Override
    public String getTableName() {
        return FestivalConfigProvider.DefaultImpls.getTableName(this);
    }

    @Override
    public void deleteAll() {
        FestivalConfigProvider.DefaultImpls.deleteAll(this);
    }

    /**
     * Maps the cursor's current row without moving the cursor. getColumnIndex returns -1 for a
     * column the query did not select, so a partial projection gives null fields instead of an
     * exception.
     */
    public FestivalConfigItem __entityCursorConverter_comStarbucksCnProvisionModelFestivalConfigItem(
            final Cursor cursor) {
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final String _tmpId;
        if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
        } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
        }
        final int _cursorIndexOfData = cursor.getColumnIndex("data");
        final BaseActivityInfoData _tmpData;
        // A missing column leaves data null without calling the converter. A column that exists
        // but holds NULL still passes null to the converter, which then decides the value.
        if (_cursorIndexOfData == -1) {
            _tmpData = null;
        } else {
            final String _tmp;
            if (_cursorIndexOfData == -1 || cursor.isNull(_cursorIndexOfData)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfData);
            }
            _tmpData = festivalItemConverter.toBaseActivityInfoData(_tmp);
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
        final int _cursorIndexOfDailyCondition = cursor.getColumnIndex("dailyCondition");
        final List<DailyCondition> _tmpDailyCondition;
        if (_cursorIndexOfDailyCondition == -1) {
            _tmpDailyCondition = null;
        } else {
            final String _tmp_2;
            if (_cursorIndexOfDailyCondition == -1 || cursor.isNull(_cursorIndexOfDailyCondition)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getString(_cursorIndexOfDailyCondition);
            }
            _tmpDailyCondition = festivalItemConverter.toDailyConditions(_tmp_2);
        }
        final int _cursorIndexOfPriority = cursor.getColumnIndex("priority");
        final Integer _tmpPriority;
        // Only a missing column or SQL NULL gives a null priority; otherwise getInt's value is
        // boxed.
        if (_cursorIndexOfPriority == -1 || cursor.isNull(_cursorIndexOfPriority)) {
            _tmpPriority = null;
        } else {
            _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
        }
        final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
        final String _tmpUpdatedAt;
        if (_cursorIndexOfUpdatedAt == -1 || cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
        } else {
            _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final int _cursorIndexOfExpiredTime = cursor.getColumnIndex("expiredTime");
        final String _tmpExpiredTime;
        if (_cursorIndexOfExpiredTime == -1 || cursor.isNull(_cursorIndexOfExpiredTime)) {
            _tmpExpiredTime = null;
        } else {
            _tmpExpiredTime = cursor.getString(_cursorIndexOfExpiredTime);
        }
        // The argument order must match the constructor: id, data, saBase, dailyCondition,
        // priority, updatedAt, expiredTime.
        return new FestivalConfigItem(_tmpId, _tmpData, _tmpSaBase, _tmpDailyCondition, _tmpPriority,
                _tmpUpdatedAt, _tmpExpiredTime);
    }
}
