/*
 * Stores, deletes and watches search keywords in a single-column SQLite table through Room. Each
 * suspending write runs its statement inside a transaction that commits only after the statement
 * succeeds, and endTransaction in a finally block rolls the work back if an exception is thrown.
 * The two reads build LiveData from the database's invalidation tracker, which reruns the query
 * whenever the table changes while the LiveData is active. Inserts and deletes made through this
 * class therefore reach observers without a manual refresh.
 */
package ecommerce.history.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.jaldara.cn.ecommerce.common.db.ECommercePickupSearchHistoryEntity;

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

/**
 * Data access for the pickup search history table e_commerce_pickup_search, of which only the
 * keyword column is used. Writes go through CoroutinesRoom.execute with a Callable. Reads return LiveData built
 * over a statement that is created once per call of the method.
 */
public final class PickupSearchHistoryDaoImpl implements PickupSearchHistoryDao {
  /**
   * Every statement, transaction and LiveData in this class runs against this database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ECommercePickupSearchHistoryEntity> __insertionAdapterOfECommercePickupSearchHistoryEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteKeyword;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PickupSearchHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row that conflicts on a uniqueness constraint is deleted and the
    // new row inserted, instead of the insert failing.
    this.__insertionAdapterOfECommercePickupSearchHistoryEntity = new EntityInsertionAdapter<ECommercePickupSearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `e_commerce_pickup_search` (`keyword`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ECommercePickupSearchHistoryEntity value) {
        // A null keyword is bound as SQL NULL, because bindString does not accept a null value.
        if (value.getKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
      }
    };
    // A shared statement is compiled once and handed out by acquire; a caller that acquires it
    // while another caller holds it gets a new statement instead of waiting.
    this.__preparedStmtOfDeleteKeyword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM e_commerce_pickup_search where keyword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM e_commerce_pickup_search";
        return _query;
      }
    };
  }

  /**
   * Returns Object because this is a Kotlin suspend function seen from Java, and the continuation
   * resumes with Unit when the work is done. Passing true asks Room to run the Callable on its
   * transaction executor.
   */
  @Override
  public Object deleteKeyword(final String keyword,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKeyword.acquire();
        // The argument is bound before the transaction starts. For a null keyword, keyword = NULL
        // is never true in SQL, so the delete removes no rows, not even rows whose keyword is
        // NULL.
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
          __db.endTransaction();
          __preparedStmtOfDeleteKeyword.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The whole array is inserted in one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row from this call; an empty array commits with
   * nothing inserted.
   */
  @Override
  public Object insertAll(final ECommercePickupSearchHistoryEntity[] entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfECommercePickupSearchHistoryEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This statement has no arguments, so it is executed straight after acquire and deletes
        // every row in the table.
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
   * The query has no ORDER BY, so LIMIT keeps the first num distinct keywords in whatever order
   * SQLite yields. For example, rows tea, tea and cake with num 1 give one entity for either tea
   * or cake. num 0 gives an empty list, and a negative num means no limit in SQLite.
   */
  @Override
  public LiveData<List<ECommercePickupSearchHistoryEntity>> getRecent(int num) {
    final String _sql = "SELECT distinct keyword from e_commerce_pickup_search  limit ? ";
    // This pooled query has one argument slot. num is bound here only once, so every rerun of the
    // Callable uses the same limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, num);
    // The table array names what the tracker watches. false means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"e_commerce_pickup_search"}, false, new Callable<List<ECommercePickupSearchHistoryEntity>>() {
      @Override
      public List<ECommercePickupSearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws IllegalArgumentException if the result has no keyword column.
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          final List<ECommercePickupSearchHistoryEntity> _result = new ArrayList<ECommercePickupSearchHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ECommercePickupSearchHistoryEntity _item;
            final String _tmpKeyword;
            // DISTINCT treats NULLs as equal, so at most one entity in the list has a null
            // keyword.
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

      // The pooled query must stay alive as long as the LiveData can rerun the Callable, so it is
      // released only when the Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Works like getRecent but without a limit, so the query has no arguments to bind and returns
   * every distinct keyword.
   */
  @Override
  public LiveData<List<ECommercePickupSearchHistoryEntity>> getAllHistory() {
    final String _sql = "SELECT distinct keyword from e_commerce_pickup_search";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"e_commerce_pickup_search"}, false, new Callable<List<ECommercePickupSearchHistoryEntity>>() {
      @Override
      public List<ECommercePickupSearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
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
        _statement.release();
      }
    });
  }

  /**
   * The only column is a String, so no type converters are needed and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
