package app.invoice.batch;

import q.e.b_2;
import q.e.d;

public final class BatchInvoiceViewModelKeyProvider implements b_2<String> {
  /**
   * Static and stateless: each call reads the key again from BatchInvoiceViewModelKey.
   */
  public static String provideViewModelKey() {
    String key = BatchInvoiceViewModelKey.viewModelName();
    d.e(key);
    return key;
  }
}
