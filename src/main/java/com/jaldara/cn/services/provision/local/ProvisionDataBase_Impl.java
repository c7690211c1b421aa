/*
 * Defines the Room database that keeps thirteen provisioning tables, among them category info,
 * runtime and business key/value pairs, router aliases, upgrade versions, H5 offline packages, a
 * host whitelist, toggles, channel popups, nearby-store settings, advertisements, dialogs and
 * notifications. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates these tables at schema version 13 and records an identity hash in room_master_table.
 * createInvalidationTracker names the same thirteen tables for change tracking, and clearAllTables
 * empties them in one transaction. Each DAO accessor builds its implementation once, on first
 * call, and caches it in a volatile field shared across threads.
 */
package com.jaldara.cn.services.provision.local;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.provision.dao.AdvertisementDao;
import app.provision.dao.AdvertisementDaoImpl;
import app.provision.dao.AppUpgradeDaoImpl;
import app.provision.dao.BusinessDao;
import app.provision.dao.BusinessDaoImpl;
import app.provision.dao.CategoryInfoDao;
import app.provision.dao.CategoryInfoDaoImpl;
import app.provision.dao.ChannelPopupDao;
import app.provision.dao.ChannelPopupDaoImpl;
import app.provision.dao.DialogDao;
import app.provision.dao.DialogDaoImpl;
import app.provision.dao.H5OfflineDao;
import app.provision.dao.H5OfflineDaoImpl;
import app.provision.dao.NearbyStoreConfigDaoImpl;
import app.provision.dao.NearbyStoreDao;
import app.provision.dao.NotificationConfigDaoImpl;
import app.provision.dao.NotificationDao;
import app.provision.dao.RouterConfigDaoImpl;
import app.provision.dao.RouterDao;
import app.provision.dao.RuntimeConfigDaoImpl;
import app.provision.dao.RuntimeDao;
import app.provision.dao.ToggleConfigDaoImpl;
import app.provision.dao.ToggleDao;
import app.provision.dao.UpgradeDao;
import app.provision.dao.WhiteHostDaoImpl;
import app.provision.dao.WhiteListDao;

/**
 * Concrete RoomDatabase for ProvisionDataBase: every table name appears in five places (create,
 * drop, validate, tracker, clear), so a table added or renamed must be changed in all of them.
 * Raising the schema also means raising the delegate version and the identity hash, or
 * RoomOpenHelper will reject the database.
 */
@NBSInstrumented
public final class ProvisionDataBase_Impl extends ProvisionDataBase {
  /**
   * Cached CategoryInfoDaoImpl; null until categoryInfoDao() first runs. It is volatile so that
   * the unlocked null check in the accessor sees an instance fully built by another thread.
   */
  public volatile CategoryInfoDao categoryInfoDao;

  /**
   * Cached RuntimeConfigDaoImpl, set once under the database lock by runtimeDao() and read without
   * locking afterwards.
   */
  public volatile RuntimeDao runtimeDao;

  /**
   * Cached BusinessDaoImpl, filled lazily by businessDao().
   */
  public volatile BusinessDao businessDao;

  /**
   * Cached ChannelPopupDaoImpl, filled lazily by channelPopupDao().
   */
  public volatile ChannelPopupDao channelPopupDao;

  /**
   * Cached AppUpgradeDaoImpl behind the UpgradeDao interface, filled lazily by upgradeDao().
   */
  public volatile UpgradeDao upgradeDao;

  /**
   * Cached ToggleConfigDaoImpl behind ToggleDao, filled lazily by toggleDao().
   */
  public volatile ToggleDao toggleDao;

  /**
   * Cached WhiteHostDaoImpl behind WhiteListDao, filled lazily by whiteListDao().
   */
  public volatile WhiteListDao whiteListDao;

  /**
   * Cached H5OfflineDaoImpl, filled lazily by h5OfflineDao().
   */
  public volatile H5OfflineDao h5OfflineDao;

  /**
   * Cached NearbyStoreConfigDaoImpl behind NearbyStoreDao, filled lazily by nearbyStoreDao().
   */
  public volatile NearbyStoreDao nearbyStoreDao;

  /**
   * Cached AdvertisementDaoImpl, filled lazily by advertisementDao().
   */
  public volatile AdvertisementDao advertisementDao;

  /**
   * Cached RouterConfigDaoImpl behind RouterDao, filled lazily by routerDao().
   */
  public volatile RouterDao routerDao;

  /**
   * Cached DialogDaoImpl, filled lazily by dialogDao().
   */
  public volatile DialogDao dialogDao;

