/*
 * Supplies a SearchHistoryDao to Dagger by passing a ModDataBase to the module's
 * provideRetentionCouponDao. get() takes the database from databaseProvider first, so a database
 * must be obtainable before any DAO can be built.
 */
package app.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.delivery.search.dao.SearchHistoryDao;

import com.jaldara.cn.delivery.core.mvvm.room.ModDataBase;

public final class DeliveryDaoProvider implements Factory<SearchHistoryDao> {
  private final DeliveryModule module;
  private final javax.inject.Provider<ModDataBase> databaseProvider;

  public DeliveryDaoProvider(DeliveryModule module, javax.inject.Provider<ModDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchHistoryDao get() {
    return provide(module, databaseProvider.get());
  }


  public static SearchHistoryDao provide(DeliveryModule module, ModDataBase database) {
    SearchHistoryDao dao = module.provideRetentionCouponDao(database);
    // Throws NullPointerException if the module returns null for the DAO.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
