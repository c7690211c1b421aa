package app.delivery.di;

import app.core.MainApplication;

import com.jaldara.cn.delivery.core.mvvm.room.ModDataBase;

public final class ModDataBaseProvider implements q.e.b_2<ModDataBase> {

  /**
   * Calls module.provideModDataBase on every invocation; this method keeps no instance of its own.
   */
  public static ModDataBase provide(DeliveryModule module, MainApplication application) {
    ModDataBase database = module.provideModDataBase(application);
    q.e.d.e(database);
    return database;
  }
}
