package app.account.invoice.ui;

import q.e.b_2;
import q.e.d;

public final class CreateInvoiceViewModelKeyProvider implements b_2<String> {
  /**
   * Static and stateless: each call reads the key again from CreateInvoiceViewModelKey.
   */
  public static String provideViewModelKey() {
    String key = CreateInvoiceViewModelKey.viewModelName();
    d.e(key);
    return key;
  }
}
