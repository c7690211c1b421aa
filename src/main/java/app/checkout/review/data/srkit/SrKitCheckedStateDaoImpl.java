/*
 * Room data-access implementation that stores per-sku checked flags in the srkit_selected_state
 * table and reads back the most recent checked ones. The constructor builds an insertion adapter
 * whose SQL and binding order are fixed together. saveCheckedState runs that adapter inside a
 * write transaction, and getCheckedStates maps query rows back into entities. Both methods return
 * through CoroutinesRoom.execute, so Kotlin callers see them as suspend functions.
 */
package app.checkout.review.data.srkit;

import android.database.Cursor;
import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.jaldara.cn.drarovan.confirm.entry.local.SrKitCheckedStateEntity;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SrKitCheckedStateDaoImpl implements SrKitCheckedStateDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SrKitCheckedStateEntity> __insertionAdapterOfSrKitCheckedStateEntity;

  public SrKitCheckedStateDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused for every save; the three placeholders are filled by bind in
    // column order.
    this.__insertionAdapterOfSrKitCheckedStateEntity = new EntityInsertionAdapter<SrKitCheckedStateEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a conflicting insert into an overwrite, so saving the same key twice
        // keeps only the latest isChecked and updateTime.
        return "INSERT OR REPLACE INTO `srkit_selected_state` (`sku`,`isChecked`,`updateTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SrKitCheckedStateEntity value) {
        // SQLite placeholders are 1-based and must follow the column list above; a null sku is
        // bound as SQL NULL rather than passed to bindString.
        if (value.getSku() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSku());
        }
        stmt.bindLong(2, value.isChecked());
        stmt.bindLong(3, value.getUpdateTime());
      }
    };
  }

  @Override
  public Object saveCheckedState(final SrKitCheckedStateEntity entity,
      Continuation<? super Unit> p1) {
    // The true flag asks Room to treat this as a write, and the explicit begin, mark successful,
    // end sequence commits only if insert returns normally. If it throws, endTransaction runs
    // without the success mark and the write is rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSrKitCheckedStateEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object getCheckedStates(Continuation<? super List<SrKitCheckedStateEntity>> p0) {
    // Only rows with isChecked equal to 1 are returned, newest updateTime first, capped at 10. For
    // example, with 15 checked rows the caller gets the 10 latest, and with none it gets an empty
    // list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM srkit_selected_state WHERE isChecked = 1 ORDER BY updateTime DESC LIMIT 10", 0);
    // The signal lets Room abort the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SrKitCheckedStateEntity>>() {
      @Override
      public List<SrKitCheckedStateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, and a missing column
          // throws instead of reading the wrong index.
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final List<SrKitCheckedStateEntity> _result = new ArrayList<SrKitCheckedStateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SrKitCheckedStateEntity _item;
            final String _tmpSku;
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(_cursorIndexOfSku);
            }
            final int _tmpIsChecked;
            _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item = new SrKitCheckedStateEntity(_tmpSku,_tmpIsChecked,_tmpUpdateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping throws, so
          // neither leaks.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  /**
   * No type converters are needed because every column maps to a String, int or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
