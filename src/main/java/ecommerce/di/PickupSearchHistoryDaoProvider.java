/*
 * Builds PickupSearchHistoryDao by fetching ECommerceDataBase from its provider and passing it to
 * ECommerceDatabaseModule.providePickupSearchHistoryDao. The database input can come from
 * DatabaseProvider.
 */
package ecommerce.di;

import ecommerce.history.dao.PickupSearchHistoryDao;

import com.jaldara.cn.ecommerce.di.ECommerceDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickupSearchHistoryDaoProvider implements Factory<PickupSearchHistoryDao> {
  private final ECommerceDatabaseModule module;

  private final Provider<ECommerceDataBase> databaseProvider;

  public PickupSearchHistoryDaoProvider(ECommerceDatabaseModule module,
      Provider<ECommerceDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PickupSearchHistoryDao get() {
    // The database is requested on every call, so whether each DAO shares one database depends on
    // how that provider is scoped.
    return providePickupSearchHistoryDao(module, databaseProvider.get());
  }

  public static PickupSearchHistoryDao providePickupSearchHistoryDao(ECommerceDatabaseModule instance,
      ECommerceDataBase database) {
    // A null DAO from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePickupSearchHistoryDao(database));
  }
}
