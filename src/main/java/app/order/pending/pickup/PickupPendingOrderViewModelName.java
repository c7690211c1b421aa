/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package app.order.pending.pickup;

public final class PickupPendingOrderViewModelName {
  public static String getClassName() {
    return "com.jaldara.cn.account.order.viewmodel.pending.pickup.PickupPendingOrderViewModel";
  }
}
