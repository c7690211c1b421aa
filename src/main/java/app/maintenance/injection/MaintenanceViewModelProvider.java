package app.maintenance.injection;

import q.e.b_2;
import q.e.d;

public final class MaintenanceViewModelProvider implements b_2<CardNumberSource> {
  /**
   * Each call asks the factory again and passes the result to d.e; nothing is cached here.
   */
  public static CardNumberSource provideViewModel(MsrCardSourceFactory sourceFactory) {
    CardNumberSource source = sourceFactory.createSource();
    d.e(source);
    return source;
  }
}
