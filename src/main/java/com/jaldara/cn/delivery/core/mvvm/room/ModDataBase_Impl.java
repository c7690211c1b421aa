package com.jaldara.cn.delivery.core.mvvm.room;

import android.database.sqlite.SQLiteDatabase;

import app.delivery.search.dao.SearchHistoryDao;
import app.delivery.search.dao.SearchHistoryDaoImpl;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import j.w.b1.g;
import j.w.d0_2;
import j.w.i0_2;
import j.w.q0;
import j.w.s0;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@NBSInstrumented
public final class ModDataBase_Impl extends ModDataBase {
    public volatile SearchHistoryDao _searchHistoryDao;
    @Override
    public j.y.a.c f(final d0_2 configuration) {
        final s0 _openCallback = new s0(configuration, new s0.a(3) {
            @Override
            public void a(final j.y.a.b_2 _db) {
                // Platform databases are routed through the monitoring agent
                if(!((Object) _db instanceof SQLiteDatabase)) {
                    // IF NOT EXISTS makes rerunning this on an existing database harmless. Every
                    // row needs a non-null keyword.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `mod_search` (`keyword` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `mod_search` (`keyword` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                }
                if(!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if(!((Object) _db instanceof SQLiteDatabase)) {
                    // INSERT OR REPLACE on a fixed id keeps a single row. This hash string is the
                    // same one passed to s0 below, and the two should stay identical.
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '474aa2fa3f69dffb589f4bc61d66e05e')");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '474aa2fa3f69dffb589f4bc61d66e05e')");
                }
            }

            @Override
            public void b(final j.y.a.b_2 _db) {
                if(!((Object) _db instanceof SQLiteDatabase)) {
                    // Every stored keyword is lost here, before the entries of h are notified.
                    _db.execSQL("DROP TABLE IF EXISTS `mod_search`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `mod_search`");
                }
                // h may be null, in which case nothing is notified. The loop reads its size once.
                if (ModDataBase_Impl.this.h != null) {
                    for (int _i = 0, _size = ModDataBase_Impl.this.h.size(); _i < _size; _i++) {
                        ((q0.b_2) ModDataBase_Impl.this.h.get(_i)).b(_db);
                    }
                }
            }

            @Override
            public void c(final j.y.a.b_2 _db) {
                if (ModDataBase_Impl.this.h != null) {
                    for (int _i = 0, _size = ModDataBase_Impl.this.h.size(); _i < _size; _i++) {
                        ((q0.b_2) ModDataBase_Impl.this.h.get(_i)).a(_db);
                    }
                }
            }

            @Override
            public void e(final j.y.a.b_2 _db) {
            }

            @Override
            public void d(final j.y.a.b_2 _db) {
                // The handle is stored and passed to s before the entries of h see it.
                ModDataBase_Impl.this.a_6 = _db;
                ModDataBase_Impl.this.s(_db);
                if (ModDataBase_Impl.this.h != null) {
                    for (int _i = 0, _size = ModDataBase_Impl.this.h.size(); _i < _size; _i++) {
                        ((q0.b_2) ModDataBase_Impl.this.h.get(_i)).c(_db);
                    }
                }
            }

            @Override
            public void f(final j.y.a.b_2 _db) {
                j.w.b1.c.b(_db);
            }

            @Override
            public s0.b_2 g(final j.y.a.b_2 _db) {
                // These entries mirror the CREATE statement above: keyword is the NOT NULL column
                // and id the primary key. Change both together, or the comparison below can report
                // a mismatch.
                final HashMap<String, g.a> _columnsModSearch = new HashMap<String, g.a>(2);
                _columnsModSearch.put("keyword", new g.a("keyword", "TEXT", true, 0, null, 1));
                _columnsModSearch.put("id", new g.a("id", "INTEGER", false, 1, null, 1));
                // The expected schema declares no foreign keys or indices. Any added to the CREATE
                // statement need matching entries here.
                final HashSet<g.b_2> _foreignKeysModSearch = new HashSet<g.b_2>(0);
                final HashSet<g.d> _indicesModSearch = new HashSet<g.d>(0);
                final g _infoModSearch = new g("mod_search", _columnsModSearch, _foreignKeysModSearch, _indicesModSearch);
                final g _existingModSearch = g.a(_db, "mod_search");
                // A mismatch returns false with both the expected and the found schema in the
                // message. A match returns true.
                if (!_infoModSearch.equals(_existingModSearch)) {
                    return new s0.b_2(false, "mod_search(com.jaldara.cn.delivery.search.data.source.SearchHistoryEntity).\n"
                            + " Expected:\n" + _infoModSearch + "\n"
                            + " Found:\n" + _existingModSearch);
                }
                return new s0.b_2(true, null);
            }
        }, "474aa2fa3f69dffb589f4bc61d66e05e", "4c63034a83a4d31747140b0c1188b194");
        final j.y.a.c.b_2.a _configBuilder = j.y.a.c.b_2.a(configuration.b);
        _configBuilder.c(configuration.c);
        _configBuilder.b(_openCallback);
        final j.y.a.c.b_2 _openHelper = _configBuilder.a();
        final j.y.a.c _helper = configuration.a.a(_openHelper);
        return _helper;
    }

    @Override
    public i0_2 e() {
        // No shadow tables or views exist, so only mod_search is passed on.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new i0_2(this, _shadowTablesMap, _viewTables, "mod_search");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> m() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public SearchHistoryDao dao() {
        // Double-checked locking on this. The volatile field publishes the DAO, and at most one
        // instance is created. Other code locking on this database contends with it.
        if (_searchHistoryDao != null) {
            return _searchHistoryDao;
        } else {
            synchronized(this) {
                if(_searchHistoryDao == null) {
                    _searchHistoryDao = new SearchHistoryDaoImpl(this);
                }
                return _searchHistoryDao;
            }
        }
    }
}
