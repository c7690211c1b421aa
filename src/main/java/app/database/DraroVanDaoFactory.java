/*
 * Dagger factory that supplies SrKitCheckedStateDao by asking DatabaseProvider to build it from
 * the database given by dbProvider.
 */
package app.database;

import app.checkout.review.data.srkit.SrKitCheckedStateDao;

import com.jaldara.cn.drarovan.common.db.DraroVanDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DraroVanDaoFactory implements Factory<SrKitCheckedStateDao> {
  public static SrKitCheckedStateDao provideDao(DatabaseProvider instance,
      DraroVanDataBase db) {
    // A null result makes checkNotNullFromProvides throw, so consumers never receive a null DAO.
    SrKitCheckedStateDao dao = instance.provideDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  private final DatabaseProvider module;

  private final Provider<DraroVanDataBase> dbProvider;

  public DraroVanDaoFactory(DatabaseProvider module, Provider<DraroVanDataBase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SrKitCheckedStateDao get() {
    // The database is fetched from its provider on each get call, so any reuse across calls
    // depends on that provider's own scope.
    return provideDao(module, dbProvider.get());
  }
}
