/*
 * Stores and reads search keyword history in the mop_menu_search_history table through Room. The
 * constructor prepares an insertion adapter and a clear-all statement bound to the given database.
 * saveHistory and clearHistory run these as suspending writes inside a transaction. observeHistory
 * returns LiveData that re-queries the newest keywords whenever the table changes, so writes made
 * through the two suspending methods reach any active observer.
 */
package app.mop.search.data.source;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jaldara.cn.mop.search.data.source.PickupSearchHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PickupSearchHistoryDao2 implements PickupSearchHistoryDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<PickupSearchHistoryEntity> __insertionAdapterOfPickupSearchHistoryEntity;

  public final SharedSQLiteStatement __preparedStmtOfClearAll;

  public PickupSearchHistoryDao2(final RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfPickupSearchHistoryEntity = new EntityInsertionAdapter<PickupSearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // On a conflict the existing row is replaced rather than the insert failing.
        return "INSERT OR REPLACE INTO `mop_menu_search_history` (`keyword`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PickupSearchHistoryEntity value) {
        // A null keyword or id binds SQL NULL, so a null field never reaches bindString or
        // bindLong.
        if (value.getKeyword() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
      }
    };
    // Single-keyword delete statement; it is created but not kept.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mop_menu_search_history where keyword = ?";
        return _query;
      }
    };
    // Reused statement that deletes every history row; it is acquired and released around each
    // use.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mop_menu_search_history";
        return _query;
      }
    };
  }

  @Override
  public Object saveHistory(
      final PickupSearchHistoryEntity[] history,
      Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable as a transaction on its own executor; the caller
    // suspends until the insert commits or throws.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // All entities in the array go in one transaction, so a failure part way rolls back the
          // whole batch because setTransactionSuccessful is never reached.
          __insertionAdapterOfPickupSearchHistoryEntity.insert(history);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearHistory(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<PickupSearchHistoryEntity>> observeHistory(int count) {
    // count fills the LIMIT parameter: with count 10, at most ten distinct keywords come back,
    // highest id first.
    final String _sql = "SELECT distinct keyword from mop_menu_search_history order by id desc limit ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    // Room re-runs the callable whenever the table is invalidated while the LiveData is observed;
    // false means the read is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"mop_menu_search_history"}, false, new Callable<List<PickupSearchHistoryEntity>>() {
      @Override
      public List<PickupSearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          // Only the keyword column is read, so each entity is built without its id.
          final List<PickupSearchHistoryEntity> _result = new ArrayList<PickupSearchHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PickupSearchHistoryEntity _item;
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            _item = new PickupSearchHistoryEntity(_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the bound query to Room's pool once this callable is garbage collected, since the
      // same statement serves every re-query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
