/*
 * Builds SearchHistoryDao by fetching ECommerceDataBase from its provider and passing it to
 * ECommerceDatabaseModule.provideSearchHistoryDao. The database input can come from
 * DatabaseProvider.
 */
package ecommerce.di;

import ecommerce.history.dao.SearchHistoryDao;

import com.jaldara.cn.ecommerce.di.ECommerceDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchHistoryDaoProvider implements Factory<SearchHistoryDao> {
  private final ECommerceDatabaseModule module;

  private final Provider<ECommerceDataBase> databaseProvider;

  public SearchHistoryDaoProvider(ECommerceDatabaseModule module,
      Provider<ECommerceDataBase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchHistoryDao get() {
    // The database is requested on every call, so sharing depends on that provider's scope.
    return provideSearchHistoryDao(module, databaseProvider.get());
  }

  public static SearchHistoryDao provideSearchHistoryDao(ECommerceDatabaseModule instance,
      ECommerceDataBase database) {
    // A null DAO from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchHistoryDao(database));
  }
}
