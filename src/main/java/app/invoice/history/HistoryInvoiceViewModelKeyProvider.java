package app.invoice.history;

import q.e.b_2;
import q.e.d;

public final class HistoryInvoiceViewModelKeyProvider implements b_2<String> {
  /**
   * Static and stateless: each call reads the key again from HistoryInvoiceViewModelKey.
   */
  public static String provideViewModelKey() {
    String key = HistoryInvoiceViewModelKey.viewModelName();
    d.e(key);
    return key;
  }
}
