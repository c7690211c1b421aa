/*
 * Supplies the fully qualified receipt view model class name as a fixed string.
 */
package app.delivery.receipt.viewmodel;

public final class ReceiptViewModelName {
  public static String viewModelName() {
    return "com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel";
  }
}
