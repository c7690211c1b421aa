/*
 * Holds the constant class-name string that InvoiceSuccessViewModelKeyProvider hands out as a key.
 */
package app.invoice.batch.inject;

public final class InvoiceSuccessViewModelKey {
  public static String viewModelName() {
    return "com.jaldara.cn.account.invoice.batch.InvoiceSuccessViewModel";
  }
}
