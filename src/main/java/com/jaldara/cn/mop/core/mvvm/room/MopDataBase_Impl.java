/*
 * Backs the database with one table of search keywords. createOpenHelper creates the table, checks
 * its schema when the file opens, and hands the open database to the invalidation tracker;
 * clearAllTables empties the table. The DAO for that table is built on the first request and kept
 * for later calls. The type converters it needs are reported under the DAO's interface.
 */
package com.jaldara.cn.mop.core.mvvm.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.mop.search.data.source.PickupSearchHistoryDao;
import app.mop.search.data.source.PickupSearchHistoryDao2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of MopDataBase (Room.databaseBuilder loads it by the name
 * MopDataBase_Impl): one table, mop_menu_search_history, as PickupSearchHistoryDao2 reads and
 * writes it (keyword, and an auto-generated id).
 */
public final class MopDataBase_Impl extends MopDataBase {
  /**
   * Volatile so that the unlocked read in pickupSearchHistoryDao sees a DAO that another thread
   * has fully built.
   */
  private volatile PickupSearchHistoryDao _pickupSearchHistoryDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no views or shadow tables; mop_menu_search_history is the only table whose writes
    // notify observers.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "mop_menu_search_history");
  }

  @Override
  public void clearAllTables() {
    // Room refuses this call on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mop_menu_search_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes the deletions into the main
      // file, and VACUUM then shrinks it; VACUUM cannot run inside a transaction, so it is skipped
      // while an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; the hash passed after the delegate is the one that createAllTables writes
    // to room_master_table, and Room compares the two on open to tell whether the stored schema
    // matches.
    final SupportSQLiteOpenHelper.Callback _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `mop_menu_search_history` (`keyword` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd02b13280e997995328574c7214a2e2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `mop_menu_search_history`");
        // Callbacks registered on the builder learn of a destructive migration only after the
        // table has been dropped.
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The open database is kept and the invalidation tracker is set up on it before the
        // builder callbacks run, so queries they make can already be observed.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(2);
        _columns.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, 1));
        // id is the only primary-key column (position 1) and is nullable because AUTOINCREMENT
        // fills it; keyword is NOT NULL and not part of the key.
        _columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("mop_menu_search_history", _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(db, "mop_menu_search_history");
        // Any difference between the declared table and the table on disk fails validation, and
        // the message shows both for comparison.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "mop_menu_search_history(com.jaldara.cn.mop.search.data.source.PickupSearchHistoryEntity).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bd02b13280e997995328574c7214a2e2", "bd02b13280e997995328574c7214a2e2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PickupSearchHistoryDao.class, PickupSearchHistoryDao2.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PickupSearchHistoryDao pickupSearchHistoryDao() {
    // Double-checked: the unlocked check covers the usual case, and the locked check stops two
    // threads from building two DAOs.
    if (_pickupSearchHistoryDao != null) {
      return _pickupSearchHistoryDao;
    }
    synchronized (this) {
      if (_pickupSearchHistoryDao == null) {
        _pickupSearchHistoryDao = new PickupSearchHistoryDao2(this);
      }
      return _pickupSearchHistoryDao;
    }
  }
}
