package app.invoice.batch.inject;

import q.e.b_2;
import q.e.d;

/**
 * Static and stateless: each call reads the key again from InvoiceOrderListViewModelKey.
 */
public final class InvoiceOrderListKeyProvider implements b_2<String> {
  public static String provideViewModelKey() {
    String key = InvoiceOrderListViewModelKey.viewModelName();
    // d.e runs on every call, before the key is returned unchanged.
    d.e(key);
    return key;
  }
}
