/*
 * Defines a Room database at schema version 3 that holds a single table, mod_search, behind one
 * search-history DAO. createOpenHelper wires a RoomOpenHelper delegate to the configured SQLite
 * helper factory. The delegate creates, drops, opens and validates the schema, and every statement
 * it issues passes through the monitoring agent when the handle is a platform SQLiteDatabase.
 * clearAllTables empties the table, and dao() creates its DAO lazily once.
 */
package com.jaldara.cn.delivery.core.mvvm.room;

import android.database.sqlite.SQLiteDatabase;

import app.delivery.search.dao.SearchHistoryDao;
import app.delivery.search.dao.SearchHistoryDaoImpl;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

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
public final class ModDataBase_Impl extends ModDataBase {
    /**
     * volatile so that the fast path in dao() never sees a half-built DAO.
     */
    public volatile SearchHistoryDao _searchHistoryDao;
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Platform databases are routed through the monitoring agent
                if(!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `mod_search` (`keyword` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `mod_search` (`keyword` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                }
                // The same instanceof branch repeats for each statement: platform handles go
                // through the agent's execSQL, and other handles run execSQL directly.
                if(!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if(!((Object) _db instanceof SQLiteDatabase)) {
                    // INSERT OR REPLACE on a fixed id keeps a single row. This hash string is the
                    // same one passed to RoomOpenHelper below, and the two should stay identical.
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '474aa2fa3f69dffb589f4bc61d66e05e')");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '474aa2fa3f69dffb589f4bc61d66e05e')");
                }
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Dropping happens only through this delegate. Every registered callback then gets
                // onDestructiveMigration with the same handle.
                if(!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `mod_search`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `mod_search`");
                }
                if (ModDataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ModDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ModDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                if (ModDataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ModDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ModDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The handle is stored and the invalidation tracker is set up before the user
                // callbacks run, so those callbacks already see a ready database.
                ModDataBase_Impl.this.mDatabase = _db;
                ModDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (ModDataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = ModDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ModDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Before a migration runs, any FTS sync triggers are removed.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsModSearch = new HashMap<String, TableInfo.Column>(2);
                // The column arguments are name, type, notNull, primary-key position, default
                // value and created-from. keyword is NOT NULL and not part of the key.
                _columnsModSearch.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, 1));
                // id is nullable here, sits at primary-key position 1, and takes its values from
                // AUTOINCREMENT.
                _columnsModSearch.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysModSearch = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesModSearch = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoModSearch = new TableInfo("mod_search", _columnsModSearch, _foreignKeysModSearch, _indicesModSearch);
                final TableInfo _existingModSearch = TableInfo.read(_db, "mod_search");
                // TableInfo.equals compares columns, foreign keys and indices. For example, a
                // stored keyword column without NOT NULL makes this false, and the result's
                // message then lists the Expected and Found forms.
                if (!_infoModSearch.equals(_existingModSearch)) {
                    return new RoomOpenHelper.ValidationResult(false, "mod_search(com.jaldara.cn.delivery.search.data.source.SearchHistoryEntity).\n"
                            + " Expected:\n" + _infoModSearch + "\n"
                            + " Found:\n" + _existingModSearch);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "474aa2fa3f69dffb589f4bc61d66e05e", "4c63034a83a4d31747140b0c1188b194");
        final SupportSQLiteOpenHelper.Configuration.Builder _configBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _configBuilder.name(configuration.name);
        _configBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _openHelper = _configBuilder.build();
        // The helper comes from the factory in the configuration, so the factory decides which
        // SQLite implementation opens the file named above.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_openHelper);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Disk work must not run on the main thread, so this assertion fails when called from it.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `mod_search`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, after the transaction ends, so a full WAL checkpoint happens
            // whether or not the DELETE succeeded.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. It is skipped when a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only mod_search is watched for changes. The empty maps mean there are no shadow tables
        // and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mod_search");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The converter classes that the DAO needs, keyed by the DAO type.
        _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public SearchHistoryDao dao() {
        // Once set, the DAO is returned without taking the lock. Otherwise the instance monitor
        // lets just one thread create it, and that instance is then shared by all callers.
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
