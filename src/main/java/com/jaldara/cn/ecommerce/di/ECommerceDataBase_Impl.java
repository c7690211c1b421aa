package com.jaldara.cn.ecommerce.di;

import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import ecommerce.history.dao.PickupSearchHistoryDao;
import ecommerce.history.dao.PickupSearchHistoryDaoImpl;
import ecommerce.history.dao.SearchHistoryDao;
import ecommerce.history.dao.SearchHistoryDaoImpl;

import j.w.b1.g;
import j.w.d0_2;
import j.w.i0_2;
import j.w.s0;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@NBSInstrumented
public final class ECommerceDataBase_Impl extends ECommerceDataBase {
  public volatile SearchHistoryDao _searchDao;

  public volatile PickupSearchHistoryDao _pickupSearchDao;

  @Override
  public i0_2 e() {
    return new i0_2(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "e_commerce_search","e_commerce_pickup_search");
  }

  @Override
  public j.y.a.c f(d0_2 configuration) {
    // The hash written into room_master_table and the first hash passed after this callback are
    // the same literal; change both together.
    final s0 _openHelper = new s0(configuration, new s0.a(2) {
      @Override
      public void a(j.y.a.b_2 db) {
        // Framework databases go through the monitoring agent, others run the statement directly.
        boolean isFrameworkDatabase = (Object) db instanceof SQLiteDatabase;
        if (!isFrameworkDatabase) {
          // IF NOT EXISTS lets this run on a database that already has the table without failing.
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
          // INSERT OR REPLACE overwrites the row with id 42, so repeated runs leave a single row.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf8b90a6eb4439146876b7abe5026dfb')");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf8b90a6eb4439146876b7abe5026dfb')");
        }
      }

      @Override
      public void b(j.y.a.b_2 db) {
        // Routing is the same as in a: framework databases go through the monitoring agent.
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
        // Tables are dropped before the callbacks in h run; a null h skips them.
        if (ECommerceDataBase_Impl.this.h != null) {
          for (int i = 0, size = ECommerceDataBase_Impl.this.h.size(); i < size; i++) {
            ECommerceDataBase_Impl.this.h.get(i).b(db);
          }
        }
      }

      @Override
      public void c(j.y.a.b_2 db) {
        if (ECommerceDataBase_Impl.this.h != null) {
          for (int i = 0, size = ECommerceDataBase_Impl.this.h.size(); i < size; i++) {
            ECommerceDataBase_Impl.this.h.get(i).a(db);
          }
        }
      }

      @Override
      public void d(j.y.a.b_2 db) {
        // a_6 holds db before s(db) or any h callback runs.
        ECommerceDataBase_Impl.this.a_6 = db;
        ECommerceDataBase_Impl.this.s(db);
        if (ECommerceDataBase_Impl.this.h != null) {
          for (int i = 0, size = ECommerceDataBase_Impl.this.h.size(); i < size; i++) {
            ECommerceDataBase_Impl.this.h.get(i).c(db);
          }
        }
      }

      @Override
      public void e(j.y.a.b_2 db) {
      }

      @Override
      public void f(j.y.a.b_2 db) {
        j.w.b1.c.b(db);
      }

      @Override
      public s0.b_2 g(j.y.a.b_2 db) {
        // The expected shape mirrors the CREATE statement in a: only the keyword column, with no
        // foreign keys and no indices. Any difference from _existingESearch returns false with
        // both descriptions.
        final HashMap<String, g.a> _columnsESearch = new HashMap<String, g.a>(1);
        _columnsESearch.put("keyword", new g.a("keyword", "TEXT", true, 1, null, 1));
        final HashSet<g.b_2> _foreignKeysESearch = new HashSet<g.b_2>(0);
        final HashSet<g.d> _indicesESearch = new HashSet<g.d>(0);
        final g _infoESearch = new g("e_commerce_search", _columnsESearch, _foreignKeysESearch, _indicesESearch);
        final g _existingESearch = g.a(db, "e_commerce_search");
        if (! _infoESearch.equals(_existingESearch)) {
          return new s0.b_2(false, "e_commerce_search(com.jaldara.cn.ecommerce.common.db.ECommerceSearchHistoryEntity).\n"
                  + " Expected:\n" + _infoESearch + "\n"
                  + " Found:\n" + _existingESearch);
        }
        final HashMap<String, g.a> _columnsEPickupSearch = new HashMap<String, g.a>(1);
        _columnsEPickupSearch.put("keyword", new g.a("keyword", "TEXT", true, 1, null, 1));
        final HashSet<g.b_2> _foreignKeysEPickupSearch = new HashSet<g.b_2>(0);
        final HashSet<g.d> _indicesEPickupSearch = new HashSet<g.d>(0);
        final g _infoEPickupSearch = new g("e_commerce_pickup_search", _columnsEPickupSearch, _foreignKeysEPickupSearch, _indicesEPickupSearch);
        final g _existingEPickupSearch = g.a(db, "e_commerce_pickup_search");
        // Checks stop at the first mismatch, so the pickup table is compared only after the search
        // table matches.
        if (! _infoEPickupSearch.equals(_existingEPickupSearch)) {
          return new s0.b_2(false, "e_commerce_pickup_search(com.jaldara.cn.ecommerce.common.db.ECommercePickupSearchHistoryEntity).\n"
                  + " Expected:\n" + _infoEPickupSearch + "\n"
                  + " Found:\n" + _existingEPickupSearch);
        }
        return new s0.b_2(true, null);
      }
    }, "cf8b90a6eb4439146876b7abe5026dfb", "be9fe5f9503e9909352c3311527b16d2");
    final j.y.a.c.b_2.a _sqLiteConfigBuilder = j.y.a.c.b_2.a(configuration.b);
    _sqLiteConfigBuilder.c(configuration.c);
    _sqLiteConfigBuilder.b(_openHelper);
    final j.y.a.c.b_2 _sqliteConfig = _sqLiteConfigBuilder.a();
    final j.y.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> m() {
    // Maps each DAO interface to the converters its implementation requires.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PickupSearchHistoryDao.class, PickupSearchHistoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SearchHistoryDao cartDao() {
    // The volatile field lets this unlocked read return a DAO built by another thread; the locked
    // recheck keeps it to one SearchHistoryDaoImpl per database.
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
    // Same lazy, single-instance creation as cartDao, here for the pickup search history.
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
