/*
 * Keeps deregister wording rows in a Room table named deregister_wording. Each row holds a name
 * and a list of reasons, stored as one text column through a converter field. insertAll writes a
 * whole list in one transaction. getAll, deleteAll and getTableName hand this instance to the
 * interface's DefaultImpls. query and executeUpdate run any caller-built SupportSQLiteQuery: query
 * maps every row through wordingFromCursor, and executeUpdate reads one integer from the first
 * row.
 */
package app.menu.setting.dao;

import android.database.Cursor;

import com.jaldara.cn.account.provision.model.DeregisterReason;
import com.jaldara.cn.account.provision.model.DeregisterWording;
import com.jaldara.cn.account.provision.model.DeregisterWordingConverter;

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

public final class DeregisterWordingDaoImpl implements DeregisterWordingDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<DeregisterWording> insertionAdapter;

  /**
   * Turns the reasons list into column text on insert, and turns the text back into a list in
   * wordingFromCursor.
   */
  public final DeregisterWordingConverter deregisterReasonsConverter = new DeregisterWordingConverter();

  public DeregisterWordingDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds the name, then the converted reasons text. A null name or a null converter result
    // binds SQL NULL.
    this.insertionAdapter = new EntityInsertionAdapter<DeregisterWording>(database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a table constraint is replaced, so the insert
        // does not fail.
        return "INSERT OR REPLACE INTO `deregister_wording` (`name`,`deregisterReasons`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeregisterWording value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp = deregisterReasonsConverter.fromDeregisterReasonsToDatabase(value.getDeregisterReasons());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    // The deletion and update adapters are built but not kept.
    new EntityDeletionOrUpdateAdapter<DeregisterWording>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `deregister_wording` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeregisterWording value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<DeregisterWording>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `deregister_wording` SET `name` = ?,`deregisterReasons` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeregisterWording value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp = deregisterReasonsConverter.fromDeregisterReasonsToDatabase(value.getDeregisterReasons());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<? extends DeregisterWording> wordingList) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list is written inside one transaction. If any row throws,
      // setTransactionSuccessful is skipped and none of the list is kept.
      insertionAdapter.insert(wordingList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<DeregisterWording> getAll() {
    // Hands this DAO to the interface's DefaultImpls and returns whatever that helper returns.
    // deleteAll and getTableName below work the same way.
    return DeregisterWordingDao.DefaultImpls.getAll(this);
  }

  @Override
  public void deleteAll() {
    DeregisterWordingDao.DefaultImpls.deleteAll(this);
  }

  @Override
  public String getTableName() {
    return DeregisterWordingDao.DefaultImpls.getTableName(this);
  }

  @Override
  public int executeUpdate(final SupportSQLiteQuery supportSQLiteQuery) {
    database.assertNotSuspendingTransaction();
    // Runs the caller's query as a read and returns the integer in the first column of the first
    // row. A result whose first row holds 3 returns 3, and an empty result returns 0.
    final Cursor _cursor = DBUtil.query(database, supportSQLiteQuery, false, null);
    try {
      final int _result;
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
  public List<DeregisterWording> query(final SupportSQLiteQuery supportSQLiteQuery) {
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, supportSQLiteQuery, false, null);
    try {
      // The list is sized to the row count so it does not regrow. moveToNext starts before the
      // first row, so each row is visited once.
      final List<DeregisterWording> _result = new ArrayList<DeregisterWording>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeregisterWording _item;
        _item = wordingFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports no converter classes. The reasons converter is created directly as a field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Uses getColumnIndex, which returns -1 for an absent column, so a query that leaves out a
   * column gives a null field instead of throwing. For example, a query selecting only name yields
   * a wording whose reasons are null.
   */
  public final DeregisterWording wordingFromCursor(final Cursor cursor) {
    final int cursorIndexOfName = cursor.getColumnIndex("name");
    final int cursorIndexOfDeregisterReasons = cursor.getColumnIndex("deregisterReasons");

    final DeregisterWording _entity;

    final String _tmpName;
    if (cursorIndexOfName == -1) {
      _tmpName = null;
    }  else  {
      if (cursor.isNull(cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(cursorIndexOfName);
      }
    }
    final List<DeregisterReason> _tmpDeregisterReasons;
    if (cursorIndexOfDeregisterReasons == -1) {
      _tmpDeregisterReasons = null;
    }  else  {
      final String _tmp;
      if (cursor.isNull(cursorIndexOfDeregisterReasons)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(cursorIndexOfDeregisterReasons);
      }
      // A NULL column reaches the converter as null, and the field gets whatever the converter
      // returns for it.
      _tmpDeregisterReasons = deregisterReasonsConverter.fromDatabaseToDeregisterReasons(_tmp);
    }
    _entity = new DeregisterWording(_tmpName,_tmpDeregisterReasons);
    return _entity;
  }
}
