/*
 * Room-backed MenuSettingDao for the menu_setting table, whose rows hold a string id, data stored
 * as a string through MenuSettingItemConverter, and string updateAt and expiredTime values.
 * insertAll writes a list with INSERT OR REPLACE inside a single transaction. query maps every row
 * of a caller-built SupportSQLiteQuery through readItem, and executeUpdate reads one int from such
 * a query. getAll, getTableName and deleteAll pass this DAO to MenuSettingDao.DefaultImpls.
 */
package app.menu.setting.dao;

import android.database.Cursor;

import com.jaldara.cn.account.provision.model.MenuSettingData;
import com.jaldara.cn.account.provision.model.MenuSettingItem;
import com.jaldara.cn.account.provision.model.MenuSettingItemConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MenuSettingDao2 implements MenuSettingDao {
  /**
   * Used for the transaction calls in insertAll and passed to DBUtil.query for every read.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<MenuSettingItem> insertionAdapter;

  /**
   * One instance serves both directions: the insertion adapter serializes data with it through
   * getConverter, and readItem parses data with it.
   */
  public final MenuSettingItemConverter converter = new MenuSettingItemConverter();

  public MenuSettingDao2(RoomDatabase database) {
    this.database = database;
    // Values are bound in the order of the INSERT column list, positions 1 to 4. Each null value
    // goes through bindNull instead of bindString.
    this.insertionAdapter = new EntityInsertionAdapter<MenuSettingItem>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `menu_setting` (`id`,`data`,`updateAt`,`expiredTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MenuSettingItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // The data object is turned into a string by the shared converter first. If the converter
        // returns null, the column is stored as NULL.
        final String _tmp = getConverter(MenuSettingDao2.this).fromMenuSettingData(entity.getData());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getUpdateAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUpdateAt());
        }
        if (entity.getExpiredTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExpiredTime());
        }
      }
    };
    // Delete and update adapters are created here but their instances are not kept.
    new EntityDeletionOrUpdateAdapter<MenuSettingItem>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `menu_setting` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MenuSettingItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<MenuSettingItem>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `menu_setting` SET `id` = ?,`data` = ?,`updateAt` = ?,`expiredTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MenuSettingItem entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        final String _tmp = getConverter(MenuSettingDao2.this).fromMenuSettingData(entity.getData());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getUpdateAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUpdateAt());
        }
        if (entity.getExpiredTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExpiredTime());
        }
        // Position 5 feeds the WHERE clause and, like position 1, comes from entity.getId(). The
        // id a row is matched by is therefore the same id it is set to.
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getId());
        }
      }
    };
  }

  @Override
  public int executeUpdate(SupportSQLiteQuery query) {
    // Room rejects this blocking call while a suspending transaction is active.
    database.assertNotSuspendingTransaction();
    final Cursor tempCursor = DBUtil.query(database, query, false, null);
    try {
      final int _result;
      // The result is column 0 of the first row, and a query returning no rows gives 0. For
      // example, a query whose single row holds 3 returns 3.
      if (tempCursor.moveToFirst()) {
        _result = tempCursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      tempCursor.close();
    }
  }

  @Override
  public List<MenuSettingItem> query(SupportSQLiteQuery query) {
    database.assertNotSuspendingTransaction();
    final Cursor tempCursor = DBUtil.query(database, query, false, null);
    try {
      // The list is presized to the cursor's row count, and items are appended in cursor order.
      // The cursor is closed in finally even if mapping a row throws.
      final List<MenuSettingItem> _result = new ArrayList<>(tempCursor.getCount());
      while (tempCursor.moveToNext()) {
        final MenuSettingItem _item;
        _item = readItem(tempCursor);
        final MenuSettingItem itemToAdd = _item;
        _result.add(itemToAdd);
      }
      return _result;
    } finally {
      tempCursor.close();
    }
  }

  @Override
  public List<MenuSettingItem> getAll() {
    return MenuSettingDao.DefaultImpls.getAll(this);
  }

  @Override
  public String getTableName() {
    return MenuSettingDao.DefaultImpls.getTableName(this);
  }

  @Override
  public void deleteAll() {
    MenuSettingDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public void insertAll(List<? extends MenuSettingItem> data) {
    // The whole list is inserted in one transaction. setTransactionSuccessful is reached only if
    // every insert succeeds, so when one row fails partway, endTransaction rolls back the rows
    // written before it.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(data);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Builds one MenuSettingItem from the cursor's current row, looking up column indices by name on
   * every call. A column missing from the result (index -1) and an SQL NULL both give null. For
   * example, a query selecting only id and data yields items with null updateAt and expiredTime.
   */
  public final MenuSettingItem readItem(final Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfData = _cursor.getColumnIndex("data");
    final int _cursorIndexOfUpdateAt = _cursor.getColumnIndex("updateAt");
    final int _cursorIndexOfExpiredTime = _cursor.getColumnIndex("expiredTime");
    final String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getString(_cursorIndexOfId);
      }
    }
    final MenuSettingData _tmpData;
    if (_cursorIndexOfData == -1) {
      _tmpData = null;
    } else {
      final String _tmp;
      if (_cursor.isNull(_cursorIndexOfData)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getString(_cursorIndexOfData);
      }
      // The converter is called even when the stored value is NULL, so it decides what null maps
      // to. When the data column is absent, the converter is not called and data stays null.
      _tmpData = converter.toMenuSettingData(_tmp);
    }
    final String _tmpUpdateAt;
    if (_cursorIndexOfUpdateAt == -1) {
      _tmpUpdateAt = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
        _tmpUpdateAt = null;
      } else {
        _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
      }
    }
    final String _tmpExpiredTime;
    if (_cursorIndexOfExpiredTime == -1) {
      _tmpExpiredTime = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfExpiredTime)) {
        _tmpExpiredTime = null;
      } else {
        _tmpExpiredTime = _cursor.getString(_cursorIndexOfExpiredTime);
      }
    }
    final MenuSettingItem _result = new MenuSettingItem(_tmpId,_tmpData,_tmpUpdateAt,_tmpExpiredTime);
    return _result;
  }

  /**
   * Lets the adapters created in the constructor reach the enclosing DAO's converter, which they
   * do by passing MenuSettingDao2.this.
   */
  public static MenuSettingItemConverter getConverter(MenuSettingDao2 itself) {
    return itself.converter;
  }

  /**
   * Returns an empty list, so no converter classes are reported as required.
   */
  public static List<Class<?>> requiredConverters() {
    return Collections.emptyList();
  }
}
