/*
 * Implements the Room database behind nine home-screen configuration tables and the eight DAO
 * objects that read and write them. createOpenHelper hands Room a delegate that creates, drops and
 * checks the tables, together with the schema identity hash. When a database file is opened, the
 * delegate stores it and starts invalidation tracking before any registered callbacks run. Each
 * schema statement goes through the NBS SQLite instrumentation helper when the database object is
 * a framework SQLiteDatabase, and is run directly otherwise. The DAO accessors build each
 * implementation once, locking on this database instance, and clearAllTables empties every entity
 * table in a single transaction.
 */
package com.jaldara.cn.provision.local;

import android.database.sqlite.SQLiteDatabase;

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

import app.home.launch.provision.api.LaunchConfigDaoImpl;
import app.home.launch.provision.api.LaunchConfigProvision;
import app.provision.config.CategoryInfoDaoImpl;
import app.provision.config.ConfigMarker;
import app.provision.config.FestivalConfigDaoImpl;
import app.provision.config.FestivalConfigProvider;
import app.provision.config.HomeBusinessEntranceDaoImpl;
import app.provision.config.HomeBusinessEntranceProvider;
import app.provision.config.MembershipConfigProvider;
import app.provision.config.MembershipDaoImpl;
import app.provision.config.RoomTopContentDao;
import app.provision.config.RoomTopContentProvider;
import app.provision.config.RoomTopEntranceDao;
import app.provision.config.RoomTopEntranceProvider;
import app.provision.config.TabBarDao;
import app.provision.config.TabBarIconProvider;

