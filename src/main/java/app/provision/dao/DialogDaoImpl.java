/*
 * Writes DialogItem rows into the dialog table and reads them back through queries supplied by the
 * caller, each row holding a key, a nullable deleteFlag and a list of DialogDataItem. insertAll
 * writes a whole list with INSERT OR REPLACE in one transaction, query maps every row of any
 * SupportSQLiteQuery through entityFromCursor, and executeUpdate returns the first column of the
 * first row as an int. The item list is stored as one text column, encoded and decoded by the same
 * DialogConverter. getAll, getTableName and deleteAll pass straight through to the default methods
 * of DialogDao.
 */
package app.provision.dao;

import android.database.Cursor;

import com.jaldara.cn.services.provision.model.DialogConverter;
import com.jaldara.cn.services.provision.model.DialogDataItem;
import com.jaldara.cn.services.provision.model.DialogItem;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DialogDaoImpl implements DialogDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<DialogItem> insertAdapter;

  // Shared by the insert binding and entityFromCursor, so items are written and read with one
  // format.
  private final DialogConverter converter = new DialogConverter();

  public DialogDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<DialogItem>(database) {
      @Override
      public String createQuery() {
        // The backticks make SQLite read key as a column name; OR REPLACE replaces a row that
        // collides with a uniqueness constraint instead of failing.
        return "INSERT OR REPLACE INTO `dialog` (`key`,`deleteFlag`,`items`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DialogItem entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        final Integer _tmp;
        // true binds 1, false binds 0, and a null flag binds SQL NULL, so all three states survive
        // the round trip.
        if (entity.getDeleteFlag() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getDeleteFlag() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final String _tmp_1;
        // The whole list of DialogDataItem becomes a single string; a null result is bound as
        // NULL.
        _tmp_1 = getConverter().fromDialogDataItemList(entity.getItems());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<DialogItem>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dialog` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DialogItem entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<DialogItem>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dialog` SET `key` = ?,`deleteFlag` = ?,`items` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DialogItem entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        final Integer _tmp;
        if (entity.getDeleteFlag() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getDeleteFlag() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = getConverter().fromDialogDataItemList(entity.getItems());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        if (entity.getKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getKey());
        }
      }
    };
  }

  @Override
  public void insertAll(List<? extends DialogItem> items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // One transaction covers the whole list: if any row throws, endTransaction rolls back every
      // row, and an empty list commits nothing.
      insertAdapter.insert(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int executeUpdate(SupportSQLiteQuery query) {
    this.database.assertNotSuspendingTransaction();
    // The caller's SQL runs unchanged and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(this.database, query, false, null);
    try {
      final int _result;
      // Reads only column 0 of the first row, so a first row holding 5 returns 5, and an empty
      // result returns 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<DialogItem> query(SupportSQLiteQuery query) {
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, query, false, null);
    try {
      // The list is sized from getCount, then each row is mapped by entityFromCursor in cursor
      // order.
      final List<DialogItem> _result = new ArrayList<DialogItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DialogItem _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<DialogItem> getAll() {
    return DialogDao.super.getAll();
  }

  @Override
  public String getTableName() {
    return DialogDao.super.getTableName();
  }

  @Override
  public void deleteAll() {
    DialogDao.super.deleteAll();
  }

  // Columns missing from the cursor are read as null.
  public final DialogItem entityFromCursor(Cursor tmpCursor) {
    // A -1 index means the column is not in the projection; the reads below turn that into null
    // instead of throwing.
    final int _cursorIndexOfKey = tmpCursor.getColumnIndex("key");
    final int _cursorIndexOfDeleteFlag = tmpCursor.getColumnIndex("deleteFlag");
    final int _cursorIndexOfItems = tmpCursor.getColumnIndex("items");
    final String _tmp;
    if (_cursorIndexOfKey == -1 || tmpCursor.isNull(_cursorIndexOfKey)) {
      _tmp = null;
    } else {
      _tmp = tmpCursor.getString(_cursorIndexOfKey);
    }
    final Boolean _tmp_1;
    // A missing column and a stored NULL both give null; any nonzero integer gives true, so 1 and
    // 7 read as true and 0 reads as false.
    if (_cursorIndexOfDeleteFlag == -1) {
      _tmp_1 = null;
    } else {
      final Integer _tmp_2;
      if (tmpCursor.isNull(_cursorIndexOfDeleteFlag)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = tmpCursor.getInt(_cursorIndexOfDeleteFlag);
      }
      _tmp_1 = _tmp_2 == null ? null : (_tmp_2 != 0);
    }
    List<DialogDataItem> _tmpItems = null;
    // With no items column the converter is skipped and items stays null; a NULL value is still
    // passed to toDialogDataItemList, which decides the result.
    if (_cursorIndexOfItems != -1) {
      final String _tmp_3;
      if (tmpCursor.isNull(_cursorIndexOfItems)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = tmpCursor.getString(_cursorIndexOfItems);
      }
      _tmpItems = converter.toDialogDataItemList(_tmp_3);
    }
    // Arguments follow the column order key, deleteFlag, items.
    return new DialogItem(_tmp, _tmp_1, _tmpItems);
  }

  private DialogConverter getConverter() {
    return converter;
  }

  // The empty list declares that this DAO needs no extra type converters beyond the one it creates
  // itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
