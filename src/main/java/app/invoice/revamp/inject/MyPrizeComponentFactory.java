package app.invoice.revamp.inject;

import q.e.b_2;
import q.e.d;

public final class MyPrizeComponentFactory implements b_2<MyPrizeApi> {
  /**
   * Built from MyPrizeApiFactory rather than InvoiceModule, unlike the invoice providers.
   */
  public static MyPrizeApi provideComponent(MyPrizeApiFactory factory) {
    MyPrizeApi api = factory.createMyPrizeApi();
    d.e(api);
    return api;
  }
}
