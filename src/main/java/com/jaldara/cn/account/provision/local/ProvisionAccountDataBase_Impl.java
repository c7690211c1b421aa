/*
 * Implements the Room database over three tables, category_info, deregister_wording and
 * menu_setting, plus a room_master_table that holds the schema identity hash. createOpenHelper()
 * wraps a delegate in RoomOpenHelper; the delegate creates, drops and validates the tables for
 * schema version 6. When the database object is a framework SQLiteDatabase, the delegate sends its
 * SQL through NBSSQLiteInstrumentation. onOpen() stores the database and sets up the invalidation
 * tracker, which createInvalidationTracker() limits to the same three tables. clearAllTables()
 * empties them in one transaction, then checkpoints and vacuums. Each of the three DAO getters
 * builds its implementation once and caches it in a volatile field.
 */
package com.jaldara.cn.account.provision.local;

import android.database.sqlite.SQLiteDatabase;

import app.menu.setting.dao.CategoryInfoDaoImpl;
import app.menu.setting.dao.DeregisterWordingCategoryInfoDao;
import app.menu.setting.dao.DeregisterWordingDao;
import app.menu.setting.dao.DeregisterWordingDaoImpl;
import app.menu.setting.dao.MenuSettingDao;
import app.menu.setting.dao.MenuSettingDao2;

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
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProvisionAccountDataBase_Impl extends ProvisionAccountDataBase {
  // Each cached DAO is set at most once by its getter; volatile lets the unlocked null check see
  // an instance published inside synchronized(this).
  public volatile DeregisterWordingCategoryInfoDao categoryInfoDao;

  public volatile DeregisterWordingDao deregisterWordingDao;

  public volatile MenuSettingDao menuSettingDao;

  // The 6 given to the delegate is the schema version; RoomOpenHelper runs the delegate's create,
  // migrate and validate steps against it.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The hash literal is both written into room_master_table in createAllTables() and passed as the first
    // string after this callback, so a schema change must update every copy.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // SQL goes through the NBS agent when the database object is a framework SQLiteDatabase
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The cast through Object lets the check compile, because SQLiteDatabase is a final class
        // that does not implement SupportSQLiteDatabase; both branches run the identical
        // statement.
        if ((Object) db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `category_info` (`name` TEXT NOT NULL, `version` TEXT NOT NULL, `start_date` TEXT, `end_date` TEXT, PRIMARY KEY(`name`))");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `category_info` (`name` TEXT NOT NULL, `version` TEXT NOT NULL, `start_date` TEXT, `end_date` TEXT, PRIMARY KEY(`name`))");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `deregister_wording` (`name` TEXT NOT NULL, `deregisterReasons` TEXT, PRIMARY KEY(`name`))");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `deregister_wording` (`name` TEXT NOT NULL, `deregisterReasons` TEXT, PRIMARY KEY(`name`))");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `menu_setting` (`id` TEXT NOT NULL, `data` TEXT, `updateAt` TEXT, `expiredTime` TEXT, PRIMARY KEY(`id`))");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS `menu_setting` (`id` TEXT NOT NULL, `data` TEXT, `updateAt` TEXT, `expiredTime` TEXT, PRIMARY KEY(`id`))");
        }
        // room_master_table is created after the data tables, and the statement below then writes
        // its identity row.
        if ((Object) db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          // A fixed id with INSERT OR REPLACE keeps a single row however often createAllTables() runs.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '604f44672e363f17a83aa4dc806a8c20')");
        } else {
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '604f44672e363f17a83aa4dc806a8c20')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the three data tables are dropped; room_master_table is kept. The mCallbacks entries
        // are notified after the drops, and only if mCallbacks is non-null.
        if ((Object) db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `category_info`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `category_info`");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `deregister_wording`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `deregister_wording`");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "DROP TABLE IF EXISTS `menu_setting`");
        } else {
          db.execSQL("DROP TABLE IF EXISTS `menu_setting`");
        }
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Only forwards to the registered callbacks; RoomOpenHelper has already run
      // createAllTables() before this point.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is assigned first, so the tracker set-up and every callback run after it is set.
        mDatabase = db;
        // Attaches the invalidation tracker to this open database so that writes to the tracked
        // tables can be reported to observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears any FTS content-sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the tables in the order category_info, deregister_wording, menu_setting and returns
      // at the first mismatch, so the message describes only that table. Each check builds the
      // expected TableInfo and compares it with TableInfo.read() of the live table. A result of
      // true with no message comes back only when all three match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 4 matches the four columns of category_info.
        final HashMap<String, TableInfo.Column> _columnsCategoryInfo = new HashMap<String, TableInfo.Column>(4);
        // These arguments mirror the CREATE statement in createAllTables(): true where the column is NOT NULL,
        // and 1 only on the primary-key column. Change both together.
        _columnsCategoryInfo.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the expected table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryInfo = new TableInfo("category_info", _columnsCategoryInfo, _foreignKeysCategoryInfo, _indicesCategoryInfo);
        final TableInfo _existingCategoryInfo = TableInfo.read(db, "category_info");
        // For example, if the live category_info allowed null in version, its column would read
        // back with notNull false and the equals check would fail here.
        if (! _infoCategoryInfo.equals(_existingCategoryInfo)) {
          // The message names the table and the entity class, then prints the expected and found
          // descriptions so the difference can be compared.
          return new RoomOpenHelper.ValidationResult(false, "category_info(com.jaldara.cn.services.provision.model.CategoryInfo).\n"
                  + " Expected:\n" + _infoCategoryInfo + "\n"
                  + " Found:\n" + _existingCategoryInfo);
        }
        // deregister_wording expects two columns: name as the NOT NULL primary key and
        // deregisterReasons as nullable, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDeregisterWording = new HashMap<String, TableInfo.Column>(2);
        _columnsDeregisterWording.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeregisterWording.put("deregisterReasons", new TableInfo.Column("deregisterReasons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeregisterWording = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeregisterWording = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeregisterWording = new TableInfo("deregister_wording", _columnsDeregisterWording, _foreignKeysDeregisterWording, _indicesDeregisterWording);
        final TableInfo _existingDeregisterWording = TableInfo.read(db, "deregister_wording");
        if (! _infoDeregisterWording.equals(_existingDeregisterWording)) {
          return new RoomOpenHelper.ValidationResult(false, "deregister_wording(com.jaldara.cn.account.provision.model.DeregisterWording).\n"
                  + " Expected:\n" + _infoDeregisterWording + "\n"
                  + " Found:\n" + _existingDeregisterWording);
        }
        // menu_setting expects id as the NOT NULL primary key; data, updateAt and expiredTime are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsMenuSetting = new HashMap<String, TableInfo.Column>(4);
        _columnsMenuSetting.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuSetting.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuSetting.put("updateAt", new TableInfo.Column("updateAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuSetting.put("expiredTime", new TableInfo.Column("expiredTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuSetting = new TableInfo("menu_setting", _columnsMenuSetting, _foreignKeysMenuSetting, _indicesMenuSetting);
        final TableInfo _existingMenuSetting = TableInfo.read(db, "menu_setting");
        if (! _infoMenuSetting.equals(_existingMenuSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "menu_setting(com.jaldara.cn.account.provision.model.MenuSettingItem).\n"
                  + " Expected:\n" + _infoMenuSetting + "\n"
                  + " Found:\n" + _existingMenuSetting);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "604f44672e363f17a83aa4dc806a8c20", "727329bd347ce6855b28b0e61796ba97");
    // The builder takes the configuration's context and name plus the open callback above. The
    // helper comes from the configuration's sqliteOpenHelperFactory.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty, and only the three
    // named data tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_info","deregister_wording","menu_setting");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread check runs first, because the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through RoomDatabase rather than directly on _db, so Room's own
      // transaction handling wraps the three deletes, which commit or roll back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `category_info`");
      _db.execSQL("DELETE FROM `deregister_wording`");
      _db.execSQL("DELETE FROM `menu_setting`");
      super.setTransactionSuccessful();
    } finally {
      // This runs even if a delete throws, and rolls back unless setTransactionSuccessful() was
      // reached; the checkpoint and VACUUM then still run.
      super.endTransaction();
      // The cursor is closed at once because the query is run only for its checkpoint effect, not
      // for rows.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the VACUUM is skipped while an outer
      // transaction on this connection is still open, for example when the caller is already
      // inside one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns CategoryInfoDaoImpl, building it on the first call; once the field is set, later calls
  // return it without locking.
  @Override
  public DeregisterWordingCategoryInfoDao accountDao() {
    if (categoryInfoDao != null) {
      return categoryInfoDao;
    } else {
      // The second null check inside the lock stops two threads that both saw null from each
      // building an instance.
      synchronized(this) {
        if(categoryInfoDao == null) {
          categoryInfoDao = new CategoryInfoDaoImpl(this);
        }
        return categoryInfoDao;
      }
    }
  }

  // Same lazy, locked creation, here for DeregisterWordingDaoImpl.
  @Override
  public DeregisterWordingDao settingDao() {
    if (deregisterWordingDao != null) {
      return deregisterWordingDao;
    } else {
      synchronized(this) {
        if(deregisterWordingDao == null) {
          deregisterWordingDao = new DeregisterWordingDaoImpl(this);
        }
        return deregisterWordingDao;
      }
    }
  }

  // Same lazy, locked creation, here for MenuSettingDao2, stored and returned as MenuSettingDao.
  @Override
  public MenuSettingDao wordingDao() {
    if (menuSettingDao != null) {
      return menuSettingDao;
    } else {
      synchronized(this) {
        if(menuSettingDao == null) {
          menuSettingDao = new MenuSettingDao2(this);
        }
        return menuSettingDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the converter list that its implementation reports.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeregisterWordingDao.class, DeregisterWordingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DeregisterWordingCategoryInfoDao.class, CategoryInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MenuSettingDao.class, MenuSettingDao2.requiredConverters());
    return _typeConvertersMap;
  }
}
