/*
 * Stores NotificationConfig records in the notification table and reads them back. insertAll
 * writes a list in one transaction with INSERT OR REPLACE; id and expiredTime are bound as plain
 * text, while data and saBase are turned into strings by NotificationConverter. query runs a
 * caller-supplied statement and rebuilds each row with the converter's to-methods, and
 * executeUpdate returns the first column of the first row, or 0. getAll, getTableName and
 * deleteAll forward to NotificationDao.DefaultImpls with this DAO.
 */
package app.provision.dao;

import android.database.Cursor;

import com.jaldara.cn.services.provision.model.NotificationConfig;
import com.jaldara.cn.services.provision.model.NotificationConverter;
import com.jaldara.cn.services.provision.model.NotificationItems;

import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationConfigDaoImpl implements NotificationDao {
  private final RoomDatabase __db;

  // Created once in the constructor and reused by each insertAll call.
  private final EntityInsertionAdapter<NotificationConfig> __insertionAdapterOfNotificationConfig;

  // Used on both the write and read paths; the from-methods and to-methods for data and saBase
  // must round-trip.
  private final NotificationConverter __converter = new NotificationConverter();

  public NotificationConfigDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationConfig = new EntityInsertionAdapter<NotificationConfig>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row is replaced rather than rejected, so re-inserting a config with the
        // same key overwrites it.
        return "INSERT OR REPLACE INTO `notification` (`id`,`data`,`expiredTime`,`saBase`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationConfig value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // The NotificationItems object is stored as one string; a null from the converter becomes
        // SQL NULL.
        _tmp = __converter.fromNotificationItems(value.getData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // expiredTime is already a String here, so it is stored as given, with no parsing or
        // formatting.
        if (value.getExpiredTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpiredTime());
        }
        final String _tmp_1;
        // The saBase map is flattened to one string by the converter before binding.
        _tmp_1 = __converter.fromSaBase(value.getSaBase());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<NotificationConfig>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notification` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationConfig value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<NotificationConfig>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notification` SET `id` = ?,`data` = ?,`expiredTime` = ?,`saBase` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationConfig value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        _tmp = __converter.fromNotificationItems(value.getData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getExpiredTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpiredTime());
        }
        final String _tmp_1;
        _tmp_1 = __converter.fromSaBase(value.getSaBase());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<? extends NotificationConfig> items) {
    // The finally makes __db.endTransaction() run even when the insert throws, and then __db.setTransactionSuccessful() is not
    // reached.
    __db.assertNotSuspendingTransaction();
    // The batch commits as a unit, so a failure part-way leaves none of its rows.
    __db.beginTransaction();
    try {
      // Executes the INSERT once per item; an empty list commits an empty transaction.
      __insertionAdapterOfNotificationConfig.insert(items);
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
      if(_cursor.moveToFirst()) {
        // Reads the first column of the first row as an int; with no rows the method returns 0.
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
  public List<NotificationConfig> query(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presized to the row count; an empty result yields an empty list.
      final List<NotificationConfig> _result = new ArrayList<NotificationConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationConfig _item;
        _item = __entityCursorConverter_NotificationConfig(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Default implementations come from the interface.
  @Override
  public List<NotificationConfig> getAll() {
    return NotificationDao.DefaultImpls.getAll(this);
  }

  @Override
  public String getTableName() {
    return NotificationDao.DefaultImpls.getTableName(this);
  }

  @Override
  public void deleteAll() {
    NotificationDao.DefaultImpls.deleteAll(this);
  }

  // Maps the current row by column name; columns the query did not select come back as -1 and
  // leave their fields null.
  public final NotificationConfig __entityCursorConverter_NotificationConfig(final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfData = cursor.getColumnIndex("data");
    final int _cursorIndexOfExpiredTime = cursor.getColumnIndex("expiredTime");
    final int _cursorIndexOfSaBase = cursor.getColumnIndex("saBase");
    final String _tmpId;
    // isNull is only called once the index is known to be valid, since -1 is not a column
    // position.
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
    }
    final NotificationItems _tmpData;
    if (_cursorIndexOfData == -1) {
      _tmpData = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfData)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfData);
      }
      // A NULL cell passes null to toNotificationItems, leaving the result to the converter.
      _tmpData = __converter.toNotificationItems(_tmp);
    }
    final String _tmpExpiredTime;
    if (_cursorIndexOfExpiredTime == -1) {
      _tmpExpiredTime = null;
    } else {
      if (cursor.isNull(_cursorIndexOfExpiredTime)) {
        _tmpExpiredTime = null;
      } else {
        _tmpExpiredTime = cursor.getString(_cursorIndexOfExpiredTime);
      }
    }
    // saBase is rebuilt by toSaBase from the stored string into a Map<String, Object>.
    final Map<String, Object> _tmpSaBase;
    if (_cursorIndexOfSaBase == -1) {
      _tmpSaBase = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfSaBase)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfSaBase);
      }
      _tmpSaBase = __converter.toSaBase(_tmp_1);
    }
    // The arguments are passed by position in the same order as the INSERT column list.
    final NotificationConfig _item = new NotificationConfig(_tmpId,_tmpData,_tmpExpiredTime,_tmpSaBase);
    return _item;
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are listed; NotificationConverter is created directly as a field.
    return Collections.emptyList();
  }
}