  /**
   * Cached NotificationConfigDaoImpl behind NotificationDao, filled lazily by notificationDao().
   */
  public volatile NotificationDao notificationDao;

  /**
   * Builds the open helper RoomDatabase uses for all access: a RoomOpenHelper wraps the delegate
   * below, is set as the SQLite callback, and the configured factory creates the helper from that
   * setup.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 13; the first hash passed after it must equal the one
    // written into room_master_table in createAllTables, because RoomOpenHelper compares the
    // stored hash with it when the database opens. The second string is the legacy hash
    // RoomOpenHelper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      // Runs when the database file is new, and after dropAllTables during a destructive
      // migration. Every statement uses IF NOT EXISTS, so a second run leaves existing tables and
      // their rows alone.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Framework databases are routed through the APM instrumentation so the statements get traced
        if (!((Object)_db instanceof SQLiteDatabase)) {
          // Each statement is written twice, once per branch; changing a table means editing both
          // copies and the matching column set in onValidateSchema, or validation will fail on the
          // next open.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `category_info` (`name` TEXT NOT NULL, `version` TEXT NOT NULL, `start_date` TEXT, `end_date` TEXT, PRIMARY KEY(`name`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `category_info` (`name` TEXT NOT NULL, `version` TEXT NOT NULL, `start_date` TEXT, `end_date` TEXT, PRIMARY KEY(`name`))");
        }
        if (!((Object)_db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `runtime` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`name`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `runtime` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`name`))");
        }
        if (!((Object)_db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `business` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`name`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `business` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`name`))");
        }
        if (!((Object)_db instanceof SQLiteDatabase)) {
          // The table name is upper case here, unlike the other tables; the same spelling is used
          // in validation, the tracker, drop and clear, so keep it identical everywhere.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `ROUTER` (`alias` TEXT NOT NULL, `origin` TEXT NOT NULL, `originParams` TEXT, `channels` TEXT NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`alias`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `ROUTER` (`alias` TEXT NOT NULL, `origin` TEXT NOT NULL, `originParams` TEXT, `channels` TEXT NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`alias`))");
        }
        if (!((Object)_db instanceof SQLiteDatabase)) {
          // The key column defaults to 'upgrade', so a row inserted without a name is keyed
          // 'upgrade'; a second such insert hits the same primary key, which keeps this table to
          // one default row unless names are given.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `upgrade` (`name` TEXT NOT NULL DEFAULT 'upgrade', `appUpgradeVersion` TEXT, `moduleUpgradeVersions` TEXT, PRIMARY KEY(`name`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `upgrade` (`name` TEXT NOT NULL DEFAULT 'upgrade', `appUpgradeVersion` TEXT, `moduleUpgradeVersions` TEXT, PRIMARY KEY(`name`))");
        }
        if (!((Object)_db instanceof SQLiteDatabase)) {
          // Only h5URL and h5Name are NOT NULL; deleteFlag and priority are nullable INTEGER
          // columns, which matches the notNull=false entries checked in onValidateSchema.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `h5_offline` (`h5URL` TEXT NOT NULL, `h5Name` TEXT NOT NULL, `cacheType` TEXT, `deleteFlag` INTEGER, `entranceType` TEXT, `expiredTime` TEXT, `forceUseType` TEXT, `h5Version` TEXT, `md5` TEXT, `priority` INTEGER, `zipURL` TEXT, `zipVersion` TEXT, PRIMARY KEY(`h5URL`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `h5_offline` (`h5URL` TEXT NOT NULL, `h5Name` TEXT NOT NULL, `cacheType` TEXT, `deleteFlag` INTEGER, `entranceType` TEXT, `expiredTime` TEXT, `forceUseType` TEXT, `h5Version` TEXT, `md5` TEXT, `priority` INTEGER, `zipURL` TEXT, `zipVersion` TEXT, PRIMARY KEY(`h5URL`))");
        }
        if (!((Object)_db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `white_list` (`groupId` TEXT NOT NULL, `whitelist` TEXT NOT NULL, PRIMARY KEY(`groupId`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `white_list` (`groupId` TEXT NOT NULL, `whitelist` TEXT NOT NULL, PRIMARY KEY(`groupId`))");
        }
        if (!((Object)_db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `toggle` (`name` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `toggle` (`name` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        }
        if (!((Object)_db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_popup` (`popupId` TEXT NOT NULL, `titleZh` TEXT, `titleEn` TEXT, `name` TEXT, `deleteFlag` INTEGER, `channels` TEXT, PRIMARY KEY(`popupId`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `channel_popup` (`popupId` TEXT NOT NULL, `titleZh` TEXT, `titleEn` TEXT, `name` TEXT, `deleteFlag` INTEGER, `channels` TEXT, PRIMARY KEY(`popupId`))");
        }
        if (!((Object)_db instanceof SQLiteDatabase)) {
          // Like the upgrade table, the key defaults to its own table name,
          // 'nearby_store_notification', so inserts that omit name all address one row.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `nearby_store_notification` (`name` TEXT NOT NULL DEFAULT 'nearby_store_notification', `roastery` TEXT, `pickUp` TEXT, PRIMARY KEY(`name`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `nearby_store_notification` (`name` TEXT NOT NULL DEFAULT 'nearby_store_notification', `roastery` TEXT, `pickUp` TEXT, PRIMARY KEY(`name`))");
        }
        if (!((Object)_db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `advertisement` (`id` TEXT NOT NULL, `title` TEXT, `category` TEXT, `startDate` TEXT, `endDate` TEXT, `openingScreen` TEXT, `landingPage` TEXT, `svcPayment` TEXT, `displayStrategy` TEXT, `dailyCondition` TEXT, PRIMARY KEY(`id`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `advertisement` (`id` TEXT NOT NULL, `title` TEXT, `category` TEXT, `startDate` TEXT, `endDate` TEXT, `openingScreen` TEXT, `landingPage` TEXT, `svcPayment` TEXT, `displayStrategy` TEXT, `dailyCondition` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object)_db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `dialog` (`key` TEXT NOT NULL, `deleteFlag` INTEGER, `items` TEXT, PRIMARY KEY(`key`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `dialog` (`key` TEXT NOT NULL, `deleteFlag` INTEGER, `items` TEXT, PRIMARY KEY(`key`))");
        }
        if (!((Object)_db instanceof SQLiteDatabase)) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` TEXT NOT NULL, `data` TEXT, `expiredTime` TEXT, `saBase` TEXT, PRIMARY KEY(`id`))");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS `notification` (`id` TEXT NOT NULL, `data` TEXT, `expiredTime` TEXT, `saBase` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object)_db instanceof SQLiteDatabase)) {
          // The master table holds Room's schema identity; it is not in the drop list or the
          // tracker, so it survives destructive migrations and clearAllTables.
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object)_db instanceof SQLiteDatabase)) {
          // INSERT OR REPLACE on a fixed id keeps exactly one row, so rerunning this after a
          // destructive migration overwrites the stored hash and does not add a second row.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '598fd1e7379813347d771e3c5b022b0e')");
        } else {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '598fd1e7379813347d771e3c5b022b0e')");
        }
      }

      // Called by RoomOpenHelper for destructive migration: it drops the thirteen data tables,
      // leaving room_master_table, and then lets the registered callbacks react before
      // createAllTables rebuilds the tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if(!((Object)_db instanceof SQLiteDatabase)){
          _db.execSQL("DROP TABLE IF EXISTS `category_info`");
        }else{
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `category_info`"); }
        if(!((Object)_db instanceof SQLiteDatabase)){
          _db.execSQL("DROP TABLE IF EXISTS `runtime`");
        }else{
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `runtime`"); }
        if(!((Object)_db instanceof SQLiteDatabase)){
          _db.execSQL("DROP TABLE IF EXISTS `business`");
        }else{
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `business`"); }
        if(!((Object)_db instanceof SQLiteDatabase)){
          _db.execSQL("DROP TABLE IF EXISTS `ROUTER`");
        }else{
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `ROUTER`"); }
        if(!((Object)_db instanceof SQLiteDatabase)){
          _db.execSQL("DROP TABLE IF EXISTS `upgrade`");
        }else{
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `upgrade`"); }
        if(!((Object)_db instanceof SQLiteDatabase)){
          _db.execSQL("DROP TABLE IF EXISTS `h5_offline`");
        }else{
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `h5_offline`"); }
        if(!((Object)_db instanceof SQLiteDatabase)){
          _db.execSQL("DROP TABLE IF EXISTS `white_list`");
        }else{
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `white_list`"); }
        if(!((Object)_db instanceof SQLiteDatabase)){
          _db.execSQL("DROP TABLE IF EXISTS `toggle`");
        }else{
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `toggle`"); }
        if(!((Object)_db instanceof SQLiteDatabase)){
          _db.execSQL("DROP TABLE IF EXISTS `channel_popup`");
        }else{
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `channel_popup`"); }
        if(!((Object)_db instanceof SQLiteDatabase)){
          _db.execSQL("DROP TABLE IF EXISTS `nearby_store_notification`");
        }else{
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `nearby_store_notification`"); }
        if(!((Object)_db instanceof SQLiteDatabase)){
          _db.execSQL("DROP TABLE IF EXISTS `advertisement`");
        }else{
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `advertisement`"); }
        if(!((Object)_db instanceof SQLiteDatabase)){
          _db.execSQL("DROP TABLE IF EXISTS `dialog`");
        }else{
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `dialog`"); }
        if(!((Object)_db instanceof SQLiteDatabase)){
          _db.execSQL("DROP TABLE IF EXISTS `notification`");
        }else{
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object)_db, "DROP TABLE IF EXISTS `notification`"); }
        // mCallbacks comes from RoomDatabase and can be null when no callback was registered on
        // the builder, hence the check; callbacks run in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after createAllTables on a new file, only to forward the event to the
      // registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here: mDatabase must be set and the invalidation tracker initialised with
      // this connection before user callbacks run, so a callback that queries or observes tables
      // finds the tracker ready.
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

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Before any migration step, Room's FTS sync triggers are removed so migrations can change
        // tables without them firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each expected table layout with what the file really holds, in the same table
      // order as createAllTables. It returns at the first mismatch, so the failure message names
      // only that one table and its entity class, followed by expected and found schemas.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity equals the column count, here 4, so the map holds all four entries without
        // resizing.
        final HashMap<String, TableInfo.Column> _columnsCategoryInfo = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, type, notNull, primary-key position, default value and
        // origin; position 1 marks name as the first and only key column, matching PRIMARY
        // KEY(`name`), while 0 means the column is outside the key.
        _columnsCategoryInfo.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryInfo.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets assert that the table has no foreign keys or indices; an index added in SQL
        // without a matching entry here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryInfo = new TableInfo("category_info", _columnsCategoryInfo, _foreignKeysCategoryInfo, _indicesCategoryInfo);
        // TableInfo.read reads the table's actual columns, keys and indices from the open
        // database, so this is what the file holds now, not what the code expects.
        final TableInfo _existingCategoryInfo = TableInfo.read(_db, "category_info");
        // TableInfo.equals compares name, columns, foreign keys and indices; a missing or extra
        // column, a changed NOT NULL or a moved key all count as a mismatch.
        if (! _infoCategoryInfo.equals(_existingCategoryInfo)) {
          // A false result makes RoomOpenHelper reject the database; the text names the table, the
          // entity class in brackets, then both layouts for comparison.
          return new RoomOpenHelper.ValidationResult(false, "category_info(com.jaldara.cn.services.provision.model.CategoryInfo).\n"
                  + " Expected:\n" + _infoCategoryInfo + "\n"
                  + " Found:\n" + _existingCategoryInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsRuntime = new HashMap<String, TableInfo.Column>(2);
        _columnsRuntime.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuntime.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuntime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuntime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuntime = new TableInfo("runtime", _columnsRuntime, _foreignKeysRuntime, _indicesRuntime);
        final TableInfo _existingRuntime = TableInfo.read(_db, "runtime");
        if (! _infoRuntime.equals(_existingRuntime)) {
          return new RoomOpenHelper.ValidationResult(false, "runtime(com.jaldara.cn.services.provision.model.RuntimeConfigItem).\n"
                  + " Expected:\n" + _infoRuntime + "\n"
                  + " Found:\n" + _existingRuntime);
        }
        final HashMap<String, TableInfo.Column> _columnsBusiness = new HashMap<String, TableInfo.Column>(2);
        _columnsBusiness.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusiness.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusiness = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusiness = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusiness = new TableInfo("business", _columnsBusiness, _foreignKeysBusiness, _indicesBusiness);
        final TableInfo _existingBusiness = TableInfo.read(_db, "business");
        if (! _infoBusiness.equals(_existingBusiness)) {
          return new RoomOpenHelper.ValidationResult(false, "business(com.jaldara.cn.services.provision.model.BusinessItem).\n"
                  + " Expected:\n" + _infoBusiness + "\n"
                  + " Found:\n" + _existingBusiness);
        }
        final HashMap<String, TableInfo.Column> _columnsROUTER = new HashMap<String, TableInfo.Column>(5);
        _columnsROUTER.put("alias", new TableInfo.Column("alias", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTER.put("origin", new TableInfo.Column("origin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTER.put("originParams", new TableInfo.Column("originParams", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTER.put("channels", new TableInfo.Column("channels", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // enable is INTEGER NOT NULL, matching the CREATE statement; making it nullable in SQL
        // alone would fail here.
        _columnsROUTER.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysROUTER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesROUTER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoROUTER = new TableInfo("ROUTER", _columnsROUTER, _foreignKeysROUTER, _indicesROUTER);
        final TableInfo _existingROUTER = TableInfo.read(_db, "ROUTER");
        if (! _infoROUTER.equals(_existingROUTER)) {
          return new RoomOpenHelper.ValidationResult(false, "ROUTER(com.jaldara.cn.services.provision.model.RouterConfigItem).\n"
                  + " Expected:\n" + _infoROUTER + "\n"
                  + " Found:\n" + _existingROUTER);
        }
        final HashMap<String, TableInfo.Column> _columnsUpgrade = new HashMap<String, TableInfo.Column>(3);
        // The default is written with its single quotes because SQLite reports a column's default
        // as the SQL literal text, so 'upgrade' must be matched quote for quote.
        _columnsUpgrade.put("name", new TableInfo.Column("name", "TEXT", true, 1, "'upgrade'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUpgrade.put("appUpgradeVersion", new TableInfo.Column("appUpgradeVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpgrade.put("moduleUpgradeVersions", new TableInfo.Column("moduleUpgradeVersions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpgrade = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUpgrade = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpgrade = new TableInfo("upgrade", _columnsUpgrade, _foreignKeysUpgrade, _indicesUpgrade);
        final TableInfo _existingUpgrade = TableInfo.read(_db, "upgrade");
        if (! _infoUpgrade.equals(_existingUpgrade)) {
          return new RoomOpenHelper.ValidationResult(false, "upgrade(com.jaldara.cn.services.provision.model.AppVersionConfigItem).\n"
                  + " Expected:\n" + _infoUpgrade + "\n"
                  + " Found:\n" + _existingUpgrade);
        }
        // Twelve columns, one per entry below; h5URL is the only key column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsH5Offline = new HashMap<String, TableInfo.Column>(12);
        _columnsH5Offline.put("h5URL", new TableInfo.Column("h5URL", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5Offline.put("h5Name", new TableInfo.Column("h5Name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5Offline.put("cacheType", new TableInfo.Column("cacheType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5Offline.put("deleteFlag", new TableInfo.Column("deleteFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5Offline.put("entranceType", new TableInfo.Column("entranceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5Offline.put("expiredTime", new TableInfo.Column("expiredTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5Offline.put("forceUseType", new TableInfo.Column("forceUseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5Offline.put("h5Version", new TableInfo.Column("h5Version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5Offline.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5Offline.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5Offline.put("zipURL", new TableInfo.Column("zipURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsH5Offline.put("zipVersion", new TableInfo.Column("zipVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysH5Offline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesH5Offline = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoH5Offline = new TableInfo("h5_offline", _columnsH5Offline, _foreignKeysH5Offline, _indicesH5Offline);
        final TableInfo _existingH5Offline = TableInfo.read(_db, "h5_offline");
        if (! _infoH5Offline.equals(_existingH5Offline)) {
          return new RoomOpenHelper.ValidationResult(false, "h5_offline(com.jaldara.cn.services.provision.model.H5OfflineItem).\n"
                  + " Expected:\n" + _infoH5Offline + "\n"
                  + " Found:\n" + _existingH5Offline);
        }
        final HashMap<String, TableInfo.Column> _columnsWhiteList = new HashMap<String, TableInfo.Column>(2);
        _columnsWhiteList.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWhiteList.put("whitelist", new TableInfo.Column("whitelist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWhiteList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWhiteList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWhiteList = new TableInfo("white_list", _columnsWhiteList, _foreignKeysWhiteList, _indicesWhiteList);
        final TableInfo _existingWhiteList = TableInfo.read(_db, "white_list");
        if (! _infoWhiteList.equals(_existingWhiteList)) {
          return new RoomOpenHelper.ValidationResult(false, "white_list(com.jaldara.cn.services.provision.model.WebViewWhiteHost).\n"
                  + " Expected:\n" + _infoWhiteList + "\n"
                  + " Found:\n" + _existingWhiteList);
        }
        final HashMap<String, TableInfo.Column> _columnsToggle = new HashMap<String, TableInfo.Column>(2);
        _columnsToggle.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // status is the one non-key NOT NULL column of the toggle table.
        _columnsToggle.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToggle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToggle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToggle = new TableInfo("toggle", _columnsToggle, _foreignKeysToggle, _indicesToggle);
        final TableInfo _existingToggle = TableInfo.read(_db, "toggle");
        if (! _infoToggle.equals(_existingToggle)) {
          return new RoomOpenHelper.ValidationResult(false, "toggle(com.jaldara.cn.services.provision.model.ToggleConfig).\n"
                  + " Expected:\n" + _infoToggle + "\n"
                  + " Found:\n" + _existingToggle);
        }
        final HashMap<String, TableInfo.Column> _columnsChannelPopup = new HashMap<String, TableInfo.Column>(6);
        _columnsChannelPopup.put("popupId", new TableInfo.Column("popupId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPopup.put("titleZh", new TableInfo.Column("titleZh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPopup.put("titleEn", new TableInfo.Column("titleEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPopup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPopup.put("deleteFlag", new TableInfo.Column("deleteFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannelPopup.put("channels", new TableInfo.Column("channels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelPopup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelPopup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelPopup = new TableInfo("channel_popup", _columnsChannelPopup, _foreignKeysChannelPopup, _indicesChannelPopup);
        final TableInfo _existingChannelPopup = TableInfo.read(_db, "channel_popup");
        if (! _infoChannelPopup.equals(_existingChannelPopup)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_popup(com.jaldara.cn.services.provision.model.ChannelPopupItem).\n"
                  + " Expected:\n" + _infoChannelPopup + "\n"
                  + " Found:\n" + _existingChannelPopup);
        }
        final HashMap<String, TableInfo.Column> _columnsNearbyStoreNotification = new HashMap<String, TableInfo.Column>(3);
        // As with upgrade, the expected default keeps its quotes so it equals the literal SQLite
        // reports for this column.
        _columnsNearbyStoreNotification.put("name", new TableInfo.Column("name", "TEXT", true, 1, "'nearby_store_notification'", TableInfo.CREATED_FROM_ENTITY));
        _columnsNearbyStoreNotification.put("roastery", new TableInfo.Column("roastery", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearbyStoreNotification.put("pickUp", new TableInfo.Column("pickUp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNearbyStoreNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNearbyStoreNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNearbyStoreNotification = new TableInfo("nearby_store_notification", _columnsNearbyStoreNotification, _foreignKeysNearbyStoreNotification, _indicesNearbyStoreNotification);
        final TableInfo _existingNearbyStoreNotification = TableInfo.read(_db, "nearby_store_notification");
        if (! _infoNearbyStoreNotification.equals(_existingNearbyStoreNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "nearby_store_notification(com.jaldara.cn.services.provision.model.NearbyStoreConfigItem).\n"
                  + " Expected:\n" + _infoNearbyStoreNotification + "\n"
                  + " Found:\n" + _existingNearbyStoreNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsAdvertisement = new HashMap<String, TableInfo.Column>(10);
        _columnsAdvertisement.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisement.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisement.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisement.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisement.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisement.put("openingScreen", new TableInfo.Column("openingScreen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisement.put("landingPage", new TableInfo.Column("landingPage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisement.put("svcPayment", new TableInfo.Column("svcPayment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisement.put("displayStrategy", new TableInfo.Column("displayStrategy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisement.put("dailyCondition", new TableInfo.Column("dailyCondition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvertisement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvertisement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvertisement = new TableInfo("advertisement", _columnsAdvertisement, _foreignKeysAdvertisement, _indicesAdvertisement);
        final TableInfo _existingAdvertisement = TableInfo.read(_db, "advertisement");
        if (! _infoAdvertisement.equals(_existingAdvertisement)) {
          return new RoomOpenHelper.ValidationResult(false, "advertisement(com.jaldara.cn.services.provision.model.AdvertisementItem).\n"
                  + " Expected:\n" + _infoAdvertisement + "\n"
                  + " Found:\n" + _existingAdvertisement);
        }
        final HashMap<String, TableInfo.Column> _columnsDialog = new HashMap<String, TableInfo.Column>(3);
        _columnsDialog.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialog.put("deleteFlag", new TableInfo.Column("deleteFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDialog.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDialog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDialog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDialog = new TableInfo("dialog", _columnsDialog, _foreignKeysDialog, _indicesDialog);
        final TableInfo _existingDialog = TableInfo.read(_db, "dialog");
        if (! _infoDialog.equals(_existingDialog)) {
          return new RoomOpenHelper.ValidationResult(false, "dialog(com.jaldara.cn.services.provision.model.DialogItem).\n"
                  + " Expected:\n" + _infoDialog + "\n"
                  + " Found:\n" + _existingDialog);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(4);
        _columnsNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("expiredTime", new TableInfo.Column("expiredTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("saBase", new TableInfo.Column("saBase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.jaldara.cn.services.provision.model.NotificationConfig).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Reached only when all thirteen tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "598fd1e7379813347d771e3c5b022b0e", "fbda370a1755fa1c56a7f2b7a819b2f9");
    // The database name comes from the Room configuration, and the RoomOpenHelper is set as
    // callback so create, upgrade, downgrade and open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration; RoomDatabase keeps the helper returned here,
    // and clearAllTables later reaches the writable database through getOpenHelper().
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Sets up change tracking for observable queries: the tracker watches the thirteen data tables
   * named here and notifies observers when writes touch them.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no views and no FTS shadow tables to map back to
    // base tables.
    HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly; a table missing from this list would
    // never report changes to observers.
    return new InvalidationTracker(this, _viewTables, _shadowTablesMap, "category_info","runtime","business","ROUTER","upgrade","h5_offline","white_list","toggle","channel_popup","nearby_store_notification","advertisement","dialog","notification");
  }

  /**
   * Empties every data table but keeps the tables, their schema and the master hash.
   */
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes, checkpoint and VACUUM can block for a
    // long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The thirteen deletes share one transaction, so a failure in any of them rolls all of them
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `category_info`");
      _db.execSQL("DELETE FROM `runtime`");
      _db.execSQL("DELETE FROM `business`");
      _db.execSQL("DELETE FROM `ROUTER`");
      _db.execSQL("DELETE FROM `upgrade`");
      _db.execSQL("DELETE FROM `h5_offline`");
      _db.execSQL("DELETE FROM `white_list`");
      _db.execSQL("DELETE FROM `toggle`");
      _db.execSQL("DELETE FROM `channel_popup`");
      _db.execSQL("DELETE FROM `nearby_store_notification`");
      _db.execSQL("DELETE FROM `advertisement`");
      _db.execSQL("DELETE FROM `dialog`");
      _db.execSQL("DELETE FROM `notification`");
      // Reached only when every delete succeeded; an exception skips it, and endTransaction then
      // rolls back.
      super.setTransactionSuccessful();
    } finally {
      // The cleanup runs in finally, so the transaction is closed even when a delete throws.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead-log pages into the main file; the query cursor is
      // closed at once since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction; if the caller still holds an outer transaction,
      // inTransaction() is true and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked locking: the first read needs no lock once the DAO exists, and the second check
   * under the lock stops two threads that both saw null from building two instances.
   */
  @Override
  public CategoryInfoDao categoryInfoDao() {
    // Fast path without locking; safe to read here because the field is volatile.
    if (categoryInfoDao != null) {
      return categoryInfoDao;
    } else {
      // Locks on the database instance, the same monitor every DAO accessor below uses, so first
      // calls to different accessors also wait for each other.
      synchronized(this) {
        // Re-check under the lock: another thread may have set the field between the unlocked read
        // and entering this block.
        if(categoryInfoDao == null) {
          categoryInfoDao = new CategoryInfoDaoImpl(this);
        }
        return categoryInfoDao;
      }
    }
  }

  @Override
  public RuntimeDao runtimeDao() {
    if (runtimeDao != null) {
      return runtimeDao;
    } else {
      synchronized(this) {
        if(runtimeDao == null) {
          // The RuntimeDao interface is backed by RuntimeConfigDaoImpl, built with this database.
          runtimeDao = new RuntimeConfigDaoImpl(this);
        }
        return runtimeDao;
      }
    }
  }

  @Override
  public BusinessDao businessDao() {
    if (businessDao != null) {
      return businessDao;
    } else {
      synchronized(this) {
        if(businessDao == null) {
          businessDao = new BusinessDaoImpl(this);
        }
        return businessDao;
      }
    }
  }

  @Override
  public ChannelPopupDao channelPopupDao() {
    if (channelPopupDao != null) {
      return channelPopupDao;
    } else {
      synchronized(this) {
        if(channelPopupDao == null) {
          channelPopupDao = new ChannelPopupDaoImpl(this);
        }
        return channelPopupDao;
      }
    }
  }

  @Override
  public UpgradeDao upgradeDao() {
    if (upgradeDao != null) {
      return upgradeDao;
    } else {
      synchronized(this) {
        if(upgradeDao == null) {
          // UpgradeDao is served by AppUpgradeDaoImpl.
          upgradeDao = new AppUpgradeDaoImpl(this);
        }
        return upgradeDao;
      }
    }
  }

  @Override
  public ToggleDao toggleDao() {
    if (toggleDao != null) {
      return toggleDao;
    } else {
      synchronized(this) {
        if(toggleDao == null) {
          // ToggleDao is served by ToggleConfigDaoImpl.
          toggleDao = new ToggleConfigDaoImpl(this);
        }
        return toggleDao;
      }
    }
  }

  @Override
  public WhiteListDao whiteListDao() {
    if (whiteListDao != null) {
      return whiteListDao;
    } else {
      synchronized(this) {
        if(whiteListDao == null) {
          // WhiteListDao is served by WhiteHostDaoImpl, the DAO for the white_list table.
          whiteListDao = new WhiteHostDaoImpl(this);
        }
        return whiteListDao;
      }
    }
  }

  @Override
  public H5OfflineDao h5OfflineDao() {
    if (h5OfflineDao != null) {
      return h5OfflineDao;
    } else {
      synchronized(this) {
        if(h5OfflineDao == null) {
          h5OfflineDao = new H5OfflineDaoImpl(this);
        }
        return h5OfflineDao;
      }
    }
  }

  @Override
  public NearbyStoreDao nearbyStoreDao() {
    if (nearbyStoreDao != null) {
      return nearbyStoreDao;
    } else {
      synchronized(this) {
        if(nearbyStoreDao == null) {
          // NearbyStoreDao is served by NearbyStoreConfigDaoImpl.
          nearbyStoreDao = new NearbyStoreConfigDaoImpl(this);
        }
        return nearbyStoreDao;
      }
    }
  }

  @Override
  public AdvertisementDao advertisementDao() {
    if (advertisementDao != null) {
      return advertisementDao;
    } else {
      synchronized(this) {
        if(advertisementDao == null) {
          advertisementDao = new AdvertisementDaoImpl(this);
        }
        return advertisementDao;
      }
    }
  }

  @Override
  public RouterDao routerDao() {
    if (routerDao != null) {
      return routerDao;
    } else {
      synchronized(this) {
        if(routerDao == null) {
          // RouterDao is served by RouterConfigDaoImpl, which works on the ROUTER table.
          routerDao = new RouterConfigDaoImpl(this);
        }
        return routerDao;
      }
    }
  }

  @Override
  public DialogDao dialogDao() {
    if (dialogDao != null) {
      return dialogDao;
    } else {
      synchronized(this) {
        if(dialogDao == null) {
          dialogDao = new DialogDaoImpl(this);
        }
        return dialogDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          // NotificationDao is served by NotificationConfigDaoImpl.
          notificationDao = new NotificationConfigDaoImpl(this);
        }
        return notificationDao;
      }
    }
  }

  /**
   * Tells RoomDatabase which type converters each DAO needs, so it can check at build time that
   * they were supplied. A fresh map is built on each call, keyed by DAO interface, with the list
   * taken from the static method of that interface's implementation.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> map = new HashMap<>();
    // There is one entry per DAO, thirteen in all; a new DAO must be added here and mapped to its
    // own implementation class, or its converters will not be checked.
    map.put(CategoryInfoDao.class, CategoryInfoDaoImpl.getRequiredConverters());
    map.put(RuntimeDao.class, RuntimeConfigDaoImpl.getRequiredConverters());
    map.put(BusinessDao.class, BusinessDaoImpl.getRequiredConverters());
    map.put(ChannelPopupDao.class, ChannelPopupDaoImpl.getRequiredConverters());
    map.put(UpgradeDao.class, AppUpgradeDaoImpl.getRequiredConverters());
    map.put(WhiteListDao.class, WhiteHostDaoImpl.getRequiredConverters());
    map.put(H5OfflineDao.class, H5OfflineDaoImpl.getRequiredConverters());
    map.put(ToggleDao.class, ToggleConfigDaoImpl.getRequiredConverters());
    map.put(NearbyStoreDao.class, NearbyStoreConfigDaoImpl.getRequiredConverters());
    map.put(AdvertisementDao.class, AdvertisementDaoImpl.getRequiredConverters());
    map.put(RouterDao.class, RouterConfigDaoImpl.getRequiredConverters());
    map.put(DialogDao.class, DialogDaoImpl.getRequiredConverters());
    map.put(NotificationDao.class, NotificationConfigDaoImpl.getRequiredConverters());
    return map;
  }
}
