/*
 * Holds the constant class-name string that BatchInvoiceViewModelKeyProvider hands out as a key.
 */
package app.invoice.batch;

public final class BatchInvoiceViewModelKey {
  public static String viewModelName() {
    return "com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel";
  }
}
