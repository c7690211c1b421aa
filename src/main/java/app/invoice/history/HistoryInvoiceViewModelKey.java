/*
 * Holds the constant class-name string that HistoryInvoiceViewModelKeyProvider hands out as a key.
 */
package app.invoice.history;

public final class HistoryInvoiceViewModelKey {
  public static String viewModelName() {
    return "com.jaldara.cn.account.invoice.history.HistoryInvoiceViewModel";
  }
}
