/*
 * Writes, reads and deletes rows of the category_info table through Room, each row mapped to a
 * CategoryInfo. insert runs a prepared INSERT OR REPLACE inside its own transaction, findByName
 * reads at most one matching row back into a CategoryInfo, and deleteByName removes the rows
 * matching a name inside a transaction. Start and end dates are stored as text: the shared
 * DateTimeConverter formats LocalDateTime values on write and parses them on read. Both prepared
 * statements are built once in the constructor and reused by every call.
 */
package app.provision.dao;

import android.database.Cursor;

import com.jaldara.cn.services.provision.model.CategoryInfo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import o.x.a.s0.config.cache.DateTimeConverter;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryInfoDaoImpl implements CategoryInfoDao {
  private final RoomDatabase database;

  // One converter instance serves both the insert binding and findByName, so dates are written and
  // read back with the same text format.
  private final DateTimeConverter dateConverter = new DateTimeConverter();

  // Binds name, version, start_date and end_date to parameters 1 to 4 in the order of the INSERT
  // column list; any null property becomes SQL NULL.
  private final EntityInsertionAdapter<CategoryInfo> insertAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  public CategoryInfoDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<CategoryInfo>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with a uniqueness constraint is deleted and
        // replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `category_info` (`name`,`version`,`start_date`,`end_date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryInfo entity) {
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
        final String _tmp;
        // The converter's string, not the LocalDateTime, is bound; if the converter returns null
        // the column is written as NULL.
        _tmp = getDateConverter().formatDateTime(entity.getStartDate());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = getDateConverter().formatDateTime(entity.getEndDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM category_info WHERE name = ?";
      }
    };
  }

  @Override
  public void insert(CategoryInfo infoData) {
    // Fails fast if called from inside a suspending Room transaction, which this blocking call
    // cannot join.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(infoData);
      // The commit happens only if this line is reached; if insert throws, endTransaction in the
      // finally block rolls the write back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public CategoryInfo findByName(String name) {
    final String _sql = "SELECT * FROM category_info WHERE name = ?";
    // Takes a pooled query with room for one bind argument; the finally block must release it or
    // the pool entry is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL is never true in SQL, so findByName(null) always
    // returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Unlike a lenient index lookup, these calls throw if SELECT * does not yield a column with
      // this name.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final CategoryInfo _result;
      // Only the first row is read; if several rows match, the rest are ignored, and no match
      // yields null.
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
        final LocalDateTime _tmpStartDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStartDate);
        }
        // A NULL start_date reaches parseDateTime as null; the resulting value is whatever the
        // converter returns for null.
        _tmpStartDate = dateConverter.parseDateTime(_tmp);
        final LocalDateTime _tmpEndDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEndDate);
        }
        _tmpEndDate = dateConverter.parseDateTime(_tmp_1);
        _result = new CategoryInfo(_tmpName,_tmpVersion,_tmpStartDate,_tmpEndDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByName(String name) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
    int _argIndex = 1;
    // As in findByName, a null name binds NULL, so deleteByName(null) deletes nothing.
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
      // The shared statement is released only after the transaction ends, so the next caller can
      // reacquire it.
      deleteAdapter.release(_stmt);
    }
  }

  private DateTimeConverter getDateConverter() {
    return dateConverter;
  }

  // The empty list declares that this DAO needs no extra type converters beyond those it creates
  // itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
