package app.checkout.review.data.srkit;

import android.database.Cursor;
import android.os.CancellationSignal;

import c0.t_2;
import c0.y.d;

import com.jaldara.cn.drarovan.confirm.entry.local.SrKitCheckedStateEntity;

import j.w.b0_2;
import j.w.b1.b_2;
import j.w.b1.c;
import j.w.g0_2;
import j.w.q0;
import j.w.t0;
import j.y.a.g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SrKitCheckedStateDaoImpl implements SrKitCheckedStateDao {
  public final q0 __db;

  public final g0_2<SrKitCheckedStateEntity> __insertionAdapterOfSrKitCheckedStateEntity;

  public SrKitCheckedStateDaoImpl(q0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSrKitCheckedStateEntity = new g0_2<SrKitCheckedStateEntity>(__db) {
      @Override
      public String d() {
        // OR REPLACE makes a save whose row conflicts on a unique key overwrite the stored row
        // instead of failing.
        return "INSERT OR REPLACE INTO `srkit_selected_state` (`sku`,`isChecked`,`updateTime`) VALUES (?,?,?)";
      }

      @Override
      public void g(g stmt, SrKitCheckedStateEntity value) {
        // A null sku is bound as SQL NULL; bind indexes 1 to 3 follow the column list in the
        // statement.
        if (value.getSku() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSku());
        }
        // Only rows saved with isChecked equal to 1 are returned by getCheckedStates.
        stmt.bindLong(2, value.isChecked());
        stmt.bindLong(3, value.getUpdateTime());
      }
    };
  }

  @Override
  public Object saveCheckedState(final SrKitCheckedStateEntity entity,
      d<? super t_2> p1) {
    return b0_2.b(__db, true, new Callable<t_2>() {
      @Override
      public t_2 call() throws Exception {
        __db.c();
        try {
          __insertionAdapterOfSrKitCheckedStateEntity.i(entity);
          __db.z();
          return t_2.a;
        } finally {
          // Runs in finally, so it follows the insert whether or not the insert or z() throws.
          __db.g();
        }
      }
    }, p1);
  }

  @Override
  public Object getCheckedStates(d<? super List<SrKitCheckedStateEntity>> p0) {
    // Returns at most 10 checked rows, newest updateTime first; with no match the list is empty,
    // never null.
    final t0 _statement = t0.d("SELECT * FROM srkit_selected_state WHERE isChecked = 1 ORDER BY updateTime DESC LIMIT 10", 0);
    final CancellationSignal _cancellationSignal = c.a();
    return b0_2.a(__db, false, _cancellationSignal, new Callable<List<SrKitCheckedStateEntity>>() {
      @Override
      public List<SrKitCheckedStateEntity> call() throws Exception {
        final Cursor _cursor = c.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSku = b_2.e(_cursor, "sku");
          final int _cursorIndexOfIsChecked = b_2.e(_cursor, "isChecked");
          final int _cursorIndexOfUpdateTime = b_2.e(_cursor, "updateTime");
          // Sized to the row count, so adding the rows never grows the list.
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
          // Closing the cursor and _statement.h() are in finally, so both run even if reading a
          // row throws.
          _cursor.close();
          _statement.h();
        }
      }
    }, p0);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters: every column maps to a String, int or long.
    return Collections.emptyList();
  }
}
