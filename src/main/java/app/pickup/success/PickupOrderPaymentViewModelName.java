/*
 * Returns the fully qualified class name that the matching key factory supplies.
 */
package app.pickup.success;

public final class PickupOrderPaymentViewModelName {
  public static String className() {
    return "com.jaldara.cn.mop.payment.viewmodel.PickupOrderPaymentViewModel";
  }
}
