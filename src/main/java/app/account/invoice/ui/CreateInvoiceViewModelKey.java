/*
 * Holds the constant class-name string that CreateInvoiceViewModelKeyProvider hands out as a key.
 */
package app.account.invoice.ui;

public final class CreateInvoiceViewModelKey {
  public static String viewModelName() {
    return "com.jaldara.cn.account.invoice.creation.CreateInvoiceViewModel";
  }
}
