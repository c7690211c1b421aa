/*
 * Holds the constant class-name string that InvoiceDetailViewModelKeyProvider hands out as a key.
 */
package app.invoice.batch.inject;

public final class InvoiceDetailViewModelKey {
  public static String viewModelName() {
    return "com.jaldara.cn.account.invoice.batch.InvoiceDetailViewModel";
  }
}
