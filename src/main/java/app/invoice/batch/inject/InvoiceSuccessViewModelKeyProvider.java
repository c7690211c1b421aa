package app.invoice.batch.inject;

import q.e.b_2;
import q.e.d;

public final class InvoiceSuccessViewModelKeyProvider implements b_2<String> {
  /**
   * Static and stateless: each call reads the key again from InvoiceSuccessViewModelKey.
   */
  public static String provideViewModelKey() {
    String key = InvoiceSuccessViewModelKey.viewModelName();
    d.e(key);
    return key;
  }
}
