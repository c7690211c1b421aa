/*
 * Room database implementation for two keyword-history tables, e_commerce_search and
 * e_commerce_pickup_search, each with one non-null TEXT keyword column as its primary key.
 * createOpenHelper gives Room a delegate whose callbacks create, drop and validate those tables.
 * Each statement goes through the monitoring agent when the database is a framework
 * SQLiteDatabase. The invalidation tracker watches the same two tables, and clearAllTables empties
 * both. The two DAO getters each build their DAO lazily, once, against this database.
 */
package com.jaldara.cn.ecommerce.di;

import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import ecommerce.history.dao.PickupSearchHistoryDao;
import ecommerce.history.dao.PickupSearchHistoryDaoImpl;
import ecommerce.history.dao.SearchHistoryDao;
import ecommerce.history.dao.SearchHistoryDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@NBSInstrumented
public final class ECommerceDataBase_Impl extends ECommerceDataBase {
  /**
   * Filled lazily by cartDao under the lock on this; volatile so the unlocked fast-path read sees
   * a fully built DAO.
   */
  public volatile SearchHistoryDao _searchDao;

  /**
   * Same lazy pattern as _searchDao, filled by orderDao.
   */
  public volatile PickupSearchHistoryDao _pickupSearchDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no shadow tables and no views, so only the two named tables are observed
    // for changes.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "e_commerce_search","e_commerce_pickup_search");
  }

  @Override
  public void clearAllTables() {
    // Both deletes and the VACUUM below block, so this refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so both tables are emptied together or, on failure,
      // neither delete is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `e_commerce_search`");
      _db.execSQL("DELETE FROM `e_commerce_pickup_search`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws: the transaction is ended and the write-ahead log is
      // checkpointed. VACUUM runs only when no transaction is open, because SQLite rejects it
      // inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2. The first hash after the delegate is the same one createAllTables writes
    // into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Framework databases go through the monitoring agent, others run the statement directly.
        boolean isFrameworkDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isFrameworkDatabase) {
          db.execSQL("CREATE TABLE IF NOT EXISTS `e_commerce_search` (`keyword` TEXT NOT NULL, PRIMARY KEY(`keyword`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `e_commerce_search` (`keyword` TEXT NOT NULL, PRIMARY KEY(`keyword`))");
        }
        if (!isFrameworkDatabase) {
          db.execSQL("CREATE TABLE IF NOT EXISTS `e_commerce_pickup_search` (`keyword` TEXT NOT NULL, PRIMARY KEY(`keyword`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `e_commerce_pickup_search` (`keyword` TEXT NOT NULL, PRIMARY KEY(`keyword`))");
        }
        if (!isFrameworkDatabase) {
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!isFrameworkDatabase) {
          // Writes the identity hash that is later compared with the first hash passed to
          // RoomOpenHelper below.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf8b90a6eb4439146876b7abe5026dfb')");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf8b90a6eb4439146876b7abe5026dfb')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Routing is the same as in createAllTables: framework databases go through the monitoring agent.
        boolean isFrameworkDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isFrameworkDatabase) {
          db.execSQL("DROP TABLE IF EXISTS `e_commerce_search`");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `e_commerce_search`");
        }
        if (!isFrameworkDatabase) {
          db.execSQL("DROP TABLE IF EXISTS `e_commerce_pickup_search`");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `e_commerce_pickup_search`");
        }
        // Tables are dropped before the callbacks run; null callbacks are skipped.
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // With no callbacks list this does nothing.
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase holds db before the invalidation tracker or any callback runs.
        mDatabase = db;
        // The tracker is set up on the opened database before any callback sees it.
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
        // Runs before a migration; onPostMigrate has no matching step.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The expected shape mirrors the CREATE statement in createAllTables: only the keyword column, with no
        // foreign keys and no indices. Any difference from _existingESearch returns false with
        // both descriptions.
        final HashMap<String, TableInfo.Column> _columnsESearch = new HashMap<String, TableInfo.Column>(1);
        // Name, type, not null, first position in the primary key, no default value.
        _columnsESearch.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysESearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesESearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoESearch = new TableInfo("e_commerce_search", _columnsESearch, _foreignKeysESearch, _indicesESearch);
        final TableInfo _existingESearch = TableInfo.read(db, "e_commerce_search");
        // Stops at the first mismatching table, so a broken e_commerce_search hides any problem in
        // the pickup table until it is fixed.
        if (! _infoESearch.equals(_existingESearch)) {
          return new RoomOpenHelper.ValidationResult(false, "e_commerce_search(com.jaldara.cn.ecommerce.common.db.ECommerceSearchHistoryEntity).\n"
                  + " Expected:\n" + _infoESearch + "\n"
                  + " Found:\n" + _existingESearch);
        }
        final HashMap<String, TableInfo.Column> _columnsEPickupSearch = new HashMap<String, TableInfo.Column>(1);
        _columnsEPickupSearch.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEPickupSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEPickupSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEPickupSearch = new TableInfo("e_commerce_pickup_search", _columnsEPickupSearch, _foreignKeysEPickupSearch, _indicesEPickupSearch);
        final TableInfo _existingEPickupSearch = TableInfo.read(db, "e_commerce_pickup_search");
        if (! _infoEPickupSearch.equals(_existingEPickupSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "e_commerce_pickup_search(com.jaldara.cn.ecommerce.common.db.ECommercePickupSearchHistoryEntity).\n"
                  + " Expected:\n" + _infoEPickupSearch + "\n"
                  + " Found:\n" + _existingEPickupSearch);
        }
        // Reached only when both tables match their expected shapes exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cf8b90a6eb4439146876b7abe5026dfb", "be9fe5f9503e9909352c3311527b16d2");
    // The name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The configured factory builds the concrete helper, and the callback above supplies creation,
    // migration and validation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports as required.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PickupSearchHistoryDao.class, PickupSearchHistoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SearchHistoryDao cartDao() {
    // Fast path without locking. The lock on this is taken only while the DAO is still null, and
    // the second check keeps two threads from building two DAOs.
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchHistoryDaoImpl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public PickupSearchHistoryDao orderDao() {
    // Same double-checked pattern as cartDao, for the pickup history DAO.
    if (_pickupSearchDao != null) {
      return _pickupSearchDao;
    } else {
      synchronized(this) {
        if(_pickupSearchDao == null) {
          _pickupSearchDao = new PickupSearchHistoryDaoImpl(this);
        }
        return _pickupSearchDao;
      }
    }
  }
}
