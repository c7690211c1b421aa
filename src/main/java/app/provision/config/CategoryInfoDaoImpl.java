/*
 * Stores, looks up and deletes rows of the category_info table through a Room database, mapping
 * each row to a CategoryInfo holding a name, a version and two date-time values. The constructor
 * builds an insert-or-replace adapter and a shared delete statement on the database it is given.
 * insert and deleteByName reuse these, and findByName builds a pooled query for each call. Start
 * and end dates go through one DateTimeConverter as strings in both directions, so a stored date
 * reads back correctly only if parseDateTime accepts what formatDateTime wrote. Writes run in
 * their own transaction; the lookup reads without one.
 */
package app.provision.config;

import android.database.Cursor;

import com.jaldara.cn.services.provision.model.CategoryInfo;

import o.x.a.s0.config.cache.DateTimeConverter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class CategoryInfoDaoImpl implements ConfigMarker {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<CategoryInfo> insertionAdapter;

    public final SharedSQLiteStatement deleteAdapter;

    public final DateTimeConverter categoryInfoConverter = new DateTimeConverter();

    public CategoryInfoDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<CategoryInfo>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite drop any existing row that clashes on a unique or
                // primary-key constraint and insert this one, so saving a category again
                // overwrites the row instead of failing.
                return "INSERT OR REPLACE INTO `category_info` (`name`,`version`,`start_date`,`end_date`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CategoryInfo entity) {
                // Parameters are numbered from 1 in the query's column order: name 1, version 2,
                // start_date 3, end_date 4. A null field binds SQL NULL.
                if (entity.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getName());
                }
                if (entity.getVersion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getVersion());
                }
                // Dates are stored as text, and a null string from the converter stores NULL.
                final String _tmp = categoryInfoConverter.formatDateTime(entity.getStartDate());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                final String _tmp_1 = categoryInfoConverter.formatDateTime(entity.getEndDate());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM category_info WHERE name = ?";
            }
        };
    }

    // No type converter classes are required by this DAO.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final CategoryInfo info) {
        // Room throws here if a suspending transaction is open on another coroutine context,
        // before any write begins.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The insert is committed only if setTransactionSuccessful is reached; an exception
            // skips that call and endTransaction rolls the insert back.
            insertionAdapter.insert(info);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByName(final String name) {
        database.assertNotSuspendingTransaction();
        // The compiled statement is shared, so it must be released after use. The finally block
        // does this even when the delete throws.
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        // A null name turns the clause into name = NULL, which SQL never treats as true, so
        // nothing is deleted.
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(_stmt);
        }
    }

    @Override
    public CategoryInfo findByName(final String name) {
        final String _sql = "SELECT * FROM category_info WHERE name = ?";
        // The query is taken from a pool and sized for one argument; release below returns it to
        // that pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory, and null passes no cancellation
        // signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // These calls throw IllegalArgumentException if the result lacks any of the four
            // columns, so a schema mismatch fails at once instead of producing nulls.
            final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfStartDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfEndDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
            final CategoryInfo _result;
            // Only the first row is read. No match returns null, and if several rows share the
            // name, the rest are ignored. A null name matches nothing.
            if(_cursor.moveToFirst()) {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpVersion;
                if (_cursor.isNull(_cursorIndexOfVersion)) {
                    _tmpVersion = null;
                } else {
                    _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStartDate);
                }
                // The converter gets the stored string, or null for a NULL column, and decides
                // which date comes back.
                final java.time.LocalDateTime _tmpStartDate = categoryInfoConverter.parseDateTime(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
                }
                final java.time.LocalDateTime _tmpEndDate = categoryInfoConverter.parseDateTime(_tmp_1);
                _result = new CategoryInfo(_tmpName,_tmpVersion,_tmpStartDate,_tmpEndDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before _statement.release(), and both run even if reading throws.
            _cursor.close();
            _statement.release();
        }
    }
}
