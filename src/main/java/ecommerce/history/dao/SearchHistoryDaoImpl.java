/*
 * Keeps a list of search keywords in the e_commerce_search table through Room, mirroring
 * PickupSearchHistoryDaoImpl but for a separate table. Inserting, deleting one keyword and
 * clearing the table are suspending calls. Each runs as one transaction on Room's transaction
 * executor and rolls back if its statement throws. The reads return LiveData that the invalidation
 * tracker refreshes whenever e_commerce_search changes while the LiveData is observed.
 */
package ecommerce.history.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.jaldara.cn.ecommerce.common.db.ECommerceSearchHistoryEntity;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  public final RoomDatabase __db;

  /**
   * Each entity is bound to the single keyword placeholder, and a null keyword becomes SQL NULL.
   * With OR REPLACE, a uniqueness conflict replaces the old row instead of failing.
   */
  public final EntityInsertionAdapter<ECommerceSearchHistoryEntity> __insertionAdapterOfECommerceSearchHistoryEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteKeyword;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfECommerceSearchHistoryEntity = new EntityInsertionAdapter<ECommerceSearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `e_commerce_search` (`keyword`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ECommerceSearchHistoryEntity value) {
        if (value.getKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
      }
    };
    // The two delete statements are compiled once and reused across calls through acquire and
    // release.
    this.__preparedStmtOfDeleteKeyword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM e_commerce_search where keyword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM e_commerce_search";
        return _query;
      }
    };
  }

  /**
   * The suspend result comes back through the continuation as Unit. A caller that needs to know
   * how many rows were deleted cannot get that here, because the count from executeUpdateDelete is
   * discarded.
   */
  @Override
  public Object deleteKeyword(final String keyword,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKeyword.acquire();
        // A null keyword binds NULL, and keyword = NULL matches nothing in SQL, so the call
        // completes without deleting anything.
        if (keyword == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, keyword);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction ends first, and then the statement goes back to its shared holder.
          // Both steps run in finally, so neither is skipped when the delete throws.
          __db.endTransaction();
          __preparedStmtOfDeleteKeyword.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * All entities go in under one transaction, so observers of the LiveData reads see either every
   * row of the array or none of them.
   */
  @Override
  public Object insertAll(final ECommerceSearchHistoryEntity[] entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfECommerceSearchHistoryEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes every row in one statement; the tracker then reruns any active reads, which yield
   * empty lists.
   */
  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * LIMIT ? is bound from num once, when the LiveData is built. Without ORDER BY, which keywords
   * come first is left to SQLite. For example, stored keywords milk, bread and milk with num 5
   * yield two entities.
   */
  @Override
  public LiveData<List<ECommerceSearchHistoryEntity>> getRecent(int num) {
    final String _sql = "SELECT distinct keyword from e_commerce_search limit ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, num);
    // Only e_commerce_search is watched, so writes to other tables do not rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"e_commerce_search"}, false, new Callable<List<ECommerceSearchHistoryEntity>>() {
      @Override
      public List<ECommerceSearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          // The list is sized from the cursor's row count, so it needs no resizing while it is
          // filled.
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

      // The pooled query is returned to Room's pool only when this Callable is garbage collected,
      // because each rerun of the LiveData reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Zero bound arguments; each refresh returns every distinct keyword, with no order guaranteed.
   */
  @Override
  public LiveData<List<ECommerceSearchHistoryEntity>> getAllHistory() {
    final String _sql = "SELECT distinct keyword from e_commerce_search";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"e_commerce_search"}, false, new Callable<List<ECommerceSearchHistoryEntity>>() {
      @Override
      public List<ECommerceSearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final List<ECommerceSearchHistoryEntity> _result = new ArrayList<ECommerceSearchHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ECommerceSearchHistoryEntity _item;
            final String _tmpKeyword;
            // A NULL keyword column yields an entity whose keyword is null, not a skipped row.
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
        _statement.release();
      }
    });
  }

  /**
   * The only stored column is a String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
