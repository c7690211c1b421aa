/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package app.order.pending.delivery;

public final class DeliveryPendingOrderViewModelName {
  public static String getClassName() {
    return "com.jaldara.cn.account.order.viewmodel.pending.delivery.DeliveryPendingOrderViewModel";
  }
}
