/*
 * Room data access object for the launch_config table. Its LaunchConfig fields are turned into
 * strings by two converter instances. insertAll binds each object to an INSERT OR REPLACE
 * statement inside one transaction. query runs any caller-supplied SupportSQLiteQuery and turns
 * each cursor row into a LaunchConfig through readRow, and executeUpdate runs a query and reads
 * back one integer. The same converters serve the insert binding and readRow, so a change to one
 * conversion direction must be matched in the other for stored rows to read back.
 */
package app.home.launch.provision.api;

import android.database.Cursor;

import com.jaldara.cn.home.revamp.launch.provision.model.LaunchConfig;
import com.jaldara.cn.home.revamp.launch.provision.model.LaunchConfigConverter;
import com.jaldara.cn.home.revamp.launch.provision.model.LaunchData;
import com.jaldara.cn.provision.model.TabBarIconConverter;
import com.jaldara.cn.services.provision.model.DailyCondition;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class LaunchConfigDaoImpl implements LaunchConfigProvision {
  /**
   * Database every statement runs on; each read and write first checks
   * assertNotSuspendingTransaction on it.
   */
  public final RoomDatabase __db;

  /**
   * Prepares the INSERT statement and binds each LaunchConfig to it in turn.
   */
  public final EntityInsertionAdapter<LaunchConfig> __insertionAdapterOfLaunchConfig;

  /**
   * Turns LaunchData and the DailyCondition list into strings for the data and dailyCondition
   * columns, and parses them back in readRow.
   */
  public final LaunchConfigConverter __launchConfigConverter = new LaunchConfigConverter();

  /**
   * Serializes the three map columns saBase, saExpo and saEvent. All three use the same fromSaBase
   * and toSaBase pair, so they share one string format.
   */
  public final TabBarIconConverter __tabBarIconConverter = new TabBarIconConverter();

  public LaunchConfigDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLaunchConfig = new EntityInsertionAdapter<LaunchConfig>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict, OR REPLACE makes SQLite remove the old row and store the new
        // one instead of failing the insert.
        return "INSERT OR REPLACE INTO `launch_config` (`id`,`data`,`dailyCondition`,`saBase`,`saExpo`,`saEvent`,`expiredTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LaunchConfig value) {
        // Placeholder indexes 1 to 7 follow the column list of the query above; changing one side
        // without the other puts values in the wrong columns. A null value is bound with bindNull
        // because the platform's bindString rejects null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        // What is stored is the converter's string, not the object; a null from the converter
        // becomes SQL NULL just like a null field.
        _tmp = __launchConfigConverter.fromLaunchData(value.getData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __launchConfigConverter.fromDailyConditions(value.getDailyCondition());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __tabBarIconConverter.fromSaBase(value.getSaBase());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __tabBarIconConverter.fromSaBase(value.getSaExpo());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __tabBarIconConverter.fromSaBase(value.getSaEvent());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        if (value.getExpiredTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExpiredTime());
        }
      }
    };
    // Delete and update adapters are built but not kept.
    new EntityDeletionOrUpdateAdapter<LaunchConfig>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `launch_config` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LaunchConfig value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<LaunchConfig>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `launch_config` SET `id` = ?,`data` = ?,`dailyCondition` = ?,`saBase` = ?,`saExpo` = ?,`saEvent` = ?,`expiredTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LaunchConfig value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        _tmp = __launchConfigConverter.fromLaunchData(value.getData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __launchConfigConverter.fromDailyConditions(value.getDailyCondition());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __tabBarIconConverter.fromSaBase(value.getSaBase());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __tabBarIconConverter.fromSaBase(value.getSaExpo());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __tabBarIconConverter.fromSaBase(value.getSaEvent());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        if (value.getExpiredTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExpiredTime());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
  }

  // No converter classes are required by this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Builds one LaunchConfig from the cursor's current row without moving the cursor. Columns are
   * looked up by name, so a query may select any subset. A missing column (index -1) yields null
   * without calling a converter, while a NULL cell is still passed to the converter as null. For
   * example, selecting only id and expiredTime gives a LaunchConfig with data, dailyCondition and
   * the three maps set to null.
   */
  public final LaunchConfig readRow(Cursor cursor) {
    // Local names differ from their columns: cacheKey holds id, type holds data, value holds
    // dailyCondition, resultdata holds saBase, expiredTime holds saExpo, id holds saEvent and
    // endTime holds the expiredTime column.
    final String cacheKey;
    final int cacheKeyIndex;
    cacheKeyIndex = cursor.getColumnIndex("id");
    if (cacheKeyIndex == -1) {
      cacheKey = null;
    } else {
      if (cursor.isNull(cacheKeyIndex)) {
        cacheKey = null;
      } else {
        cacheKey = cursor.getString(cacheKeyIndex);
      }
    }
    final LaunchData type;
    final int typeIndex;
    typeIndex = cursor.getColumnIndex("data");
    if (typeIndex == -1) {
      type = null;
    } else {
      final String _tmp;
      if (cursor.isNull(typeIndex)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(typeIndex);
      }
      // Whatever the converter returns for a null string becomes the field; readRow adds no
      // default of its own.
      type = __launchConfigConverter.toLaunchData(_tmp);
    }
    final List<DailyCondition> value;
    final int valueIndex;
    valueIndex = cursor.getColumnIndex("dailyCondition");
    if (valueIndex == -1) {
      value = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(valueIndex)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(valueIndex);
      }
      value = __launchConfigConverter.toDailyConditions(_tmp_1);
    }
    final Map<String, Object> resultdata;
    final int resultdataIndex;
    resultdataIndex = cursor.getColumnIndex("saBase");
    if (resultdataIndex == -1) {
      resultdata = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(resultdataIndex)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(resultdataIndex);
      }
      resultdata = __tabBarIconConverter.toSaBase(_tmp_2);
    }
    final Map<String, Object> expiredTime;
    final int expiredTimeIndex;
    expiredTimeIndex = cursor.getColumnIndex("saExpo");
    if (expiredTimeIndex == -1) {
      expiredTime = null;
    } else {
      final String _tmp_3;
      if (cursor.isNull(expiredTimeIndex)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(expiredTimeIndex);
      }
      expiredTime = __tabBarIconConverter.toSaBase(_tmp_3);
    }
    final Map<String, Object> id;
    final int idIndex;
    idIndex = cursor.getColumnIndex("saEvent");
    if (idIndex == -1) {
      id = null;
    } else {
      final String _tmp_4;
      if (cursor.isNull(idIndex)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(idIndex);
      }
      id = __tabBarIconConverter.toSaBase(_tmp_4);
    }
    final String endTime;
    final int endTimeIndex;
    endTimeIndex = cursor.getColumnIndex("expiredTime");
    if (endTimeIndex == -1) {
      endTime = null;
    } else {
      if (cursor.isNull(endTimeIndex)) {
        endTime = null;
      } else {
        endTime = cursor.getString(endTimeIndex);
      }
    }
    // Arguments go in column order id, data, dailyCondition, saBase, saExpo, saEvent, expiredTime,
    // the same order the insert binding uses.
    return new LaunchConfig(cacheKey,type,value,resultdata,expiredTime,id,endTime);
  }

  @Override
  public int executeUpdate(SupportSQLiteQuery query) {
    // Room fails fast here with IllegalStateException if this blocking call is made from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
        // false asks for the live cursor rather than an in-memory copy, and null means the query
        // cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final int _result;
          // Only column 0 of the first row is read, and an empty result gives 0. For example, a
          // query returning a row whose first column is 5 returns 5; any further rows or columns
          // are ignored.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when getInt throws.
          _cursor.close();
        }
  }

  @Override
  public List<LaunchConfig> query(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // getCount presizes the list to the row count, so it does not have to grow while
          // filling.
          final List<LaunchConfig> result = new ArrayList<LaunchConfig>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once in query
          // order. An empty result returns an empty list, not null.
          while(_cursor.moveToNext()) {
            final LaunchConfig item;
            item = readRow(_cursor);
            result.add(item);
          }
          return result;
        } finally {
          _cursor.close();
        }
  }

  @Override
  public List<LaunchConfig> getAll() {
    // getAll, getTableName and deleteAll are not written here. Each hands this DAO to
    // LaunchConfigProvision.DefaultImpls, the interface's shared implementation.
    return LaunchConfigProvision.DefaultImpls.getAll(this);
  }

  @Override
  public String getTableName() {
    return LaunchConfigProvision.DefaultImpls.getTableName(this);
  }

  @Override
  public void deleteAll() {
    LaunchConfigProvision.DefaultImpls.deleteAll(this);
  }

  @Override
  public void insertAll(List<? extends LaunchConfig> rewards) {
    // All rows go in one transaction. setTransactionSuccessful is reached only when every insert
    // succeeds, and endTransaction in finally then commits. If any insert throws, the whole batch
    // rolls back. An empty list commits nothing, and where id is unique, a repeated id within the
    // list leaves the later config through OR REPLACE.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLaunchConfig.insert(rewards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
