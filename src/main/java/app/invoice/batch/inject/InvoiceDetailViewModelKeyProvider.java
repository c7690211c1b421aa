package app.invoice.batch.inject;

import q.e.b_2;
import q.e.d;

public final class InvoiceDetailViewModelKeyProvider implements b_2<String> {
  /**
   * Static and stateless: each call reads the key again from InvoiceDetailViewModelKey.
   */
  public static String provideViewModelKey() {
    String key = InvoiceDetailViewModelKey.viewModelName();
    d.e(key);
    return key;
  }
}
