package app.order.pending.pickup;

import q.e.d;

public final class PickupPendingOrderViewModelNameProvider implements q.e.b_2<String> {
  public PickupPendingOrderViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns PickupPendingOrderViewModelName's string after passing
   * d.e.
   */
  public static String proxyV2() {
    String className = PickupPendingOrderViewModelName.getClassName();
    d.e(className);
    return className;
  }
}
