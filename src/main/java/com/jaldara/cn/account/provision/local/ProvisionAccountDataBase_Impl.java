package com.jaldara.cn.account.provision.local;

import android.database.sqlite.SQLiteDatabase;

import app.provision.dao.CategoryInfoDao;
import app.menu.setting.dao.CategoryInfoDaoImpl;
import app.menu.setting.dao.DeregisterWordingDao;
import app.menu.setting.dao.DeregisterWordingDaoImpl;
import app.menu.setting.dao.MenuSettingDao;
import app.modules.core.account.provision.local.dao.MenuSettingDaoImpl;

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

/**
 * Database with three tables: category_info, deregister_wording and menu_setting. Each DAO is
 * built lazily, once.
 */
@NBSInstrumented
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProvisionAccountDataBase_Impl extends ProvisionAccountDataBase {
  public volatile CategoryInfoDao categoryInfoDao;

  public volatile DeregisterWordingDao deregisterWordingDao;

  public volatile MenuSettingDao menuSettingDao;

  @Override
  public j.y.a.c f(d0_2 configuration) {
    // The hash literal is both written into room_master_table in a() and passed as the first
    // string after this callback, so a schema change must update every copy.
    final s0 _openCallback = new s0(configuration, new s0.a(3) {
      // SQL goes through the NBS agent when the database object is a framework SQLiteDatabase
      @Override
      public void a(j.y.a.b_2 db) {
        // Both branches run identical SQL text, so any edit to a statement must be made in both.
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
        if ((Object) db instanceof SQLiteDatabase) {
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) db instanceof SQLiteDatabase) {
          // A fixed id with INSERT OR REPLACE keeps a single row however often a() runs.
          NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '604f44672e363f17a83aa4dc806a8c20')");
        } else {
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '604f44672e363f17a83aa4dc806a8c20')");
        }
      }

      @Override
      public void b(j.y.a.b_2 db) {
        // Only the three data tables are dropped; room_master_table is kept. The h entries are
        // notified after the drops, and only if h is non-null.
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
        if (ProvisionAccountDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = ProvisionAccountDataBase_Impl.this.h.size(); _i < _size; _i++) {
            ((q0.b_2) ProvisionAccountDataBase_Impl.this.h.get(_i)).b(db);
          }
        }
      }

      @Override
      public void c(j.y.a.b_2 db) {
        if (ProvisionAccountDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = ProvisionAccountDataBase_Impl.this.h.size(); _i < _size; _i++) {
            ((q0.b_2) ProvisionAccountDataBase_Impl.this.h.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(j.y.a.b_2 db) {
        // a_6 is assigned first, so s(db) and every h callback run after it is set.
        ProvisionAccountDataBase_Impl.this.a_6 = db;
        ProvisionAccountDataBase_Impl.this.s(db);
        if (ProvisionAccountDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = ProvisionAccountDataBase_Impl.this.h.size(); _i < _size; _i++) {
            ((q0.b_2) ProvisionAccountDataBase_Impl.this.h.get(_i)).c(db);
          }
        }
      }

      @Override
      public void f(j.y.a.b_2 db) {
        j.w.b1.c.b(db);
      }

      @Override
      public void e(j.y.a.b_2 db) {
      }

      @Override
      public s0.b_2 g(j.y.a.b_2 db) {
        final HashMap<String, g.a> _columnsCategoryInfo = new HashMap<String, g.a>(4);
        // These arguments mirror the CREATE statement in a(): true where the column is NOT NULL,
        // and 1 only on the primary-key column. Change both together.
        _columnsCategoryInfo.put("name", new g.a("name", "TEXT", true, 1, null, 1));
        _columnsCategoryInfo.put("version", new g.a("version", "TEXT", true, 0, null, 1));
        _columnsCategoryInfo.put("start_date", new g.a("start_date", "TEXT", false, 0, null, 1));
        _columnsCategoryInfo.put("end_date", new g.a("end_date", "TEXT", false, 0, null, 1));
        final HashSet<g.b_2> _foreignKeysCategoryInfo = new HashSet<g.b_2>(0);
        final HashSet<g.d> _indicesCategoryInfo = new HashSet<g.d>(0);
        final g _infoCategoryInfo = new g("category_info", _columnsCategoryInfo, _foreignKeysCategoryInfo, _indicesCategoryInfo);
        final g _existingCategoryInfo = g.a(db, "category_info");
        if (! _infoCategoryInfo.equals(_existingCategoryInfo)) {
          // The message names the table and its model class and shows the expected and found
          // layouts side by side.
          return new s0.b_2(false, "category_info(com.jaldara.cn.services.provision.model.CategoryInfo).\n"
                  + " Expected:\n" + _infoCategoryInfo + "\n"
                  + " Found:\n" + _existingCategoryInfo);
        }
        final HashMap<String, g.a> _columnsDeregisterWording = new HashMap<String, g.a>(2);
        _columnsDeregisterWording.put("name", new g.a("name", "TEXT", true, 1, null, 1));
        _columnsDeregisterWording.put("deregisterReasons", new g.a("deregisterReasons", "TEXT", false, 0, null, 1));
        final HashSet<g.b_2> _foreignKeysDeregisterWording = new HashSet<g.b_2>(0);
        final HashSet<g.d> _indicesDeregisterWording = new HashSet<g.d>(0);
        final g _infoDeregisterWording = new g("deregister_wording", _columnsDeregisterWording, _foreignKeysDeregisterWording, _indicesDeregisterWording);
        final g _existingDeregisterWording = g.a(db, "deregister_wording");
        if (! _infoDeregisterWording.equals(_existingDeregisterWording)) {
          return new s0.b_2(false, "deregister_wording(com.jaldara.cn.account.provision.model.DeregisterWording).\n"
                  + " Expected:\n" + _infoDeregisterWording + "\n"
                  + " Found:\n" + _existingDeregisterWording);
        }
        final HashMap<String, g.a> _columnsMenuSetting = new HashMap<String, g.a>(4);
        _columnsMenuSetting.put("id", new g.a("id", "TEXT", true, 1, null, 1));
        _columnsMenuSetting.put("data", new g.a("data", "TEXT", false, 0, null, 1));
        _columnsMenuSetting.put("updateAt", new g.a("updateAt", "TEXT", false, 0, null, 1));
        _columnsMenuSetting.put("expiredTime", new g.a("expiredTime", "TEXT", false, 0, null, 1));
        final HashSet<g.b_2> _foreignKeysMenuSetting = new HashSet<g.b_2>(0);
        final HashSet<g.d> _indicesMenuSetting = new HashSet<g.d>(0);
        final g _infoMenuSetting = new g("menu_setting", _columnsMenuSetting, _foreignKeysMenuSetting, _indicesMenuSetting);
        final g _existingMenuSetting = g.a(db, "menu_setting");
        if (! _infoMenuSetting.equals(_existingMenuSetting)) {
          return new s0.b_2(false, "menu_setting(com.jaldara.cn.account.provision.model.MenuSettingItem).\n"
                  + " Expected:\n" + _infoMenuSetting + "\n"
                  + " Found:\n" + _existingMenuSetting);
        }
        return new s0.b_2(true, null);
      }
    }, "604f44672e363f17a83aa4dc806a8c20", "727329bd347ce6855b28b0e61796ba97");
    // The builder takes configuration.b and configuration.c plus the open callback above. The
    // helper comes from configuration.a.
    final j.y.a.c.b_2.a _sqliteConfigBuilder = j.y.a.c.b_2.a(configuration.b);
    _sqliteConfigBuilder.c(configuration.c);
    _sqliteConfigBuilder.b(_openCallback);
    final j.y.a.c.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final j.y.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public i0_2 e() {
    // There are no shadow tables and no views. Only the three data tables are listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new i0_2(this, _shadowTablesMap, _viewTables, "category_info","deregister_wording","menu_setting");
  }

  // Despite the name, this returns the CategoryInfoDao. The unlocked read relies on the volatile
  // field, and the locked re-check stops two threads from each building an instance.
  @Override
  public CategoryInfoDao accountDao() {
    if (categoryInfoDao != null) {
      return categoryInfoDao;
    } else {
      // Locks on this, the same monitor used by the other two DAO accessors.
      synchronized(this) {
        if(categoryInfoDao == null) {
          categoryInfoDao = new CategoryInfoDaoImpl(this);
        }
        return categoryInfoDao;
      }
    }
  }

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

  @Override
  public MenuSettingDao wordingDao() {
    if (menuSettingDao != null) {
      return menuSettingDao;
    } else {
      synchronized(this) {
        if(menuSettingDao == null) {
          menuSettingDao = new MenuSettingDaoImpl(this);
        }
        return menuSettingDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> m() {
    // Maps each DAO interface to the converters its implementation declares as required.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeregisterWordingDao.class, DeregisterWordingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CategoryInfoDao.class, CategoryInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MenuSettingDao.class, MenuSettingDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
