package ecommerce.history.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import c0.t_2;
import c0.y.d;

import com.jaldara.cn.ecommerce.common.db.ECommercePickupSearchHistoryEntity;

import j.w.b0_2;
import j.w.g0_2;
import j.w.q0;
import j.w.t0;
import j.w.x0;
import j.w.b1.b_2;
import j.w.b1.c;
import j.y.a.g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the pickup search history table e_commerce_pickup_search, of which only the
 * keyword column is used. Writes go through b0_2.b with a Callable. Reads return LiveData built
 * over a statement that is created once per call of the method.
 */
public final class PickupSearchHistoryDaoImpl implements PickupSearchHistoryDao {
  public final q0 __db;

  public final g0_2<ECommercePickupSearchHistoryEntity> __insertionAdapterOfECommercePickupSearchHistoryEntity;

  public final x0 __preparedStmtOfDeleteKeyword;

  public final x0 __preparedStmtOfDeleteAll;

  public PickupSearchHistoryDaoImpl(q0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfECommercePickupSearchHistoryEntity = new g0_2<ECommercePickupSearchHistoryEntity>(__db) {
      @Override
      public String d() {
        // OR REPLACE makes a row that breaks a uniqueness constraint replace the existing one
        // instead of aborting the insertAll batch.
        return "INSERT OR REPLACE INTO `e_commerce_pickup_search` (`keyword`) VALUES (?)";
      }

      @Override
      public void g(g stmt, ECommercePickupSearchHistoryEntity value) {
        if (value.getKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
      }
    };
    this.__preparedStmtOfDeleteKeyword = new x0(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM e_commerce_pickup_search where keyword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new x0(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM e_commerce_pickup_search";
        return _query;
      }
    };
  }

  @Override
  public Object deleteKeyword(final String keyword,
      final d<? super t_2> continuation) {
    return b0_2.b(__db, true, new Callable<t_2>() {
      @Override
      public t_2 call() throws Exception {
        final g _stmt = __preparedStmtOfDeleteKeyword.a();
        // Binding NULL makes the filter read "keyword = NULL", which matches no row in SQL, so a
        // null keyword deletes nothing.
        if (keyword == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, keyword);
        }
        __db.c();
        try {
          // If the delete throws, z() is skipped. g() and the hand-back of _stmt through f() sit
          // in finally, so they run either way.
          _stmt.executeUpdateDelete();
          __db.z();
          return t_2.a;
        } finally {
          __db.g();
          __preparedStmtOfDeleteKeyword.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final ECommercePickupSearchHistoryEntity[] entity,
      final d<? super t_2> continuation) {
    return b0_2.b(__db, true, new Callable<t_2>() {
      @Override
      public t_2 call() throws Exception {
        __db.c();
        try {
          // The whole array is written between c() and g(). If any row throws, z() is skipped for
          // the entire batch, not just for that row.
          __insertionAdapterOfECommercePickupSearchHistoryEntity.j(entity);
          __db.z();
          return t_2.a;
        } finally {
          __db.g();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAll(final d<? super t_2> continuation) {
    return b0_2.b(__db, true, new Callable<t_2>() {
      @Override
      public t_2 call() throws Exception {
        // No parameter to bind, so this removes every row in the table.
        final g _stmt = __preparedStmtOfDeleteAll.a();
        __db.c();
        try {
          _stmt.executeUpdateDelete();
          __db.z();
          return t_2.a;
        } finally {
          __db.g();
          __preparedStmtOfDeleteAll.f(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<ECommercePickupSearchHistoryEntity>> getRecent(int num) {
    // DISTINCT folds repeats, so "latte" saved twice comes back once. A num of 0 gives an empty
    // list, and a negative num means no limit in SQLite, so every distinct keyword is returned.
    final String _sql = "SELECT distinct keyword from e_commerce_pickup_search  limit ? ";
    // The second argument matches the single '?' in _sql. getAllHistory passes 0 because its query
    // has none.
    final t0 _statement = t0.d(_sql, 1);
    int _argIndex = 1;
    // SQLite parameters are 1-based, hence index 1 for the only placeholder.
    _statement.bindLong(_argIndex, num);
    return __db.j().e(new String[]{"e_commerce_pickup_search"}, false, new Callable<List<ECommercePickupSearchHistoryEntity>>() {
      @Override
      public List<ECommercePickupSearchHistoryEntity> call() throws Exception {
        // _statement was built outside call() and serves every run of it, so only the cursor is
        // closed per run.
        final Cursor _cursor = c.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyword = b_2.e(_cursor, "keyword");
          // getCount() sizes the list up front. With no rows, an empty list is returned rather
          // than null.
          final List<ECommercePickupSearchHistoryEntity> _result = new ArrayList<ECommercePickupSearchHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ECommercePickupSearchHistoryEntity _item;
            final String _tmpKeyword;
            // DISTINCT keeps at most one NULL keyword. It reaches the entity as null instead of
            // being skipped.
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            _item = new ECommercePickupSearchHistoryEntity(_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  @Override
  public LiveData<List<ECommercePickupSearchHistoryEntity>> getAllHistory() {
    final String _sql = "SELECT distinct keyword from e_commerce_pickup_search";
    final t0 _statement = t0.d(_sql, 0);
    return __db.j().e(new String[]{"e_commerce_pickup_search"}, false, new Callable<List<ECommercePickupSearchHistoryEntity>>() {
      @Override
      public List<ECommercePickupSearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = c.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyword = b_2.e(_cursor, "keyword");
          final List<ECommercePickupSearchHistoryEntity> _result = new ArrayList<ECommercePickupSearchHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ECommercePickupSearchHistoryEntity _item;
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            _item = new ECommercePickupSearchHistoryEntity(_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  /**
   * Empty: the only column read or written is a plain String, so nothing needs converting.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
