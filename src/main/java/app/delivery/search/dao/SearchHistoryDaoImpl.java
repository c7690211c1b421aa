package app.delivery.search.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import c0.t_2;
import c0.y.d;

import com.jaldara.cn.delivery.search.data.source.SearchHistoryEntity;

import j.w.b0_2;
import j.w.b1.c;
import j.w.g0_2;
import j.w.q0;
import j.w.t0;
import j.w.x0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes, clears and reads recent keywords in table mod_search.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  public final q0 __db;

  public final g0_2<SearchHistoryEntity> __insertionAdapterOfSearchHistoryEntity;

  public final x0 __preparedStmtOfClearAll;

  public SearchHistoryDaoImpl(q0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryEntity = new g0_2<SearchHistoryEntity>(__db) {
      @Override
      public void g(j.y.a.g stmt, SearchHistoryEntity value) {
        // Placeholder 1 is keyword and 2 is id, matching the column order in d().
        if (value.getKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
        // A null id binds NULL rather than being skipped.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
      }

      @Override
      public String d() {
        // INSERT OR REPLACE replaces a conflicting row instead of failing.
        return "INSERT OR REPLACE INTO `mod_search` (`keyword`,`id`) VALUES (?,?)";
      }
    };
    // The delete-by-keyword statement is created but not kept.
    new x0(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM mod_search where keyword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new x0(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM mod_search";
        return _query;
      }
    };
  }

  @Override
  public Object insertHistory(final SearchHistoryEntity[] list,
      d<? super t_2> $completion) {
    return b0_2.b(__db, true, new Callable<t_2>() {
      @Override
      public t_2 call() throws Exception {
        __db.c();
        try {
          __insertionAdapterOfSearchHistoryEntity.j(list);
          __db.z();
          return t_2.a;
        } finally {
          // In finally, so g() runs even when the insert throws.
          __db.g();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(d<? super t_2> $completion) {
    return b0_2.b(__db, true, new Callable<t_2>() {
      @Override
      public t_2 call() throws Exception {
        // _stmt goes back through f() in finally, after g(), even on failure.
        final j.y.a.g _stmt = __preparedStmtOfClearAll.a();
        __db.c();
        try {
          _stmt.executeUpdateDelete();
          __db.z();
          return t_2.a;
        } finally {
          __db.g();
          __preparedStmtOfClearAll.f(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<SearchHistoryEntity>> getRecentHistory(int num) {
    // A negative num makes SQLite apply no row limit; zero returns nothing.
    final t0 _sql = t0.d("SELECT distinct keyword from mod_search order by id desc limit ? ", 1);
    _sql.bindLong(1, num);
    return __db.j().e(new String[]{"mod_search"}, false, new Callable<List<SearchHistoryEntity>>() {
      @Override
      public List<SearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = c.c(__db, _sql, false, null);
        try {
          final int _cursorIndexOfKeyword = j.w.b1.b_2.e(_cursor, "keyword");
          // Capacity is the row count, so the list does not grow while filling.
          final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistoryEntity _item;
            final String _tmpKeyword;
            // A NULL keyword still yields an entity, holding null, not a skipped row.
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            // Only keyword is selected, so the entity is built without an id.
            _item = new SearchHistoryEntity(_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs only when this callable is garbage collected, never at a fixed time.
        _sql.h();
      }
    });
  }

  // Both columns are plain types, so no converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
