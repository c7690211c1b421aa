package app.menu.setting.dao;

import android.database.Cursor;

import com.jaldara.cn.account.provision.model.DeregisterReason;
import com.jaldara.cn.account.provision.model.DeregisterWording;
import com.jaldara.cn.account.provision.model.DeregisterWordingConverter;

import j.w.f0;
import j.w.g0_2;
import j.w.q0;
import j.y.a.e;
import j.y.a.g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps DeregisterWording to deregister_wording. The whole reasons list is kept in one text column.
 */
public final class DeregisterWordingDaoImpl implements DeregisterWordingDao {
  public final q0 database;

  public final g0_2<DeregisterWording> insertionAdapter;

  public final DeregisterWordingConverter deregisterReasonsConverter = new DeregisterWordingConverter();

  public DeregisterWordingDaoImpl(q0 database) {
    this.database = database;
    this.insertionAdapter = new g0_2<DeregisterWording>(database) {
      @Override
      public String d() {
        // With OR REPLACE, a conflicting row is replaced, so insertAll also overwrites existing
        // names.
        return "INSERT OR REPLACE INTO `deregister_wording` (`name`,`deregisterReasons`) VALUES (?,?)";
      }

      @Override
      public void g(g stmt, DeregisterWording value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // The list is written as one string. A null string from the converter stores SQL NULL.
        final String _tmp = deregisterReasonsConverter.fromDeregisterReasonsToDatabase(value.getDeregisterReasons());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    // The deletion and update adapters are built but not kept.
    new f0<DeregisterWording>(database) {
      @Override
      public String d() {
        return "DELETE FROM `deregister_wording` WHERE `name` = ?";
      }

      @Override
      public void g(g stmt, DeregisterWording value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    new f0<DeregisterWording>(database) {
      @Override
      public String d() {
        // The name is bound twice, at 1 and 3, so a row's name is rewritten to itself.
        return "UPDATE OR ABORT `deregister_wording` SET `name` = ?,`deregisterReasons` = ? WHERE `name` = ?";
      }

      @Override
      public void g(g stmt, DeregisterWording value) {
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
    database.b();
    database.c();
    try {
      // Every element is written between the same c() and g(). An exception from any element skips
      // z().
      insertionAdapter.h(wordingList);
      database.z();
    } finally {
      database.g();
    }
  }

  @Override
  public List<DeregisterWording> getAll() {
    // These three delegate to DeregisterWordingDaoDefaults and pass this DAO as the argument.
    return DeregisterWordingDao.DeregisterWordingDaoDefaults.loadWordings(this);
  }

  @Override
  public void deleteAll() {
    DeregisterWordingDao.DeregisterWordingDaoDefaults.deleteWordings(this);
  }

  @Override
  public String getTableName() {
    return DeregisterWordingDao.DeregisterWordingDaoDefaults.getCategoryKey(this);
  }

  @Override
  public int executeUpdate(final e supportSQLiteQuery) {
    database.b();
    final Cursor _cursor = j.w.b1.c.c(database, supportSQLiteQuery, false, null);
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
  public List<DeregisterWording> query(final e supportSQLiteQuery) {
    database.b();
    final Cursor _cursor = j.w.b1.c.c(database, supportSQLiteQuery, false, null);
    try {
      // Capacity is preset to the row count, and rows are added in cursor order.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * getColumnIndex returns -1 for a column the query did not select. That field then becomes null
   * instead of failing.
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
    // A missing column yields null without calling the converter. A NULL value still goes through
    // it.
    if (cursorIndexOfDeregisterReasons == -1) {
      _tmpDeregisterReasons = null;
    }  else  {
      final String _tmp;
      if (cursor.isNull(cursorIndexOfDeregisterReasons)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(cursorIndexOfDeregisterReasons);
      }
      // The converter receives null here when the stored value is SQL NULL.
      _tmpDeregisterReasons = deregisterReasonsConverter.fromDatabaseToDeregisterReasons(_tmp);
    }
    _entity = new DeregisterWording(_tmpName,_tmpDeregisterReasons);
    return _entity;
  }
}
