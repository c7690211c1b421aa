/*
 * Stores and reads name and value pairs in the business table through Room. insertAll writes the
 * pairs in one transaction, and query maps each cursor row into a BusinessItem. executeUpdate
 * returns the first int the query yields, and getAll, getTableName and deleteAll come from the
 * interface defaults. Both columns are plain strings, so no converter is involved.
 */
package app.provision.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldara.cn.services.provision.model.BusinessItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of BusinessDao: rows of the business table. Values are bound as statement
 * parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BusinessDaoImpl implements BusinessDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BusinessItem> __insertionAdapterOfBusinessItem;

  public BusinessDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBusinessItem = new EntityInsertionAdapter<BusinessItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an item that clashes with a stored row on the table's primary or unique
        // key replace it, which turns a repeated insert into an overwrite.
        return "INSERT OR REPLACE INTO `business` (`name`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessItem value) {
        // Parameter 1 is name and 2 is value; either is stored as SQL NULL when its getter returns
        // null.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<? extends BusinessItem> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every pair is inserted inside the one transaction; if any insert throws, endTransaction
      // rolls the whole batch back because success was never marked.
      __insertionAdapterOfBusinessItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int executeUpdate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The cursor is read without a copy or cancellation signal and is always closed in finally.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The first column of the first row gives the count, or 0 when the query returns no row.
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
  public List<BusinessItem> query(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<BusinessItem> _result = new ArrayList<BusinessItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_BusinessItem(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<BusinessItem> getAll() {
    // The default body compiled into DefaultImpls runs with this DAO as its receiver.
    return BusinessDao.DefaultImpls.getAll(this);
  }

  @Override
  public String getTableName() {
    return BusinessDao.DefaultImpls.getTableName(this);
  }

  @Override
  public void deleteAll() {
    BusinessDao.DefaultImpls.deleteAll(this);
  }

  /** One item from the cursor's current row; a column the query did not select reads as null. */
  private BusinessItem __entityCursorConverter_BusinessItem(Cursor cursor) {
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    // A value is null both for an absent column, where the index is -1, and for a stored SQL NULL.
    final String _tmpName = _cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
    final String _tmpValue = _cursorIndexOfValue == -1 || cursor.isNull(_cursorIndexOfValue) ? null : cursor.getString(_cursorIndexOfValue);
    return new BusinessItem(_tmpName, _tmpValue);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
