package app.order.history.viewmodel;

public final class PickupHistoryOrderViewModelNameProvider implements q.e.b_2<String> {
  public PickupHistoryOrderViewModelNameProvider() {
  }

  /**
   * Static, no instance needed. Returns PickupHistoryOrderViewModelName's string after d.e.
   */
  public static String proxyV2() {
    String className = PickupHistoryOrderViewModelName.getClassName();
    q.e.d.e(className);
    return className;
  }
}
