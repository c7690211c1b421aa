package ecommerce.history.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import c0.t_2;
import c0.y.d;

import com.jaldara.cn.ecommerce.common.db.ECommerceSearchHistoryEntity;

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
 * Data access for the general search history table e_commerce_search, through its keyword column.
 * It mirrors the pickup history DAO with a different table name.
 */
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  public final q0 __db;

  public final g0_2<ECommerceSearchHistoryEntity> __insertionAdapterOfECommerceSearchHistoryEntity;

  public final x0 __preparedStmtOfDeleteKeyword;

  public final x0 __preparedStmtOfDeleteAll;

  public SearchHistoryDaoImpl(q0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfECommerceSearchHistoryEntity = new g0_2<ECommerceSearchHistoryEntity>(__db) {
      @Override
      public String d() {
        // On a uniqueness conflict, OR REPLACE swaps in the new row instead of failing the whole
        // insertAll call.
        return "INSERT OR REPLACE INTO `e_commerce_search` (`keyword`) VALUES (?)";
      }

      @Override
      public void g(g stmt, ECommerceSearchHistoryEntity value) {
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
        final String _query = "DELETE FROM e_commerce_search where keyword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new x0(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM e_commerce_search";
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
        // A NULL bound here compares as "keyword = NULL", which is never true in SQL, so nothing
        // is deleted.
        if (keyword == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, keyword);
        }
        __db.c();
        try {
          // z() follows only a successful delete. The finally block still runs g() and returns
          // _stmt through f() when executeUpdateDelete throws.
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
  public Object insertAll(final ECommerceSearchHistoryEntity[] entity,
      final d<? super t_2> continuation) {
    return b0_2.b(__db, true, new Callable<t_2>() {
      @Override
      public t_2 call() throws Exception {
        __db.c();
        try {
          // All entities share one c()/g() span. A failure on any one of them skips z() for the
          // lot.
          __insertionAdapterOfECommerceSearchHistoryEntity.j(entity);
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
        // There is no WHERE clause, so every stored keyword is removed.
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
  public LiveData<List<ECommerceSearchHistoryEntity>> getRecent(int num) {
    // A limit of 0 yields an empty list. A negative limit is treated by SQLite as unbounded,
    // returning all distinct keywords.
    final String _sql = "SELECT distinct keyword from e_commerce_search limit ? ";
    // The count 1 equals the number of '?' in _sql.
    final t0 _statement = t0.d(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, num);
    return __db.j().e(new String[]{"e_commerce_search"}, false, new Callable<List<ECommerceSearchHistoryEntity>>() {
      @Override
      public List<ECommerceSearchHistoryEntity> call() throws Exception {
        // call() can run repeatedly against the same _statement, so only the cursor is closed on
        // each run.
        final Cursor _cursor = c.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyword = b_2.e(_cursor, "keyword");
          final List<ECommerceSearchHistoryEntity> _result = new ArrayList<ECommerceSearchHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ECommerceSearchHistoryEntity _item;
            final String _tmpKeyword;
            // A single NULL keyword may survive DISTINCT. It is kept as an entity holding null.
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            _item = new ECommerceSearchHistoryEntity(_tmpKeyword);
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
  public LiveData<List<ECommerceSearchHistoryEntity>> getAllHistory() {
    final String _sql = "SELECT distinct keyword from e_commerce_search";
    final t0 _statement = t0.d(_sql, 0);
    return __db.j().e(new String[]{"e_commerce_search"}, false, new Callable<List<ECommerceSearchHistoryEntity>>() {
      @Override
      public List<ECommerceSearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = c.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyword = b_2.e(_cursor, "keyword");
          final List<ECommerceSearchHistoryEntity> _result = new ArrayList<ECommerceSearchHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ECommerceSearchHistoryEntity _item;
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            _item = new ECommerceSearchHistoryEntity(_tmpKeyword);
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
   * No converters are needed because keyword maps straight to a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
