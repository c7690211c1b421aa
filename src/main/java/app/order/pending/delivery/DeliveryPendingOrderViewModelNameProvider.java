package app.order.pending.delivery;

import q.e.d;

public final class DeliveryPendingOrderViewModelNameProvider implements q.e.b_2<String> {
  public DeliveryPendingOrderViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns DeliveryPendingOrderViewModelName's string after d.e.
   */
  public static String proxyV2() {
    String className = DeliveryPendingOrderViewModelName.getClassName();
    d.e(className);
    return className;
  }
}