/**
 * Concrete ProvisionHomeDataBase that supplies the schema, the open helper and the DAO instances;
 * unchecked and deprecation warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
@NBSInstrumented
public final class ProvisionHomeDataBase_Impl extends ProvisionHomeDataBase {
  // Cached DAO instances, one per accessor, each filled on first use. They are volatile so the
  // unsynchronized null check in the accessors sees a fully built object published by another
  // thread. This one is filled by cacheDao.
  public volatile TabBarIconProvider tabBarDao;

  // Filled by provisionDao with a CategoryInfoDaoImpl.
  public volatile ConfigMarker categoryInfoDao;

  // Filled by productDao with a MembershipDaoImpl.
  public volatile MembershipConfigProvider membershipDao;

  // Filled by offerDao with a LaunchConfigDaoImpl.
  public volatile LaunchConfigProvision launchConfigDao;

  // Filled by regionDao with a FestivalConfigDaoImpl.
  public volatile FestivalConfigProvider sfActivityConfigDao;

  // Filled by addressDao with a RoomTopEntranceDao.
  public volatile RoomTopEntranceProvider roomTopEntranceDao;

  // Filled by settingDao with a RoomTopContentDao.
  public volatile RoomTopContentProvider roomTopContentDao;

  // Filled by cacheDataDao with a HomeBusinessEntranceDaoImpl.
  public volatile HomeBusinessEntranceProvider homeBusinessEntranceDao;

  // Builds the SQLite open helper that Room opens this database through, with a delegate that owns
  // table creation, destructive reset, open handling and schema validation for schema version 20.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first string after the delegate is the identity hash, which must equal the value
    // createAllTables writes into room_master_table. The second is the legacy hash that
    // RoomOpenHelper also checks when it validates the stored hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20) {
      // Runs when a new database file is created. Every statement uses IF NOT EXISTS, so a
      // repeated run leaves existing tables and rows untouched. None of the tables declare foreign
      // keys, so their order does not matter.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The cast through Object is needed because SQLiteDatabase is a final class that does not
        // implement SupportSQLiteDatabase, so a direct instanceof or cast would not compile. When
        // the check fails, the else branch runs the same SQL on the support interface.
        if((Object) _db instanceof SQLiteDatabase) {
        // category_info is keyed by name, so it holds at most one row per name; version is
        // required, while the date columns may be null.
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `category_info` (`name` TEXT NOT NULL, `version` TEXT NOT NULL, `start_date` TEXT, `end_date` TEXT, PRIMARY KEY(`name`))");
        } else {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category_info` (`name` TEXT NOT NULL, `version` TEXT NOT NULL, `start_date` TEXT, `end_date` TEXT, PRIMARY KEY(`name`))");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        // tab_bar holds at most one row per key; icon, color and saBase are all nullable text.
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `tab_bar` (`key` TEXT NOT NULL, `icon` TEXT, `color` TEXT, `saBase` TEXT, PRIMARY KEY(`key`))");
        } else {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_bar` (`key` TEXT NOT NULL, `icon` TEXT, `color` TEXT, `saBase` TEXT, PRIMARY KEY(`key`))");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        // category defaults to 'dynamic_ui' and is the primary key, so every row inserted without
        // a category shares that one key and the table can hold only one such row. widget_list
        // must be non-null.
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `dynamic_ui` (`category` TEXT NOT NULL DEFAULT 'dynamic_ui', `page` TEXT, `widget_list` TEXT NOT NULL, PRIMARY KEY(`category`))");
        } else {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_ui` (`category` TEXT NOT NULL DEFAULT 'dynamic_ui', `page` TEXT, `widget_list` TEXT NOT NULL, PRIMARY KEY(`category`))");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        // membership works the same way: name defaults to 'membership' and is the key, so a row
        // saved without a name always lands on that single key.
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `membership` (`name` TEXT NOT NULL DEFAULT 'membership', `deeplink` TEXT, `content` TEXT, PRIMARY KEY(`name`))");
        } else {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `membership` (`name` TEXT NOT NULL DEFAULT 'membership', `deeplink` TEXT, `content` TEXT, PRIMARY KEY(`name`))");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        // launch_config rows are keyed by id; every other column is nullable text, including
        // expiredTime, which is stored as text rather than as a number.
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `launch_config` (`id` TEXT NOT NULL, `data` TEXT, `dailyCondition` TEXT, `saBase` TEXT, `saExpo` TEXT, `saEvent` TEXT, `expiredTime` TEXT, PRIMARY KEY(`id`))");
        } else {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `launch_config` (`id` TEXT NOT NULL, `data` TEXT, `dailyCondition` TEXT, `saBase` TEXT, `saExpo` TEXT, `saEvent` TEXT, `expiredTime` TEXT, PRIMARY KEY(`id`))");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        // priority is the only INTEGER column in the schema. The validation step below must
        // declare it as INTEGER too, or every open will fail the schema check.
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `sf_activity_config` (`id` TEXT NOT NULL, `data` TEXT, `saBase` TEXT, `dailyCondition` TEXT, `priority` INTEGER, `updatedAt` TEXT, `expiredTime` TEXT, PRIMARY KEY(`id`))");
        } else {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sf_activity_config` (`id` TEXT NOT NULL, `data` TEXT, `saBase` TEXT, `dailyCondition` TEXT, `priority` INTEGER, `updatedAt` TEXT, `expiredTime` TEXT, PRIMARY KEY(`id`))");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        // room_top_entrance and room_top_content each hold only a key and a nullable text payload.
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `room_top_entrance` (`key` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`key`))");
        } else {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `room_top_entrance` (`key` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`key`))");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `room_top_content` (`id` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
        } else {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `room_top_content` (`id` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        // home_business_entrance mirrors launch_config's layout but has no daily condition or
        // exposure columns.
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `home_business_entrance` (`id` TEXT NOT NULL, `data` TEXT, `saBase` TEXT, `expiredTime` TEXT, PRIMARY KEY(`id`))");
        } else {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_business_entrance` (`id` TEXT NOT NULL, `data` TEXT, `saBase` TEXT, `expiredTime` TEXT, PRIMARY KEY(`id`))");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        // room_master_table is Room's own bookkeeping table, which it reads on later opens to
        // compare the stored identity hash with the expected one.
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        // INSERT OR REPLACE keeps a single row for the fixed id, so running this again overwrites
        // the stored hash instead of adding a second row. The hash text must stay identical to the
        // identity hash passed to RoomOpenHelper.
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ac97061918fa384f50d3cce5e54c032')");
        } else {
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ac97061918fa384f50d3cce5e54c032')");
        }
      }

      // Drops all nine entity tables when Room performs a destructive reset. room_master_table is
      // left in place, and createAllTables then rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `category_info`");
        } else {
        _db.execSQL("DROP TABLE IF EXISTS `category_info`");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `tab_bar`");
        } else {
        _db.execSQL("DROP TABLE IF EXISTS `tab_bar`");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `dynamic_ui`");
        } else {
        _db.execSQL("DROP TABLE IF EXISTS `dynamic_ui`");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `membership`");
        } else {
        _db.execSQL("DROP TABLE IF EXISTS `membership`");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `launch_config`");
        } else {
        _db.execSQL("DROP TABLE IF EXISTS `launch_config`");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `sf_activity_config`");
        } else {
        _db.execSQL("DROP TABLE IF EXISTS `sf_activity_config`");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `room_top_entrance`");
        } else {
        _db.execSQL("DROP TABLE IF EXISTS `room_top_entrance`");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `room_top_content`");
        } else {
        _db.execSQL("DROP TABLE IF EXISTS `room_top_content`");
        }
        if((Object) _db instanceof SQLiteDatabase) {
        NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `home_business_entrance`");
        } else {
        _db.execSQL("DROP TABLE IF EXISTS `home_business_entrance`");
        }
        // Callbacks are told only after every table has been dropped, so a callback sees an empty
        // schema. A null list means none were registered, and the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards a fresh-creation event to registered callbacks; the tables already exist at this
      // point because createAllTables runs first.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here. The opened database is stored and invalidation tracking is set up
      // before user callbacks run, so a callback that queries through this database or its DAOs
      // finds both ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS sync triggers before any migration runs; none of the tables shown here
      // are FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected description of each table and compares it with the schema read from
      // disk, in the same order as createAllTables. It returns at the first mismatch, naming the
      // table, its entity class and both descriptions; on a false result the open helper treats
      // the migration as failed.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCategoryInfo = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, declared type, not-null flag, primary key position (1 is the
        // first key column, 0 means not part of the key), default value and origin. These must
        // agree with the CREATE TABLE text above.
        _columnsCategoryInfo.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryInfo = new TableInfo("category_info", _columnsCategoryInfo, _foreignKeysCategoryInfo, _indicesCategoryInfo);
        // Reads the table's actual columns, foreign keys and indices from the open database for
        // comparison.
        final TableInfo _existingCategoryInfo = TableInfo.read(_db, "category_info");
        // For example, if an upgraded file's category_info lacked end_date, the read description
        // would have three columns instead of four, equals would fail, and validation would stop
        // here without checking any later table.
        if (! _infoCategoryInfo.equals(_existingCategoryInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "category_info(com.jaldara.cn.services.provision.model.CategoryInfo).\n"
                  + " Expected:\n" + _infoCategoryInfo + "\n"
                  + " Found:\n" + _existingCategoryInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsTabBar = new HashMap<String, TableInfo.Column>(4);
        _columnsTabBar.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabBar.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabBar.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabBar.put("saBase", new TableInfo.Column("saBase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabBar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabBar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabBar = new TableInfo("tab_bar", _columnsTabBar, _foreignKeysTabBar, _indicesTabBar);
        final TableInfo _existingTabBar = TableInfo.read(_db, "tab_bar");
        if (! _infoTabBar.equals(_existingTabBar)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_bar(com.jaldara.cn.provision.model.TabBarIcon).\n"
                  + " Expected:\n" + _infoTabBar + "\n"
                  + " Found:\n" + _existingTabBar);
        }
        final HashMap<String, TableInfo.Column> _columnsDynamicUi = new HashMap<String, TableInfo.Column>(3);
        // The default is given with its SQL quotes, as in the CREATE TABLE clause; writing it
        // without the quotes would not match the stored default, and validation would fail.
        _columnsDynamicUi.put("category", new TableInfo.Column("category", "TEXT", true, 1, "'dynamic_ui'", TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicUi.put("page", new TableInfo.Column("page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicUi.put("widget_list", new TableInfo.Column("widget_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicUi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicUi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicUi = new TableInfo("dynamic_ui", _columnsDynamicUi, _foreignKeysDynamicUi, _indicesDynamicUi);
        final TableInfo _existingDynamicUi = TableInfo.read(_db, "dynamic_ui");
        if (! _infoDynamicUi.equals(_existingDynamicUi)) {
          return new RoomOpenHelper.ValidationResult(false, "dynamic_ui(com.jaldara.cn.services.provision.model.PageConfig).\n"
                  + " Expected:\n" + _infoDynamicUi + "\n"
                  + " Found:\n" + _existingDynamicUi);
        }
        final HashMap<String, TableInfo.Column> _columnsMembership = new HashMap<String, TableInfo.Column>(3);
        // Same quoted-default rule as dynamic_ui: 'membership' must match the DEFAULT clause
        // exactly.
        _columnsMembership.put("name", new TableInfo.Column("name", "TEXT", true, 1, "'membership'", TableInfo.CREATED_FROM_ENTITY));
        _columnsMembership.put("deeplink", new TableInfo.Column("deeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMembership.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMembership = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMembership = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMembership = new TableInfo("membership", _columnsMembership, _foreignKeysMembership, _indicesMembership);
        final TableInfo _existingMembership = TableInfo.read(_db, "membership");
        if (! _infoMembership.equals(_existingMembership)) {
          return new RoomOpenHelper.ValidationResult(false, "membership(com.jaldara.cn.provision.model.MembershipConfigItem).\n"
                  + " Expected:\n" + _infoMembership + "\n"
                  + " Found:\n" + _existingMembership);
        }
        final HashMap<String, TableInfo.Column> _columnsLaunchConfig = new HashMap<String, TableInfo.Column>(7);
        _columnsLaunchConfig.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaunchConfig.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaunchConfig.put("dailyCondition", new TableInfo.Column("dailyCondition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaunchConfig.put("saBase", new TableInfo.Column("saBase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaunchConfig.put("saExpo", new TableInfo.Column("saExpo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaunchConfig.put("saEvent", new TableInfo.Column("saEvent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLaunchConfig.put("expiredTime", new TableInfo.Column("expiredTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLaunchConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLaunchConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLaunchConfig = new TableInfo("launch_config", _columnsLaunchConfig, _foreignKeysLaunchConfig, _indicesLaunchConfig);
        final TableInfo _existingLaunchConfig = TableInfo.read(_db, "launch_config");
        if (! _infoLaunchConfig.equals(_existingLaunchConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "launch_config(com.jaldara.cn.home.revamp.launch.provision.model.LaunchConfig).\n"
                  + " Expected:\n" + _infoLaunchConfig + "\n"
                  + " Found:\n" + _existingLaunchConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsSfActivityConfig = new HashMap<String, TableInfo.Column>(7);
        _columnsSfActivityConfig.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfActivityConfig.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfActivityConfig.put("saBase", new TableInfo.Column("saBase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfActivityConfig.put("dailyCondition", new TableInfo.Column("dailyCondition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Declared as INTEGER to match the CREATE TABLE statement; every other column in this
        // table is TEXT.
        _columnsSfActivityConfig.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfActivityConfig.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSfActivityConfig.put("expiredTime", new TableInfo.Column("expiredTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSfActivityConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSfActivityConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSfActivityConfig = new TableInfo("sf_activity_config", _columnsSfActivityConfig, _foreignKeysSfActivityConfig, _indicesSfActivityConfig);
        final TableInfo _existingSfActivityConfig = TableInfo.read(_db, "sf_activity_config");
        if (! _infoSfActivityConfig.equals(_existingSfActivityConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "sf_activity_config(com.jaldara.cn.provision.model.FestivalConfigItem).\n"
                  + " Expected:\n" + _infoSfActivityConfig + "\n"
                  + " Found:\n" + _existingSfActivityConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomTopEntrance = new HashMap<String, TableInfo.Column>(2);
        _columnsRoomTopEntrance.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTopEntrance.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomTopEntrance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomTopEntrance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomTopEntrance = new TableInfo("room_top_entrance", _columnsRoomTopEntrance, _foreignKeysRoomTopEntrance, _indicesRoomTopEntrance);
        final TableInfo _existingRoomTopEntrance = TableInfo.read(_db, "room_top_entrance");
        if (! _infoRoomTopEntrance.equals(_existingRoomTopEntrance)) {
          return new RoomOpenHelper.ValidationResult(false, "room_top_entrance(com.jaldara.cn.provision.model.RoomTopEntranceConfig).\n"
                  + " Expected:\n" + _infoRoomTopEntrance + "\n"
                  + " Found:\n" + _existingRoomTopEntrance);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomTopContent = new HashMap<String, TableInfo.Column>(2);
        _columnsRoomTopContent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTopContent.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomTopContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomTopContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomTopContent = new TableInfo("room_top_content", _columnsRoomTopContent, _foreignKeysRoomTopContent, _indicesRoomTopContent);
        final TableInfo _existingRoomTopContent = TableInfo.read(_db, "room_top_content");
        if (! _infoRoomTopContent.equals(_existingRoomTopContent)) {
          return new RoomOpenHelper.ValidationResult(false, "room_top_content(com.jaldara.cn.provision.model.RoomTopContentConfig).\n"
                  + " Expected:\n" + _infoRoomTopContent + "\n"
                  + " Found:\n" + _existingRoomTopContent);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeBusinessEntrance = new HashMap<String, TableInfo.Column>(4);
        _columnsHomeBusinessEntrance.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBusinessEntrance.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBusinessEntrance.put("saBase", new TableInfo.Column("saBase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBusinessEntrance.put("expiredTime", new TableInfo.Column("expiredTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeBusinessEntrance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeBusinessEntrance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeBusinessEntrance = new TableInfo("home_business_entrance", _columnsHomeBusinessEntrance, _foreignKeysHomeBusinessEntrance, _indicesHomeBusinessEntrance);
        final TableInfo _existingHomeBusinessEntrance = TableInfo.read(_db, "home_business_entrance");
        if (! _infoHomeBusinessEntrance.equals(_existingHomeBusinessEntrance)) {
          return new RoomOpenHelper.ValidationResult(false, "home_business_entrance(com.jaldara.cn.provision.model.HomeBusinessEntranceConfig).\n"
                  + " Expected:\n" + _infoHomeBusinessEntrance + "\n"
                  + " Found:\n" + _existingHomeBusinessEntrance);
        }
        // Reached only when all nine tables match their expected descriptions; no message is
        // needed on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ac97061918fa384f50d3cce5e54c032", "985b9bbecf392d48876cc786f438ead3");
    // The helper configuration carries the context, the database name from Room's configuration
    // and the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from Room's configuration creates the actual helper; the delegate's hooks run
    // when that helper opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the nine entity table names whose writes notify observers. The shadow-table and view
  // maps are empty because the schema defines no FTS tables or views.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table added to the schema must also be listed here, or observers of that table are not
    // notified when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "category_info","tab_bar","dynamic_ui","membership","launch_config","sf_activity_config","room_top_entrance","room_top_content","home_business_entrance");
  }

  // Deletes every row from all nine entity tables while keeping the tables and room_master_table
  // intact.
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, since the deletes, checkpoint and VACUUM block on
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or, if a statement
      // throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `category_info`");
      _db.execSQL("DELETE FROM `tab_bar`");
      _db.execSQL("DELETE FROM `dynamic_ui`");
      _db.execSQL("DELETE FROM `membership`");
      _db.execSQL("DELETE FROM `launch_config`");
      _db.execSQL("DELETE FROM `sf_activity_config`");
      _db.execSQL("DELETE FROM `room_top_entrance`");
      _db.execSQL("DELETE FROM `room_top_content`");
      _db.execSQL("DELETE FROM `home_business_entrance`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is always ended, even when a delete throws. The steps after it also run on
      // failure, in that case after the rollback.
      super.endTransaction();
      // A full WAL checkpoint writes logged changes back into the main file; the cursor the query
      // returns is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each accessor uses double-checked locking. The first read skips the lock once the field is
  // set; otherwise it locks this database, checks again so two racing threads build only one
  // instance, and returns the cached object. Here provisionDao yields the CategoryInfoDaoImpl.
  @Override
  public ConfigMarker provisionDao() {
    if (categoryInfoDao != null) {
      return categoryInfoDao;
    } else {
      synchronized(this) {
        if(categoryInfoDao == null) {
          categoryInfoDao = new CategoryInfoDaoImpl(this);
        }
        return categoryInfoDao;
      }
    }
  }

  // Same pattern; cacheDao yields the TabBarDao instance.
  @Override
  public TabBarIconProvider cacheDao() {
    if (tabBarDao != null) {
      return tabBarDao;
    } else {
      synchronized(this) {
        if(tabBarDao == null) {
          tabBarDao = new TabBarDao(this);
        }
        return tabBarDao;
      }
    }
  }

  // Same pattern; productDao yields the MembershipDaoImpl.
  @Override
  public MembershipConfigProvider productDao() {
    if (membershipDao != null) {
      return membershipDao;
    } else {
      synchronized(this) {
        if(membershipDao == null) {
          membershipDao = new MembershipDaoImpl(this);
        }
        return membershipDao;
      }
    }
  }

  // Same pattern; offerDao yields the LaunchConfigDaoImpl.
  @Override
  public LaunchConfigProvision offerDao() {
    if (launchConfigDao != null) {
      return launchConfigDao;
    } else {
      synchronized(this) {
        if(launchConfigDao == null) {
          launchConfigDao = new LaunchConfigDaoImpl(this);
        }
        return launchConfigDao;
      }
    }
  }

  // Same pattern; regionDao yields the FestivalConfigDaoImpl.
  @Override
  public FestivalConfigProvider regionDao() {
    if (sfActivityConfigDao != null) {
      return sfActivityConfigDao;
    } else {
      synchronized(this) {
        if(sfActivityConfigDao == null) {
          sfActivityConfigDao = new FestivalConfigDaoImpl(this);
        }
        return sfActivityConfigDao;
      }
    }
  }

  // Same pattern; addressDao yields the RoomTopEntranceDao.
  @Override
  public RoomTopEntranceProvider addressDao() {
    if (roomTopEntranceDao != null) {
      return roomTopEntranceDao;
    } else {
      synchronized(this) {
        if(roomTopEntranceDao == null) {
          roomTopEntranceDao = new RoomTopEntranceDao(this);
        }
        return roomTopEntranceDao;
      }
    }
  }

  // Same pattern; settingDao yields the RoomTopContentDao.
  @Override
  public RoomTopContentProvider settingDao() {
    if (roomTopContentDao != null) {
      return roomTopContentDao;
    } else {
      synchronized(this) {
        if(roomTopContentDao == null) {
          roomTopContentDao = new RoomTopContentDao(this);
        }
        return roomTopContentDao;
      }
    }
  }

  // Same pattern; cacheDataDao yields the HomeBusinessEntranceDaoImpl.
  @Override
  public HomeBusinessEntranceProvider cacheDataDao() {
    if (homeBusinessEntranceDao != null) {
      return homeBusinessEntranceDao;
    } else {
      synchronized(this) {
        if(homeBusinessEntranceDao == null) {
          homeBusinessEntranceDao = new HomeBusinessEntranceDaoImpl(this);
        }
        return homeBusinessEntranceDao;
      }
    }
  }

  // Maps each of the eight DAO interfaces to the converter classes its implementation reports, so
  // Room can check that required converters were supplied. A newly added DAO needs an entry here
  // as well as an accessor.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TabBarIconProvider.class, TabBarDao.getRequiredConverters());
    _typeConvertersMap.put(ConfigMarker.class, CategoryInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MembershipConfigProvider.class, MembershipDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LaunchConfigProvision.class, LaunchConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FestivalConfigProvider.class, FestivalConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RoomTopEntranceProvider.class, RoomTopEntranceDao.getRequiredConverters());
    _typeConvertersMap.put(RoomTopContentProvider.class, RoomTopContentDao.getRequiredConverters());
    _typeConvertersMap.put(HomeBusinessEntranceProvider.class, HomeBusinessEntranceDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
