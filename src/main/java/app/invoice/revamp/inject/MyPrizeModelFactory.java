package app.invoice.revamp.inject;

import app.invoice.prize.paging.PrizeRepository;

import q.e.b_2;
import q.e.d;

public final class MyPrizeModelFactory implements b_2<PrizeRepository> {
  /**
   * The repository comes from MyPrizeRepositoryFactory.createDataSource, not from InvoiceModule.
   */
  public static PrizeRepository provideModel(MyPrizeRepositoryFactory factory) {
    PrizeRepository repository = factory.createDataSource();
    d.e(repository);
    return repository;
  }
}
