/*
 * Stores and reads category rows in a Room table named category_info, with name, version and start
 * and end date-times kept as text. insert and deleteByName each run inside a Room transaction, and
 * findByName closes its cursor in finally. One converter field handles the dates both when binding
 * and when reading, so written text and parsed values share one format.
 */
package app.menu.setting.dao;

import android.database.Cursor;

import com.jaldara.cn.services.provision.model.CategoryInfo;

import o.x.a.s0.config.cache.DateTimeConverter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;

public final class CategoryInfoDaoImpl implements DeregisterWordingCategoryInfoDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<CategoryInfo> insertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  /**
   * Shared by the insert binder and findByName: formatDateTime turns a LocalDateTime into column
   * text, and parseDateTime turns that text back into a LocalDateTime.
   */
  public final DateTimeConverter dateConverter = new DateTimeConverter();

  public CategoryInfoDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds the four placeholders in column order: name, version, start date, end date. A null
    // field or a null formatted date binds SQL NULL.
    this.insertionAdapter = new EntityInsertionAdapter<CategoryInfo>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a table constraint is replaced, so the insert
        // does not fail.
        return "INSERT OR REPLACE INTO `category_info` (`name`,`version`,`start_date`,`end_date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryInfo value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersion());
        }
        final String _tmp = dateConverter.formatDateTime(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = dateConverter.formatDateTime(value.getEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM category_info WHERE name = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CategoryInfo value) {
    // Room check that this blocking call is not running inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(value);
      // Marks the transaction successful before endTransaction so the row commits. If insert
      // throws, this step is skipped and endTransaction rolls the write back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public CategoryInfo findByName(final String name) {
    final String _sql = "SELECT * FROM category_info WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL. Because name = NULL is never true in SQL, the query then matches no
    // row and the method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Each column position is looked up by name once. If a column is missing, the lookup throws
      // rather than reading the wrong field.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final CategoryInfo _result;
      // Only the first matching row is read. With no match, the result is null.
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
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        final LocalDateTime _tmpStartDate_1;
        // A NULL column reaches parseDateTime as null, and the date field gets whatever the
        // converter returns for it.
        _tmpStartDate_1 = dateConverter.parseDateTime(_tmpStartDate);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final LocalDateTime _tmpEndDate_1;
        _tmpEndDate_1 = dateConverter.parseDateTime(_tmpEndDate);
        _result = new CategoryInfo(_tmpName,_tmpVersion,_tmpStartDate_1,_tmpEndDate_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByName(final String name) {
    database.assertNotSuspendingTransaction();
    // The pooled statement is taken here and given back in finally, after the transaction ends, so
    // a throwing delete still returns it.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    int _argIndex = 1;
    // As in findByName, a null name matches no row, so nothing is deleted.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  /**
   * Reports no converter classes. The date converter is created directly as a field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
