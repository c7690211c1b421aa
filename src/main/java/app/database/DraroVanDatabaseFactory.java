package app.database;

import com.jaldara.cn.drarovan.common.db.DraroVanDataBase;

import app.core.MainApplication;

import q.e.d;

public final class DraroVanDatabaseFactory implements q.e.b_2<DraroVanDataBase> {
  /**
   * Delegates to DatabaseProvider and returns the same instance it passed to d.e.
   */
  public static DraroVanDataBase provideDatabase(DatabaseProvider instance,
      MainApplication appContext) {
    DraroVanDataBase database = instance.provideDatabase(appContext);
    d.e(database);
    return database;
  }
}
