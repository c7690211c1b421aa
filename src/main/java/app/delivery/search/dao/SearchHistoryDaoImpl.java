/*
 * Reads and writes search keywords in the mod_search table through the Room database held in __db.
 * Writes go through insertHistory and clearAll, and each runs as a coroutine call inside its own
 * transaction. Reads go through getRecentHistory, which returns LiveData that reruns its query
 * whenever Room marks mod_search as changed. The insertion adapter and the clear-all statement are
 * built once in the constructor and reused by every call, so they are bound to the database passed
 * in there.
 */
package app.delivery.search.dao;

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

import com.jaldara.cn.delivery.search.data.source.SearchHistoryEntity;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDaoImpl implements SearchHistoryDao {
  // Shared by every method: writes open transactions on it, and reads register with its
  // invalidation tracker.
  public final RoomDatabase __db;

  // Binds each entity to an INSERT OR REPLACE statement, so a row that clashes on a unique or
  // primary key replaces the old row instead of making the insert fail.
  public final EntityInsertionAdapter<SearchHistoryEntity> __insertionAdapterOfSearchHistoryEntity;

  // Compiled once and handed out by acquire(); each use must give it back with release().
  public final SharedSQLiteStatement __preparedStmtOfClearAll;

  public SearchHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryEntity = new EntityInsertionAdapter<SearchHistoryEntity>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryEntity value) {
        // Placeholder 1 is keyword and 2 is id, matching the column order in createQuery().
        if (value.getKeyword() == null) {
          // A null keyword is written as SQL NULL.
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKeyword());
        }
        // getId() can return null, which is written as NULL; any other value is bound as a long.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mod_search` (`keyword`,`id`) VALUES (?,?)";
      }
    };
    // The delete-by-keyword statement is created but not kept.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mod_search where keyword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mod_search";
        return _query;
      }
    };
  }

  // Inserts every entity in the array within one transaction, so either all rows are written or,
  // if one insert throws, none are. An empty array commits without writing anything. The caller
  // gets the result through $completion.
  @Override
  public Object insertHistory(final SearchHistoryEntity[] list,
      Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchHistoryEntity.insert(list);
          // Success is marked only after every row is inserted; endTransaction() then commits, and
          // without this call it rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally, so endTransaction() runs even when the insert throws.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(Continuation<? super Unit> $completion) {
    // Deletes every row of mod_search in one transaction; on an already empty table it simply
    // deletes nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // _stmt goes back through release() in finally, after endTransaction(), even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        // The statement is acquired before the transaction opens, so the finally block always has
        // a statement to release.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns LiveData holding the newest distinct keywords, at most num of them, ordered by id from
  // highest to lowest. Each entity carries only its keyword, because the query selects no id. For
  // num = 5 the LIMIT placeholder gets 5 and at most five rows come back; in SQLite a negative
  // limit means no limit.
  @Override
  public LiveData<List<SearchHistoryEntity>> getRecentHistory(int num) {
    // Acquired from Room's shared query pool with one argument slot; it stays bound for as long as
    // the callable lives and is released in finalize() below.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT distinct keyword from mod_search order by id desc limit ? ", 1);
    _sql.bindLong(1, num);
    // Watching mod_search means any insert or clear on that table runs the callable again; false
    // means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mod_search"}, false, new Callable<List<SearchHistoryEntity>>() {
      @Override
      public List<SearchHistoryEntity> call() throws Exception {
        // Runs with no cancellation signal; the finally block closes the cursor even if reading a
        // column throws.
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          // Throws if the result has no keyword column, instead of reading from a missing index.
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          // Sized to the row count; zero rows yield an empty list, not null.
          final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistoryEntity _item;
            final String _tmpKeyword;
            // SQL NULL keywords become null fields rather than empty strings.
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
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
        _sql.release();
      }
    });
  }

  // Returns an empty list, because both columns are bound directly as string and long values and
  // need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
