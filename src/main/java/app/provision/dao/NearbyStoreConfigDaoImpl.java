/*
 * Stores NearbyStoreConfigItem records in the nearby_store_notification table and reads them back.
 * insertAll writes a list in one transaction with INSERT OR REPLACE, binding name as text and
 * turning roastery and pickUp into strings through NearbyStoreConverter. query maps each result
 * row back to an item with the converter's to-methods. executeUpdate returns the first column of
 * the first row, or 0. getAll, getTableName and deleteAll forward to NearbyStoreDao.DefaultImpls
 * with this DAO.
 */
package app.provision.dao;

import android.database.Cursor;

import com.jaldara.cn.services.provision.model.NearbyStoreConfigItem;
import com.jaldara.cn.services.provision.model.NearbyStoreConverter;
import com.jaldara.cn.services.provision.model.PickUp;
import com.jaldara.cn.services.provision.model.Roastery;

import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NearbyStoreConfigDaoImpl implements NearbyStoreDao {
  private final RoomDatabase __db;

  // Created once in the constructor and used by every insertAll call.
  private final EntityInsertionAdapter<NearbyStoreConfigItem> __insertionAdapterOfNearbyStoreConfigItem;

  // Shared by bind and by the cursor converter, so fromRoastery/toRoastery and fromPickUp/toPickUp
  // must stay inverse pairs.
  private final NearbyStoreConverter __converter = new NearbyStoreConverter();

  public NearbyStoreConfigDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNearbyStoreConfigItem = new EntityInsertionAdapter<NearbyStoreConfigItem>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict the existing row is replaced, so saving an item again
        // overwrites it instead of throwing.
        return "INSERT OR REPLACE INTO `nearby_store_notification` (`name`,`roastery`,`pickUp`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NearbyStoreConfigItem value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp;
        // The converter is called even when roastery is null; a null result is stored as SQL NULL.
        _tmp = __converter.fromRoastery(value.getRoastery());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converter.fromPickUp(value.getPickUp());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<NearbyStoreConfigItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `nearby_store_notification` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NearbyStoreConfigItem value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<NearbyStoreConfigItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `nearby_store_notification` SET `name` = ?,`roastery` = ?,`pickUp` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NearbyStoreConfigItem value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp;
        _tmp = __converter.fromRoastery(value.getRoastery());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converter.fromPickUp(value.getPickUp());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<? extends NearbyStoreConfigItem> items) {
    // The finally makes __db.endTransaction() run even if the insert throws, in which case __db.setTransactionSuccessful() is skipped.
    __db.assertNotSuspendingTransaction();
    // All items are committed together or none of them.
    __db.beginTransaction();
    try {
      // Runs the statement once per item; an empty list writes nothing and still commits.
      __insertionAdapterOfNearbyStoreConfigItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int executeUpdate(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The first column of the first row as an int, or 0 when the statement returns no rows.
      if(_cursor.moveToFirst()) {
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
  public List<NearbyStoreConfigItem> query(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized to the row count; no rows gives an empty list.
      final List<NearbyStoreConfigItem> _result = new ArrayList<NearbyStoreConfigItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NearbyStoreConfigItem _item;
        _item = __entityCursorConverter_NearbyStoreConfigItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Default implementations come from the interface.
  @Override
  public List<NearbyStoreConfigItem> getAll() {
    return NearbyStoreDao.DefaultImpls.getAll(this);
  }

  @Override
  public String getTableName() {
    return NearbyStoreDao.DefaultImpls.getTableName(this);
  }

  @Override
  public void deleteAll() {
    NearbyStoreDao.DefaultImpls.deleteAll(this);
  }

  // Reads the current row by column name; a column absent from the query has index -1 and its
  // field is left null.
  public final NearbyStoreConfigItem __entityCursorConverter_NearbyStoreConfigItem(final Cursor cursor) {
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfRoastery = cursor.getColumnIndex("roastery");
    final int _cursorIndexOfPickUp = cursor.getColumnIndex("pickUp");
    final String _tmpName;
    // Absent column and SQL NULL are checked separately because isNull cannot be called with -1.
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final Roastery _tmpRoastery;
    if (_cursorIndexOfRoastery == -1) {
      _tmpRoastery = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfRoastery)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfRoastery);
      }
      // toRoastery receives null for a NULL cell, so the converter chooses the resulting value.
      _tmpRoastery = __converter.toRoastery(_tmp);
    }
    final PickUp _tmpPickUp;
    if (_cursorIndexOfPickUp == -1) {
      _tmpPickUp = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfPickUp)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfPickUp);
      }
      _tmpPickUp = __converter.toPickUp(_tmp_1);
    }
    // The arguments are passed by position in the same order as the INSERT column list.
    final NearbyStoreConfigItem _item = new NearbyStoreConfigItem(_tmpName,_tmpRoastery,_tmpPickUp);
    return _item;
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are declared; NearbyStoreConverter is created directly as a field.
    return Collections.emptyList();
  }
}
