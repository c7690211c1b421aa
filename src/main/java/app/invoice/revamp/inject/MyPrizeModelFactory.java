/*
 * Dagger factory for PrizeRepository. get() makes a new MyPrizeRepositoryFactory on each call and
 * returns its createDataSource result after a non-null check.
 */
package app.invoice.revamp.inject;

import app.invoice.prize.paging.PrizeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPrizeModelFactory implements Factory<PrizeRepository> {
  /**
   * Public and static, so a caller can pass its own MyPrizeRepositoryFactory instead of a new one.
   */
  public static PrizeRepository provideModel(MyPrizeRepositoryFactory factory) {
    PrizeRepository repository = factory.createDataSource();
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public PrizeRepository get() {
    return provideModel(new MyPrizeRepositoryFactory());
  }
}
