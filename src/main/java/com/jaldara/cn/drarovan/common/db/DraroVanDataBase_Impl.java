/*
 * Room database implementation holding the single table srkit_selected_state, with one row per
 * sku. createOpenHelper plugs a RoomOpenHelper delegate into the configured SQLite helper factory;
 * that delegate creates, drops and checks the schema at version 1. Each DDL statement goes through
 * NBSSQLiteInstrumentation when the handle is a framework SQLiteDatabase, and through execSQL
 * otherwise. On open the delegate records the database and starts the invalidation tracker, which
 * watches the same table. getPurchaseDao builds one shared DAO lazily, and clearAllTables empties
 * the table in a transaction.
 */
package com.jaldara.cn.drarovan.common.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.checkout.review.data.srkit.SrKitCheckedStateDao;
import app.checkout.review.data.srkit.SrKitCheckedStateDaoImpl;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@NBSInstrumented
public final class DraroVanDataBase_Impl extends DraroVanDataBase {
  /**
   * volatile, so the double-checked locking in getPurchaseDao hands other threads a fully built
   * DAO; null until first requested.
   */
  public volatile SrKitCheckedStateDao srKitDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first trailing string passed to RoomOpenHelper is the same identity hash written into
    // room_master_table below; the open helper compares it against the stored row when the
    // database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Framework databases are routed through the monitoring agent's instrumentation
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // sku is the primary key, so each sku has at most one checked-state row; isChecked and
          // updateTime are stored as INTEGER.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `srkit_selected_state` (`sku` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`sku`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `srkit_selected_state` (`sku` TEXT NOT NULL, `isChecked` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`sku`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // IF NOT EXISTS keeps both CREATE statements harmless when createAllTables runs against
          // a database that already has these tables.
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // INSERT OR REPLACE on a fixed id keeps room_master_table at one row, overwriting any
          // earlier hash.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c7156145f798e03ce8206dd4cdf9010')");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c7156145f798e03ce8206dd4cdf9010')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; room_master_table stays. Registered callbacks are then
        // told a destructive migration happened.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `srkit_selected_state`");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `srkit_selected_state`");
        }
        // mCallbacks may be null when no callbacks were registered; the loop caches the size once
        // before iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is set up and before the callbacks run, so
        // later work on this instance already sees the open handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: three NOT NULL columns, with sku at primary-key position 1 and the
        // others at 0, plus no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsSrkitSelectedState = new HashMap<String, TableInfo.Column>(3);
        _columnsSrkitSelectedState.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, 1));
        _columnsSrkitSelectedState.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, 1));
        _columnsSrkitSelectedState.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSrkitSelectedState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSrkitSelectedState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSrkitSelectedState = new TableInfo("srkit_selected_state", _columnsSrkitSelectedState, _foreignKeysSrkitSelectedState, _indicesSrkitSelectedState);
        final TableInfo _existingSrkitSelectedState = TableInfo.read(_db, "srkit_selected_state");
        // Any difference between the expected table and the one read from disk gives an invalid
        // result carrying both descriptions, which the open helper reports as a schema failure.
        if (! _infoSrkitSelectedState.equals(_existingSrkitSelectedState)) {
          return new RoomOpenHelper.ValidationResult(false, "srkit_selected_state(com.jaldara.cn.drarovan.confirm.entry.local.SrKitCheckedStateEntity).\n"
                  + " Expected:\n" + _infoSrkitSelectedState + "\n"
                  + " Found:\n" + _existingSrkitSelectedState);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0c7156145f798e03ce8206dd4cdf9010", "a0d03ba1abde14c63886900e5a74b216");
    // Builds the helper configuration from Room's context and database name plus the callback
    // above; the factory from the Room configuration creates the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `srkit_selected_state`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even if the DELETE fails. A full WAL checkpoint comes
      // first, and VACUUM runs only when no transaction is open, because SQLite rejects VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker observes only srkit_selected_state.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "srkit_selected_state");
  }

  @Override
  public SrKitCheckedStateDao getPurchaseDao() {
    // Fast path with no lock once the DAO exists; the second null check inside the lock stops two
    // racing threads from each building a DAO.
    if (srKitDao != null) {
      return srKitDao;
    } else {
      synchronized(this) {
        if(srKitDao == null) {
          srKitDao = new SrKitCheckedStateDaoImpl(this);
        }
        return srKitDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO class; the converter list comes from
    // SrKitCheckedStateDaoImpl.getRequiredConverters.
    _typeConvertersMap.put(SrKitCheckedStateDao.class, SrKitCheckedStateDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
